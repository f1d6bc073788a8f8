/*
 * Builds an HTML table fluently. Headers and rows are collected in lists, and each cell is wrapped
 * in a colored span when it is added. getTable renders the header row, the body rows and the table
 * tags as one string. The continue methods add cells to the most recent row. Null cells render as
 * "NULL", and no text is HTML-escaped here.
 */
package com.soltevo.ipc.mbean.helper;

import com.google.common.collect.Lists;

import java.util.List;

public class TableBuilder {

    public enum TextColor {
        RED, BLUE, GREEN, BLACK;
    };

    public static final String             NEWLINE        = "<br/>";
    public static final String             HORIZONTALLINE = "<hr/>";

    private String                         tableStart;
    private List<String>                   tableHeader;
    private List<List<Object>>             tableBody;
    private String                         tableEnd;

    private TableBuilder(int cellpadding) {
        // The padding goes into the opening tag, so getInstance() yields <table cellpadding="5">.
        tableStart = "<table cellpadding=\"" + cellpadding + "\">";
        tableHeader = Lists.newArrayList();
        tableBody = Lists.newArrayList();
        tableEnd = "</table>";
    }

    public static TableBuilder getInstance() {
        return new TableBuilder(5);
    }

    public static TableBuilder getInstance(int cellpadding) {
        return new TableBuilder(cellpadding);
    }

    public TableBuilder addHeader(String... headers) {
        for (String header : headers) {
            tableHeader.add(header);
        }
        return this;
    }

    public TableBuilder addRow(Object... objects) {
        return addColoredRow(TextColor.BLACK, objects);
    }

    public TableBuilder addEmptyRow() {
        // The row width follows the header count, so with no headers this adds a row with no
        // cells.
        int n = tableHeader.size();
        Object[] emptyRow = new Object[n];
        for (int i = 0; i<n; i++)
          emptyRow[i] = " ";
        return addRow(emptyRow);
    }

    public TableBuilder addColoredRow(TextColor color, Object... objects) {
        List<Object> list = Lists.newArrayListWithExpectedSize(objects.length);
        for (Object object : objects) {
            list.add(getColoredText(object, color));
        }
        this.tableBody.add(list);
        return this;
    }

    public TableBuilder continueRow(Object... objects) {
        return continueColoredRow(TextColor.BLACK, objects);
    }

    public TableBuilder continueColoredRow(TextColor color, Object... objects) {
        // Requires at least one row to have been added already, since it takes the last element of
        // the body list.
        List<Object> list = this.tableBody.get(this.tableBody.size()-1);
        for (Object object : objects) {
            list.add(getColoredText(object, color));
        }
        return this;
    }

    public static String getColoredText(Object object, TextColor color) {
        // The enum constant's name becomes the CSS color, so RED gives style="color:RED" around
        // the text.
        return "<span style=\"color:" + color.name() + "\">" + getObjectString(object) + "</span>";
    }

    public static String getBoldText(Object object) {
        return "<b>" + getObjectString(object) + "</b>";
    }

    private String getTableBody() {
        StringBuilder builder = new StringBuilder();
        for (List<Object> row : this.tableBody) {
            builder.append("<tr>");
            for (Object object : row) {
                // Cells were already turned into span strings when added, so this only writes them
                // inside td tags, with a space on each side.
                builder.append("<td> " + getObjectString(object) + " </td>");
            }
            builder.append("</tr>");
        }
        return builder.toString();
    }

    private String getTableHeader() {
        StringBuilder builder = new StringBuilder();
        builder.append("<tr>");
        for (String header : this.tableHeader) {
            // A header row is always emitted, even when empty as <tr></tr>.
            builder.append("<th>" + header + "</th>");
        }
        builder.append("</tr>");
        return builder.toString();
    }

    private static String getObjectString(Object object) {
        return object != null ? object.toString() : "NULL";
    }

    public String getTable() {
        // One line break comes before the table and two after it, so tables placed one after
        // another stay separated.
        return NEWLINE + this.tableStart + getTableHeader() + getTableBody() + this.tableEnd + NEWLINE + NEWLINE;
    }
}
