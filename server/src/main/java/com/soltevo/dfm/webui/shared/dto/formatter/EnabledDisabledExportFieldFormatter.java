/*
 * Renders a Boolean as the localized enabled label for true or the disabled label for false. Null
 * and non-Boolean values give an empty string, unlike
 * EnabledDisabledNotConfiguredExportFieldFormatter.
 */
package com.soltevo.dfm.webui.shared.dto.formatter;

import com.soltevo.dfm.webui.MsgKey;
import com.soltevo.nwf.shared.list.export.ExportFieldFormatter;

public class EnabledDisabledExportFieldFormatter implements ExportFieldFormatter {
    private static final String EMPTY = "";

    public String format(Object fieldValue, Object item) {
        if (fieldValue instanceof Boolean) {
            return (((Boolean)fieldValue).booleanValue()) ?
                        MsgKey.EXPORT_ENABLED.localize() : MsgKey.EXPORT_DISABLED.localize();
        }
        
        return EMPTY;
    }
}
