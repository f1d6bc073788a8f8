/*
 * Carries the one optional clock-sync record returned for its paired request type. The field is
 * written by the annotated setter or the chaining with-method and read by the getter. Equality and
 * hashing look only at that field, so reassigning it changes both results, and an instance should
 * not be altered while it sits in a hash-based collection.
 */
package com.soltevo.ontap.api.snaplock;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Response of "snaplock-get-clock-ntp-sync": the record asked for, in the attributes element.
 * A desired-attributes template in the request limits which of its fields are filled in.
 */
@Api("snaplock-get-clock-ntp-sync")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
public class SnaplockGetClockNtpSyncResponse implements APIResponse<SnaplockGetClockNtpSyncRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Null until one of the two setters runs; the optional marking on the setter allows it to stay
	 * null.
	 */
	private SnaplockClockNtpSync attributes;

	@Output("attributes")
	@Type("snaplock-clock-ntp-sync")
	@Optional
	public void setAttributes(SnaplockClockNtpSync attributes) {
		this.attributes = attributes;
	}

	public SnaplockClockNtpSync getAttributes() {
		return this.attributes;
	}

	/**
	 * Does the same assignment as the setter but returns this instance for chaining; the record is
	 * stored by reference, not copied.
	 */
	public SnaplockGetClockNtpSyncResponse withAttributes(SnaplockClockNtpSync attributes) {
		this.attributes = attributes;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof SnaplockGetClockNtpSyncResponse)) {
			return false;
		}
		SnaplockGetClockNtpSyncResponse that = (SnaplockGetClockNtpSyncResponse) obj;
		// Both null counts as equal, and one null with one set is unequal; otherwise the record's
		// own equals decides.
		return new EqualsBuilder()
			.append(this.attributes, that.attributes)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// Seed 17 times 37 plus the record's hash: a null field gives 629, and a record hashing to
		// 5 gives 634.
		return new HashCodeBuilder()
			.append(this.attributes)
			.toHashCode();
	}
}
