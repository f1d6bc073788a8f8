/*
 * Exports a NameIdDto as its name alone, without the id. Null or other types give an empty string.
 */
package com.soltevo.dfm.webui.shared.dto.formatter;

import com.soltevo.dfm.webui.shared.dto.protection.NameIdDto;
import com.soltevo.nwf.shared.list.export.ExportFieldFormatter;

public class NameIdExportFieldFormatter implements ExportFieldFormatter {
    private static final String EMPTY = "";

    public String format(Object fieldValue, Object item) {
        if (fieldValue instanceof NameIdDto) {
            return ((NameIdDto)fieldValue).getName();
        }
        
        return EMPTY;
    }
}
