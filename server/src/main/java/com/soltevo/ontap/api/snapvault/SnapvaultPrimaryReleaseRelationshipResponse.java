/*
 * Reply to the release call with no output fields. It serves to pair with the release request
 * under the same API name and error codes.
 */
package com.soltevo.ontap.api.snapvault;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("snapvault-primary-release-relationship")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({
	"EAPILICENSE",
	"ESNAPVAULTBUSY",
	"ESNAPVAULTERR",
	"ESNAPVAULTRESOURCE",
	"ESNAPVAULTSETUP",
})
public class SnapvaultPrimaryReleaseRelationshipResponse
	implements APIResponse<SnapvaultPrimaryReleaseRelationshipRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	// Equal to any instance of this class or a subclass, and hashCode returns one constant to
	// match.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof SnapvaultPrimaryReleaseRelationshipResponse)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().toHashCode();
	}
}
