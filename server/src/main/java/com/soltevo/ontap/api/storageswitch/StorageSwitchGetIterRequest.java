/*
 * Carries the inputs of the storage switch get-iter call. StorageSwitchInfo is the record type for
 * both the query template and the desired-attributes template, and the request also holds a record
 * limit and a continuation tag. Each input has an annotated void setter and a with-method that
 * assigns the same field and returns this for chaining. The type arguments pair it with
 * StorageSwitchGetIterResponse, and equality and hashing cover all four fields in the same order.
 */
package com.soltevo.ontap.api.storageswitch;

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
 * <p> Obtain details about a switch for connections
 * related to shelves
 */

@Api("storage-switch-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class StorageSwitchGetIterRequest implements GetIterAPIRequest<StorageSwitchGetIterResponse, StorageSwitchInfo>, Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Both templates are stored by reference and not copied, so changing the StorageSwitchInfo
	 * afterwards changes this request, its equality and its hash.
	 */
	private StorageSwitchInfo desiredAttributes;
	/**
	 * Null leaves the limit unset. No lower or upper bound is checked here, so 0 or a negative
	 * number is kept as given.
	 */
	private Integer maxRecords;
	private StorageSwitchInfo query;
	/**
	 * Stored as given. An unset tag stays null and is compared as null in equals.
	 */
	private String tag;

    /**
     *
     * <p> The storage-switch-info object return type

     */
	@Override
	@Input("desired-attributes")
	@Type("storage-switch-info")
	@Optional
	public void setDesiredAttributes(StorageSwitchInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}


	@Override
	public StorageSwitchInfo getDesiredAttributes() {
		return desiredAttributes;
	}

	@Override
	public StorageSwitchGetIterRequest withDesiredAttributes(StorageSwitchInfo desiredAttributes) {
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
	public StorageSwitchGetIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}

    /**
     *
     * <p> The query parameters for this API call

     */
	@Override
	@Input("query")
	@Type("storage-switch-info")
	@Optional
	public void setQuery(StorageSwitchInfo query) {
		this.query = query;
	}


	@Override
	public StorageSwitchInfo getQuery() {
		return query;
	}

	@Override
	public StorageSwitchGetIterRequest withQuery(StorageSwitchInfo query) {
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
	public StorageSwitchGetIterRequest withTag(String tag) {
		this.tag = tag;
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
		if (!(obj instanceof StorageSwitchGetIterRequest)) {
			return false;
		}
		StorageSwitchGetIterRequest that = (StorageSwitchGetIterRequest) obj;
		// EqualsBuilder stops comparing once a field differs, and a null field equals only another
		// null.
		return new EqualsBuilder()
				.append(desiredAttributes, that.desiredAttributes)
				.append(maxRecords, that.maxRecords)
				.append(query, that.query)
				.append(tag, that.tag)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// With all four fields null the hash is 17 multiplied by 37 four times, 31860737, the same
		// as the shelf firmware request when its fields are null.
		return new HashCodeBuilder()
				.append(desiredAttributes)
				.append(maxRecords)
				.append(query)
				.append(tag)
				.toHashCode();
	}
}
