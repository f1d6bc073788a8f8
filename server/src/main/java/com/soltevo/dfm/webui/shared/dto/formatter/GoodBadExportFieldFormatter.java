/*
 * Renders a Boolean as the localized good label for true and the bad label for false. Null or any
 * other type gives an empty string.
 */
package com.soltevo.dfm.webui.shared.dto.formatter;

import com.soltevo.dfm.webui.MsgKey;
import com.soltevo.nwf.shared.list.export.ExportFieldFormatter;

public class GoodBadExportFieldFormatter implements ExportFieldFormatter {
    private static final String EMPTY = "";

    public String format(Object fieldValue, Object item) {
        if (fieldValue instanceof Boolean) {
            return (((Boolean)fieldValue).booleanValue()) ?
                        MsgKey.EXPORT_GOOD.localize() : MsgKey.EXPORT_BAD.localize();
        }

        return EMPTY;
    }
}
