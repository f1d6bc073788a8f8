/*
 * Maps a vserver state string to a localized export label, or to an empty string when the value is
 * not a String, including null.
 */
package com.soltevo.dfm.webui.shared.dto.formatter;

import com.soltevo.dfm.webui.MsgKey;
import com.soltevo.dfm.webui.shared.dto.fas.VserverState;
import com.soltevo.nwf.shared.list.export.ExportFieldFormatter;

public class VserverStateExportFieldFormatter implements ExportFieldFormatter {
    private static final String EMPTY = "";

    @Override
    public String format(final Object fieldValue, final Object item) {
        if (fieldValue instanceof String) {
            // The string is first resolved through VserverState.getVservserState; a state outside
            // the four listed cases leaves the switch and reaches the empty return.
            switch (VserverState.getVservserState((String) fieldValue)) {
                case RUNNING:
                    return MsgKey.EXPORT_RUNNING.localize();
                case STARTING:
                    return MsgKey.EXPORT_STARTING.localize();
                case STOPPED:
                    return MsgKey.EXPORT_STOPPED.localize();
                case STOPPING:
                    return MsgKey.EXPORT_STOPPING.localize();
            }
        }
        return EMPTY;
    }
}
