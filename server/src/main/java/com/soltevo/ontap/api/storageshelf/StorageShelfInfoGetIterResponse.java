/*
 * Carries the outputs of the storage-shelf-info-get-iter call: a list of StorageShelfInfo records,
 * a next tag and a record count. The GetIterAPIResponse interface ties it to
 * StorageShelfInfoGetIterRequest. Each output has a setter bearing its mapping annotations, a
 * getter and a chainable with-method returning this instance. equals and hashCode cover all three
 * outputs.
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

@Api("storage-shelf-info-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class StorageShelfInfoGetIterResponse implements GetIterAPIResponse<StorageShelfInfoGetIterRequest, StorageShelfInfo>, Serializable {

	private static final long serialVersionUID = 1L;


	private List<StorageShelfInfo> attributesList;

	@Output("attributes-list")
	@Type("storage-shelf-info[]")
	@Optional
	public void setAttributesList(List<StorageShelfInfo> attributesList) {
		// Stores the caller's list without copying; null means the output was never set, which
		// equals treats as different from an empty list.
		this.attributesList = attributesList;
	}

	public List<StorageShelfInfo> getAttributesList() {
		return this.attributesList;
	}

	public StorageShelfInfoGetIterResponse withAttributesList(List<StorageShelfInfo> attributesList) {
		this.attributesList = attributesList;
		return this;
	}

	public StorageShelfInfoGetIterResponse withAttributesList(StorageShelfInfo... attributesList) {
		// Copies the records into a new ArrayList; withAttributesList(a, b) yields [a, b], and a
		// call with no arguments yields an empty list.
		this.attributesList = new ArrayList<StorageShelfInfo>(Arrays.asList(attributesList));
		return this;
	}


	private String nextTag;

	@Output("next-tag")
	@Type("string")
	@Optional
	public void setNextTag(String nextTag) {
		this.nextTag = nextTag;
	}

	public String getNextTag() {
		return this.nextTag;
	}

	public StorageShelfInfoGetIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}


	private Integer numRecords;

	@Output("num-records")
	@Type("integer")
	@Range(min="0", max="2^32-1")
	public void setNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
	}

	/**
	 * Returns the boxed Integer, so unboxing it while unset throws NullPointerException.
	 */
	public Integer getNumRecords() {
		return this.numRecords;
	}

	public StorageShelfInfoGetIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}


	/**
	 * Compare two StorageShelfInfoGetIterResponse instances
	 * @return True if both instances represent the same value
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof StorageShelfInfoGetIterResponse)) {
			return false;
		}
		StorageShelfInfoGetIterResponse that = (StorageShelfInfoGetIterResponse) obj;
		// numRecords is compared as a stored value, not derived from attributesList, so a response
		// listing two records with numRecords 3 still equals another holding the same three
		// fields.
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
