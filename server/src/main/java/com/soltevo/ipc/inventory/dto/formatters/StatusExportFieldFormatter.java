/*
 * Writes the display name of a ResourceSeverityState cell for CSV export.
 */
package com.soltevo.ipc.inventory.dto.formatters;

import com.soltevo.ocf.rest.resource.ResourceSeverityState;

public class StatusExportFieldFormatter implements IGridColumnFieldExportFormatter {

    private static final String EMPTY = "";

    @Override
    public String format(final Object columnValue, final Object rowObject) {
        if (columnValue instanceof ResourceSeverityState) {
            // A null display name, a null cell or any other type gives an empty cell.
            return ((ResourceSeverityState) columnValue).getDisplayName() == null ? EMPTY
                    : ((ResourceSeverityState) columnValue).getDisplayName();
        }
        return EMPTY;
    }

}
