/*
 * Renders a Boolean as the localized infinite-volume label for true and the flex-volume label for
 * false. Null and other types give an empty string.
 */
package com.soltevo.dfm.webui.shared.dto.formatter;

import com.soltevo.dfm.webui.MsgKey;
import com.soltevo.nwf.shared.list.export.ExportFieldFormatter;

public class RepositoryExportFieldFormatter implements ExportFieldFormatter {
    private static final String EMPTY = "";

    public String format(Object fieldValue, Object item) {

	if (fieldValue instanceof Boolean) {
            return (((Boolean)fieldValue).booleanValue()) ?
		MsgKey.EXPORT_INFINITE_VOL.localize() : MsgKey.EXPORT_FLEX_VOL.localize();
	}
	
	return EMPTY;
    }
}
