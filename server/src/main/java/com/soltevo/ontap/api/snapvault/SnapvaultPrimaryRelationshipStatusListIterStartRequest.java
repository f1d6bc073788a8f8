/*
 * Request that opens a status-list iteration. It takes no inputs, so its only role is to name the
 * start call and link it to its response type and the SnapvaultStatusInfo record type.
 */
package com.soltevo.ontap.api.snapvault;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.IterStartAPIRequest;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("snapvault-primary-relationship-status-list-iter-start")
@Family({"ontap-c", "ontap-d", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({
	"EAPILICENSE",
	"ESNAPVAULTERR",
	"ESNAPVAULTRESOURCE",
	"ESNAPVAULTSETUP",
})
public class SnapvaultPrimaryRelationshipStatusListIterStartRequest
	implements IterStartAPIRequest<SnapvaultPrimaryRelationshipStatusListIterStartResponse, SnapvaultStatusInfo>, Serializable {

	private static final long serialVersionUID = 1L;

	// There is no state, so all instances are equal, and hashCode returns one constant to match.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof SnapvaultPrimaryRelationshipStatusListIterStartRequest)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().toHashCode();
	}
}
