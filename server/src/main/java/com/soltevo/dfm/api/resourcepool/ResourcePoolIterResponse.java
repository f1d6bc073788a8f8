package com.soltevo.dfm.api.resourcepool;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.IterAPIResponse;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("resource-pool-iter")
@Status(StatusEnum.PUBLIC)
@Errno({"EINVALIDINPUT", "EINVALIDTAG"})
public class ResourcePoolIterResponse implements IterAPIResponse<ResourcePoolIterRequest, ResourcePoolInfo>, Serializable {

    private static final long serialVersionUID = 1L;

	private String nextTag;
	// Records and next-tag are optional outputs, but num-records is not marked optional; records
	// can be null even when a count is present.
	private Integer numRecords;
	private List<ResourcePoolInfo> records;
	
	/** Set the next-tag to continue iteration. */
	@Output("next-tag")
	@Type("string")
	@Optional
	public void setNextTag(String nextTag) {
		this.nextTag = nextTag;
	}

	/** Get the next-tag to continue iteration. */
	public String getNextTag() {
		return this.nextTag;
	}
	
	/** Set the next-tag to continue iteration. */
	@Override
	public ResourcePoolIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}
	
	/** Set the number of records. */
	@Output("num-records")
	@Type("integer")
	public void setNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
	}

	/** Get the number of records. */
	public Integer getNumRecords() {
		return this.numRecords;
	}
	
	/** Set the number of records. */
	@Override
	public ResourcePoolIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}
	
	/** Set the resource pools found with this call to the iterator. */
	@Output("records")
	@Type("resource-pool-info[]")
	@Optional
	public void setRecords(List<ResourcePoolInfo> records) {
		// Keeps the caller's list without copying it, so outside changes show up in this response.
		this.records = records;
	}

	/** Get the resource pools found with this call to the iterator. */
	public List<ResourcePoolInfo> getRecords() {
		return this.records;
	}
	
	/** Set the resource pools found with this call to the iterator. */
	@Override
	public ResourcePoolIterResponse withRecords(List<ResourcePoolInfo> records) {
		this.records = records;
		return this;
	}
	
	/** Set the resource pools found with this call to the iterator. */
	public ResourcePoolIterResponse withRecords(ResourcePoolInfo... records) {
		// Copies the varargs into a new ArrayList so the records list can be resized without
		// changing the caller's array.
		this.records = new ArrayList<ResourcePoolInfo>(Arrays.asList(records));
		return this;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		
		if (!(obj instanceof ResourcePoolIterResponse)) {
			return false;
		}
		
		final ResourcePoolIterResponse that = (ResourcePoolIterResponse) obj;

		// Two pages with the same records but different next-tag values are unequal.
		return new EqualsBuilder()
			.append(this.nextTag, that.nextTag)
			.append(this.numRecords, that.numRecords)
			.append(this.records, that.records)
			.isEquals();
	}
	
	@Override
	public int hashCode() {
		// Hashes the same three fields that equals compares.
		return new HashCodeBuilder()
			.append(this.nextTag)
			.append(this.numRecords)
			.append(this.records)
			.toHashCode();
	}
}
