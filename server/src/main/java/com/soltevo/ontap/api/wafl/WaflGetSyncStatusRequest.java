/*
 * Carries one sync handle as the only input of the status query, so a caller takes a
 * WaflSyncHandle from a WaflSyncResponse and sets it here with setSyncHandle or the chaining
 * withSyncHandle. Equality and hash code rest on that handle alone, and so on every field the
 * handle itself compares.
 */
package com.soltevo.ontap.api.wafl;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Returns the current status of a filesystem synchronize scan.
 */


@Api("wafl-get-sync-status")
@Family( { "ontap-d", "ontap-vserver" })
@Status(StatusEnum.PUBLIC)
@Errno( { "EINTERNALERROR", "EINVALIDINPUTERROR" })
public class WaflGetSyncStatusRequest implements APIRequest<WaflGetSyncStatusResponse>,
		Serializable {

	// Fixed at 1L; changing it makes instances serialized under the old value fail to deserialize.
	private static final long serialVersionUID = 1L;

	// Stays null until set; equals treats two requests whose handles are both null as equal.
	private WaflSyncHandle syncHandle;

	/**
	 * Specifies the handle returned by the "wafl-sync" command for which the
	 * scan status is desired.
	 */
	@Input("sync-handle")
	@Type("wafl-sync-handle")
	public void setSyncHandle(WaflSyncHandle syncHandle) {
		this.syncHandle = syncHandle;
	}

	public WaflSyncHandle getSyncHandle() {
		return syncHandle;
	}

	// Writes the same field as setSyncHandle but returns this, so creation and setup fit in one
	// expression.
	public WaflGetSyncStatusRequest withSyncHandle(WaflSyncHandle syncHandle) {
		this.syncHandle = syncHandle;
		return this;
	}

	@Override
	public boolean equals(final Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof WaflGetSyncStatusRequest)) {
			return false;
		}
		final WaflGetSyncStatusRequest rhs = ((WaflGetSyncStatusRequest) obj);
		// EqualsBuilder defers to WaflSyncHandle.equals, so two requests holding distinct handle
		// objects with the same id, volume and UUID compare equal.
		return new EqualsBuilder().append(this.syncHandle, rhs.syncHandle).isEquals();
	}

	@Override
	public int hashCode() {
		// Hashes only the handle, matching equals, so equal requests always get equal hash codes.
		return new HashCodeBuilder().append(this.syncHandle)
				.toHashCode();
	}
}
