/*
 * Carries the reply to the test-2-iter-start call: a record count and a tag, each exposed as a
 * typed output through its setter. The tag links this reply to the rest of the iteration.
 * createIterNextRequest and createIterEndRequest each build a follow-up request that carries the
 * same tag, so the tag must be set before either is called. Equality and hashing use both fields.
 */
package com.soltevo.ontap.api.test;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.IterEndAPIRequest;
import com.soltevo.common.zapi.annotation.IterNextAPIRequest;
import com.soltevo.common.zapi.annotation.IterStartAPIResponse;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("test-2-iter-start")
@Status(StatusEnum.UNSUPPORTED)
public class Test2IterStartResponse implements IterStartAPIResponse<Test2IterStartRequest>, Serializable {
	private static final long serialVersionUID = 1L;
	
    private Integer records;
	
	/**
	 * Sets the records.
	 */
	@Output("records")
	@Type("integer")
	public void setRecords(Integer records) {
		this.records = records;
	}
	
	/**
	 * Returns the records.
	 *
	 * @return the records
	 */
	public Integer getRecords() {
		return this.records;
	}
	
	/**
	 * Sets the records.
	 *
	 * @return Test2IterStartResponse
	 */
	public Test2IterStartResponse withRecords(Integer records) {
		this.records = records;
		// Returning this lets calls chain in one expression, e.g. new
		// Test2IterStartResponse().withRecords(5).withTag(t).
		return this;
	}


    private String tag;
	
	/**
	 * Sets the tag.
	 */
	@Output("tag")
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
	 * @return Test2IterStartResponse
	 */
	public Test2IterStartResponse withTag(String tag) {
		this.tag = tag;
		return this;
	}



	@Override
	public boolean equals(Object obj) {
		if(obj == this) return true;
		if(!(obj instanceof Test2IterStartResponse)) return false;
		
		Test2IterStartResponse that = (Test2IterStartResponse) obj;
		return new EqualsBuilder()
			.append(this.records, that.records)
			.append(this.tag, that.tag)
			.isEquals();
	}
	
	@Override
	public int hashCode() {
		// Uses the same fields as equals, so equal replies hash alike; with both fields null the
		// builder gives (17*37+0)*37+0 = 23273.
		return new HashCodeBuilder()
			.append(this.records)
			.append(this.tag)
			.toHashCode();
	}
	
	@Override
	public IterNextAPIRequest<?> createIterNextRequest() {
		// Copies the current tag, null if it was never set, into a fresh next request; later
		// setTag calls on this reply do not change that request.
		return new Test2IterNextRequest()
			.withTag(tag);
	}
	
	@Override
	public IterEndAPIRequest<?> createIterEndRequest() {
		return new Test2IterEndRequest()
			.withTag(tag);
	}
}
