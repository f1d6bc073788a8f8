/*
 * Input-free request for test-password-set, typed by its generic parameter to expect a
 * TestPasswordSetResponse. It carries no fields, so its instances are interchangeable.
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
 * Request of "test-password-set".
 */
@Api("test-password-set")
@Status(StatusEnum.UNSUPPORTED)
public class TestPasswordSetRequest implements APIRequest<TestPasswordSetResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof TestPasswordSetRequest)) {
			return false;
		}
		// No field is appended, so the result is always true after the instanceof test.
		return new EqualsBuilder().isEquals();
	}

	@Override
	public int hashCode() {
		// Yields 17 for every instance because nothing is appended to the builder.
		return new HashCodeBuilder()
			.toHashCode();
	}
}
