/*
 * Holds the two inputs of the snapmirror-snapshot-owner-get-snapshots call, typed volume-name and
 * vserver-name, neither tagged @Optional. It is paired through APIRequest with
 * SnapmirrorSnapshotOwnerGetSnapshotsResponse. Each input has an annotated setter, a getter and a
 * with-method that returns this for chaining.
 */
package com.soltevo.ontap.api.snapmirror;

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
 * The SnapmirrorSnapshotOwnerGetSnapshots class represents the input
 * {@link SnapmirrorSnapshotOwnerGetSnapshotsRequest} object class of
 * snapmirror-snapshot-owner-get-snapshots API
 * 
*/

@Api("snapmirror-snapshot-owner-get-snapshots")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINVALIDINPUTERROR", "EOBJECTNOTFOUND"})
public class SnapmirrorSnapshotOwnerGetSnapshotsRequest implements APIRequest<SnapmirrorSnapshotOwnerGetSnapshotsResponse>, Serializable {
	// Kept fixed; changing it breaks reading previously serialized requests.
	private static final long	serialVersionUID	= 1L;

	private String				volume;
	private String				vserver;

	@Input("volume")
	@Type("volume-name")
	public void setVolume(String volume) {
		this.volume = volume;
	}

	public String getVolume() {
		return volume;
	}

	// Writes the same field as setVolume and returns this. For example, new
	// SnapmirrorSnapshotOwnerGetSnapshotsRequest().withVolume(v).withVserver(s) sets both fields
	// in one expression.
	public SnapmirrorSnapshotOwnerGetSnapshotsRequest withVolume(String volume) {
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

	public SnapmirrorSnapshotOwnerGetSnapshotsRequest withVserver(String vserver) {
		this.vserver = vserver;
		return this;
	}

	// True for the same reference and false for null or a non-instance; otherwise volume and
	// vserver are compared with null-safe equals.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof SnapmirrorSnapshotOwnerGetSnapshotsRequest)) {
			return false;
		}
		SnapmirrorSnapshotOwnerGetSnapshotsRequest that = (SnapmirrorSnapshotOwnerGetSnapshotsRequest) obj;
		return new EqualsBuilder().append(this.volume, that.volume).append(this.vserver, that.vserver).isEquals();
	}

	// Appends volume then vserver, like equals. With both fields null, each appends 0, giving 17
	// times 37 times 37, which is 23273.
	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.volume).append(this.vserver).toHashCode();
	}

}
