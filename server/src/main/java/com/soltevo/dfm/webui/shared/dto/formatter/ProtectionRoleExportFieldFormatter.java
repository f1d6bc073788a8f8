/*
 * Maps each ProtectionRole to localized export text: unprotected, protected, destination or not
 * applicable.
 */
package com.soltevo.dfm.webui.shared.dto.formatter;

import com.soltevo.dfm.webui.MsgKey;
import com.soltevo.dfm.webui.shared.dto.storage.VolumeLiveListDto.ProtectionRole;
import com.soltevo.nwf.shared.list.export.ExportFieldFormatter;

public class ProtectionRoleExportFieldFormatter implements ExportFieldFormatter {
    private static final String EMPTY = "";

    public String format(Object fieldValue, Object item) {
        if (fieldValue instanceof ProtectionRole) {
        	ProtectionRole protectionRole  = (ProtectionRole)fieldValue;

      		switch(protectionRole) {
      		case UNPROTECTED: return MsgKey.EXPORT_PROTECTION_ROLE_UNPROTECTED.localize();
      		case PROTECTED: return MsgKey.EXPORT_PROTECTION_ROLE_PROTECTED.localize();
      		case DESTINATION: return MsgKey.EXPORT_PROTECTION_ROLE_DESTINATION.localize();
      		case NOT_APPLICABLE: return MsgKey.EXPORT_PROTECTION_ROLE_NOT_APPLICABLE.localize();
      		// A role outside the four listed cases exports as an empty string, the same as null or
      		// a non-ProtectionRole value, rather than as unrecognized.
      		default: return EMPTY;
            }
        }

        return EMPTY;
    }
}
