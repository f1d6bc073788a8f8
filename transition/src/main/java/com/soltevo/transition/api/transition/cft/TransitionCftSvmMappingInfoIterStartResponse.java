/*
 * Holds the result of starting an iteration over SVM mapping info: the total record count and a
 * tag that identifies the iteration for later calls. The framework fills both values through the
 * annotated setters. createIterNextRequest and createIterEndRequest then copy the stored tag into
 * the follow-up requests, so the tag has to be set before either is called. equals and hashCode
 * cover both fields.
 */
package com.soltevo.transition.api.transition.cft;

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

@Api("transition-cft-svm-mapping-info-iter-start")
@Status(StatusEnum.UNSUPPORTED)
public class TransitionCftSvmMappingInfoIterStartResponse implements IterStartAPIResponse<TransitionCftSvmMappingInfoIterStartRequest>, Serializable {
	
	/**
	 * Fixed explicitly so the serialized form does not rest on a computed class hash; changing it
	 * makes instances serialized earlier unreadable.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Kept as Integer, so null means no count was reported, which is not the same as zero.
	 */
	private Integer records;
	private String tag;

	/**
	 * The total number of records
	 */
	@Output("records")
	@Type("integer")
	public void setRecords(Integer records) {
		this.records = records;
	}

	public Integer getRecords() {
		return records;
	}

	public TransitionCftSvmMappingInfoIterStartResponse withRecords(Integer records) {
		this.records = records;
		return this;
	}

	/**
	 * The tag to next iterator call
	 */
	@Output("tag")
	@Type("string")
	public void setTag(String tag) {
		this.tag = tag;
	}

	public String getTag() {
		return tag;
	}

	public TransitionCftSvmMappingInfoIterStartResponse withTag(String tag) {
		this.tag = tag;
		return this;
	}

	@Override
	public boolean equals(Object other) {
		
		if (other == this) {
			return true;
		}
		
		if (!(other instanceof TransitionCftSvmMappingInfoIterStartResponse)) {
			return false;
		}
		
		TransitionCftSvmMappingInfoIterStartResponse rhs = ((TransitionCftSvmMappingInfoIterStartResponse) other);
		
		return new EqualsBuilder()
				.append(records, rhs.records)
				.append(tag, rhs.tag)
				.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
				.append(records)
				.append(tag)
				.toHashCode();
	}

	public IterNextAPIRequest<?> createIterNextRequest() {
		// Passes the tag as it stands; if setTag was never called, the new request carries null.
		return new TransitionCftSvmMappingInfoIterNextRequest().withTag(tag);
	}

	public IterEndAPIRequest<?> createIterEndRequest() {
		// Reuses the same tag as the next request, so one start response can both page through an
		// iteration and close it.
		return new TransitionCftSvmMappingInfoIterEndRequest().withTag(tag);
	}
}
