/*
 * Describes a cf-get-iter call as a mutable request bean with an optional query, an optional
 * desired-attributes record, a record limit and a tag. The generic interface pairs it with
 * CfGetIterResponse and StorageFailoverInfo records. Setters carry the input names and types as
 * annotations, and with-methods assign and return this for chaining.
 */
package com.soltevo.ontap.api.cf;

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

@Api(value="cf-get-iter")
@Family(value="ontap-cluster")
@Status(value=StatusEnum.PUBLIC)
@Errno(value="EINTERNALERROR")
public class CfGetIterRequest implements GetIterAPIRequest<CfGetIterResponse,StorageFailoverInfo>, Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * desiredAttributes and query share the StorageFailoverInfo type; both are marked optional and
	 * stay null until set.
	 */
	private StorageFailoverInfo desiredAttributes;
	private Integer maxRecords;
	private StorageFailoverInfo query;
	private String tag;

	@Override
	@Input(value="desired-attributes")
	@Type(value="storage-failover-info")
	@Optional
	public void setDesiredAttributes(StorageFailoverInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}

	@Override
	public StorageFailoverInfo getDesiredAttributes() {
		return desiredAttributes;
	}

	@Override
	public CfGetIterRequest withDesiredAttributes(StorageFailoverInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	/**
	 * The declared range starts at 1; the setter itself stores the value without checking, and
	 * null leaves the limit unset.
	 */
	@Input(value="max-records")
	@Type(value="integer")
	@Optional
	@Range(min="1",max="2^32-1")
	public void setMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
	}

	public Integer getMaxRecords() {
		return maxRecords;
	}

	/**
	 * withMaxRecords and withTag are overrides of the interface even though their setters and
	 * getters are not, so their return type narrows to CfGetIterRequest for chaining.
	 */
	@Override
	public CfGetIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}

	@Override
	@Input(value="query")
	@Type(value="storage-failover-info")
	@Optional
	public void setQuery(StorageFailoverInfo query) {
		this.query = query;
	}

	@Override
	public StorageFailoverInfo getQuery() {
		return query;
	}

	@Override
	public CfGetIterRequest withQuery(StorageFailoverInfo query) {
		this.query = query;
		return this;
	}

	@Input(value="tag")
	@Type(value="string")
	@Optional
	public void setTag(String tag) {
		this.tag = tag;
	}

	public String getTag() {
		return tag;
	}

	@Override
	public CfGetIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}

	/**
	 * Compares the two StorageFailoverInfo fields through that class's own equals, so request
	 * equality depends on how it defines equality.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof CfGetIterRequest))
			return false;
		CfGetIterRequest rhs = (CfGetIterRequest)obj;
		return new EqualsBuilder()
			.append(desiredAttributes, rhs.desiredAttributes)
			.append(maxRecords, rhs.maxRecords)
			.append(query, rhs.query)
			.append(tag, rhs.tag)
			.isEquals();
	}

	/**
	 * Hashes the same four fields as equals, in the same order, keeping equal requests at equal
	 * hash codes.
	 */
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
