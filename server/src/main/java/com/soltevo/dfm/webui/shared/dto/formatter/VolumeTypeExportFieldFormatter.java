/*
 * Maps a VolumeType to localized export text: RW gets the read-write label, DC data cache, DP data
 * protection, LS load sharing and TMP temporary.
 */
package com.soltevo.dfm.webui.shared.dto.formatter;

import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeType;
import com.soltevo.dfm.webui.MsgKey;
import com.soltevo.nwf.shared.list.export.ExportFieldFormatter;

public class VolumeTypeExportFieldFormatter implements ExportFieldFormatter {
    private static final String EMPTY = "";

    public String format(Object fieldValue, Object item) {
        if (fieldValue instanceof VolumeType) {
        	VolumeType volumeType  = (VolumeType)fieldValue;

      		switch(volumeType) {
      		case RW: return MsgKey.EXPORT_READ_WRITE.localize();
      		case DC: return MsgKey.EXPORT_DATA_CACHE.localize();
      		case DP: return MsgKey.EXPORT_DATA_PROTECTION.localize();
      		case LS: return MsgKey.EXPORT_LOAD_SHARING.localize();
      		case TMP: return MsgKey.EXPORT_TEMPORARY.localize();
      		// Other types export as unrecognized, while null and non-VolumeType values give an
      		// empty string.
      		default: return MsgKey.EXPORT_UNRECOGNIZED.localize();
            }
        }

        return EMPTY;
    }
}
