/*
 * Holds the two inputs of the snapshot-set-reserve call, a volume name and a percentage, as a
 * mutable bean. The APIRequest type parameter links it to SnapshotSetReserveResponse. Neither
 * input carries the Optional marker that other requests in this package use, and equals and
 * hashCode cover both fields.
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

@Api("snapshot-set-reserve")
@Family({"ontap-c","ontap-vserver","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAGGRRELOCATING","EINVALIDINPUTERROR","EOBJECTNOTFOUND","EONTAPI_ENOSPC","EOPNOTSUPPORTED","EVOLUMEBUSY","EVOLUMECREATING","EVOLUMEDOESNOTEXIST","EVOLUMENOTONLINE","EVSERVERNOTFOUND","EVSERVER_OP_NOT_ALLOWED"})
public class SnapshotSetReserveRequest implements APIRequest<SnapshotSetReserveResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	// The percentage is a boxed Long, so an unset value stays null instead of defaulting to 0. The
	// annotations declare only an integer type, with no range.
	@Input(value="percentage")
	@Type("integer")
	public void setPercentage(Long percentage) { this.percentage = percentage; }
	public Long getPercentage() { return this.percentage; }
	// Mutates and returns this instance, which allows chains such as
	// request.withVolume(...).withPercentage(...).
	public SnapshotSetReserveRequest withPercentage(Long percentage) {
		this.percentage = percentage;
		return this;
	}
	private Long percentage;

	@Input(value="volume")
	@Type("string")
	public void setVolume(String volume) { this.volume = volume; }
	public String getVolume() { return this.volume; }
	public SnapshotSetReserveRequest withVolume(String volume) {
		this.volume = volume;
		return this;
	}
	private String volume;

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof SnapshotSetReserveRequest))
			return false;
		SnapshotSetReserveRequest rhs = (SnapshotSetReserveRequest) obj;
		// Fields are compared in the same order they are hashed below. A request for 20 percent
		// and one for 25 percent on the same volume are unequal.
		return new EqualsBuilder()
			.append(this.percentage, rhs.percentage)
			.append(this.volume, rhs.volume)
		.isEquals();
	}

	// Setters mutate these fields, so changing one after the request is placed in a hash-based
	// collection changes its hash and can make it unfindable there.
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.percentage)
			.append(this.volume)
		.toHashCode();
	}

}
