/*
 * Carries the output of the volume-storage-service-get-iter call: a list of StorageServiceInfo
 * records, a next-tag string and a record count. It is paired through GetIterAPIResponse with
 * VolumeStorageServiceGetIterRequest and the same record type. Fields are set by annotated setters
 * or chaining with-methods, and equals and hashCode cover all three.
 */
package com.soltevo.ontap.api.volume;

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

@Api("volume-storage-service-get-iter")
@Family({"ontap-cluster","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class VolumeStorageServiceGetIterResponse implements GetIterAPIResponse<VolumeStorageServiceGetIterRequest,StorageServiceInfo>, Serializable {

	private static final long serialVersionUID = 1L;

	// Held by reference when set from a List; the varargs with-method copies into a new ArrayList
	// instead.
	private List<StorageServiceInfo> attributesList;
	private String nextTag;
	private Integer numRecords;


	@Output("attributes-list")
	@Type("storage-service-info[]")
	@Optional
	public void setAttributesList(List<StorageServiceInfo> attributesList) {
		this.attributesList = attributesList;
	}

	public List<StorageServiceInfo> getAttributesList() {
		return attributesList;
	
	}

	public VolumeStorageServiceGetIterResponse withAttributesList(List<StorageServiceInfo> attributesList) {
		this.attributesList = attributesList;
		return this;
	}


	// Copying into an ArrayList gives a list that can grow, and calling with no arguments stores
	// an empty list rather than null.
	public VolumeStorageServiceGetIterResponse withAttributesList(StorageServiceInfo... attributesList) {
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
		return nextTag;
	}

	public VolumeStorageServiceGetIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}


	// Unlike the other two outputs this one has no @Optional marker, and its annotated range
	// starts at 0, so an empty result can report a count of 0. Nothing here checks the count
	// against the size of attributesList.
	@Output("num-records")
	@Type("integer")
	@Range(
		min = "0",
		max = "2^32-1"
	)
	public void setNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
	}
	
	public Integer getNumRecords() {
		return numRecords;
	}

	public VolumeStorageServiceGetIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}



	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof VolumeStorageServiceGetIterResponse)) {
			return false;
		}

		VolumeStorageServiceGetIterResponse that = (VolumeStorageServiceGetIterResponse) obj;
		return new EqualsBuilder()
			.append(attributesList, that.attributesList)
			.append(nextTag, that.nextTag)
			.append(numRecords, that.numRecords)
			.isEquals();
	}

	public int hashCode() {
		return new HashCodeBuilder()
			.append(attributesList)
			.append(nextTag)
			.append(numRecords)
			.toHashCode();
	}
}
