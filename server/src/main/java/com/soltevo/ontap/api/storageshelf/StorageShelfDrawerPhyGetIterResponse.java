/*
 * Holds what the storage-shelf-drawer-phy-get-iter call returns: a list of
 * StorageShelfDrawerPhyInfo records, a next-tag string and a record count. Its generic parameters
 * name StorageShelfDrawerPhyGetIterRequest as the request type, mirroring that class. No method
 * here derives the count from the list size or checks one against the other, so the caller must
 * set both.
 */
package com.soltevo.ontap.api.storageshelf;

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

@Api("storage-shelf-drawer-phy-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class StorageShelfDrawerPhyGetIterResponse implements GetIterAPIResponse<StorageShelfDrawerPhyGetIterRequest, StorageShelfDrawerPhyInfo>, Serializable {
	private static final long serialVersionUID = 1L;

	private List<StorageShelfDrawerPhyInfo> attributesList;

	@Output("attributes-list")
	@Type("storage-shelf-drawer-phy-info[]")
	@Optional
	public void setAttributesList(final List<StorageShelfDrawerPhyInfo> attributesList) {
		this.attributesList = attributesList;

	}

	public List<StorageShelfDrawerPhyInfo> getAttributesList() {
		return attributesList;
	}

	/**
	 * Stores the caller's list itself, not a copy. Later additions or removals through that
	 * reference show up in this response and in its equals and hashCode.
	 */
	public StorageShelfDrawerPhyGetIterResponse withAttributesList(final List<StorageShelfDrawerPhyInfo> attributesList) {
		this.attributesList = attributesList;
		return this;
	}

	/**
	 * Copies the varargs into a new ArrayList, so the stored list can grow, unlike the fixed-size
	 * view Arrays.asList returns, and is detached from the array. Calling it with no arguments
	 * stores an empty list rather than null.
	 */
	public StorageShelfDrawerPhyGetIterResponse withAttributesList(final StorageShelfDrawerPhyInfo... attributesList) {
		this.attributesList = new ArrayList<StorageShelfDrawerPhyInfo>(Arrays.asList(attributesList));
		return this;
	}

	private String nextTag;

	@Output("next-tag")
	@Type("string")
	@Optional
	public void setNextTag(final String nextTag) {
		this.nextTag = nextTag;

	}

	public String getNextTag() {
		return nextTag;
	}

	public StorageShelfDrawerPhyGetIterResponse withNextTag(final String nextTag) {
		this.nextTag = nextTag;
		return this;
	}

	private Integer numRecords;

	@Output("num-records")
	@Type("integer")
	@Range(min = "0", max = "2^32-1")
	public void setNumRecords(final Integer numRecords) {
		this.numRecords = numRecords;

	}

	public Integer getNumRecords() {
		return numRecords;
	}

	public StorageShelfDrawerPhyGetIterResponse withNumRecords(final Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}

	/**
	 * List comparison is order-sensitive, so the same records in a different order make two
	 * responses unequal.
	 */
	@Override
	public boolean equals(final Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof StorageShelfDrawerPhyGetIterResponse)) {
			return false;
		}
		final StorageShelfDrawerPhyGetIterResponse that = (StorageShelfDrawerPhyGetIterResponse) obj;

		return new EqualsBuilder().append(this.attributesList, that.attributesList)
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
