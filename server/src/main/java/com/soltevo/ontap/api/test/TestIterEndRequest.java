/*
 * Carries the single string input of test-iter-end, and its generic parameter ties it to
 * TestIterEndResponse. The tag is written by the annotated setter or the chaining withTag. It is
 * the only value compared and hashed.
 */
package com.soltevo.ontap.api.test;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.IterEndAPIRequest;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Request half of test-iter-end: ends the iteration the tag names and frees what the server holds for it.
 */
@Api("test-iter-end")
@Status(StatusEnum.UNSUPPORTED)
public class TestIterEndRequest implements IterEndAPIRequest<TestIterEndResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * May be left null; no check guards it, and equality treats two null tags as a match.
	 */
	private String tag;

	@Input("tag")
	@Type("string")
	public void setTag(String tag) {
		this.tag = tag;
	}

	public String getTag() {
		return this.tag;
	}

	/**
	 * Assigns the tag like setTag and returns this, so calls can be chained.
	 */
	public TestIterEndRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof TestIterEndRequest)) {
			return false;
		}
		TestIterEndRequest that = (TestIterEndRequest) obj;
		// Two non-null tags are compared with String.equals, so the match is exact and
		// case-sensitive.
		return new EqualsBuilder()
			.append(this.tag, that.tag)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// A null tag yields 17*37 = 629; a set tag adds its String hashCode to 629.
		return new HashCodeBuilder()
			.append(this.tag)
			.toHashCode();
	}
}
