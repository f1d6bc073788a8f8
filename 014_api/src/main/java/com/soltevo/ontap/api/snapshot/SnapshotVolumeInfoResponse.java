/*
 * Carries the one result of the snapshot-volume-info call, the size-available figure, as a mutable
 * bean. The APIResponse type parameter pairs it with SnapshotVolumeInfoRequest. A setter, a getter
 * and a chaining with-method share the one field, and equals and hashCode are built from that same
 * value.
 */
package com.soltevo.ontap.api.snapshot;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.math.BigInteger;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("snapshot-volume-info")
@Family({"ontap-c","ontap-vserver","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAGGRRELOCATING","EOPNOTSUPPORTED","EVOLUMEBUSY","EVOLUMEDOESNOTEXIST","EVOLUMEOFFLINE","EVOL_RESTRICTED","EVSERVERNOTFOUND","E_VOLUME_INACCESSIBLE"})
public class SnapshotVolumeInfoResponse implements APIResponse<SnapshotVolumeInfoRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	// BigInteger is needed because the declared range reaches 2^64-1, which is
	// 18446744073709551615 and above the long maximum of 9223372036854775807. The annotation only
	// declares the range; the setter stores whatever it is given, null included.
	@Output(value="size-available")
	@Type("integer")
	@Range(min="0", max="2^64-1")
	public void setSizeAvailable(BigInteger sizeAvailable) { this.sizeAvailable = sizeAvailable; }
	public BigInteger getSizeAvailable() { return this.sizeAvailable; }
	// Mutates and returns this instance rather than building a new response.
	public SnapshotVolumeInfoResponse withSizeAvailable(BigInteger sizeAvailable) {
		this.sizeAvailable = sizeAvailable;
		return this;
	}
	private BigInteger sizeAvailable;

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof SnapshotVolumeInfoResponse))
			return false;
		SnapshotVolumeInfoResponse rhs = (SnapshotVolumeInfoResponse) obj;
		// BigInteger equality is by numeric value, so two separately built responses that both
		// report 100 available compare equal.
		return new EqualsBuilder()
			.append(this.sizeAvailable, rhs.sizeAvailable)
		.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.sizeAvailable)
		.toHashCode();
	}

}
