/*
 * Stateless static helpers for building array-backed lists, copying int and float ranges, picking
 * the cheapest of six numbered cost slots for upcoming text, building US-locale date-time formats,
 * throwing argument and state checks, searching child views and taking a non-negative modulo.
 * findCheapestMode keeps six running float costs and classifies each character with the small
 * predicates. It relies on computeMinimumCosts to round those costs up and flag the slots tied for
 * the minimum. No method keeps state between calls, and each call allocates its own working
 * arrays.
 */
package app.util;

import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import app.hash.FloatList;

import app.collections.ArrayBackedList;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class TextLayoutUtils {
    /**
     * Wraps a fresh Object array sized to the argument count, then adds every element in order
     * through Kotlin's addAll.
     */
    public static final <T> ArrayBackedList<T> growableListOf(T... elements) {
        ArrayBackedList<T> arrayBackedList = new ArrayBackedList<>(new Object[elements.length], 0, elements.length);
        CollectionsKt.addAll(arrayBackedList, elements);
        return arrayBackedList;
    }

    /**
     * Returns destination so calls can chain; System.arraycopy throws IndexOutOfBoundsException
     * and leaves destination unchanged when a range falls outside either array.
     */
    public static final int[] copyIntRange(int[] source, int startIndex, int[] destination, int destinationOffset, int length) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        Intrinsics.checkNotNullParameter(destination, "destination");
        System.arraycopy(source, startIndex, destination, destinationOffset, length);
        return destination;
    }

    /**
     * Writes size floats, read from array starting at offset, into list.floats from startIndex
     * onward and returns the same list; a size of zero writes nothing.
     */
    public static final FloatList appendFloats(FloatList list, int startIndex, float[] array, int offset, int size) {
        for (int i = 0; i < size; i++) {
            float f = array[i + offset];
            NativeMemory.set(list.floats, startIndex + i, f);
        }
        return list;
    }

    // Accumulates a cost for each of the six slots over the text from offset and returns the cheapest slot.
    public static int findCheapestMode(CharSequence text, int offset, int currentMode) {
        // An offset at or past the end returns currentMode without ever reading it as a slot index.
        if (offset >= text.length()) {
            return currentMode;
        }
        // The current slot starts at 0; with currentMode 0 the others start at 1, otherwise slot 0
        // starts at 1 and the rest at 2, and slot 5 adds 0.25 unless current.
        float[] lengthCosts = new float[6];
        if (currentMode == 0) {
            lengthCosts[0] = 0.0f;
            lengthCosts[1] = 1.0f;
            lengthCosts[2] = 1.0f;
            lengthCosts[3] = 1.0f;
            lengthCosts[4] = 1.0f;
            lengthCosts[5] = 1.25f;
        } else {
            lengthCosts[0] = 1.0f;
            lengthCosts[1] = 2.0f;
            lengthCosts[2] = 2.0f;
            lengthCosts[3] = 2.0f;
            lengthCosts[4] = 2.0f;
            lengthCosts[5] = 2.25f;
            // A currentMode outside 1 to 5 throws ArrayIndexOutOfBoundsException here.
            lengthCosts[currentMode] = 0.0f;
        }
        int charCount = 0;
        // Each pass reads one character and charges every slot; the loop ends only by a return, at
        // the end of the text or from the checks that begin at the fourth character.
        while (true) {
            int position = offset + charCount;
            // At the end of the text slot 0 wins whenever it ties for the minimum, slots 5, 4, 2
            // and 3 win only as the single minimum, and any other outcome, such as a tie among
            // slots 1 to 5, gives 1.
            if (position == text.length()) {
                byte[] finalLowestCostIndices = new byte[6];
                int[] finalTotalCosts = new int[6];
                int finalMinimumCost = computeMinimumCosts(lengthCosts, finalTotalCosts, Integer.MAX_VALUE, finalLowestCostIndices);
                int lowestCostCount = 0;
                for (int j = 0; j < 6; j++) {
                    lowestCostCount += finalLowestCostIndices[j];
                }
                if (finalTotalCosts[0] == finalMinimumCost) {
                    return 0;
                }
                if (lowestCostCount == 1 && finalLowestCostIndices[5] > 0) {
                    return 5;
                }
                if (lowestCostCount == 1 && finalLowestCostIndices[4] > 0) {
                    return 4;
                }
                if (lowestCostCount == 1 && finalLowestCostIndices[2] > 0) {
                    return 2;
                }
                if (lowestCostCount == 1 && finalLowestCostIndices[3] > 0) {
                    return 3;
                }
                return 1;
            }
            char c = text.charAt(position);
            charCount++;
            // Digits cost half a unit each, and any other character first rounds a pending half
            // up, so "1a" from currentMode 0 costs 0.5 after the digit and 2 after the letter.
            if (isAsciiDigit(c)) {
                lengthCosts[0] = lengthCosts[0] + 0.5f;
            } else if (isLatin1Supplement(c)) {
                lengthCosts[0] = (float) Math.ceil(lengthCosts[0]);
                lengthCosts[0] = lengthCosts[0] + 2.0f;
            } else {
                lengthCosts[0] = (float) Math.ceil(lengthCosts[0]);
                lengthCosts[0] = lengthCosts[0] + 1.0f;
            }
            // Slots 1 and 2 charge two thirds for space, digits and upper- or lower-case ASCII
            // letters respectively, eight thirds for characters 128 to 255 and four thirds for
            // everything else.
            if (c == ' ' || (c >= '0' && c <= '9') || (c >= 'A' && c <= 'Z')) {
                lengthCosts[1] = lengthCosts[1] + 0.6666667f;
            } else if (isLatin1Supplement(c)) {
                lengthCosts[1] = lengthCosts[1] + 2.6666667f;
            } else {
                lengthCosts[1] = lengthCosts[1] + 1.3333334f;
            }
            if (c == ' ' || (c >= '0' && c <= '9') || (c >= 'a' && c <= 'z')) {
                lengthCosts[2] = lengthCosts[2] + 0.6666667f;
            } else if (isLatin1Supplement(c)) {
                lengthCosts[2] = lengthCosts[2] + 2.6666667f;
            } else {
                lengthCosts[2] = lengthCosts[2] + 1.3333334f;
            }
            // The cheap set here includes carriage return, '*' and '>' as well.
            if (isAsciiUpperDigitOrSpace(c)) {
                lengthCosts[3] = lengthCosts[3] + 0.6666667f;
            } else if (isLatin1Supplement(c)) {
                lengthCosts[3] = lengthCosts[3] + 4.3333335f;
            } else {
                lengthCosts[3] = lengthCosts[3] + 3.3333333f;
            }
            // Space through '^' in ASCII order costs three quarters; lower-case letters and
            // control characters fall outside that range.
            if (c >= ' ' && c <= '^') {
                lengthCosts[4] = lengthCosts[4] + 0.75f;
            } else if (isLatin1Supplement(c)) {
                lengthCosts[4] = lengthCosts[4] + 4.25f;
            } else {
                lengthCosts[4] = lengthCosts[4] + 3.25f;
            }
            // Slot 5 charges a flat unit per character, whatever its class.
            lengthCosts[5] = lengthCosts[5] + 1.0f;
            // For "1234" from currentMode 0 the rounded totals are 2, 4, 4, 4, 4 and 6, so slot 0
            // is strictly cheapest and 0 is returned.
            if (charCount >= 4) {
                int[] totalCosts = new int[6];
                byte[] lowestCostIndices = new byte[6];
                computeMinimumCosts(lengthCosts, totalCosts, Integer.MAX_VALUE, lowestCostIndices);
                int lowestCostCount = 0;
                for (int j = 0; j < 6; j++) {
                    lowestCostCount += lowestCostIndices[j];
                }
                // Here slot 0 must be strictly below every other slot; a tie does not let it win
                // early.
                if (totalCosts[0] < totalCosts[5] && totalCosts[0] < totalCosts[1] && totalCosts[0] < totalCosts[2] && totalCosts[0] < totalCosts[3] && totalCosts[0] < totalCosts[4]) {
                    return 0;
                }
                // Slot 5 is returned when it is cheaper than slot 0 or when none of slots 1 to 4
                // ties for the minimum.
                if (totalCosts[5] >= totalCosts[0] && lowestCostIndices[1] + lowestCostIndices[2] + lowestCostIndices[3] + lowestCostIndices[4] != 0) {
                    if (lowestCostCount == 1 && lowestCostIndices[4] > 0) {
                        return 4;
                    }
                    if (lowestCostCount == 1 && lowestCostIndices[2] > 0) {
                        return 2;
                    }
                    if (lowestCostCount == 1 && lowestCostIndices[3] > 0) {
                        return 3;
                    }
                    // Slot 1 must beat slots 0, 2, 4 and 5 by more than one unit and slot 3
                    // strictly, and a tie with slot 3 is settled by looking further ahead.
                    if (totalCosts[1] + 1 < totalCosts[0] && totalCosts[1] + 1 < totalCosts[5] && totalCosts[1] + 1 < totalCosts[4] && totalCosts[1] + 1 < totalCosts[2]) {
                        if (totalCosts[1] < totalCosts[3]) {
                            return 1;
                        }
                        if (totalCosts[1] == totalCosts[3]) {
                            // Scanning starts one past the next unread character and returns 3 if
                            // a carriage return, '*' or '>' comes before any character outside the
                            // upper-case, digit and space set; otherwise 1.
                            for (int nextIndex = offset + charCount + 1; nextIndex < text.length(); nextIndex++) {
                                char nextChar = text.charAt(nextIndex);
                                if (isSpecialBreakChar(nextChar)) {
                                    return 3;
                                }
                                if (!isAsciiUpperDigitOrSpace(nextChar)) {
                                    break;
                                }
                            }
                            return 1;
                        }
                    }
                    // With no decision, the next character is read and these checks run again.
                    continue;
                }
                return 5;
            }
        }
    }

    public static final <T> List<T> asGrowableList(T[] elements) {
        ArrayBackedList<T> list = new ArrayBackedList<>(new Object[elements.length], 0, elements.length);
        int i = 0;
        while (i < elements.length) {
            list.add(elements[i]);
            i++;
        }
        return list;
    }

    /**
     * Styles 0 to 3 run from fullest to shortest like DateFormat FULL, LONG, MEDIUM and SHORT, so
     * (2, 3) yields the pattern "MMM d, yyyy h:mm a".
     */
    public static DateFormat createDateTimeFormat(int dateStyle, int timeStyle) {
        StringBuilder sb = new StringBuilder();
        String fullDate = "EEEE, MMMM d, yyyy";
        String longDate = "MMMM d, yyyy";
        String mediumDate = "MMM d, yyyy";
        String datePattern = "M/d/yy";
        switch (dateStyle) {
            case 0:
                datePattern = fullDate;
                break;
            case 1:
                datePattern = longDate;
                break;
            case 2:
                datePattern = mediumDate;
                break;
            case 3:
                break;
            default:
                throw new IllegalArgumentException(StringConcat.concat("Unknown DateFormat style: ", dateStyle));
        }
        StringBuilder withDate = sb.append(datePattern).append(" ");
        String mediumTime = "h:mm:ss a";
        String timePattern = "h:mm a";
        // Styles 0 and 1 give the same time pattern; an unknown date style throws before the time
        // style is checked.
        switch (timeStyle) {
            case 0:
                timePattern = "h:mm:ss a z";
                break;
            case 1:
                timePattern = "h:mm:ss a z";
                break;
            case 2:
                timePattern = mediumTime;
                break;
            case 3:
                break;
            default:
                throw new IllegalArgumentException(StringConcat.concat("Unknown DateFormat style: ", timeStyle));
        }
        return new SimpleDateFormat(withDate.append(timePattern).toString(), Locale.US);
    }

    /**
     * Always throws, padding the lowercase hex code to four digits, so 'é' gives "Illegal
     * character: é (0x00e9)"; a char needs at most four hex digits.
     */
    public static void throwIllegalChar(char c) {
        String hexStr = Integer.toHexString(c);
        throw new IllegalArgumentException("Illegal character: " + c + " (0x" + ("0000".substring(0, 4 - hexStr.length()) + hexStr) + ")");
    }

    public static boolean isLatin1Supplement(char c) {
        return c >= 128 && c <= 255;
    }

    public static boolean isAsciiDigit(char c) {
        return c >= '0' && c <= '9';
    }

    public static boolean isAsciiUpperDigitOrSpace(char c) {
        return isSpecialBreakChar(c) || c == ' ' || (c >= '0' && c <= '9') || (c >= 'A' && c <= 'Z');
    }

    public static boolean isSpecialBreakChar(char ch) {
        return ch == '\r' || ch == '*' || ch == '>';
    }

    /**
     * Returns true at the first equal entry; an empty array gives false.
     */
    public static boolean containsInt(int[] values, int key) {
        int index = 0;
        int size = values.length;
        while (true) {
            if (index >= size) {
                return false;
            }
            if (values[index] == key) {
                return true;
            }
            index++;
        }
    }

    /**
     * Rounds the first six costs up into lowestCosts and flags every slot equal to the smallest
     * rounded value, so the flags sum to the number of tied slots; rounded costs 3, 2, 2, 4, 5, 6
     * return 2 with slots 1 and 2 flagged.
     */
    public static int computeMinimumCosts(float[] costs, int[] lowestCosts, int minimumCost, byte[] lowestCostIndices) {
        Arrays.fill(lowestCostIndices, (byte) 0);
        int i = 0;
        while (i < 6) {
            lowestCosts[i] = (int) Math.ceil(costs[i]);
            if (minimumCost > lowestCosts[i]) {
                // A lower minimum clears the flags of earlier slots, so only slots tying the final
                // minimum stay marked.
                Arrays.fill(lowestCostIndices, (byte) 0);
                minimumCost = lowestCosts[i];
            }
            if (minimumCost == lowestCosts[i]) {
                lowestCostIndices[i] = (byte) (lowestCostIndices[i] + 1);
            }
            i++;
        }
        return minimumCost;
    }

    public static int requireNonNegative(int value) {
        if (value < 0) {
            throw new IllegalArgumentException();
        }
        return value;
    }

    public static int requireNonNegativeWithMessage(int value, String message) {
        if (value < 0) {
            throw new IllegalArgumentException(message);
        }
        return value;
    }

    /**
     * The message is turned into text only on failure, and a null message becomes "null".
     */
    public static void requireArgument(boolean condition, Object message) {
        if (!condition) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }

    public static void checkState(boolean condition, String message) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    public static <T> T requireNonNullWithMessage(T value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }

    /**
     * Only the children are searched, in index order, so a match on view itself is never returned;
     * a view that is not a group, or no match, gives null.
     */
    public static <T extends View> T findDescendantView(View view, int id) {
        if (!(view instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) view;
        int index = 0;
        int count = group.getChildCount();
        while (index < count) {
            View found = group.getChildAt(index).findViewById(id);
            if (found != null) {
                return (T) found;
            }
            index++;
        }
        return null;
    }

    public static void checkNotNullParam(String name, Object value) {
        if (value == null) {
            throw new NullPointerException(StringConcat.concat(name, " should not be null"));
        }
    }

    /**
     * % keeps the sign of value, so -7 and 3 give -1 shifted to 2; an other of 0 throws
     * ArithmeticException.
     */
    public static final int floorMod(int value, int other) {
        int r = value % other;
        return r < 0 ? r + other : r;
    }
}
