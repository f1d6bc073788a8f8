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

/**
 * Start of an iteration: reports the total record count and the tag that later calls must send.
 */
@Api("test-iter-start")
@Status(StatusEnum.UNSUPPORTED)
public class TestIterStartResponse implements IterStartAPIResponse<TestIterStartRequest>, Serializable {
	private static final long serialVersionUID = 1L;
	
    /**
     * Total count for the whole iteration, not for a single next page.
     */
    private Integer records;
	
	/**
	 * Sets the records.
	 *
	 * @param records The total number of testinfos objects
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
	 * @param records The total number of testinfos objects
	 * @return TestIterStartResponse
	 */
	public TestIterStartResponse withRecords(Integer records) {
		this.records = records;
		return this;
	}


    /**
     * Key to the server-side iteration; the next and end requests built below copy it as is.
     */
    private String tag;
	
	/**
	 * Sets the tag.
	 *
	 * @param tag Tag to use for subsequent test-iter-next and test-iter-end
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
	 * @param tag Tag to use for subsequent test-iter-next and test-iter-end
	 * @return TestIterStartResponse
	 */
	public TestIterStartResponse withTag(String tag) {
		this.tag = tag;
		return this;
	}



	@Override
	public boolean equals(Object obj) {
		if(obj == this) return true;
		if(!(obj instanceof TestIterStartResponse)) return false;
		
		TestIterStartResponse that = (TestIterStartResponse) obj;
		return new EqualsBuilder()
			.append(this.records, that.records)
			.append(this.tag, that.tag)
			.isEquals();
	}
	
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.records)
			.append(this.tag)
			.toHashCode();
	}
	
	/**
	 * Builds the first next request with only the tag; callers set maximum themselves if they want
	 * a page size.
	 */
	@Override
	public IterNextAPIRequest<?> createIterNextRequest() {
		return new TestIterNextRequest()
			.withTag(tag);
	}
	
	/**
	 * End request for the same tag; send it once the iteration is done, whether or not every page
	 * was read.
	 */
	@Override
	public IterEndAPIRequest<?> createIterEndRequest() {
		return new TestIterEndRequest()
			.withTag(tag);
	}
}
