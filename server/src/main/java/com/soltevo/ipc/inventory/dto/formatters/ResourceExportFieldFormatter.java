/*
 * Writes the label of a ResourceObject cell for CSV export, escaped through ReportExportUtils.
 */
package com.soltevo.ipc.inventory.dto.formatters;

import com.soltevo.dfm.impl.report.ReportExportUtils;
import com.soltevo.ipc.ui.server.rest.resource.ResourceObject;

/**
 * Transform ResourceObject label
 *
 */
public class ResourceExportFieldFormatter implements IGridColumnFieldExportFormatter {

    @Override
    public String format(final Object columnValue, final Object rowObject) {

        final StringBuilder fieldValue = new StringBuilder();

        // A null label, a null cell or a value of any other type leaves the builder empty, so the
        // cell is an empty string.
        if (columnValue instanceof ResourceObject) {
            if (((ResourceObject) columnValue).getLabel() != null) {
            	fieldValue.append(ReportExportUtils.getEscapedExportedFieldValue(((ResourceObject) columnValue).getLabel()));
            }
        }
        return fieldValue.toString();
    }
}
