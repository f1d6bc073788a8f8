/*
 * Carries the outputs of the shelf firmware file get-iter call: the returned records, a
 * continuation tag and the record count. Values are set through the annotated void setters or
 * through the chaining with-methods, which assign the same fields. The list has two with-forms:
 * one keeps the caller's list and one copies varargs into a fresh list. The type arguments pair
 * this response with StorageShelfFirmwareFileGetIterRequest and its record type, and equality and
 * hashing cover the three fields.
 */
package com.soltevo.ontap.api.storageshelffirmware;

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
 * <p> Get infomation about firmware on shelf of disks.
 */

@Api("storage-shelf-firmware-file-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class StorageShelfFirmwareFileGetIterResponse implements GetIterAPIResponse<StorageShelfFirmwareFileGetIterRequest, StorageShelfFirmwareFile>, Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Stays null until set. num-records is kept separately and is not derived from this list's
	 * size.
	 */
	private List<StorageShelfFirmwareFile> attributesList;
	private String nextTag;
	private Integer numRecords;

    /**
     *
     * <p> The collection of selected shelf firmware

     */
	@Output("attributes-list")
	@Type("storage-shelf-firmware-file[]")
	@Optional
	public void setAttributesList(List<StorageShelfFirmwareFile> attributesList) {
		this.attributesList = attributesList;
	}


	public List<StorageShelfFirmwareFile> getAttributesList() {
		return attributesList;
	}

	/**
	 * Stores the given list itself, so the caller and this response share it, and later additions
	 * by either side are seen by both.
	 */
	public StorageShelfFirmwareFileGetIterResponse withAttributesList(List<StorageShelfFirmwareFile> attributesList) {
		this.attributesList = attributesList;
		return this;
	}

	public StorageShelfFirmwareFileGetIterResponse withAttributesList(StorageShelfFirmwareFile... attributesList) {
		// Copies the arguments into a new ArrayList, so the list can grow and is not tied to the
		// array. Calling with no arguments yields an empty list rather than null.
		this.attributesList = new ArrayList<StorageShelfFirmwareFile>(Arrays.asList( attributesList ));
		return this;
	}

    /**
     *
     * <p> Tag from a previous excessive call indicating where to
  *		    begin retrieving entries.

     */
	@Output("next-tag")
	@Type("string")
	@Optional
	public void setNextTag(String nextTag) {
		this.nextTag = nextTag;
	}


	public String getNextTag() {
		return nextTag;
	}

	public StorageShelfFirmwareFileGetIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}

    /**
     *
     * <p> Number of records that were returned in this call

     */
	@Output("num-records")
	@Type("integer")
	@Range(min="0", max="2^32-1")
	public void setNumRecords(Integer numRecords) {
		// This is the only output in this class without @Optional. The setter still accepts null
		// and does no range check.
		this.numRecords = numRecords;
	}


	public Integer getNumRecords() {
		return numRecords;
	}

	public StorageShelfFirmwareFileGetIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}

	/**
	 * @return whether the two instances contain the same data
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof StorageShelfFirmwareFileGetIterResponse)) {
			return false;
		}
		StorageShelfFirmwareFileGetIterResponse that = (StorageShelfFirmwareFileGetIterResponse) obj;
		// Lists compare through List.equals, element by element in order, so the same records in a
		// different order make two responses unequal.
		return new EqualsBuilder()
				.append(attributesList, that.attributesList)
				.append(nextTag, that.nextTag)
				.append(numRecords, that.numRecords)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// With all three fields null the hash is 17 multiplied by 37 three times, 861101. A list
		// contributes its List.hashCode, which depends on element order.
		return new HashCodeBuilder()
				.append(attributesList)
				.append(nextTag)
				.append(numRecords)
				.toHashCode();
	}
}
