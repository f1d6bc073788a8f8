/*
 * Carries the inputs of the storage-shelf-info-get-iter call as a mutable bean: an optional
 * StorageShelfInfo query, an optional StorageShelfInfo naming the desired attributes, a maximum
 * record count and a tag. The with-methods return this instance so inputs can be set in one chain,
 * and the overriding ones fulfil the GetIterAPIRequest contract that pairs this request with
 * StorageShelfInfoGetIterResponse. equals and hashCode cover all four inputs.
 */
package com.soltevo.ontap.api.storageshelf;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.GetIterAPIRequest;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * For a given storage shelf, returns information
 * 
 */
@Api("storage-shelf-info-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class StorageShelfInfoGetIterRequest implements GetIterAPIRequest<StorageShelfInfoGetIterResponse, StorageShelfInfo>, Serializable {

	private static final long serialVersionUID = 1L;


	private StorageShelfInfo desiredAttributes;

	@Override
	@Input("desired-attributes")
	@Type("storage-shelf-info")
	@Optional
	public void setDesiredAttributes(StorageShelfInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}

	@Override
	public StorageShelfInfo getDesiredAttributes() {
		return this.desiredAttributes;
	}

	@Override
	public StorageShelfInfoGetIterRequest withDesiredAttributes(StorageShelfInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}


	private Integer maxRecords;

	/**
	 * The setter stores the value as given; nothing in this class checks it against the declared
	 * minimum of 1, so 0 or a negative number is kept.
	 */
	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min="1", max="2^32-1")
	public void setMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
	}

	public Integer getMaxRecords() {
		return this.maxRecords;
	}

	@Override
	public StorageShelfInfoGetIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}


	private StorageShelfInfo query;

	@Override
	@Input("query")
	@Type("storage-shelf-info")
	@Optional
	public void setQuery(StorageShelfInfo query) {
		// Holds the caller's StorageShelfInfo by reference, so changing that object after it is
		// set also changes this request and its hash code.
		this.query = query;
	}

	@Override
	public StorageShelfInfo getQuery() {
		return this.query;
	}

	@Override
	public StorageShelfInfoGetIterRequest withQuery(StorageShelfInfo query) {
		this.query = query;
		return this;
	}


	private String tag;

	@Input("tag")
	@Type("string")
	@Optional
	public void setTag(String tag) {
		this.tag = tag;
	}

	public String getTag() {
		return this.tag;
	}

	@Override
	public StorageShelfInfoGetIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}


	/**
	 * Compare two StorageShelfInfoGetIterRequest instances
	 * @return True if both instances represent the same value
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof StorageShelfInfoGetIterRequest)) {
			return false;
		}
		StorageShelfInfoGetIterRequest that = (StorageShelfInfoGetIterRequest) obj;
		// Compares query and desiredAttributes through StorageShelfInfo.equals, so two requests
		// built from distinct but field-equal templates are equal; a null template equals only
		// another null.
		return new EqualsBuilder()
			.append(this.desiredAttributes, that.desiredAttributes)
			.append(this.maxRecords, that.maxRecords)
			.append(this.query, that.query)
			.append(this.tag, that.tag)
			.isEquals();
	}


	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.desiredAttributes)
			.append(this.maxRecords)
			.append(this.query)
			.append(this.tag)
			.toHashCode();
	}

}
