/*
 * Represents the empty reply of snapmirror-auto-protect-remove-exclude. It carries no output
 * fields, only annotations naming the call, its families and its error codes.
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

@Api("snapmirror-auto-protect-remove-exclude")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAPIMISSINGARGUMENT", "EINTERNALERROR", "EOBJECTNOTFOUND"})
public class SnapmirrorAutoProtectRemoveExcludeResponse implements APIResponse<SnapmirrorAutoProtectRemoveExcludeRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if ((obj instanceof SnapmirrorAutoProtectRemoveExcludeResponse) == false) {
			return false;
		}
		// Having no fields, any two instances of this type or a subclass are equal.
		return true;
	}

	@Override
	public int hashCode() {
		// With nothing appended, every instance receives the same constant hash, which stays
		// consistent with equals.
		return new HashCodeBuilder().toHashCode();
	}

}
