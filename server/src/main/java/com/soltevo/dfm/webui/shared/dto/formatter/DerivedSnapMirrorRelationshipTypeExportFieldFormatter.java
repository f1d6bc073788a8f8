/*
 * Maps a DerivedSnapMirrorRelationshipType to a localized export label that separates asynchronous
 * and synchronous kinds. A value of another type, or null, gives an empty string.
 */
package com.soltevo.dfm.webui.shared.dto.formatter;

import com.soltevo.dfm.entity.inventory.ontap.protection.DerivedSnapMirrorRelationshipType;
import com.soltevo.dfm.webui.MsgKey;
import com.soltevo.nwf.shared.list.export.ExportFieldFormatter;

public class DerivedSnapMirrorRelationshipTypeExportFieldFormatter implements ExportFieldFormatter {
    private static final String EMPTY = "";

    public String format(Object fieldValue, Object item) {
        if (fieldValue instanceof DerivedSnapMirrorRelationshipType) {
        	DerivedSnapMirrorRelationshipType snapMirrorRelationshipType  = (DerivedSnapMirrorRelationshipType)fieldValue;

      		switch(snapMirrorRelationshipType) {
      		// DATA_PROTECTION and EXTENDED_DATA_PROTECTION share the asynchronous SnapMirror
      		// label, so the export cannot tell them apart.
      		case DATA_PROTECTION: return MsgKey.EXPORT_ASYNC_SNAP_MIRROR.localize();
      		case EXTENDED_DATA_PROTECTION: return MsgKey.EXPORT_ASYNC_SNAP_MIRROR.localize();
      		case MIRROR_VAULT: return MsgKey.EXPORT_ASYNC_MIRROR_VAULT.localize();
      		case SYNC_MIRROR_STRICT: return MsgKey.EXPORT_SYNC_SNAP_MIRROR_STRICT.localize();
      		case SYNC_MIRROR: return MsgKey.EXPORT_SYNC_SNAP_MIRROR.localize();
      		case VAULT: return MsgKey.EXPORT_ASYNC_SNAP_VAULT.localize();
      		// Any constant not listed above shows as unrecognized rather than blank.
      		default: return MsgKey.EXPORT_UNRECOGNIZED.localize();
            }
        }

        return EMPTY;
    }
}
