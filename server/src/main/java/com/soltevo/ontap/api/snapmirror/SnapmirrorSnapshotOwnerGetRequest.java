/*
 * Holds the three inputs of the snapmirror-snapshot-owner-get call, typed snapshot-id, volume-name
 * and vserver-name, none of them tagged @Optional. It is paired through APIRequest with
 * SnapmirrorSnapshotOwnerGetResponse, whose list of owner names is the output, and it declares the
 * same two families and error codes as that response. Each input has an annotated setter, a getter
 * and a chaining with-method.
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
 * The SnapmirrorSnapshotOwnerGet class represents the input
 * {@link SnapmirrorSnapshotOwnerGetRequest} object class of
 * snapmirror-snapshot-owner-get API
 * 
*/
@Api("snapmirror-snapshot-owner-get")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINVALIDINPUTERROR", "EOBJECTNOTFOUND"})
public class SnapmirrorSnapshotOwnerGetRequest implements APIRequest<SnapmirrorSnapshotOwnerGetResponse>, Serializable {
	// Kept fixed; changing it breaks reading previously serialized requests.
	private static final long	serialVersionUID	= 1L;

	private String				snapshot;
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

	// Writes the same field as setSnapshot and returns this, as every with-method here does.
	public SnapmirrorSnapshotOwnerGetRequest withSnapshot(String snapshot) {
		this.snapshot = snapshot;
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

	public SnapmirrorSnapshotOwnerGetRequest withVolume(String volume) {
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

	public SnapmirrorSnapshotOwnerGetRequest withVserver(String vserver) {
		this.vserver = vserver;
		return this;
	}

	// The same reference gives true, and null or a non-instance gives false. Otherwise snapshot,
	// volume and vserver are compared pairwise with null-safe equals.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof SnapmirrorSnapshotOwnerGetRequest)) {
			return false;
		}
		SnapmirrorSnapshotOwnerGetRequest that = (SnapmirrorSnapshotOwnerGetRequest) obj;
		return new EqualsBuilder().append(this.snapshot, that.snapshot).append(this.volume, that.volume).append(this.vserver, that.vserver).isEquals();
	}

	// Covers the same three fields as equals. Since each null appends 0, an empty request hashes
	// to 17 times 37 cubed, which is 861101.
	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.snapshot).append(this.volume).append(this.vserver).toHashCode();
	}
}
