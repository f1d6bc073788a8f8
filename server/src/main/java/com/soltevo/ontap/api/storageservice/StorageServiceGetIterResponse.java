package com.soltevo.ontap.api.storageservice;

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
 * Response side of the same API, typed to its request so generic iteration can pair the two.
 */
@Api(value = "storage-service-get-iter")
@Family(value = {"ontap-cluster","ontap-vserver"})
@Status(value = StatusEnum.UNSUPPORTED)
@Errno(value = "EINTERNALERROR")
public class StorageServiceGetIterResponse implements GetIterAPIResponse<StorageServiceGetIterRequest, StorageServiceClassInfo>, Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 *
	 * Attributes of the storage-service-class-info objects that
	 * matched the query.
	 *
	 */
	private List<StorageServiceClassInfo> attributesList;

	// Optional, so a call with no matches may leave this null rather than empty; check before
	// iterating.
	@Output(value = "attributes-list")
	@Type(value = "storage-service-class-info[]")
	@Optional
	public void setAttributesList(List<StorageServiceClassInfo> attributesList) {
		this.attributesList = attributesList;
	}

	// Returns the stored list itself, not a copy.
	public List<StorageServiceClassInfo> getAttributesList() {
		return attributesList;
	}

	/**
	 * @param attributesList Attributes of the storage-service-class-info objects that
	 * matched the query.
	 */
	public StorageServiceGetIterResponse withAttributesList(List<StorageServiceClassInfo> attributesList) {
		this.attributesList = attributesList;
		return this;
	}

	/**
	 * @param attributesList Attributes of the storage-service-class-info objects that
	 * matched the query.
	 */
	public StorageServiceGetIterResponse withAttributesList(StorageServiceClassInfo ... attributesList) {
		// Copied into an ArrayList so callers can add to it; Arrays.asList alone would be
		// fixed-size.
		this.attributesList = new ArrayList<StorageServiceClassInfo>(Arrays.asList(attributesList));
		return this;
	}

	/**
	 *
	 * Tag to continue iterating from where the previous call
	 * left off.
	 *
	 */
	private String nextTag;

	// Absent when no further records remain; its presence is the signal to issue another request
	// with this tag.
	@Output(value = "next-tag")
	@Type(value = "string")
	@Optional
	public void setNextTag(String nextTag) {
		this.nextTag = nextTag;
	}

	public String getNextTag() {
		return nextTag;
	}

	/**
	 * @param nextTag Tag to continue iterating from where the previous call
	 * left off.
	 */
	public StorageServiceGetIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}

	/**
	 *
	 * Number of records contained in this call's response.
	 *
	 */
	private Integer numRecords;

	// Not marked Optional, so the response is expected to carry it even when zero records match.
	@Output(value = "num-records")
	@Type(value = "integer")
	@Range(min = "0", max = "2^32-1")
	public void setNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
	}

	public Integer getNumRecords() {
		return numRecords;
	}

	/**
	 * @param numRecords Number of records contained in this call's response.
	 */
	public StorageServiceGetIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}

	// List comparison is ordered, so equal responses need records in the same sequence.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof StorageServiceGetIterResponse)) {
			return false;
		}
		StorageServiceGetIterResponse rhs = (StorageServiceGetIterResponse) obj;
		return new EqualsBuilder()
				.append(attributesList, rhs.attributesList)
				.append(nextTag, rhs.nextTag)
				.append(numRecords, rhs.numRecords)
				.isEquals();
	}

	// Uses the same three fields as equals to keep the equals and hashCode contract.
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
				.append(attributesList)
				.append(nextTag)
				.append(numRecords)
				.toHashCode();
	}
}
