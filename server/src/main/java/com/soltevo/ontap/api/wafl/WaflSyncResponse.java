/*
 * Holds the output of the sync call: an optional list of WaflSyncHandle values, each of which can
 * later be placed into a WaflGetSyncStatusRequest to ask about that scan. The setter and
 * withHandles(List) store the caller's list reference as given. The varargs withHandles copies its
 * arguments into a new ArrayList, so the result can grow and is detached from the passed array.
 */
package com.soltevo.ontap.api.wafl;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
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
 * Synchronizes the inode file, notifies clients on all CIFS
 * servers that a file was changed on volume, and invalidates the
 * change-log for the volume.
 * Synchronize a subset of volumes. The input file name is
 * /etc/SM_SYNC_VOLS.
 */

@Api("wafl-sync")
@Family( { "ontap-c", "ontap-d", "ontap-vserver", "vfiler" })
@Status(StatusEnum.PUBLIC)
@Errno( { "EINTERNALERROR", "EINVALIDINPUTERROR" })
public class WaflSyncResponse implements APIResponse<WaflSyncRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	// May be null; a null list and an empty list are not equal under equals.
	private List<WaflSyncHandle> handles;

	@Output("handles")
	@Type("wafl-sync-handle[]")
	@Optional
	@Family( { "ontap-d", "ontap-vserver" })
	public void setHandles(List<WaflSyncHandle> handles) {
		this.handles = handles;
	}

	public List<WaflSyncHandle> getHandles() {
		return handles;
	}

	public WaflSyncResponse withHandles(List<WaflSyncHandle> val) {
		this.handles = val;
		return this;
	}

	// Arrays.asList alone gives a fixed-size view; wrapping it allows adds. withHandles(a, b)
	// yields a two-element list, and a call with no arguments yields an empty list, not null.
	public WaflSyncResponse withHandles(WaflSyncHandle... val) {
		this.handles = new ArrayList<WaflSyncHandle>(Arrays.asList(val));
		return this;
	}

	@Override
	public boolean equals(final Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof WaflSyncResponse)) {
			return false;
		}
		final WaflSyncResponse rhs = ((WaflSyncResponse) obj);
		// List equality is element by element in order, so the same handles in a different order
		// compare unequal.
		return new EqualsBuilder().append(this.handles, rhs.handles).isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.handles)
				.toHashCode();
	}
}
