/*
 * Maps a SnapMirrorTransferPriority to localized export text for normal, low or not-applicable
 * priority.
 */
package com.soltevo.dfm.webui.shared.dto.formatter;

import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorTransferPriority;
import com.soltevo.dfm.webui.MsgKey;
import com.soltevo.nwf.shared.list.export.ExportFieldFormatter;

public class SnapMirrorTransferPriorityExportFieldFormatter implements ExportFieldFormatter {
	    private static final String EMPTY = "";


	    public String format(Object fieldValue, Object item) {
	        if (fieldValue instanceof SnapMirrorTransferPriority) {
	        	SnapMirrorTransferPriority priority  = (SnapMirrorTransferPriority)fieldValue;

	      		switch(priority) {
	      		case NORMAL: return MsgKey.EXPORT_NORMAL.localize();
	      		case LOW: return MsgKey.EXPORT_LOW.localize();
	      		case NOT_APPLICABLE: return MsgKey.EXPORT_NOT_APPLICABLE.localize();
	      		// NOT_APPLICABLE has its own label, so the unrecognized label covers only
	      		// constants outside the three listed. Null and other types give an empty string.
	      		default: return MsgKey.EXPORT_UNRECOGNIZED.localize();
	            }
	        }

	        return EMPTY;
	    }
}
