/*
 * Exports a ManagedObjectReferenceDto as the text its getFullName returns. Null and values of
 * other types give an empty string.
 */
package com.soltevo.dfm.webui.shared.dto.formatter;

import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;
import com.soltevo.nwf.shared.list.export.ExportFieldFormatter;

public class ManagedObjectReferenceExportFieldFormatter implements ExportFieldFormatter {
    private static final String EMPTY = "";

    public String format(Object fieldValue, Object item) {
        if (fieldValue instanceof ManagedObjectReferenceDto) {
            return ((ManagedObjectReferenceDto)fieldValue).getFullName();
        }
        
        return EMPTY;
    }
}
