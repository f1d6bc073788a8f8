/*
 * Maps a health status key to its display string through HealthStatus.fromDisplayKey for CSV
 * export.
 */
package com.soltevo.ipc.inventory.dto.formatters;

import com.soltevo.dfm.entity.platform.core.HealthStatus;

public class HealthStatusExportFieldFormatter implements IGridColumnFieldExportFormatter {

    private static final String EMPTY = "";

    @Override
    public String format(final Object columnValue, final Object rowObject) {
        if (columnValue instanceof String) {

            // The empty string is caught here so it never reaches the lookup; non-string values
            // also give an empty cell.
            return EMPTY.equals(columnValue) ? EMPTY : HealthStatus.fromDisplayKey((String) columnValue).getDisplayString();
        }
        return EMPTY;
    }
}
