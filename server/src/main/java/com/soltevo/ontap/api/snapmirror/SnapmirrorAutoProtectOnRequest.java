/*
 * Represents the snapmirror-auto-protect-on request, which sends no input elements. The call is
 * described entirely by its annotations and its paired response type.
 */
package com.soltevo.ontap.api.snapmirror;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("snapmirror-auto-protect-on")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAPIMISSINGARGUMENT", "EINTERNALERROR", "EOBJECTNOTFOUND"})
public class SnapmirrorAutoProtectOnRequest implements APIRequest<SnapmirrorAutoProtectOnResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if ((obj instanceof SnapmirrorAutoProtectOnRequest) == false) {
			return false;
		}
		// Since no fields exist, any instance of this class or a subclass is equal to any other.
		return true;
	}

	@Override
	public int hashCode() {
		// Appending nothing gives one fixed hash for all instances, which matches the always-true
		// equality above.
		return new HashCodeBuilder().toHashCode();
	}

}
