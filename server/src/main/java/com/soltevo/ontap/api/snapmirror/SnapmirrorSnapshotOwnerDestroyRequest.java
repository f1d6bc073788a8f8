/*
 * Holds the four inputs of the snapmirror-snapshot-owner-destroy call, typed snapshot-id,
 * snapshot-owner-name, volume-name and vserver-name, with only the owner name tagged @Optional. It
 * is paired through APIRequest with SnapmirrorSnapshotOwnerDestroyResponse, which carries the same
 * @Errno list, including EOBJECTNOTFOUND. Each input has an annotated setter, a getter and a
 * chaining with-method.
 */
package com.soltevo.ontap.api.snapmirror;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The SnapmirrorSnapshotOwnerDestroy class represents the input
 * {@link SnapmirrorSnapshotOwnerDestroyRequest} object class of
 * snapmirror-snapshot-owner-destroy API
 * 
 *
 */

@Api("snapmirror-snapshot-owner-destroy")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND", "EOPNOTSUPPORTED"})
public class SnapmirrorSnapshotOwnerDestroyRequest implements APIRequest<SnapmirrorSnapshotOwnerDestroyResponse>, Serializable {
	// Kept fixed; changing it breaks reading previously serialized requests.
	private static final long	serialVersionUID	= 1L;

	private String				snapshot;
	// Left null when not set; its setter is the only one of the four tagged @Optional.
	private String				snapshotOwnerName;
	private String				volume;
	private String				vserver;

	@Input("snapshot")
	@Type("snapshot-id")
	public void setSnapshot(String snapshot) {
		this.snapshot = snapshot;
	}

	public String getSnapshot() {
		return snapshot;
	}

	// Writes the field and returns this so that calls chain, as every with-method here does.
	public SnapmirrorSnapshotOwnerDestroyRequest withSnapshot(String snapshot) {
		this.snapshot = snapshot;
		return this;
	}

	@Input("snapshot-owner-name")
	@Type("snapshot-owner-name")
	@Optional
	public void setSnapshotOwnerName(String snapshotOwnerName) {
		this.snapshotOwnerName = snapshotOwnerName;
	}

	public String getSnapshotOwnerName() {
		return snapshotOwnerName;
	}

	public SnapmirrorSnapshotOwnerDestroyRequest withSnapshotOwnerName(String snapshotOwnerName) {
		this.snapshotOwnerName = snapshotOwnerName;
		return this;
	}

	@Input("volume")
	@Type("volume-name")
	public void setVolume(String volume) {
		this.volume = volume;
	}

	public String getVolume() {
		return volume;
	}

	public SnapmirrorSnapshotOwnerDestroyRequest withVolume(String volume) {
		this.volume = volume;
		return this;
	}

	@Input("vserver")
	@Type("vserver-name")
	public void setVserver(String vserver) {
		this.vserver = vserver;
	}

	public String getVserver() {
		return vserver;
	}

	public SnapmirrorSnapshotOwnerDestroyRequest withVserver(String vserver) {
		this.vserver = vserver;
		return this;
	}

	// True for the same reference and false for null or a non-instance. Otherwise the four fields
	// are compared pairwise, so a request with a null owner name does not equal one that names an
	// owner, even when the other three fields match.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof SnapmirrorSnapshotOwnerDestroyRequest)) {
			return false;
		}
		SnapmirrorSnapshotOwnerDestroyRequest that = (SnapmirrorSnapshotOwnerDestroyRequest) obj;
		return new EqualsBuilder().append(this.snapshot, that.snapshot).append(this.snapshotOwnerName, that.snapshotOwnerName).append(this.volume, that.volume).append(this.vserver, that.vserver).isEquals();
	}

	// Covers the same four fields as equals. Since each null appends 0, a request with every field
	// null hashes to 17 times 37 to the fourth power, which is 31860737.
	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.snapshot).append(this.snapshotOwnerName).append(this.volume).append(this.vserver).toHashCode();
	}

}
