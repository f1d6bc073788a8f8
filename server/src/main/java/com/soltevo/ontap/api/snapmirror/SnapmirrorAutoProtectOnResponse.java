/*
 * Represents the reply to snapmirror-auto-protect-on, which has no output elements. It is bound to
 * its request type through the generic parameter.
 */
package com.soltevo.ontap.api.snapmirror;

import com.soltevo.common.zapi.annotation.APIResponse;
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
public class SnapmirrorAutoProtectOnResponse implements APIResponse<SnapmirrorAutoProtectOnRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if ((obj instanceof SnapmirrorAutoProtectOnResponse) == false) {
			return false;
		}
		// With no state to compare, every instance of this type or a subclass equals every other.
		return true;
	}

	@Override
	public int hashCode() {
		// All instances share a single constant hash because nothing is appended, which keeps it
		// in line with equals.
		return new HashCodeBuilder().toHashCode();
	}

}
