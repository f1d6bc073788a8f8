/*
 * Carries the three size figures in a lun-get-maxsize reply, one for each snapshot-reserve case,
 * as boxed Longs. Each figure has an annotated setter, a getter and a chaining with-method.
 * Equality and hashing cover all three.
 */
package com.soltevo.ontap.api.lun;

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

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The annotations repeat the call name, families and error codes declared on LunGetMaxsizeRequest.
 */
@Api("lun-get-maxsize")
@Family({ "ontap-c", "ontap-vserver", "vfiler" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EINVALIDINPUTERROR", "EONTAPI_EINVAL", "EONTAPI_ENOENT", "EOP_DISALLOWED_VSERVER_ROOT", "EVOLUMEBUSY" })

public class LunGetMaxsizeResponse implements APIResponse<LunGetMaxsizeRequest>, Serializable {

	private static final long serialVersionUID=1L;
	
	// The field name begins with "with", so its chaining method reads
	// withWithCompleteSnapshotReserve.
	private Long withCompleteSnapshotReserve;
	
	// This field is separate from the complete-reserve figure, and the two are compared
	// independently in equals.
	private Long withSnapshotReserve;
	
	private Long withoutSnapshotReserve;

	// All three outputs lack @Optional, so they are declared as always present. Their range of 0
	// to 2^63-1 is Long's full non-negative span.
	@Output("with-complete-snapshot-reserve")
	@Type("integer")
	@Range(min = "0", max = "2^63-1")
	public void setWithCompleteSnapshotReserve(final Long value) {
		this.withCompleteSnapshotReserve = value;
	}

	public Long getWithCompleteSnapshotReserve() {
		return this.withCompleteSnapshotReserve;
	}

	// Returns this for chaining, e.g. withWithSnapshotReserve(1L).withWithoutSnapshotReserve(2L)
	// sets two of the three fields.
	public LunGetMaxsizeResponse withWithCompleteSnapshotReserve(
			final Long value) {
		this.withCompleteSnapshotReserve = value;
		return this;
	}

	@Output("with-snapshot-reserve")
	@Type("integer")
	@Range(min = "0", max = "2^63-1")
	public void setWithSnapshotReserve(final Long value) {
		this.withSnapshotReserve = value;
	}

	public Long getWithSnapshotReserve() {
		return this.withSnapshotReserve;
	}

	public LunGetMaxsizeResponse withWithSnapshotReserve(final Long value) {
		this.withSnapshotReserve = value;
		return this;
	}

	@Output("without-snapshot-reserve")
	@Type("integer")
	@Range(min = "0", max = "2^63-1")
	public void setWithoutSnapshotReserve(final Long value) {
		this.withoutSnapshotReserve = value;
	}

	public Long getWithoutSnapshotReserve() {
		return this.withoutSnapshotReserve;
	}

	public LunGetMaxsizeResponse withWithoutSnapshotReserve(final Long value) {
		this.withoutSnapshotReserve = value;
		return this;
	}

	@Override
	public boolean equals(final Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof LunGetMaxsizeResponse)) {
			return false;
		}
		// The cast is reached only after the instanceof check, so it cannot throw.
		final LunGetMaxsizeResponse rhs = (LunGetMaxsizeResponse) obj;
		// Each Long pair is compared by value through equals, not by reference. A null and 0L
		// differ.
		return new EqualsBuilder()
				.append(this.withCompleteSnapshotReserve, rhs.withCompleteSnapshotReserve)
				.append(this.withSnapshotReserve, rhs.withSnapshotReserve)
				.append(this.withoutSnapshotReserve, rhs.withoutSnapshotReserve)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// Uses the same three fields that equals uses, so equal replies hash alike.
		return new HashCodeBuilder()
				.append(this.withCompleteSnapshotReserve)
				.append(this.withSnapshotReserve)
				.append(this.withoutSnapshotReserve).toHashCode();
	}

}
