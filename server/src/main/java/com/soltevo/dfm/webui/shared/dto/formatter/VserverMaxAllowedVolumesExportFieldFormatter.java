/*
 * Turns a volume-limit value into export text: null becomes an empty string, an Integer of -1
 * becomes the localized unlimited label, and any other value prints via toString.
 */
package com.soltevo.dfm.webui.shared.dto.formatter;

import com.soltevo.dfm.webui.MsgKey;
import com.soltevo.nwf.shared.list.export.ExportFieldFormatter;

public class VserverMaxAllowedVolumesExportFieldFormatter implements ExportFieldFormatter {
    private static final String EMPTY = "";

    @Override
    public String format(final Object fieldValue, Object item) {
        if (fieldValue != null) {
            if (fieldValue instanceof Integer && ((Integer) fieldValue).intValue() == -1) {
                return MsgKey.EXPORT_UNLIMITED.localize();
            }
            return fieldValue.toString();
        }
        return EMPTY;
    }

}
