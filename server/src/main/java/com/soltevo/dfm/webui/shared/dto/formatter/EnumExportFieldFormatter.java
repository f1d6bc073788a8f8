/*
 * Finds the GridReportEnumValues entry named by the enum value's toString text and returns that
 * entry's display name. Null and non-enum values give an empty string.
 */
package com.soltevo.dfm.webui.shared.dto.formatter;

import com.soltevo.dfm.webui.shared.dto.storage.GridReportEnumValues;
import com.soltevo.nwf.shared.list.export.ExportFieldFormatter;

public class EnumExportFieldFormatter implements ExportFieldFormatter {
    private static final String EMPTY = "";

    public String format(Object fieldValue, Object item) {
        String enumDisplayName = EMPTY;

        if (fieldValue instanceof Enum<?>) {
        	enumDisplayName = GridReportEnumValues.valueOf(fieldValue.toString()).getDisplayName();
        }

        return enumDisplayName;
    }
}
