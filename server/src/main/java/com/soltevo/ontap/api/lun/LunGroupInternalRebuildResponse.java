/*
 * Stands for a lun-group-internal-rebuild reply, which carries no output fields.
 */
package com.soltevo.ontap.api.lun;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("lun-group-internal-rebuild")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({ "EAPIUNSUPPORTEDVERSION", "EINTERNALERROR", "EINVALIDINPUTERROR",
		"EVDISK_ERROR_NO_SUCH_VDISK" })

public class LunGroupInternalRebuildResponse implements APIResponse<LunGroupInternalRebuildRequest>, Serializable {

	private static final long serialVersionUID=1L;
	
	@Override
	public boolean equals(final Object obj) {
		if (obj == this) {
			return true;
		}
		// With no fields to compare, every instance of this class equals every other, and null is
		// rejected by instanceof.
		return obj instanceof LunGroupInternalRebuildResponse;
	}

	@Override
	public int hashCode() {
		// An empty HashCodeBuilder returns its starting value, 17 with the default constructor, so
		// all instances share one hash code, as their equality requires.
		return new HashCodeBuilder().toHashCode();
	}

}
