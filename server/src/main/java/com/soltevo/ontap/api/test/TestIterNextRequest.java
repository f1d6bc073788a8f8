package com.soltevo.ontap.api.test;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.IterNextAPIRequest;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Request half of test-iter-next, answered by TestIterNextResponse.
 */
@Api("test-iter-next")
@Status(StatusEnum.UNSUPPORTED)
public class TestIterNextRequest implements IterNextAPIRequest<TestIterNextResponse>, Serializable {
	private static final long serialVersionUID = 1L;
	
    /**
     * Upper bound for one page of records; null leaves the value unset on the request.
     */
    private Integer maximum;
	
	/**
	 * Sets the maximum.
	 *
	 * @param maximum The maximum number of records to return in this call.
	 */
	@Input("maximum")
	@Type("integer")
	public void setMaximum(Integer maximum) {
		this.maximum = maximum;
	}
	
	/**
	 * Returns the maximum.
	 *
	 * @return the maximum
	 */
	public Integer getMaximum() {
		return this.maximum;
	}
	
	/**
	 * Sets the maximum.
	 *
	 * @param maximum The maximum number of records to return in this call.
	 * @return TestIterNextRequest
	 */
	public TestIterNextRequest withMaximum(Integer maximum) {
		this.maximum = maximum;
		return this;
	}


    /**
     * Must repeat the tag from the start or a previous next response; createIterNextRequest on the
     * start response fills it in.
     */
    private String tag;
	
	/**
	 * Sets the tag.
	 *
	 * @param tag Tag from a previous test-iter-next or test-iter-start response
	 */
	@Input("tag")
	@Type("string")
	public void setTag(String tag) {
		this.tag = tag;
	}
	
	/**
	 * Returns the tag.
	 *
	 * @return the tag
	 */
	public String getTag() {
		return this.tag;
	}
	
	/**
	 * Sets the tag.
	 *
	 * @param tag Tag from a previous test-iter-next or test-iter-start response
	 * @return TestIterNextRequest
	 */
	public TestIterNextRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}



	/**
	 * Two requests for the same tag but a different maximum are not equal.
	 */
	@Override
	public boolean equals(Object obj) {
		if(obj == this) return true;
		if(!(obj instanceof TestIterNextRequest)) return false;
		
		TestIterNextRequest that = (TestIterNextRequest) obj;
		return new EqualsBuilder()
			.append(this.maximum, that.maximum)
			.append(this.tag, that.tag)
			.isEquals();
	}
	
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.maximum)
			.append(this.tag)
			.toHashCode();
	}
}
