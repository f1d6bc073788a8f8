/*
 * Holds the results of one listing call: a list of StorageDiskFirmwareFile records, a next-tag
 * string and a record count. Through GetIterAPIResponse it is typed to
 * StorageDiskFirmwareFileGetIterRequest and the same record type, pairing it with the request
 * class in this package. Every field is null until set by a setter or a chainable with-method. Of
 * the three output setters, only setNumRecords lacks the Optional annotation. Equality and hashing
 * span all three fields.
 */
package com.soltevo.ontap.api.storagediskfirmware;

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

@Api("storage-disk-firmware-file-get-iter")
@Family("ontap-cluster")
@Status(value = StatusEnum.PUBLIC)
@Errno(value = "EINTERNALERROR")
public class StorageDiskFirmwareFileGetIterResponse implements GetIterAPIResponse<StorageDiskFirmwareFileGetIterRequest, StorageDiskFirmwareFile>, Serializable {

	private static final long serialVersionUID = 1L;
	private List<StorageDiskFirmwareFile> attributesList;
	private String nextTag;
	private Integer numRecords;

	public StorageDiskFirmwareFileGetIterResponse() {
	}

	@Output("attributes-list")
	@Type(value = "storage-disk-firmware-file[]")
	@Optional
	public void setAttributesList(List<StorageDiskFirmwareFile> attributesList) {
		this.attributesList = attributesList;
	}

	public List<StorageDiskFirmwareFile> getAttributesList() {
		return this.attributesList;
	}

	/**
	 * Keeps the caller's list itself rather than a copy, so later changes to that list show
	 * through this response.
	 */
	public StorageDiskFirmwareFileGetIterResponse withAttributesList(List<StorageDiskFirmwareFile> attributesList) {
		this.attributesList = attributesList;
		return this;
	}

	/**
	 * Copies the arguments into a new ArrayList, so the stored list can grow and is independent of
	 * the array; withAttributesList(a, b) stores [a, b], and a call with no arguments stores an
	 * empty list rather than null.
	 */
	public StorageDiskFirmwareFileGetIterResponse withAttributesList(StorageDiskFirmwareFile... attributesList) {
		this.attributesList = new ArrayList<>(Arrays.asList(attributesList));
		return this;
	}

	@Output("next-tag")
	@Type(value = "string")
	@Optional
	public void setNextTag(String nextTag) {
		this.nextTag = nextTag;
	}

	public String getNextTag() {
		return this.nextTag;
	}

	public StorageDiskFirmwareFileGetIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}

	/**
	 * The Range annotation declares 0 to 2^32-1; nothing here checks it, and a null count stays
	 * null.
	 */
	@Output("num-records")
	@Type(value = "integer")
	@Range(min = "0", max = "2^32-1")
	public void setNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
	}

	public Integer getNumRecords() {
		return this.numRecords;
	}

	public StorageDiskFirmwareFileGetIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}

	public boolean equals(final Object obj) {
		if (obj == this) {
			return true;
		}

		if (!(obj instanceof StorageDiskFirmwareFileGetIterResponse)) {
			return false;
		}

		final StorageDiskFirmwareFileGetIterResponse other = (StorageDiskFirmwareFileGetIterResponse) obj;
		// The lists are compared with List.equals, element by element and in order, so the same
		// records in a different order make two responses unequal.
		return new EqualsBuilder().append(this.attributesList, other.attributesList).append(this.nextTag, other.nextTag).append(this.numRecords, other.numRecords)
				.isEquals();
	}

	public int hashCode() {
		// The list's hash depends on its elements' hashes, so editing a record inside the list
		// after placing this response in a hash-based collection changes its hash.
		return new HashCodeBuilder().append(this.attributesList).append(this.nextTag).append(this.numRecords).toHashCode();
	}
}
