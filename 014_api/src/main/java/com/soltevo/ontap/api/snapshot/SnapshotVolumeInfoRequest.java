/*
 * Describes the single input of the snapshot-volume-info call as a mutable bean. It holds a volume
 * name, set by a plain setter or a chaining with-method. Equality covers only that name. The
 * APIRequest type parameter ties it to SnapshotVolumeInfoResponse.
 */
package com.soltevo.ontap.api.snapshot;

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

@Api("snapshot-volume-info")
@Family({"ontap-c","ontap-vserver","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAGGRRELOCATING","EOPNOTSUPPORTED","EVOLUMEBUSY","EVOLUMEDOESNOTEXIST","EVOLUMEOFFLINE","EVOL_RESTRICTED","EVSERVERNOTFOUND","E_VOLUME_INACCESSIBLE"})
public class SnapshotVolumeInfoRequest implements APIRequest<SnapshotVolumeInfoResponse>, Serializable {

	// The serialVersionUID is fixed so serialized instances stay readable while the field layout
	// is unchanged.
	private static final long serialVersionUID = 1L;

	@Input(value="volume")
	@Type("string")
	public void setVolume(String volume) { this.volume = volume; }
	public String getVolume() { return this.volume; }
	// Sets the field on this same instance and returns it, so calls can be chained; nothing is
	// copied.
	public SnapshotVolumeInfoRequest withVolume(String volume) {
		this.volume = volume;
		return this;
	}
	private String volume;

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		// This check also rejects null, since instanceof is false for null. Two requests whose
		// volumes are both null compare equal.
		if (!(obj instanceof SnapshotVolumeInfoRequest))
			return false;
		SnapshotVolumeInfoRequest rhs = (SnapshotVolumeInfoRequest) obj;
		return new EqualsBuilder()
			.append(this.volume, rhs.volume)
		.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.volume)
		.toHashCode();
	}

}
