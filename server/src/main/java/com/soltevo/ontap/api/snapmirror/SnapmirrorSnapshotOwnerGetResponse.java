/*
 * Holds the single output of snapmirror-snapshot-owner-get, a list of snapshot owner names, and is
 * paired with SnapmirrorSnapshotOwnerGetRequest. The list can be supplied as a List or as varargs,
 * and equals and hashCode treat it as one value.
 */
package com.soltevo.ontap.api.snapmirror;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The SnapmirrorSnapshotOwnerGet class represents the output
 * {@link SnapmirrorSnapshotOwnerGetResponse} object class of
 * snapmirror-snapshot-owner-get API
 * 
*/

@Api("snapmirror-snapshot-owner-get")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINVALIDINPUTERROR", "EOBJECTNOTFOUND"})
public class SnapmirrorSnapshotOwnerGetResponse implements APIResponse<SnapmirrorSnapshotOwnerGetRequest>, Serializable {
	private static final long	serialVersionUID	= 1L;

	// Null until set; under equals, a null list and an empty list do not match.
	private List<String>		snapshotOwnerNames;

	@Output("snapshot-owner-names")
	@Type("snapshot-owner-name[]")
	public void setSnapshotOwnerNames(List<String> snapshotOwnerNames) {
		this.snapshotOwnerNames = snapshotOwnerNames;
	}

	public List<String> getSnapshotOwnerNames() {
		return snapshotOwnerNames;
	}

	// Stores the caller's list reference itself, so any later changes the caller makes to that
	// list show through this response.
	public SnapmirrorSnapshotOwnerGetResponse withSnapshotOwnerNames(List<String> snapshotOwnerNames) {
		this.snapshotOwnerNames = snapshotOwnerNames;
		return this;
	}

	// Copies the arguments into a new ArrayList, so the result can grow, unlike a bare
	// Arrays.asList view, and later writes to the array do not reach it. Calling it with no
	// arguments gives an empty list.
	public SnapmirrorSnapshotOwnerGetResponse withSnapshotOwnerNames(String... snapshotOwnerNames) {
		this.snapshotOwnerNames = new ArrayList<String>(Arrays.asList(snapshotOwnerNames));
		return this;
	}

	// Compares the lists with List.equals, which is order-sensitive: a list of a then b does not
	// match a list of b then a.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof SnapmirrorSnapshotOwnerGetResponse)) {
			return false;
		}
		SnapmirrorSnapshotOwnerGetResponse that = (SnapmirrorSnapshotOwnerGetResponse) obj;
		return new EqualsBuilder().append(this.snapshotOwnerNames, that.snapshotOwnerNames).isEquals();
	}

	@Override
	public int hashCode() {
		// Uses the list's own hashCode, so lists that are equal element by element give the same
		// result.
		return new HashCodeBuilder().append(this.snapshotOwnerNames).toHashCode();
	}

}
