/*
 * Renders a Boolean export value as the localized yes or no label; null or any non-Boolean value
 * gives an empty string.
 */
package com.soltevo.dfm.webui.shared.dto.formatter;

import com.soltevo.dfm.webui.MsgKey;
import com.soltevo.nwf.shared.list.export.ExportFieldFormatter;

public class YesNoExportFieldFormatter implements ExportFieldFormatter {
    private static final String EMPTY = "";

    @Override
    public String format(final Object fieldValue, Object item) {
        if (fieldValue instanceof Boolean) {
            return (Boolean)fieldValue ? MsgKey.EXPORT_YES.localize() : MsgKey.EXPORT_NO.localize();
        }
        return EMPTY;
    }

}
