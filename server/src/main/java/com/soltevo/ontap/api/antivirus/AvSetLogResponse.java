/*
 * Carries no output fields, so it only marks that the call completed, and equality depends on type
 * alone.
 */
package com.soltevo.ontap.api.antivirus;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Response of "av-set-log".
 */
@Api("av-set-log")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
public class AvSetLogResponse implements APIResponse<AvSetLogRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof AvSetLogResponse)) {
			return false;
		}
		// With nothing appended the builder stays true, so any two instances of this type, or of a
		// subclass, are equal.
		return new EqualsBuilder().isEquals();
	}

	@Override
	public int hashCode() {
		// Nothing is appended, so every instance gets the same hash, which matches equals.
		return new HashCodeBuilder()
			.toHashCode();
	}
}
