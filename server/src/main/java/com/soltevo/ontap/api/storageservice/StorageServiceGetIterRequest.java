package com.soltevo.ontap.api.storageservice;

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
 * Request side of storage-service-get-iter for cluster and vserver families; the annotations mark
 * it unsupported, with EINTERNALERROR as its declared errno.
 */
@Api(value = "storage-service-get-iter")
@Family(value = {"ontap-cluster","ontap-vserver"})
@Status(value = StatusEnum.UNSUPPORTED)
@Errno(value = "EINTERNALERROR")
public class StorageServiceGetIterRequest implements GetIterAPIRequest<StorageServiceGetIterResponse, StorageServiceClassInfo>, Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 *
	 * Attributes of the storage service to be returned in a
	 * get-iter operation
	 *
	 */
	private StorageServiceClassInfo desiredAttributes;

	// Overrides the paging interface, so generic get-iter code can fill this without knowing the
	// concrete type.
	@Override
	@Input(value = "desired-attributes")
	@Type(value = "storage-service-class-info")
	@Optional
	public void setDesiredAttributes(StorageServiceClassInfo desiredAttributes) {
		// A template of the class info; which of its fields are set governs the attributes
		// returned.
		this.desiredAttributes = desiredAttributes;
	}

	@Override
	public StorageServiceClassInfo getDesiredAttributes() {
		return desiredAttributes;
	}

	/**
	 * @param desiredAttributes Attributes of the storage service to be returned in a
	 * get-iter operation
	 */
	@Override
	public StorageServiceGetIterRequest withDesiredAttributes(StorageServiceClassInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	/**
	 *
	 * The maximum number of records to return in this call.
	 *
	 */
	private Integer maxRecords;

	// Declared range starts at 1, so zero records is not a valid request; null leaves the count to
	// the server.
	@Input(value = "max-records")
	@Type(value = "integer")
	@Optional
	@Range(min = "1", max = "2^32-1")
	public void setMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
	}

	public Integer getMaxRecords() {
		return maxRecords;
	}

	/**
	 * @param maxRecords The maximum number of records to return in this call.
	 */
	@Override
	public StorageServiceGetIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}

	/**
	 *
	 * A query that specifies which storage - service object or
	 * objects to return
	 *
	 */
	private StorageServiceClassInfo query;

	// Fields set on this template act as filters; null applies no filter.
	@Override
	@Input(value = "query")
	@Type(value = "storage-service-class-info")
	@Optional
	public void setQuery(StorageServiceClassInfo query) {
		this.query = query;
	}

	@Override
	public StorageServiceClassInfo getQuery() {
		return query;
	}

	/**
	 * @param query A query that specifies which storage - service object or
	 * objects to return
	 */
	@Override
	public StorageServiceGetIterRequest withQuery(StorageServiceClassInfo query) {
		this.query = query;
		return this;
	}

	/**
	 *
	 * Tag to identify the point to start the retrieval from.
	 * To retrieve additional instances, set this to the value
	 * of 'next-tag' from the previous call.
	 *
	 */
	private String tag;

	// Null or unset starts from the first record; to continue, pass the previous response's
	// next-tag unchanged.
	@Input(value = "tag")
	@Type(value = "string")
	@Optional
	public void setTag(String tag) {
		this.tag = tag;
	}

	public String getTag() {
		return tag;
	}

	/**
	 * @param tag Tag to identify the point to start the retrieval from.
	 * To retrieve additional instances, set this to the value
	 * of 'next-tag' from the previous call.
	 */
	@Override
	public StorageServiceGetIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}

	// Two requests differing only in tag are unequal, so each page position is a distinct key.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof StorageServiceGetIterRequest)) {
			return false;
		}
		StorageServiceGetIterRequest rhs = (StorageServiceGetIterRequest) obj;
		return new EqualsBuilder()
				.append(desiredAttributes, rhs.desiredAttributes)
				.append(maxRecords, rhs.maxRecords)
				.append(query, rhs.query)
				.append(tag, rhs.tag)
				.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
				.append(desiredAttributes)
				.append(maxRecords)
				.append(query)
				.append(tag)
				.toHashCode();
	}
}
