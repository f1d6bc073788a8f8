/*
 * Formats a numeric latency cell with the shared GridExportUtil latency decimal format; null and
 * non-numeric values, including numeric text, give an empty cell.
 */
package com.soltevo.ipc.inventory.dto.formatters;

import com.soltevo.ipc.ui.server.utils.GridExportUtil;

public class LatencyExportFieldFormatter implements IGridColumnFieldExportFormatter {

    private static final String EMPTY = "";

    @Override
    public String format(final Object columnValue, final Object rowObject) {
        if (columnValue instanceof Number) {

            return GridExportUtil.LATENCY_VALUE_DECIMAL_FORMAT.format(columnValue);
        }
        return EMPTY;
    }
}
