/*
 * Maps a SnapMirrorRelationshipState to localized export text for the snapmirrored, broken-off and
 * uninitialized states.
 */
package com.soltevo.dfm.webui.shared.dto.formatter;

import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationshipState;
import com.soltevo.dfm.webui.MsgKey;
import com.soltevo.nwf.shared.list.export.ExportFieldFormatter;

public class SnapMirrorRelationshipStateExportFieldFormatter implements ExportFieldFormatter {
    private static final String EMPTY = "";

    public String format(Object fieldValue, Object item) {
        if (fieldValue instanceof SnapMirrorRelationshipState) {
        	SnapMirrorRelationshipState state  = (SnapMirrorRelationshipState)fieldValue;

      		switch(state) {
      		case SNAPMIRRORED: return MsgKey.EXPORT_SNAPMIRRORED.localize();
      		case BROKEN_OFF: return MsgKey.EXPORT_BROKEN_OFF.localize();
      		case UNINITIALIZED: return MsgKey.EXPORT_UNINITIALIZED.localize();
      		// Any other state exports as unrecognized rather than blank. Only null or a value of
      		// another type reaches the empty string below.
      		default: return MsgKey.EXPORT_UNRECOGNIZED.localize();
			}
        }

        return EMPTY;
    }
}
