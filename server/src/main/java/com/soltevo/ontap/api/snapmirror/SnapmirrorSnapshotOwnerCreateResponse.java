/*
 * Stands as the empty, typed result of snapmirror-snapshot-owner-create, paired with
 * SnapmirrorSnapshotOwnerCreateRequest and sharing its @Errno list. Having no fields, all
 * instances compare equal and hash alike.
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

/**
 * The SnapmirrorSnapshotOwnerCreate class represents the output
 * {@link SnapmirrorSnapshotOwnerCreateResponse} object class of
 * snapmirror-snapshot-owner-create API
 * 
*/
@Api("snapmirror-snapshot-owner-create")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDNPUTERROR", "EOPNOTSUPPORTED"})
public class SnapmirrorSnapshotOwnerCreateResponse implements APIResponse<SnapmirrorSnapshotOwnerCreateRequest>, Serializable {
	private static final long serialVersionUID = 1L;
	// Gives false only for null or another type; every other instance matches.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof SnapmirrorSnapshotOwnerCreateResponse)) {
			return false;
		}
		// There is nothing specific to compare for
		// SnapmirrorSnapshotOwnerCreateResponse
		return true;
	}

	// An empty HashCodeBuilder yields its initial value 17, so every instance hashes to 17,
	// consistent with equals.
	@Override
	public int hashCode() {
		return new HashCodeBuilder().toHashCode();
	}
}
