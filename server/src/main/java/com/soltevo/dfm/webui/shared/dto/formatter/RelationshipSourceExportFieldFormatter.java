/*
 * Exports a value that may be a ManagedObjectReferenceDto, shown by its full name, or a plain
 * String, shown unchanged.
 */
package com.soltevo.dfm.webui.shared.dto.formatter;

import com.soltevo.dfm.webui.MsgKey;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;
import com.soltevo.nwf.shared.list.export.ExportFieldFormatter;

public class RelationshipSourceExportFieldFormatter implements ExportFieldFormatter {
    private static final String EMPTY = "";

    public String format(Object fieldValue, Object item) {
        // Null is checked first and gets the localized not-discovered text rather than an empty
        // string. Only values of other types end up empty.
        if (fieldValue == null){
            return MsgKey.EXPORT_RESOURCEKEY_NOT_DISCOVERED.localize();	    	
        } else if (fieldValue instanceof ManagedObjectReferenceDto) {
            return ((ManagedObjectReferenceDto)fieldValue).getFullName();
        } 
	    else if (fieldValue instanceof String) {
            return (String)fieldValue;
        }
        
        return EMPTY;
    }
}
