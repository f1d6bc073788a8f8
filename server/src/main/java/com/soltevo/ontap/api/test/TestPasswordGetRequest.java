/*
 * Input-free request for test-password-get whose generic parameter fixes the reply type as
 * TestPasswordGetResponse. Since it holds no state, every instance equals every other.
 */
package com.soltevo.ontap.api.test;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Request of "test-password-get".
 */
@Api("test-password-get")
@Status(StatusEnum.UNSUPPORTED)
public class TestPasswordGetRequest implements APIRequest<TestPasswordGetResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof TestPasswordGetRequest)) {
			return false;
		}
		// Empty comparison: isEquals() is true once the type check passes.
		return new EqualsBuilder().isEquals();
	}

	@Override
	public int hashCode() {
		// Returns the constant 17 from the builder's defaults, so every instance shares a hash,
		// matching equals.
		return new HashCodeBuilder()
			.toHashCode();
	}
}
