/*
 * Holds the output of the storage-transition-commit-get-iter call: a list of commit status
 * records, a next-tag string and a record count. It implements the generic get-iter response
 * contract for the matching request and status types. Each output has a setter, a getter and a
 * with-method that returns this object for chaining. The list also has a varargs with-method.
 * equals and hashCode cover all three fields.
 */
package com.soltevo.ontap.api.storagetransition;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.GetIterAPIResponse;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("storage-transition-commit-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno("EINTERNALERROR")
public class StorageTransitionCommitGetIterResponse implements GetIterAPIResponse<StorageTransitionCommitGetIterRequest, StorageTransitionCommitStatusInfo>, Serializable{

	private static final long serialVersionUID = 1L;
	 
	private List<StorageTransitionCommitStatusInfo> attributesList;
	private String nextTag;
	private Integer numRecords;
	
	@Output("attributes-list")
	@Type("storage-transition-commit-status-info[]")
	@Optional
	public void setAttributesList(List<StorageTransitionCommitStatusInfo> attributesList) {
		this.attributesList = attributesList;
	}
	public List<StorageTransitionCommitStatusInfo> getAttributesList() {
		return this.attributesList;
	}
	/**
	 * Stores the given list reference itself, not a copy. Any later change the caller makes to
	 * that list shows up in this response.
	 */
	public StorageTransitionCommitGetIterResponse withAttributesList(List<StorageTransitionCommitStatusInfo> attributesList) {
		this.attributesList = attributesList;
		return this;
	}
	/**
	 * Copies the arguments into a new, resizable ArrayList, so the stored list does not share
	 * storage with the array. Calling it with no arguments stores an empty list. Passing a null
	 * array makes Arrays.asList throw NullPointerException.
	 */
	public StorageTransitionCommitGetIterResponse withAttributesList(StorageTransitionCommitStatusInfo... attributesList) {
		this.attributesList = new ArrayList<>(Arrays.asList(attributesList));
		return this;
	}
	
	@Output("next-tag")
	@Type("string")
	@Optional
	public void setNextTag(String nextTag) {
		this.nextTag = nextTag;
	}
	public String getNextTag() {
		return this.nextTag;
	}
	public StorageTransitionCommitGetIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}
	
	@Output("num-records")
	@Type("integer")
	@Range(min = "0", max = "2^32-1")
	public void setNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
	}
	public Integer getNumRecords() {
		return this.numRecords;
	}
	public StorageTransitionCommitGetIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}

	/**
	 * List equality depends on order, so the same records in a different order make two responses
	 * unequal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof StorageTransitionCommitGetIterResponse))
			return false;
		StorageTransitionCommitGetIterResponse that = (StorageTransitionCommitGetIterResponse) obj;
		return new EqualsBuilder().append(this.attributesList, that.attributesList)
			.append(this.nextTag, that.nextTag)
			.append(this.numRecords, that.numRecords)
			.isEquals();
	}
	
	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.attributesList)
			.append(this.nextTag)
			.append(this.numRecords)
			.toHashCode();
	}
}
