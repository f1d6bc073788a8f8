/*
 * Reply to transition-cft-lif-info-iter-start, holding a record count and the tag that names the
 * iteration. Its two factory methods turn the tag into follow-up requests: createIterNextRequest
 * builds a next request and createIterEndRequest an end request, each carrying this tag and
 * nothing else.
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

@Api("transition-cft-lif-info-iter-start")
@Status(StatusEnum.UNSUPPORTED)
public class TransitionCftLifInfoIterStartResponse implements IterStartAPIResponse<TransitionCftLifInfoIterStartRequest>, Serializable {

	private static final long serialVersionUID = 1L;
	
	private Integer records;
	/**
	 * The only value passed on to the follow-up requests; if it is null when they are built, they
	 * carry a null tag.
	 */
	private String tag;
	
	@Output("records")
	@Type("integer")
	public void setRecords(Integer records) {
		this.records = records;
	}

	public Integer getRecords() {
		return this.records;
	}

	public TransitionCftLifInfoIterStartResponse withRecords(Integer records) {
		setRecords(records);
		return this;
	}
	
	
	@Output("tag")
	@Type("string")
	public void setTag(String tag) {
		this.tag = tag;
	}

	public String getTag() {
		return this.tag;
	}

	public TransitionCftLifInfoIterStartResponse withTag(String tag) {
		setTag(tag);
		return this;
	}


	@Override
	public boolean equals(Object obj) {
		if (obj == this) 
			return true;
		if (!(obj instanceof TransitionCftLifInfoIterStartResponse)) 
			return false;
		TransitionCftLifInfoIterStartResponse rhs = ((TransitionCftLifInfoIterStartResponse) obj);
		return new EqualsBuilder().append(this.records, rhs.records).append(this.tag, rhs.tag)
				.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.records).append(this.tag).toHashCode();
	}

	public IterNextAPIRequest<?> createIterNextRequest() {
		// Reads tag at call time, so the tag must be set before this is called. maximum is left
		// null and can be set on the result after a cast to TransitionCftLifInfoIterNextRequest.
		return new TransitionCftLifInfoIterNextRequest().withTag(tag);
	}

	public IterEndAPIRequest<?> createIterEndRequest() {
		// Like the next request, this takes only the tag, read at the moment of the call.
		return new TransitionCftLifInfoIterEndRequest().withTag(tag);
	}

}
