/*
 * Stands as the empty, typed result of snapmirror-snapshot-owner-destroy, paired with
 * SnapmirrorSnapshotOwnerDestroyRequest and carrying the same @Errno list. Having no fields, all
 * instances compare equal and share one hash code.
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
 * The SnapmirrorSnapshotOwnerDestroy class represents the output
 * {@link SnapmirrorSnapshotOwnerDestroyResponse} object class of
 * snapmirror-snapshot-owner-destroy API
 * 
 *
 */

@Api("snapmirror-snapshot-owner-destroy")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND", "EOPNOTSUPPORTED"})
public class SnapmirrorSnapshotOwnerDestroyResponse implements APIResponse<SnapmirrorSnapshotOwnerDestroyRequest>, Serializable {
	private static final long	serialVersionUID	= 1L;

	// Gives false only for null or another type; any other instance counts as equal.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof SnapmirrorSnapshotOwnerDestroyResponse)) {
			return false;
		}
		// There is nothing specific to compare for
		// SnapmirrorSnapshotOwnerDestroyResponse
		return true;
	}

	// With nothing appended, HashCodeBuilder returns its initial value 17, so every instance
	// hashes to 17, matching equals.
	@Override
	public int hashCode() {
		return new HashCodeBuilder().toHashCode();
	}

}
