/*
 * Turns a ConstituentRole into its localized export label for DATA, NAMESPACE and NS_MIRROR. Any
 * other role, any other type and null all give an empty string.
 */
package com.soltevo.dfm.webui.shared.dto.formatter;

import com.soltevo.dfm.entity.inventory.ontap.storage.ConstituentRole;
import com.soltevo.dfm.webui.MsgKey;
import com.soltevo.nwf.shared.list.export.ExportFieldFormatter;

public class ConstituentRoleExportFieldFormatter implements ExportFieldFormatter {
    private static final String EMPTY = "";

    public String format(Object fieldValue, Object item) {
        if (fieldValue instanceof ConstituentRole) {
        	ConstituentRole constituentRole = (ConstituentRole)fieldValue;

      		switch(constituentRole) {
			case DATA: return MsgKey.EXPORT_DATA.localize();
			case NAMESPACE: return MsgKey.EXPORT_NAMESPACE.localize();
			// NS_MIRROR gets its own namespace-mirror label rather than the plain namespace one.
			case NS_MIRROR: return MsgKey.EXPORT_NAMESPACE_MIRROR.localize();
			default: return EMPTY;
			}
        }

        return EMPTY;
    }
}
