/*
 * Maps a SnapMirrorRelationshipType to a localized SnapMirror or SnapVault export label.
 */
package com.soltevo.dfm.webui.shared.dto.formatter;

import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationshipType;
import com.soltevo.dfm.webui.MsgKey;
import com.soltevo.nwf.shared.list.export.ExportFieldFormatter;

public class SnapMirrorRelationshipTypeExportFieldFormatter implements ExportFieldFormatter {
    private static final String EMPTY = "";

    public String format(Object fieldValue, Object item) {
        if (fieldValue instanceof SnapMirrorRelationshipType) {
        	SnapMirrorRelationshipType snapMirrorRelationshipType  = (SnapMirrorRelationshipType)fieldValue;

      		switch(snapMirrorRelationshipType) {
      		// DATA_PROTECTION and EXTENDED_DATA_PROTECTION both export as the same SnapMirror
      		// label, while VAULT has its own.
      		case DATA_PROTECTION: return MsgKey.EXPORT_SNAP_MIRROR.localize();
      		case EXTENDED_DATA_PROTECTION: return MsgKey.EXPORT_SNAP_MIRROR.localize();
      		case VAULT: return MsgKey.EXPORT_SNAP_VAULT.localize();
      		// Unlisted types show the unrecognized label. Null or values of other classes get an
      		// empty string.
      		default: return MsgKey.EXPORT_UNRECOGNIZED.localize();
            }
        }

        return EMPTY;
    }
}
