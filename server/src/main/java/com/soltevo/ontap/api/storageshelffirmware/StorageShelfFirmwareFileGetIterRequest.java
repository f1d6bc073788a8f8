/*
 * Carries the inputs of the shelf firmware file get-iter call: a record-type template for the
 * query, another for the desired attributes, a record limit and a continuation tag. Each input has
 * a void setter holding the annotations and a with-method that assigns the same field and returns
 * this, so calls can be chained in any order. The type arguments tie the request to its response
 * class and to StorageShelfFirmwareFile as the record type. Equality and hashing cover all four
 * fields.
 */
package com.soltevo.ontap.api.storageshelffirmware;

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
 * <p> Get infomation about firmware on shelf of disks.
 */

@Api("storage-shelf-firmware-file-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class StorageShelfFirmwareFileGetIterRequest implements GetIterAPIRequest<StorageShelfFirmwareFileGetIterResponse, StorageShelfFirmwareFile>, Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Held by reference and not copied, so later changes made to the caller's record through its
	 * own setters show through this request.
	 */
	private StorageShelfFirmwareFile desiredAttributes;
	/**
	 * Null means the limit is left out. The setter stores any value given, so a zero or negative
	 * number is not rejected here.
	 */
	private Integer maxRecords;
	private StorageShelfFirmwareFile query;
	private String tag;

    /**
     *
     * <p> The storage-shelf-firmware-file zapi style object return type

     */
	@Override
	@Input("desired-attributes")
	@Type("storage-shelf-firmware-file")
	@Optional
	public void setDesiredAttributes(StorageShelfFirmwareFile desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}


	@Override
	public StorageShelfFirmwareFile getDesiredAttributes() {
		return desiredAttributes;
	}

	@Override
	public StorageShelfFirmwareFileGetIterRequest withDesiredAttributes(StorageShelfFirmwareFile desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}

    /**
     *
     * <p> The maximum number of records to return in this call.

     */
	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min="1", max="2^32-1")
	public void setMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
	}


	public Integer getMaxRecords() {
		return maxRecords;
	}

	@Override
	public StorageShelfFirmwareFileGetIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}

    /**
     *
     * <p> The query parameters for this API call

     */
	@Override
	@Input("query")
	@Type("storage-shelf-firmware-file")
	@Optional
	public void setQuery(StorageShelfFirmwareFile query) {
		this.query = query;
	}


	@Override
	public StorageShelfFirmwareFile getQuery() {
		return query;
	}

	@Override
	public StorageShelfFirmwareFileGetIterRequest withQuery(StorageShelfFirmwareFile query) {
		this.query = query;
		return this;
	}

    /**
     *
     * <p> Tag from a previous excessive call indicating where to
  *		    begin retrieving entries.

     */
	@Input("tag")
	@Type("string")
	@Optional
	public void setTag(String tag) {
		this.tag = tag;
	}


	public String getTag() {
		return tag;
	}

	@Override
	public StorageShelfFirmwareFileGetIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}

	/**
	 * @return whether the two instances contain the same data
	 */
	@Override
	public boolean equals(Object obj) {
		// The identity test returns early. A null or foreign argument fails the instanceof test
		// and gives false, while a subclass instance passes it.
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof StorageShelfFirmwareFileGetIterRequest)) {
			return false;
		}
		StorageShelfFirmwareFileGetIterRequest that = (StorageShelfFirmwareFileGetIterRequest) obj;
		// Nested records are compared with their own equals, so two requests holding distinct but
		// equal query templates are equal.
		return new EqualsBuilder()
				.append(desiredAttributes, that.desiredAttributes)
				.append(maxRecords, that.maxRecords)
				.append(query, that.query)
				.append(tag, that.tag)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// With all four fields null the hash is 17 multiplied by 37 four times, 31860737. A
		// non-null template adds its own field-based hash at its position.
		return new HashCodeBuilder()
				.append(desiredAttributes)
				.append(maxRecords)
				.append(query)
				.append(tag)
				.toHashCode();
	}
}
