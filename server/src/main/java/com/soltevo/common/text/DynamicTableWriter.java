/*
 * Prints a table of strings as left-aligned, fixed-width text columns separated by one space, with
 * an optional heading line underlined by dashes. write first scans the headings and every row to
 * find each column's widest value. It builds one java.util.Formatter pattern from those widths and
 * reuses that pattern for the heading, the dash line and each row. Table only gathers the data;
 * rows may differ in length, and the longest row or the headings set the column count.
 */
package com.soltevo.common.text;

import java.util.Arrays;
import java.util.Formatter;
import java.util.LinkedList;
import java.util.List;

public class DynamicTableWriter {

    public void write(Appendable appendable, Table table) {
        Formatter formatter = new Formatter(appendable);

        // For headings {"Name","Id"} and one row {"alpha","7"} the widths are 5 and 2, giving
        // "%-5s %-2s" plus the line separator, so the row prints as "alpha 7 ".
        Integer[] columnWidths = getColumnWidths(table);
        String formatString = createFormatStringForColumns(columnWidths);

        printHeading(table, formatter, formatString, columnWidths);
        printRows(table, formatter, formatString);
    }

    private void printRows(Table table, Formatter formatter, String formatString) {
        // A row shorter than the column count is padded with empty cells so that every format
        // specifier has an argument.
        int columnCount = table.getColumnCount();
        for (String[] row : table.getRows()) {
            formatter.format(formatString, padToColumnCount(row, columnCount));
        }
    }

    /**
     * Copies the cells into an Object[] at least columnCount long and fills the added slots with
     * "", so {"a"} with a count of 3 becomes {"a", "", ""}; a longer array is kept at its own
     * length.
     */
    private Object[] padToColumnCount(String[] values, int columnCount) {
        Object[] padded = Arrays.copyOf(values, Math.max(values.length, columnCount), Object[].class);
        Arrays.fill(padded, values.length, padded.length, "");
        return padded;
    }

    private void printHeading(Table table, Formatter formatter, String formatString, Integer[] columnWidths) {
        if (table.getHeadings() != null && table.getHeadings().length > 0) {

            // Headings shorter than the column count are padded like rows; a null or empty heading
            // array prints neither a heading nor a dash line.
            formatter.format(formatString, padToColumnCount(table.getHeadings(), columnWidths.length));

            String[] headingSeparator = getHeadingSeparator(columnWidths);
            // The separator already has one entry per column, so it needs no padding; the cast
            // hands the array to format as its argument list rather than as a single argument.
            formatter.format(formatString, (Object[]) headingSeparator);

        }
    }

    private Integer[] getColumnWidths(Table table) {
        int numColumns = table.getColumnCount();
        // Each slot starts null and is set by the first array long enough to reach it; since the
        // column count is the length of the longest such array, every slot ends up filled.
        Integer[] columnWidths = new Integer[numColumns];

        updateColumnWidths(columnWidths, table.getHeadings());

        for (String[] row : table.getRows()) {
            updateColumnWidths(columnWidths, row);
        }

        return columnWidths;
    }

    private void updateColumnWidths(Integer[] columnWidths, String[] values) {
        if (values != null) {
            for (int i = 0; i < values.length; i++) {
                // A null cell counts as width zero.
                int valueWidth = values[i] == null ? 0 : values[i].length();
                int currentWidth = columnWidths[i] == null ? 0 : columnWidths[i];

                columnWidths[i] = Math.max(currentWidth, valueWidth);
            }
        }
    }

    private String createFormatStringForColumns(Integer... columnWidths) {
        StringBuilder formatString = new StringBuilder(10 * columnWidths.length);
        String prefix = "";
        for (int width : columnWidths) {
            // A width of zero gets a plain "%s" because the left-justify flag needs a positive
            // width.
            formatString.append(prefix).append(width > 0 ? "%-" + width + "s" : "%s");
            prefix = " ";
        }
        // Each call to format therefore emits one complete line ending with the platform line
        // separator.
        formatString.append(System.getProperty(("line.separator")));
        return formatString.toString();
    }

    private String[] getHeadingSeparator(Integer[] columnWidths) {
        String[] headingSeparator = new String[columnWidths.length];
        for (int i = 0; i < columnWidths.length; i++) {
            // A column that is empty everywhere has width zero, which gives an empty separator and
            // a plain "%s" specifier.
            char[] columnHeading = new char[columnWidths[i]];
            Arrays.fill(columnHeading, '-');
            headingSeparator[i] = new String(columnHeading);
        }
        return headingSeparator;
    }

    /**
     * Holds the headings array it was given, not a copy, and keeps rows in the order they were
     * added.
     */
    public static class Table {
        private String[] headings;
        private List<String[]> rows;

        @edu.umd.cs.findbugs.annotations.SuppressWarnings("EI2")
        public Table(String... headings) {
            this.headings = headings;
            this.rows = new LinkedList<>();
        }

        public void addRow(String... columns) {
            rows.add(columns);
        }

        public List<String[]> getRows() {
            return rows;
        }

        @edu.umd.cs.findbugs.annotations.SuppressWarnings("EI")
        public String[] getHeadings() {
            return headings;
        }

        /**
         * Recomputed on each call from the headings and every row, so rows added later can widen
         * the table.
         */
        public int getColumnCount() {
            int columnCount = 0;
            if (headings != null) {
                columnCount = headings.length;
            }
            for (String[] row : rows) {
                columnCount = Math.max(columnCount, row.length);
            }

            return columnCount;
        }
    }
}
