/*
 * Output-free reply of test-iter-end, paired with TestIterEndRequest through its generic
 * parameter. Because it holds no state, all instances behave as one value.
 */
package com.soltevo.ontap.api.test;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.IterEndAPIResponse;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Response of test-iter-end; it carries no outputs.
 */
@Api("test-iter-end")
@Status(StatusEnum.UNSUPPORTED)
public class TestIterEndResponse implements IterEndAPIResponse<TestIterEndRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof TestIterEndResponse)) {
			return false;
		}
		// With no fields appended, the builder reports true, so any two instances of this class
		// compare equal.
		return new EqualsBuilder().isEquals();
	}

	@Override
	public int hashCode() {
		// No values go into the builder, so every instance hashes to its start value of 17.
		return new HashCodeBuilder()
			.toHashCode();
	}
}
