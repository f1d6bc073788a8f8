package com.soltevo.ontap.api.gpo;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * This API is used to update Group Policy settings for a given Vserver.<br>
 * Updating Group Policy Objects for a given Vserver is only supported when the
 * Vserver's CIFS server is configured in Active Directory domain mode.
 */
@Api("gpo-update")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({ "E_CIFS_OPERATION_NOT_SUPPORTED_IN_REALM_MODE", "E_CIFS_OPERATION_NOT_SUPPORTED_IN_WORKGROUP_MODE" })
public class GpoUpdateResponse implements APIResponse<GpoUpdateRequest>, Serializable {

	// This response carries no fields.
	private static final long serialVersionUID = 1L;

	// With no fields, every GpoUpdateResponse equals every other one.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		} else if (!(obj instanceof GpoUpdateResponse)) {
			return false;
		}
		return true;
	}

	// With nothing appended, every instance gets the same hash code, which agrees with equals.
	@Override
	public int hashCode() {
		HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
		return hashCodeBuilder.toHashCode();
	}

}
