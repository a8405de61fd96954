/*
 * Builds indented text in two phases: line, indent and unindent only append entries, and toString
 * replays them with a running depth. For example, line a, indent, line b, unindent and line c
 * print a, then a tab and b, then c, each ending in a newline.
 */
package codegen;

import java.util.ArrayList;
import java.util.List;

/**
 * Source text as a list of lines and indent steps; toString prints each line after one tab per
 * open step.
 */
public final class CodeWriter {
    public final List<Entry> lines;

    /** Bit 1 of the mask gives the default, a new empty list. */
    public CodeWriter(List<Entry> lines, int mask) {
        // When bit 1 is clear, the list passed in is used directly and later grows with every
        // append.
        this.lines = (mask & 1) != 0 ? new ArrayList<>() : lines;
    }

    public void line(String text) {
        lines.add(new Entry.Text(text));
    }

    public void indent() {
        lines.add(Entry.INDENT);
    }

    public void unindent() {
        lines.add(Entry.UNINDENT);
    }

    @Override
    public String toString() {
        StringBuilder out = new StringBuilder();
        int depth = 0;
        for (Entry entry : lines) {
            if (entry == Entry.INDENT) {
                depth++;
            } else if (entry == Entry.UNINDENT) {
                // Extra unindents can make the depth negative, in which case the tab loop writes
                // nothing.
                depth--;
            } else {
                for (int i = 0; i < depth; i++) {
                    out.append('\t');
                }
                out.append(((Entry.Text) entry).text).append('\n');
            }
        }
        return out.toString();
    }

    public interface Entry {
        /**
         * toString compares entries by identity; each anonymous instance is a distinct marker, not
         * a line.
         */
        Entry INDENT = new Entry() { };
        Entry UNINDENT = new Entry() { };

        final class Text implements Entry {
            public final String text;

            public Text(String text) {
                this.text = text;
            }
        }
    }
}
