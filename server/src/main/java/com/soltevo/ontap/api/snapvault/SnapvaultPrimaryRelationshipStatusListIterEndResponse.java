/*
 * Response body for the end of a status-list iteration. It has no fields, so it serves only to
 * pair the end request type with a response type under the same API name, families and error
 * codes.
 */
package com.soltevo.ontap.api.snapvault;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.IterEndAPIResponse;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("snapvault-primary-relationship-status-list-iter-end")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({
	"EAPILICENSE",
	"ESNAPVAULTERR",
	"ESNAPVAULTRESOURCE",
	"ESNAPVAULTSETUP",
})
public class SnapvaultPrimaryRelationshipStatusListIterEndResponse
	implements IterEndAPIResponse<SnapvaultPrimaryRelationshipStatusListIterEndRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	// There is no state to compare, so any instance of this class or a subclass equals any other.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof SnapvaultPrimaryRelationshipStatusListIterEndResponse)) {
			return false;
		}
		return true;
	}

	// Nothing is appended, so the builder returns the same constant on every call, which keeps
	// hashing consistent with equals.
	@Override
	public int hashCode() {
		return new HashCodeBuilder().toHashCode();
	}
}
