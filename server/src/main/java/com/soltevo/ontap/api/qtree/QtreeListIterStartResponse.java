/*
 * Holds the output of qtree-list-iter-start: a records count and the tag naming the opened
 * iterator. The two factory methods turn that tag into the follow-up requests. A caller starts,
 * fetches batches with requests from createIterNextRequest and closes with the one from
 * createIterEndRequest, each carrying the same tag.
 */
package com.soltevo.ontap.api.qtree;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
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
 * Initialize a qtree list iterator
 */
@Api("qtree-list-iter-start")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EQTREE_OPLOCK_GET_FAILED", "EQTREE_SECURITY_GET_FAILED", "EVOLUMEBUSY", "EVOLUMEDOESNOTEXIST"})
public class QtreeListIterStartResponse implements IterStartAPIResponse<QtreeListIterStartRequest>, Serializable {
	
	private static final long serialVersionUID = 1L;

	private Integer records;
	
	// Iterator handle copied into both derived requests; if it is still null, those requests carry
	// a null tag.
	private String tag;

	public QtreeListIterStartResponse() {
	}


		@Output("records")
	@Type("integer")
	
	public void setRecords(Integer records) {
		this.records = records;
	}
	
	public Integer getRecords() {
		return this.records;
	}
	
	public QtreeListIterStartResponse withRecords(Integer records) {
		this.records = records;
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
	
	public QtreeListIterStartResponse withTag(String tag) {
		this.tag = tag;
		return this;
	}

		@Override
		public boolean equals(Object obj) {
			if (obj == this) {
				return true;
			}
			
			if (obj instanceof QtreeListIterStartResponse == false) {
				return false;
			}
			
			QtreeListIterStartResponse other = (QtreeListIterStartResponse)obj;
			return new EqualsBuilder()
				.append(this.records, other.records)
				.append(this.tag, other.tag)
					.isEquals();
		}

			@Override
	public int hashCode() {
		return new HashCodeBuilder()
				.append(this.records)
				.append(this.tag)
				.toHashCode();
	}

	// Builds a next request carrying only the tag and leaves maximum null. The declared return
	// type hides withMaximum, so setting it needs a cast to QtreeListIterNextRequest.
	public IterNextAPIRequest<?> createIterNextRequest() {
		return new QtreeListIterNextRequest().withTag(tag);
	}
	// Builds the request that closes the iterator, reusing the same tag, and returns a new object
	// on each call.
	public IterEndAPIRequest<?> createIterEndRequest() {
		return new QtreeListIterEndRequest().withTag(tag);
	}
}
