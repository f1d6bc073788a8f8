/*
 * Mutable, serializable request for an iterating get whose records are StorageIscsiInitiatorInfo,
 * with StorageIscsiInitiatorGetIterResponse as its response type. It holds two
 * StorageIscsiInitiatorInfo objects (query and desiredAttributes), a record cap and a tag string.
 * Their setters, getters and with-methods for query and desiredAttributes, and the with-methods
 * for maxRecords and tag, override GetIterAPIRequest. equals and hashCode cover all four fields.
 */
package com.soltevo.ontap.api.storageiscsiinitiator;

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

@Api("storage-iscsi-initiator-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR"})
public class StorageIscsiInitiatorGetIterRequest implements GetIterAPIRequest<StorageIscsiInitiatorGetIterResponse,StorageIscsiInitiatorInfo>, Serializable {

	private static final long serialVersionUID = 1L;

	// Has the same type as the records the iteration yields, which is the second type argument of
	// GetIterAPIRequest.
	private StorageIscsiInitiatorInfo desiredAttributes;

	@Override
	@Input("desired-attributes")
	@Type("storage-iscsi-initiator-info")
	@Optional
	public void setDesiredAttributes(StorageIscsiInitiatorInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}

	@Override
	public StorageIscsiInitiatorInfo getDesiredAttributes() {
		return this.desiredAttributes;
	}

	@Override
	public StorageIscsiInitiatorGetIterRequest withDesiredAttributes(StorageIscsiInitiatorInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}


	// Boxed, so null marks an unset value. The setter does not check the range declared on it.
	private Integer maxRecords;

	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min="1",max="2^32-1")
	public void setMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
	}

	public Integer getMaxRecords() {
		return this.maxRecords;
	}

	// The with-method overrides GetIterAPIRequest, but the setter and getter do not. Code holding
	// the request as that interface therefore sets this field through this method.
	@Override
	public StorageIscsiInitiatorGetIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}


	private StorageIscsiInitiatorInfo query;

	@Override
	@Input("query")
	@Type("storage-iscsi-initiator-info")
	@Optional
	public void setQuery(StorageIscsiInitiatorInfo query) {
		this.query = query;
	}

	@Override
	public StorageIscsiInitiatorInfo getQuery() {
		return this.query;
	}

	@Override
	public StorageIscsiInitiatorGetIterRequest withQuery(StorageIscsiInitiatorInfo query) {
		this.query = query;
		return this;
	}


	// Optional, so it stays null until it is set. It takes part in equals and hashCode like the
	// other fields.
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
	public StorageIscsiInitiatorGetIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}


	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof StorageIscsiInitiatorGetIterRequest))
			return false;
		StorageIscsiInitiatorGetIterRequest rhs = (StorageIscsiInitiatorGetIterRequest)obj;
		// The comparison of desiredAttributes and query rests on StorageIscsiInitiatorInfo's own
		// equals, because EqualsBuilder calls equals on non-null objects.
		return new EqualsBuilder()
		.append(this.desiredAttributes, rhs.desiredAttributes)
		.append(this.maxRecords, rhs.maxRecords)
		.append(this.query, rhs.query)
		.append(this.tag, rhs.tag)
		.isEquals();
	}

	@Override
	public int hashCode() {
		// The hash of the two StorageIscsiInitiatorInfo fields comes from their own hashCode. It
		// stays consistent with equals only if that class keeps its own pair consistent.
		return new HashCodeBuilder()
			.append(this.desiredAttributes)
			.append(this.maxRecords)
			.append(this.query)
			.append(this.tag)
			.toHashCode();
	}

}
