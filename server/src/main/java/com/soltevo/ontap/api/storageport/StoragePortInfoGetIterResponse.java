/*
 * Holds the outputs of the storage-port-info-get-iter call: the list of port records, a next tag
 * and a record count. The setters are bound to named output elements. Attributes-list and next-tag
 * are marked @Optional, while num-records is not. The List overload of withAttributesList keeps
 * the caller's list reference, while the varargs overload builds a new list. equals and hashCode
 * cover all three fields.
 */
package com.soltevo.ontap.api.storageport;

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

/**
 * <p>Retrieve list of Storage Ports with their Information.</p>
 */
@Api("storage-port-info-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class StoragePortInfoGetIterResponse implements GetIterAPIResponse<StoragePortInfoGetIterRequest, StoragePortInfo>,Serializable {
	private static final long serialVersionUID = 1L;
	
	//attributesList
	private List<StoragePortInfo> attributesList;
	@Output("attributes-list")
	@Type("storage-port-info[]")
	@Optional
	public void setAttributesList(List<StoragePortInfo> attributesList) {
		this.attributesList=attributesList;
	}
	public List<StoragePortInfo> getAttributesList() {
		return this.attributesList;
	}
	public StoragePortInfoGetIterResponse withAttributesList(List<StoragePortInfo> attributesList) {
		this.attributesList=attributesList;
		return this;
	}
	/**
	 * Arrays.asList only wraps the array, so copying it into an ArrayList gives a resizable list
	 * that no longer shares the caller's array. Calling withAttributesList(a, b) yields a list of
	 * size 2, and a call with no arguments yields an empty list.
	 */
	public StoragePortInfoGetIterResponse withAttributesList(StoragePortInfo...attributesList) {
		this.attributesList=new ArrayList<>(Arrays.asList(attributesList));
		return this;
	}
	
	//nextTag
	private String nextTag;
	@Output("next-tag")
	@Type("string")
	@Optional
	public void setNextTag(String nextTag) {
		this.nextTag=nextTag;
	}
	public String getNextTag() {
		return this.nextTag;
	}
	public StoragePortInfoGetIterResponse withNextTag(String nextTag) {
		this.nextTag=nextTag;
		return this;
	}
	
	//numRecords
	private Integer numRecords;
	/**
	 * Unlike max-records, whose minimum is 1, the range here starts at 0, so a count of zero is
	 * within it.
	 */
	@Output("num-records")
	@Type("integer")
	@Range(min="0",max="2^32-1")
	public void setNumRecords(Integer numRecords) {
		this.numRecords=numRecords;
	}
	public Integer getNumRecords() {
		return this.numRecords;
	}
	public StoragePortInfoGetIterResponse withNumRecords(Integer numRecords) {
		this.numRecords=numRecords;
		return this;
	}
	
	/**
	 * The lists are compared through their own equals, so two responses with the same records in a
	 * different order are not equal.
	 */
	@Override
	public boolean equals(final Object obj) {
		if(obj == this) { return true; }
		if(!(obj instanceof StoragePortInfoGetIterResponse)) { return false; }
		final StoragePortInfoGetIterResponse that = (StoragePortInfoGetIterResponse)obj;
		return new EqualsBuilder()
				.append(this.attributesList, that.attributesList)
				.append(this.nextTag, that.nextTag)
				.append(this.numRecords, that.numRecords)
				.isEquals();
	}
	
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
				.append(this.attributesList)
				.append(this.nextTag)
				.append(this.numRecords)
				.toHashCode();
	}
	
}
