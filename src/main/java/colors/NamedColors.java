/*
 * Stores named colours as packed int constants, wraps them in a lowercase name-to-Color map, and
 * turns colour strings into packed ints. The constants are built first. The map then reads them,
 * some directly and the rest through instance getters on INSTANCE. parse is the entry point and
 * checks the input in a fixed order: a leading "#" means hex digits, a case-insensitive "RGBA("
 * prefix means comma-separated components, and anything else is looked up as a name. Bad hex
 * lengths give black, any thrown exception gives red, and an unknown name gives the caller's
 * defaultValue unless onError asks for one retry as hex.
 */
package colors;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

import java.util.List;
import java.util.Map;

/**
 * Holds named colours as packed int values, a name-to-Color map built from them, and a parser for
 * hex, RGBA(...) and colour-name strings. The RGB triples follow the CSS named-colour keywords.
 */
public final class NamedColors {
    /**
     * Static fields initialise top to bottom, and the namedColors initialiser below calls getters
     * on this instance. Two things must hold when it runs: INSTANCE must already be non-null, and
     * the int constants it reads must already be set. Today both are true only because this field
     * and the constants sit above the map. If INSTANCE moved below the map, the getter calls would
     * throw during class initialisation. If the map moved above the constants, every getter-built
     * entry would hold 0, because the constants come from method calls and are not compile-time
     * constants.
     */
    public static final NamedColors INSTANCE = new NamedColors();

    /**
     * argb takes red, green, blue and then alpha, the same order parse passes. White is 255, 255,
     * 255 at full alpha.
     */
    public static final int white = ColorPacking.Clamped.argb(255, 255, 255, 255);

    /**
     * parse returns this value for a "#" string whose digit count is not 3, 4, 6 or 8. A caller
     * therefore gets black for "#12345" no matter what defaultValue it passed.
     */
    public static final int black = ColorPacking.Clamped.argb(0, 0, 0, 255);

    /**
     * parse's catch returns this value for every exception. A result equal to red cannot be told
     * apart by value from a failed parse, and "red" itself, "#f00" and "#zzz" all yield it.
     */
    public static final int red = ColorPacking.Clamped.argb(255, 0, 0, 255);

    /**
     * This is the same 0, 255, 0 triple as lime further down. The "green" and "lime" keys
     * therefore carry the same channels, though green is packed through ColorPacking.Clamped.argb
     * with an explicit 255 alpha, while lime goes through Color.FACTORY.rgb.
     */
    public static final int green = ColorPacking.Clamped.argb(0, 255, 0, 255);

    public static final int blue = ColorPacking.Clamped.argb(0, 0, 255, 255);

    /**
     * Every channel, alpha included, is 0 here. This constant is not in the name map.
     */
    public static final int transparent = ColorPacking.Clamped.argb(0, 0, 0, 0);

    /**
     * From here on each constant is built from three channels through Color.FACTORY.rgb. Only the
     * six constants above set alpha explicitly. The gray and grey pairs below hold identical
     * triples.
     */
    public static final int aliceBlue = Color.FACTORY.rgb(240, 248, 255);

    public static final int antiqueWhite = Color.FACTORY.rgb(250, 235, 215);

    public static final int aqua = Color.FACTORY.rgb(0, 255, 255);

    public static final int aquamarine = Color.FACTORY.rgb(127, 255, 212);

    public static final int azure = Color.FACTORY.rgb(240, 255, 255);

    public static final int beige = Color.FACTORY.rgb(245, 245, 220);

    public static final int bisque = Color.FACTORY.rgb(255, 228, 196);

    public static final int blanchedAlmond = Color.FACTORY.rgb(255, 235, 205);

    public static final int blueViolet = Color.FACTORY.rgb(138, 43, 226);

    public static final int brown = Color.FACTORY.rgb(165, 42, 42);

    public static final int burlywood = Color.FACTORY.rgb(222, 184, 135);

    public static final int cadetBlue = Color.FACTORY.rgb(95, 158, 160);

    public static final int chartreuse = Color.FACTORY.rgb(127, 255, 0);

    public static final int chocolate = Color.FACTORY.rgb(210, 105, 30);

    public static final int coral = Color.FACTORY.rgb(255, 127, 80);

    public static final int cornflowerBlue = Color.FACTORY.rgb(100, 149, 237);

    public static final int cornsilk = Color.FACTORY.rgb(255, 248, 220);

    public static final int crimson = Color.FACTORY.rgb(220, 20, 60);

    public static final int darkBlue = Color.FACTORY.rgb(0, 0, 139);

    public static final int darkCyan = Color.FACTORY.rgb(0, 139, 139);

    public static final int darkGoldenrod = Color.FACTORY.rgb(184, 134, 11);

    /**
     * This is the first constant the map reads through a getter rather than directly. Entries from
     * "darkgray" onward use getDarkGray and the getters that follow it.
     */
    public static final int darkGray = Color.FACTORY.rgb(169, 169, 169);

    public static final int darkGrey = Color.FACTORY.rgb(169, 169, 169);

    public static final int darkGreen = Color.FACTORY.rgb(0, 100, 0);

    public static final int darkKhaki = Color.FACTORY.rgb(189, 183, 107);

    public static final int darkMagenta = Color.FACTORY.rgb(139, 0, 139);

    public static final int darkOliveGreen = Color.FACTORY.rgb(85, 107, 47);

    public static final int darkOrange = Color.FACTORY.rgb(255, 140, 0);

    public static final int darkOrchid = Color.FACTORY.rgb(153, 50, 204);

    public static final int darkRed = Color.FACTORY.rgb(139, 0, 0);

    public static final int darkSalmon = Color.FACTORY.rgb(233, 150, 122);

    public static final int darkSeaGreen = Color.FACTORY.rgb(143, 188, 143);

    public static final int darkSlateBlue = Color.FACTORY.rgb(72, 61, 139);

    public static final int darkSlateGray = Color.FACTORY.rgb(47, 79, 79);

    public static final int darkSlateGrey = Color.FACTORY.rgb(47, 79, 79);

    public static final int darkTurquoise = Color.FACTORY.rgb(0, 206, 209);

    public static final int darkViolet = Color.FACTORY.rgb(148, 0, 211);

    public static final int deepPink = Color.FACTORY.rgb(255, 20, 147);

    public static final int deepSkyBlue = Color.FACTORY.rgb(0, 191, 255);

    /**
     * Its 105 per channel sits well below darkGray's 169, so dimGray is the darker of the two
     * despite the names.
     */
    public static final int dimGray = Color.FACTORY.rgb(105, 105, 105);

    public static final int dimGrey = Color.FACTORY.rgb(105, 105, 105);

    public static final int dodgerBlue = Color.FACTORY.rgb(30, 144, 255);

    public static final int fireBrick = Color.FACTORY.rgb(178, 34, 34);

    public static final int floralWhite = Color.FACTORY.rgb(255, 250, 240);

    public static final int forestGreen = Color.FACTORY.rgb(34, 139, 34);

    /**
     * Full red and blue with no green, 255, 0, 255. It is stored under the single key "fuchsia".
     */
    public static final int fuchsia = Color.FACTORY.rgb(255, 0, 255);

    public static final int gainsboro = Color.FACTORY.rgb(220, 220, 220);

    public static final int ghostWhite = Color.FACTORY.rgb(248, 248, 255);

    public static final int gold = Color.FACTORY.rgb(255, 215, 0);

    public static final int goldenrod = Color.FACTORY.rgb(218, 165, 32);

    public static final int greenYellow = Color.FACTORY.rgb(173, 255, 47);

    public static final int honeydew = Color.FACTORY.rgb(240, 255, 240);

    public static final int hotPink = Color.FACTORY.rgb(255, 105, 180);

    public static final int indianRed = Color.FACTORY.rgb(205, 92, 92);

    public static final int indigo = Color.FACTORY.rgb(75, 0, 130);

    public static final int ivory = Color.FACTORY.rgb(255, 255, 240);

    public static final int khaki = Color.FACTORY.rgb(240, 230, 140);

    public static final int lavender = Color.FACTORY.rgb(230, 230, 250);

    public static final int lavenderBlush = Color.FACTORY.rgb(255, 240, 245);

    public static final int lawnGreen = Color.FACTORY.rgb(124, 252, 0);

    public static final int lemonChiffon = Color.FACTORY.rgb(255, 250, 205);

    public static final int lightBlue = Color.FACTORY.rgb(173, 216, 230);

    public static final int lightCoral = Color.FACTORY.rgb(240, 128, 128);

    public static final int lightCyan = Color.FACTORY.rgb(224, 255, 255);

    public static final int lightGoldenrodYellow = Color.FACTORY.rgb(250, 250, 210);

    public static final int lightGray = Color.FACTORY.rgb(211, 211, 211);

    public static final int lightGrey = Color.FACTORY.rgb(211, 211, 211);

    public static final int lightGreen = Color.FACTORY.rgb(144, 238, 144);

    public static final int lightPink = Color.FACTORY.rgb(255, 182, 193);

    public static final int lightSalmon = Color.FACTORY.rgb(255, 160, 122);

    public static final int lightSeaGreen = Color.FACTORY.rgb(32, 178, 170);

    public static final int lightSkyBlue = Color.FACTORY.rgb(135, 206, 250);

    public static final int lightSlateGray = Color.FACTORY.rgb(119, 136, 153);

    public static final int lightSlateGrey = Color.FACTORY.rgb(119, 136, 153);

    public static final int lightSteelBlue = Color.FACTORY.rgb(176, 196, 222);

    public static final int lightYellow = Color.FACTORY.rgb(255, 255, 224);

    /**
     * This triple matches the green constant's 0, 255, 0 exactly. The map holds both names.
     */
    public static final int lime = Color.FACTORY.rgb(0, 255, 0);

    public static final int limeGreen = Color.FACTORY.rgb(50, 205, 50);

    public static final int linen = Color.FACTORY.rgb(250, 240, 230);

    /**
     * This is half-intensity red, 128, 0, 0. The same 128 level recurs in navy, olive, purple and
     * teal, each with a different pair of channels lit.
     */
    public static final int maroon = Color.FACTORY.rgb(128, 0, 0);

    public static final int mediumAquamarine = Color.FACTORY.rgb(102, 205, 170);

    public static final int mediumBlue = Color.FACTORY.rgb(0, 0, 205);

    public static final int mediumOrchid = Color.FACTORY.rgb(186, 85, 211);

    public static final int mediumPurple = Color.FACTORY.rgb(147, 112, 219);

    public static final int mediumSeaGreen = Color.FACTORY.rgb(60, 179, 113);

    public static final int mediumSlateBlue = Color.FACTORY.rgb(123, 104, 238);

    public static final int mediumSpringGreen = Color.FACTORY.rgb(0, 250, 154);

    public static final int mediumTurquoise = Color.FACTORY.rgb(72, 209, 204);

    public static final int mediumVioletRed = Color.FACTORY.rgb(199, 21, 133);

    public static final int midnightBlue = Color.FACTORY.rgb(25, 25, 112);

    public static final int mintCream = Color.FACTORY.rgb(245, 255, 250);

    public static final int mistyRose = Color.FACTORY.rgb(255, 228, 225);

    public static final int moccasin = Color.FACTORY.rgb(255, 228, 181);

    public static final int navajoWhite = Color.FACTORY.rgb(255, 222, 173);

    public static final int navy = Color.FACTORY.rgb(0, 0, 128);

    public static final int oldLace = Color.FACTORY.rgb(253, 245, 230);

    public static final int olive = Color.FACTORY.rgb(128, 128, 0);

    public static final int oliveDrab = Color.FACTORY.rgb(107, 142, 35);

    public static final int orange = Color.FACTORY.rgb(255, 165, 0);

    public static final int orangeRed = Color.FACTORY.rgb(255, 69, 0);

    public static final int orchid = Color.FACTORY.rgb(218, 112, 214);

    public static final int paleGoldenrod = Color.FACTORY.rgb(238, 232, 170);

    public static final int paleGreen = Color.FACTORY.rgb(152, 251, 152);

    public static final int paleTurquoise = Color.FACTORY.rgb(175, 238, 238);

    public static final int paleVioletRed = Color.FACTORY.rgb(219, 112, 147);

    public static final int papayaWhip = Color.FACTORY.rgb(255, 239, 213);

    public static final int peachPuff = Color.FACTORY.rgb(255, 218, 185);

    public static final int peru = Color.FACTORY.rgb(205, 133, 63);

    public static final int pink = Color.FACTORY.rgb(255, 192, 203);

    public static final int plum = Color.FACTORY.rgb(221, 160, 221);

    public static final int powderBlue = Color.FACTORY.rgb(176, 224, 230);

    public static final int purple = Color.FACTORY.rgb(128, 0, 128);

    public static final int rosyBrown = Color.FACTORY.rgb(188, 143, 143);

    public static final int royalBlue = Color.FACTORY.rgb(65, 105, 225);

    public static final int saddleBrown = Color.FACTORY.rgb(139, 69, 19);

    public static final int salmon = Color.FACTORY.rgb(250, 128, 114);

    public static final int sandyBrown = Color.FACTORY.rgb(244, 164, 96);

    public static final int seaGreen = Color.FACTORY.rgb(46, 139, 87);

    public static final int seaShell = Color.FACTORY.rgb(255, 245, 238);

    public static final int sienna = Color.FACTORY.rgb(160, 82, 45);

    /**
     * Each channel is 192, which is brighter than darkGray's 169 and darker than lightGray's 211.
     */
    public static final int silver = Color.FACTORY.rgb(192, 192, 192);

    public static final int skyBlue = Color.FACTORY.rgb(135, 206, 235);

    public static final int slateBlue = Color.FACTORY.rgb(106, 90, 205);

    public static final int slateGray = Color.FACTORY.rgb(112, 128, 144);

    public static final int slateGrey = Color.FACTORY.rgb(112, 128, 144);

    public static final int snow = Color.FACTORY.rgb(255, 250, 250);

    public static final int springGreen = Color.FACTORY.rgb(0, 255, 127);

    public static final int steelBlue = Color.FACTORY.rgb(70, 130, 180);

    public static final int tan = Color.FACTORY.rgb(210, 180, 140);

    public static final int teal = Color.FACTORY.rgb(0, 128, 128);

    public static final int thistle = Color.FACTORY.rgb(216, 191, 216);

    public static final int tomato = Color.FACTORY.rgb(255, 99, 71);

    public static final int turquoise = Color.FACTORY.rgb(64, 224, 208);

    public static final int violet = Color.FACTORY.rgb(238, 130, 238);

    public static final int wheat = Color.FACTORY.rgb(245, 222, 179);

    public static final int whiteSmoke = Color.FACTORY.rgb(245, 245, 245);

    public static final int yellowGreen = Color.FACTORY.rgb(154, 205, 50);

    /**
     * This is the last constant, and it is read by the last map entry through getYellow. A new
     * constant must sit above namedColors for its map entry to see a non-zero value.
     */
    public static final int yellow = Color.FACTORY.rgb(255, 255, 0);

    /**
     * Keys are all lowercase because parse lowercases its input before the lookup, so a key
     * containing an upper-case letter could never be found. Gray and grey spellings are separate
     * keys holding the same value. The transparent constant has no entry, so the name
     * "transparent" does not parse to it. Entries built through INSTANCE getters rely on the field
     * order described at INSTANCE.
     */
    public static final Map<String, Color> namedColors = MapsKt.mapOf(new kotlin.Pair[]{new kotlin.Pair("black",
            new Color(black)), new kotlin.Pair("white", new Color(white)), new kotlin.Pair("red", new Color(red)),
            new kotlin.Pair("green", new Color(green)), new kotlin.Pair("blue", new Color(blue)),
            new kotlin.Pair("aliceblue", new Color(aliceBlue)),
            new kotlin.Pair("antiquewhite", new Color(antiqueWhite)),
            new kotlin.Pair("aqua", new Color(aqua)), new kotlin.Pair("aquamarine", new Color(aquamarine)),
            new kotlin.Pair("azure", new Color(azure)), new kotlin.Pair("beige", new Color(beige)),
            new kotlin.Pair("bisque", new Color(bisque)),
            new kotlin.Pair("blanchedalmond", new Color(blanchedAlmond)),
            new kotlin.Pair("blueviolet", new Color(blueViolet)),
            new kotlin.Pair("brown", new Color(brown)),
            new kotlin.Pair("burlywood", new Color(burlywood)),
            new kotlin.Pair("cadetblue", new Color(cadetBlue)),
            new kotlin.Pair("chartreuse", new Color(chartreuse)),
            new kotlin.Pair("chocolate", new Color(chocolate)), new kotlin.Pair("coral", new Color(coral)),
            new kotlin.Pair("cornflowerblue", new Color(cornflowerBlue)),
            new kotlin.Pair("cornsilk", new Color(cornsilk)),
            new kotlin.Pair("crimson", new Color(crimson)),
            new kotlin.Pair("darkblue", new Color(darkBlue)),
            new kotlin.Pair("darkcyan", new Color(darkCyan)),
            new kotlin.Pair("darkgoldenrod", new Color(darkGoldenrod)),
            kotlin.TuplesKt.to("darkgray", Color.of(NamedColors.INSTANCE.getDarkGray())),
            kotlin.TuplesKt.to("darkgreen", Color.of(NamedColors.INSTANCE.getDarkGreen())),
            kotlin.TuplesKt.to("darkgrey", Color.of(NamedColors.INSTANCE.getDarkGrey())),
            kotlin.TuplesKt.to("darkkhaki", Color.of(NamedColors.INSTANCE.getDarkKhaki())),
            kotlin.TuplesKt.to("darkmagenta", Color.of(NamedColors.INSTANCE.getDarkMagenta())),
            kotlin.TuplesKt.to("darkolivegreen", Color.of(NamedColors.INSTANCE.getDarkOliveGreen())),
            kotlin.TuplesKt.to("darkorange", Color.of(NamedColors.INSTANCE.getDarkOrange())),
            kotlin.TuplesKt.to("darkorchid", Color.of(NamedColors.INSTANCE.getDarkOrchid())),
            kotlin.TuplesKt.to("darkred", Color.of(NamedColors.INSTANCE.getDarkRed())),
            kotlin.TuplesKt.to("darksalmon", Color.of(NamedColors.INSTANCE.getDarkSalmon())),
            kotlin.TuplesKt.to("darkseagreen", Color.of(NamedColors.INSTANCE.getDarkSeaGreen())),
            kotlin.TuplesKt.to("darkslateblue", Color.of(NamedColors.INSTANCE.getDarkSlateBlue())),
            kotlin.TuplesKt.to("darkslategray", Color.of(NamedColors.INSTANCE.getDarkSlateGray())),
            kotlin.TuplesKt.to("darkslategrey", Color.of(NamedColors.INSTANCE.getDarkSlateGrey())),
            kotlin.TuplesKt.to("darkturquoise", Color.of(NamedColors.INSTANCE.getDarkTurquoise())),
            kotlin.TuplesKt.to("darkviolet", Color.of(NamedColors.INSTANCE.getDarkViolet())),
            kotlin.TuplesKt.to("deeppink", Color.of(NamedColors.INSTANCE.getDeepPink())),
            kotlin.TuplesKt.to("deepskyblue", Color.of(NamedColors.INSTANCE.getDeepSkyBlue())),
            kotlin.TuplesKt.to("dimgray", Color.of(NamedColors.INSTANCE.getDimGray())),
            kotlin.TuplesKt.to("dimgrey", Color.of(NamedColors.INSTANCE.getDimGrey())),
            kotlin.TuplesKt.to("dodgerblue", Color.of(NamedColors.INSTANCE.getDodgerBlue())),
            kotlin.TuplesKt.to("firebrick", Color.of(NamedColors.INSTANCE.getFireBrick())),
            kotlin.TuplesKt.to("floralwhite", Color.of(NamedColors.INSTANCE.getFloralWhite())),
            kotlin.TuplesKt.to("forestgreen", Color.of(NamedColors.INSTANCE.getForestGreen())),
            kotlin.TuplesKt.to("fuchsia", Color.of(NamedColors.INSTANCE.getFuchsia())),
            kotlin.TuplesKt.to("gainsboro", Color.of(NamedColors.INSTANCE.getGainsboro())),
            kotlin.TuplesKt.to("ghostwhite", Color.of(NamedColors.INSTANCE.getGhostWhite())),
            kotlin.TuplesKt.to("gold", Color.of(NamedColors.INSTANCE.getGold())),
            kotlin.TuplesKt.to("goldenrod", Color.of(NamedColors.INSTANCE.getGoldenrod())),
            kotlin.TuplesKt.to("greenyellow", Color.of(NamedColors.INSTANCE.getGreenYellow())),
            kotlin.TuplesKt.to("honeydew", Color.of(NamedColors.INSTANCE.getHoneydew())),
            kotlin.TuplesKt.to("hotpink", Color.of(NamedColors.INSTANCE.getHotPink())),
            kotlin.TuplesKt.to("indianred", Color.of(NamedColors.INSTANCE.getIndianRed())),
            kotlin.TuplesKt.to("indigo", Color.of(NamedColors.INSTANCE.getIndigo())),
            kotlin.TuplesKt.to("ivory", Color.of(NamedColors.INSTANCE.getIvory())),
            kotlin.TuplesKt.to("khaki", Color.of(NamedColors.INSTANCE.getKhaki())),
            kotlin.TuplesKt.to("lavender", Color.of(NamedColors.INSTANCE.getLavender())),
            kotlin.TuplesKt.to("lavenderblush", Color.of(NamedColors.INSTANCE.getLavenderBlush())),
            kotlin.TuplesKt.to("lawngreen", Color.of(NamedColors.INSTANCE.getLawnGreen())),
            kotlin.TuplesKt.to("lemonchiffon", Color.of(NamedColors.INSTANCE.getLemonChiffon())),
            kotlin.TuplesKt.to("lightblue", Color.of(NamedColors.INSTANCE.getLightBlue())),
            kotlin.TuplesKt.to("lightcoral", Color.of(NamedColors.INSTANCE.getLightCoral())),
            kotlin.TuplesKt.to("lightcyan", Color.of(NamedColors.INSTANCE.getLightCyan())),
            kotlin.TuplesKt.to("lightgoldenrodyellow", Color.of(NamedColors.INSTANCE.getLightGoldenrodYellow())),
            kotlin.TuplesKt.to("lightgray", Color.of(NamedColors.INSTANCE.getLightGray())),
            kotlin.TuplesKt.to("lightgreen", Color.of(NamedColors.INSTANCE.getLightGreen())),
            kotlin.TuplesKt.to("lightgrey", Color.of(NamedColors.INSTANCE.getLightGrey())),
            kotlin.TuplesKt.to("lightpink", Color.of(NamedColors.INSTANCE.getLightPink())),
            kotlin.TuplesKt.to("lightsalmon", Color.of(NamedColors.INSTANCE.getLightSalmon())),
            kotlin.TuplesKt.to("lightseagreen", Color.of(NamedColors.INSTANCE.getLightSeaGreen())),
            kotlin.TuplesKt.to("lightskyblue", Color.of(NamedColors.INSTANCE.getLightSkyBlue())),
            kotlin.TuplesKt.to("lightslategray", Color.of(NamedColors.INSTANCE.getLightSlateGray())),
            kotlin.TuplesKt.to("lightslategrey", Color.of(NamedColors.INSTANCE.getLightSlateGrey())),
            kotlin.TuplesKt.to("lightsteelblue", Color.of(NamedColors.INSTANCE.getLightSteelBlue())),
            kotlin.TuplesKt.to("lightyellow", Color.of(NamedColors.INSTANCE.getLightYellow())),
            kotlin.TuplesKt.to("lime", Color.of(NamedColors.INSTANCE.getLime())),
            kotlin.TuplesKt.to("limegreen", Color.of(NamedColors.INSTANCE.getLimeGreen())),
            kotlin.TuplesKt.to("linen", Color.of(NamedColors.INSTANCE.getLinen())),
            kotlin.TuplesKt.to("maroon", Color.of(NamedColors.INSTANCE.getMaroon())),
            kotlin.TuplesKt.to("mediumaquamarine", Color.of(NamedColors.INSTANCE.getMediumAquamarine())),
            kotlin.TuplesKt.to("mediumblue", Color.of(NamedColors.INSTANCE.getMediumBlue())),
            kotlin.TuplesKt.to("mediumorchid", Color.of(NamedColors.INSTANCE.getMediumOrchid())),
            kotlin.TuplesKt.to("mediumpurple", Color.of(NamedColors.INSTANCE.getMediumPurple())),
            kotlin.TuplesKt.to("mediumseagreen", Color.of(NamedColors.INSTANCE.getMediumSeaGreen())),
            kotlin.TuplesKt.to("mediumslateblue", Color.of(NamedColors.INSTANCE.getMediumSlateBlue())),
            kotlin.TuplesKt.to("mediumspringgreen", Color.of(NamedColors.INSTANCE.getMediumSpringGreen())),
            kotlin.TuplesKt.to("mediumturquoise", Color.of(NamedColors.INSTANCE.getMediumTurquoise())),
            kotlin.TuplesKt.to("mediumvioletred", Color.of(NamedColors.INSTANCE.getMediumVioletRed())),
            kotlin.TuplesKt.to("midnightblue", Color.of(NamedColors.INSTANCE.getMidnightBlue())),
            kotlin.TuplesKt.to("mintcream", Color.of(NamedColors.INSTANCE.getMintCream())),
            kotlin.TuplesKt.to("mistyrose", Color.of(NamedColors.INSTANCE.getMistyRose())),
            kotlin.TuplesKt.to("moccasin", Color.of(NamedColors.INSTANCE.getMoccasin())),
            kotlin.TuplesKt.to("navajowhite", Color.of(NamedColors.INSTANCE.getNavajoWhite())),
            kotlin.TuplesKt.to("navy", Color.of(NamedColors.INSTANCE.getNavy())),
            kotlin.TuplesKt.to("oldlace", Color.of(NamedColors.INSTANCE.getOldLace())),
            kotlin.TuplesKt.to("olive", Color.of(NamedColors.INSTANCE.getOlive())),
            kotlin.TuplesKt.to("olivedrab", Color.of(NamedColors.INSTANCE.getOliveDrab())),
            kotlin.TuplesKt.to("orange", Color.of(NamedColors.INSTANCE.getOrange())),
            kotlin.TuplesKt.to("orangered", Color.of(NamedColors.INSTANCE.getOrangeRed())),
            kotlin.TuplesKt.to("orchid", Color.of(NamedColors.INSTANCE.getOrchid())),
            kotlin.TuplesKt.to("palegoldenrod", Color.of(NamedColors.INSTANCE.getPaleGoldenrod())),
            kotlin.TuplesKt.to("palegreen", Color.of(NamedColors.INSTANCE.getPaleGreen())),
            kotlin.TuplesKt.to("paleturquoise", Color.of(NamedColors.INSTANCE.getPaleTurquoise())),
            kotlin.TuplesKt.to("palevioletred", Color.of(NamedColors.INSTANCE.getPaleVioletRed())),
            kotlin.TuplesKt.to("papayawhip", Color.of(NamedColors.INSTANCE.getPapayaWhip())),
            kotlin.TuplesKt.to("peachpuff", Color.of(NamedColors.INSTANCE.getPeachPuff())),
            kotlin.TuplesKt.to("peru", Color.of(NamedColors.INSTANCE.getPeru())),
            kotlin.TuplesKt.to("pink", Color.of(NamedColors.INSTANCE.getPink())),
            kotlin.TuplesKt.to("plum", Color.of(NamedColors.INSTANCE.getPlum())),
            kotlin.TuplesKt.to("powderblue", Color.of(NamedColors.INSTANCE.getPowderBlue())),
            kotlin.TuplesKt.to("purple", Color.of(NamedColors.INSTANCE.getPurple())),
            kotlin.TuplesKt.to("rosybrown", Color.of(NamedColors.INSTANCE.getRosyBrown())),
            kotlin.TuplesKt.to("royalblue", Color.of(NamedColors.INSTANCE.getRoyalBlue())),
            kotlin.TuplesKt.to("saddlebrown", Color.of(NamedColors.INSTANCE.getSaddleBrown())),
            kotlin.TuplesKt.to("salmon", Color.of(NamedColors.INSTANCE.getSalmon())),
            kotlin.TuplesKt.to("sandybrown", Color.of(NamedColors.INSTANCE.getSandyBrown())),
            kotlin.TuplesKt.to("seagreen", Color.of(NamedColors.INSTANCE.getSeaGreen())),
            kotlin.TuplesKt.to("seashell", Color.of(NamedColors.INSTANCE.getSeaShell())),
            kotlin.TuplesKt.to("sienna", Color.of(NamedColors.INSTANCE.getSienna())),
            kotlin.TuplesKt.to("silver", Color.of(NamedColors.INSTANCE.getSilver())),
            kotlin.TuplesKt.to("skyblue", Color.of(NamedColors.INSTANCE.getSkyBlue())),
            kotlin.TuplesKt.to("slateblue", Color.of(NamedColors.INSTANCE.getSlateBlue())),
            kotlin.TuplesKt.to("slategray", Color.of(NamedColors.INSTANCE.getSlateGray())),
            kotlin.TuplesKt.to("slategrey", Color.of(NamedColors.INSTANCE.getSlateGrey())),
            kotlin.TuplesKt.to("snow", Color.of(NamedColors.INSTANCE.getSnow())),
            kotlin.TuplesKt.to("springgreen", Color.of(NamedColors.INSTANCE.getSpringGreen())),
            kotlin.TuplesKt.to("steelblue", Color.of(NamedColors.INSTANCE.getSteelBlue())),
            kotlin.TuplesKt.to("tan", Color.of(NamedColors.INSTANCE.getTan())),
            kotlin.TuplesKt.to("teal", Color.of(NamedColors.INSTANCE.getTeal())),
            kotlin.TuplesKt.to("thistle", Color.of(NamedColors.INSTANCE.getThistle())),
            kotlin.TuplesKt.to("tomato", Color.of(NamedColors.INSTANCE.getTomato())),
            kotlin.TuplesKt.to("turquoise", Color.of(NamedColors.INSTANCE.getTurquoise())),
            kotlin.TuplesKt.to("violet", Color.of(NamedColors.INSTANCE.getViolet())),
            kotlin.TuplesKt.to("wheat", Color.of(NamedColors.INSTANCE.getWheat())),
            kotlin.TuplesKt.to("whitesmoke", Color.of(NamedColors.INSTANCE.getWhiteSmoke())),
            kotlin.TuplesKt.to("yellowgreen", Color.of(NamedColors.INSTANCE.getYellowGreen())),
            kotlin.TuplesKt.to("yellow", Color.of(NamedColors.INSTANCE.getYellow()))});

    /**
     * These instance getters only return the static constants. The namedColors initialiser reads
     * them through INSTANCE, so they return the right values there only while the constants stay
     * declared above the map.
     */
    public final int getDarkGray() {
        // The map reads this getter for its "darkgray" entry. It returns the static field as it
        // stands at that moment of class initialisation, which is why the constant's position
        // matters.
        return darkGray;
    }

    public final int getDarkGrey() {
        return darkGrey;
    }

    /**
     * mapOf keeps the order in which the pairs are listed, so "darkgreen" iterates between
     * "darkgray" and "darkgrey". The order does not affect lookup.
     */
    public final int getDarkGreen() {
        return darkGreen;
    }

    public final int getDarkKhaki() {
        return darkKhaki;
    }

    public final int getDarkMagenta() {
        return darkMagenta;
    }

    public final int getDarkOliveGreen() {
        return darkOliveGreen;
    }

    public final int getDarkOrange() {
        return darkOrange;
    }

    public final int getDarkOrchid() {
        return darkOrchid;
    }

    public final int getDarkRed() {
        return darkRed;
    }

    public final int getDarkSalmon() {
        return darkSalmon;
    }

    public final int getDarkSeaGreen() {
        return darkSeaGreen;
    }

    public final int getDarkSlateBlue() {
        return darkSlateBlue;
    }

    public final int getDarkSlateGray() {
        return darkSlateGray;
    }

    public final int getDarkSlateGrey() {
        return darkSlateGrey;
    }

    public final int getDarkTurquoise() {
        return darkTurquoise;
    }

    public final int getDarkViolet() {
        return darkViolet;
    }

    public final int getDeepPink() {
        return deepPink;
    }

    public final int getDeepSkyBlue() {
        return deepSkyBlue;
    }

    public final int getDimGray() {
        return dimGray;
    }

    public final int getDimGrey() {
        return dimGrey;
    }

    public final int getDodgerBlue() {
        return dodgerBlue;
    }

    public final int getFireBrick() {
        return fireBrick;
    }

    public final int getFloralWhite() {
        return floralWhite;
    }

    public final int getForestGreen() {
        return forestGreen;
    }

    public final int getFuchsia() {
        return fuchsia;
    }

    public final int getGainsboro() {
        return gainsboro;
    }

    public final int getGhostWhite() {
        return ghostWhite;
    }

    public final int getGold() {
        return gold;
    }

    public final int getGoldenrod() {
        return goldenrod;
    }

    public final int getGreenYellow() {
        return greenYellow;
    }

    public final int getHoneydew() {
        return honeydew;
    }

    public final int getHotPink() {
        return hotPink;
    }

    public final int getIndianRed() {
        return indianRed;
    }

    public final int getIndigo() {
        return indigo;
    }

    public final int getIvory() {
        return ivory;
    }

    public final int getKhaki() {
        return khaki;
    }

    public final int getLavender() {
        return lavender;
    }

    public final int getLavenderBlush() {
        return lavenderBlush;
    }

    public final int getLawnGreen() {
        return lawnGreen;
    }

    public final int getLemonChiffon() {
        return lemonChiffon;
    }

    public final int getLightBlue() {
        return lightBlue;
    }

    public final int getLightCoral() {
        return lightCoral;
    }

    public final int getLightCyan() {
        return lightCyan;
    }

    public final int getLightGoldenrodYellow() {
        return lightGoldenrodYellow;
    }

    public final int getLightGray() {
        return lightGray;
    }

    public final int getLightGrey() {
        return lightGrey;
    }

    public final int getLightGreen() {
        return lightGreen;
    }

    public final int getLightPink() {
        return lightPink;
    }

    public final int getLightSalmon() {
        return lightSalmon;
    }

    public final int getLightSeaGreen() {
        return lightSeaGreen;
    }

    public final int getLightSkyBlue() {
        return lightSkyBlue;
    }

    public final int getLightSlateGray() {
        return lightSlateGray;
    }

    public final int getLightSlateGrey() {
        return lightSlateGrey;
    }

    public final int getLightSteelBlue() {
        return lightSteelBlue;
    }

    public final int getLightYellow() {
        return lightYellow;
    }

    public final int getLime() {
        return lime;
    }

    public final int getLimeGreen() {
        return limeGreen;
    }

    public final int getLinen() {
        return linen;
    }

    public final int getMaroon() {
        return maroon;
    }

    public final int getMediumAquamarine() {
        return mediumAquamarine;
    }

    public final int getMediumBlue() {
        return mediumBlue;
    }

    public final int getMediumOrchid() {
        return mediumOrchid;
    }

    public final int getMediumPurple() {
        return mediumPurple;
    }

    public final int getMediumSeaGreen() {
        return mediumSeaGreen;
    }

    public final int getMediumSlateBlue() {
        return mediumSlateBlue;
    }

    public final int getMediumSpringGreen() {
        return mediumSpringGreen;
    }

    public final int getMediumTurquoise() {
        return mediumTurquoise;
    }

    public final int getMediumVioletRed() {
        return mediumVioletRed;
    }

    public final int getMidnightBlue() {
        return midnightBlue;
    }

    public final int getMintCream() {
        return mintCream;
    }

    public final int getMistyRose() {
        return mistyRose;
    }

    public final int getMoccasin() {
        return moccasin;
    }

    public final int getNavajoWhite() {
        return navajoWhite;
    }

    public final int getNavy() {
        return navy;
    }

    public final int getOldLace() {
        return oldLace;
    }

    public final int getOlive() {
        return olive;
    }

    public final int getOliveDrab() {
        return oliveDrab;
    }

    public final int getOrange() {
        return orange;
    }

    public final int getOrangeRed() {
        return orangeRed;
    }

    public final int getOrchid() {
        return orchid;
    }

    public final int getPaleGoldenrod() {
        return paleGoldenrod;
    }

    public final int getPaleGreen() {
        return paleGreen;
    }

    public final int getPaleTurquoise() {
        return paleTurquoise;
    }

    public final int getPaleVioletRed() {
        return paleVioletRed;
    }

    public final int getPapayaWhip() {
        return papayaWhip;
    }

    public final int getPeachPuff() {
        return peachPuff;
    }

    public final int getPeru() {
        return peru;
    }

    public final int getPink() {
        return pink;
    }

    public final int getPlum() {
        return plum;
    }

    public final int getPowderBlue() {
        return powderBlue;
    }

    public final int getPurple() {
        return purple;
    }

    public final int getRosyBrown() {
        return rosyBrown;
    }

    public final int getRoyalBlue() {
        return royalBlue;
    }

    public final int getSaddleBrown() {
        return saddleBrown;
    }

    public final int getSalmon() {
        return salmon;
    }

    public final int getSandyBrown() {
        return sandyBrown;
    }

    public final int getSeaGreen() {
        return seaGreen;
    }

    public final int getSeaShell() {
        return seaShell;
    }

    public final int getSienna() {
        return sienna;
    }

    public final int getSilver() {
        return silver;
    }

    public final int getSkyBlue() {
        return skyBlue;
    }

    public final int getSlateBlue() {
        return slateBlue;
    }

    public final int getSlateGray() {
        return slateGray;
    }

    public final int getSlateGrey() {
        return slateGrey;
    }

    public final int getSnow() {
        return snow;
    }

    public final int getSpringGreen() {
        return springGreen;
    }

    public final int getSteelBlue() {
        return steelBlue;
    }

    public final int getTan() {
        return tan;
    }

    public final int getTeal() {
        return teal;
    }

    public final int getThistle() {
        return thistle;
    }

    public final int getTomato() {
        return tomato;
    }

    public final int getTurquoise() {
        return turquoise;
    }

    public final int getViolet() {
        return violet;
    }

    public final int getWheat() {
        return wheat;
    }

    public final int getWhiteSmoke() {
        return whiteSmoke;
    }

    public final int getYellowGreen() {
        return yellowGreen;
    }

    public final int getYellow() {
        // This is the final getter the map calls. Once it returns, the map is complete and parse
        // can use it.
        return yellow;
    }

    /**
     * Parses "#rgb", "#rgba", "#rrggbb", "#rrggbbaa", "RGBA(r,g,b,a)" or a colour name.
     * Unknown names give defaultValue (after one retry as hex when onError is set);
     * any exception gives red.
     */
    public final int parse(String input, int defaultValue, boolean onError) {
        // This single try covers the hex, RGBA and name branches as well as the recursive retry.
        // Anything thrown inside ends in the catch below and comes back as red, not as
        // defaultValue.
        try {
            // The hex branch is tried before RGBA( and names, so "#red" is read as three hex
            // digits; 'r' makes parseInt throw, and the result is red.
            if (StringsKt.startsWith(input, "#", false)) {
                // hex is everything after the leading "#"; its length alone selects the short or
                // long form.
                String hex = text.Slicer.substring(input, 1, input.length());
                // Only 3, 4, 6 or 8 digits are accepted. Any other length, including a bare "#",
                // returns black rather than defaultValue or red.
                if (!CollectionsKt.listOf(new Integer[]{3, 4, 6, 8}).contains(hex.length())) {
                    // defaultValue is never consulted in the hex branch. This holds for the
                    // onError retry too, so a retried name of the wrong length yields black.
                    return black;
                }

                // Short forms use one digit per channel, scaled by 17 (0xF -> 0xFF).
                int step = hex.length() < 6 ? 1 : 2;
                // The factor is a double and each product is cast back to int. One digit times
                // 17.0 is exact, so 0xF becomes 255 and 0x0 becomes 0. With two digits the factor
                // is 1.0, and 0xFF stays 255.
                double factor = hex.length() < 6 ? (double) 17 : 1.0;
                // Alpha is present when the digit count divided by the step is 4. So 4/1 and 8/2
                // carry alpha, while 3/1 and 6/2 do not.
                boolean hasA = hex.length() / step >= 4;
                // Channel i is read from offset step*i, so the digits are ordered red, green,
                // blue, then the optional alpha.
                String part = text.Slicer.substring(hex, step * 0, step);
                // Kotlin's checkRadix throws only for a radix outside 2..36. With the constant 16
                // it never throws here and only repeats before each channel read.
                CharsKt.checkRadix(16);
                // Worked example: "#f80" gives r = 0xF*17 = 255, g = 0x8*17 = 136, b = 0 and a =
                // 255. "#ff880080" gives 255, 136, 0 and a = 0x80 = 128. A non-hex digit makes
                // parseInt throw, which the catch turns into red.
                int r = (int) (Integer.parseInt(part, 16) * factor);
                // The third argument is always step, so each channel takes exactly one or two
                // characters. In "#ff880080" this read takes "88" from offset 2, and in "#f80" it
                // takes "8" from offset 1.
                part = text.Slicer.substring(hex, step * 1, step);
                CharsKt.checkRadix(16);
                // Integer.parseInt accepts a leading sign. In a long form a part such as "-1"
                // parses to -1, so this channel can leave the branch below 0 and reach argb as
                // such.
                int g = (int) (Integer.parseInt(part, 16) * factor);
                part = text.Slicer.substring(hex, step * 2, step);
                CharsKt.checkRadix(16);
                // Blue is the third slot, read at offset step*2. "#f80" reads "0" at offset 2 and
                // gets 0. "#ff8800" reads "00" at offset 4 and also gets 0.
                int b = (int) (Integer.parseInt(part, 16) * factor);
                int a;
                // Only 4- and 8-digit forms reach this branch. "#f80c" gives a = 0xC*17 = 204, and
                // "#ff8800cc" gives a = 0xCC = 204 as well.
                if (hasA) {
                    part = text.Slicer.substring(hex, step * 3, step);
                    CharsKt.checkRadix(16);
                    // Alpha uses the same factor as the colour channels. A short-form alpha digit
                    // is therefore stretched to 0..255 the same way.
                    a = (int) (Integer.parseInt(part, 16) * factor);
                } else {
                    // With no alpha digits the colour is fully opaque.
                    a = 255;
                }

                // With plain hex digits each channel is in 0..255 here. One digit times 17 and two
                // digits both top out at 255.
                return ColorPacking.Clamped.argb(r, g, b, a);
            } else {
                // The prefix test ignores case, so "rgba(", "Rgba(" and "RGBA(" all land in this
                // branch.
                if (StringsKt.startsWith(input, "RGBA(", true)) {
                    // Upper-casing is what lets the following search for "RGBA(" succeed when the
                    // input was written in lower or mixed case.
                    String upper = input.toUpperCase();
                    // This is a Kotlin null assertion on the upper-cased copy. String.toUpperCase
                    // uses the JVM default locale, and the letters of "RGBA" have no
                    // locale-specific forms.
                    Intrinsics.checkNotNullExpressionValue(upper, "this as java.lang.String).toUpperCase()");
                    // The text between "RGBA(" and the next ")" is split on commas into the
                    // component strings.
                    String inside = StringsKt.substringAfter(upper, "RGBA(", upper);
                    // The prefix check guarantees "RGBA(" is present, so substringAfter finds it.
                    // If no ")" follows, substringBefore keeps the whole remainder, so
                    // "RGBA(1,2,3" still parses. Text after the first ")" is dropped. The split
                    // has no limit, so "rgba(10, 20, 30, 0.5)" yields "10", " 20", " 30", " 0.5".
                    List params = StringsKt.split(StringsKt.substringBefore(inside, ")", inside),
                            new String[]{","}, false, 0);
                    // Each component is trimmed, so spaces after the commas are allowed.
                    // Missing or unparsable red, green and blue components become 0 instead of
                    // failing the parse.
                    Integer parsedR = StringsKt.toIntOrNull(((String) (CollectionsKt.getLastIndex(params) >= 0 ? params.get(0) : "0")).trim());
                    // split always returns at least one element, so index 0 exists even for
                    // "RGBA()". That element is the empty string, toIntOrNull gives null, and r
                    // becomes 0.
                    int r = parsedR == null ? 0 : parsedR.intValue();
                    // getLastIndex is size minus one, so a list of one item skips this read and
                    // uses "0". "RGBA(5)" gives 5, 0, 0 with alpha 1.0, which becomes 255.
                    Integer parsedG = StringsKt.toIntOrNull(((String) (1 <= CollectionsKt.getLastIndex(params) ? params.get(1) : "0")).trim());
                    int g = parsedG == null ? 0 : parsedG.intValue();
                    Integer parsedB = StringsKt.toIntOrNull(((String) (2 <= CollectionsKt.getLastIndex(params) ? params.get(2) : "0")).trim());
                    // toIntOrNull rejects decimals, so "12.5" gives 0. Negative values or values
                    // above 255 pass through unchanged to argb.
                    int b = parsedB != null ? parsedB.intValue() : 0;
                    // A missing or unparsable alpha defaults to 1.0, which is fully opaque.
                    Double parsedAlpha = StringsKt.toDoubleOrNull(((String) (3 <= CollectionsKt.getLastIndex(params) ? params.get(3) : "1.0")).trim());
                    double alpha = parsedAlpha != null ? parsedAlpha.doubleValue() : 1.0;

                    // Alpha is a 0..1 fraction, while r, g and b are taken as 0..255 integers. The
                    // scaling truncates, so 0.5 gives 127 and 1.0 gives 255.
                    int a = (int) (alpha * 255);
                        // For "rgba(10, 20, 30, 0.5)" this packs 10, 20, 30 and 127. An alpha of
                        // 2.0 would pass 510. Components after the fourth are ignored.
                        return ColorPacking.Clamped.argb(r, g, b, a);
                } else {
                    // This branch gets every input that starts with neither "#" nor "RGBA(",
                    // including the empty string. No trimming happens, so " red" with a leading
                    // space misses its key.
                    Map<String, Color> map = namedColors;
                    // Lowercasing makes name lookup case-insensitive: "DarkGray", "darkgray" and
                    // "DARKGRAY" all hit the same key.
                    String lower = input.toLowerCase();
                    // This is a Kotlin null assertion on the lowercased copy. String.toLowerCase
                    // uses the JVM default locale, and the map keys are plain ASCII letters.
                    Intrinsics.checkNotNullExpressionValue(lower, "this as java.lang.String).toLowerCase()");
                    // Map.get returns null for an absent key. A hit yields a Color whose argb
                    // field is the packed value that was stored when the map was built.
                    Color color = map.get(lower);
                    // A found colour returns directly, whatever onError is. An empty name with
                    // onError becomes "#", which has zero digits and gives black.
                    if (color == null && onError) {
                        // With onError set, an unknown name is retried once with "#" prepended.
                        // The retry passes false and always takes the hex branch, so it can
                        // recurse only once and never reaches defaultValue. "abc" becomes 0xAA,
                        // 0xBB, 0xCC, opaque. A name whose length is not 3, 4, 6 or 8 gives black.
                        // A name of valid length with a non-hex letter, such as "cat", throws and
                        // gives red.
                        return this.parse(Intrinsics.stringPlus("#", input), defaultValue, false);
                    } else {
                        // defaultValue comes back only when onError is false and the lowercased
                        // name has no entry in the map.
                        return color != null ? color.argb : defaultValue;
                    }
                }
            }
        } catch (Throwable e) {
            // printStackTrace writes to System.err, and the parse still returns a value instead of
            // rethrowing.
            e.printStackTrace();
            // When the onError retry throws, its own catch handles it first and returns red. This
            // outer catch then only sees the returned value, so the trace prints once.
            return red;
        }
    }
}
