/*
 * Holds the inputs for one listing call: an optional template record for the attributes wanted
 * back, an optional template record to filter by, an optional maximum record count and an optional
 * tag string. Through GetIterAPIRequest it is typed to StorageDiskFirmwareFileGetIterResponse and
 * to StorageDiskFirmwareFile as the record type, pairing it with the response class in this
 * package. Each input has a setter and a with-method that write the same field; the with-methods
 * return this for chaining. Equality and hashing cover all four inputs.
 */
package com.soltevo.ontap.api.storagediskfirmware;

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

@Api("storage-disk-firmware-file-get-iter")
@Family("ontap-cluster")
@Status(value = StatusEnum.PUBLIC)
@Errno(value = "EINTERNALERROR")
public class StorageDiskFirmwareFileGetIterRequest implements GetIterAPIRequest<StorageDiskFirmwareFileGetIterResponse, StorageDiskFirmwareFile>, Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Both this field and query use the record type that the response returns, so a caller fills
	 * only the fields it cares about and leaves the rest null.
	 */
	private StorageDiskFirmwareFile desiredAttributes;
	/**
	 * Boxed so that null can mean not given; the setter's Range annotation declares 1 to 2^32-1,
	 * but nothing in this class checks it, so any Integer, including null or zero, is stored as
	 * given.
	 */
	private Integer maxRecords;
	private StorageDiskFirmwareFile query;
	private String tag;

	public StorageDiskFirmwareFileGetIterRequest() {
	}

	@Override
	@Input("desired-attributes")
	@Type(value = "storage-disk-firmware-file")
	@Optional
	public void setDesiredAttributes(StorageDiskFirmwareFile desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}

	@Override
	public StorageDiskFirmwareFile getDesiredAttributes() {
		return this.desiredAttributes;
	}

	@Override
	public StorageDiskFirmwareFileGetIterRequest withDesiredAttributes(StorageDiskFirmwareFile desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	@Input("max-records")
	@Type(value = "integer")
	@Optional
	@Range(min = "1", max = "2^32-1")
	public void setMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
	}

	public Integer getMaxRecords() {
		return this.maxRecords;
	}

	@Override
	public StorageDiskFirmwareFileGetIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}

	@Override
	@Input("query")
	@Type(value = "storage-disk-firmware-file")
	@Optional
	public void setQuery(StorageDiskFirmwareFile query) {
		this.query = query;
	}

	@Override
	public StorageDiskFirmwareFile getQuery() {
		return this.query;
	}

	@Override
	public StorageDiskFirmwareFileGetIterRequest withQuery(StorageDiskFirmwareFile query) {
		this.query = query;
		return this;
	}

	@Input("tag")
	@Type(value = "string")
	@Optional
	public void setTag(String tag) {
		this.tag = tag;
	}

	public String getTag() {
		return this.tag;
	}

	@Override
	public StorageDiskFirmwareFileGetIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}

	public boolean equals(final Object obj) {
		if (obj == this) {
			return true;
		}

		if (!(obj instanceof StorageDiskFirmwareFileGetIterRequest)) {
			return false;
		}

		final StorageDiskFirmwareFileGetIterRequest other = (StorageDiskFirmwareFileGetIterRequest) obj;
		// desiredAttributes and query are compared through StorageDiskFirmwareFile.equals, so two
		// requests with separately built but field-equal templates are equal.
		return new EqualsBuilder().append(this.desiredAttributes, other.desiredAttributes).append(this.maxRecords, other.maxRecords).append(this.query, other.query)
				.append(this.tag, other.tag).isEquals();
	}

	public int hashCode() {
		// Hashes the same four fields as equals; the nested templates contribute their own
		// field-based hashes.
		return new HashCodeBuilder().append(this.desiredAttributes).append(this.maxRecords).append(this.query).append(this.tag).toHashCode();
	}
}
