/*
 * Renders a Boolean as the localized up label for true and the down label for false. Null or a
 * value of any other type gives an empty string.
 */
package com.soltevo.dfm.webui.shared.dto.formatter;

import com.soltevo.dfm.webui.MsgKey;
import com.soltevo.nwf.shared.list.export.ExportFieldFormatter;

public class UpDownExportFieldFormatter implements ExportFieldFormatter {
    private static final String EMPTY = "";

    public String format(Object fieldValue, Object item) {
        if (fieldValue instanceof Boolean) {
            return (((Boolean)fieldValue).booleanValue()) ?
                        MsgKey.EXPORT_UP.localize() : MsgKey.EXPORT_DOWN.localize();
        }
        
        return EMPTY;
    }
}
