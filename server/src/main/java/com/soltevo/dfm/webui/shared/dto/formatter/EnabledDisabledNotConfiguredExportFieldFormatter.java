/*
 * Renders a Boolean as localized enabled or disabled text and gives a missing value its own label.
 */
package com.soltevo.dfm.webui.shared.dto.formatter;

import com.soltevo.dfm.webui.MsgKey;
import com.soltevo.nwf.shared.list.export.ExportFieldFormatter;

public class EnabledDisabledNotConfiguredExportFieldFormatter implements ExportFieldFormatter {
    private static final String EMPTY = "";

    public String format(Object fieldValue, Object item) {
        if (fieldValue instanceof Boolean) {
            return (((Boolean)fieldValue).booleanValue()) ?
                        MsgKey.EXPORT_ENABLED.localize() : MsgKey.EXPORT_DISABLED.localize();
        }
        // Null fails the instanceof check above, so it reaches this branch and gets the
        // not-configured label. A non-null, non-Boolean value still falls through to an empty
        // string.
        if (fieldValue == null) {
        	return MsgKey.EXPORT_NOT_CONFIGURED.localize();
        }
        
        return EMPTY;
    }
}
