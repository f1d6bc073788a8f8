/*
 * Writes a cell with the value's toString, or an empty string for null, for columns with no
 * special formatting.
 */
package com.soltevo.ipc.inventory.dto.formatters;

public class DefaultExportFieldFormatter implements IGridColumnFieldExportFormatter {

    private static final String EMPTY = "";

    @Override
    public String format(final Object columnValue, final Object rowObject) {

        return columnValue == null ? EMPTY : columnValue.toString();
    }
}
