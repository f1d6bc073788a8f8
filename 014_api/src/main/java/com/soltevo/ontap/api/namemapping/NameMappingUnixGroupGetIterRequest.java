/*
 * Describes one paged list call for UNIX group entries as a plain mutable bean: a caller fills the
 * optional query, desired attributes, record limit and tag through setters or chained
 * with-methods, and the class only stores them. The annotations sit on each setter, not on the
 * fields, and give the input element name, its type and, for the limit, the allowed range.
 * Equality and hashing both cover all four inputs, so two requests built with the same values
 * compare equal.
 */
package com.soltevo.ontap.api.namemapping;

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
 * This API returns zero or more UNIX group configuration as entries in a
 * name-mapping table. When you use the tag element, unix-group-get-iter
 * iterates over the name-mapping table and returns the maximum number of
 * entries possible.
 */

@Api("name-mapping-unix-group-get-iter")
@Family({
		"ontap-cluster",
		"ontap-vserver"
})
@Status(StatusEnum.PUBLIC)
@Errno({
		"EINTERNALERROR",
		"EINVALIDINPUTERROR",
		"EVSERVERNTFOUND"
})
public class NameMappingUnixGroupGetIterRequest
		implements GetIterAPIRequest<NameMappingUnixGroupGetIterResponse, UnixGroupInfo>, Serializable {

	private static final long serialVersionUID = 1L;

	// Holds a UnixGroupInfo used to select returned fields, while query holds a second
	// UnixGroupInfo used to pick records; both may stay null since both are marked optional.
	private UnixGroupInfo desiredAttributes;
	private Integer maxRecords;
	private UnixGroupInfo query;
	private String tag;

	/**
     * If specified, the returned records include the fields mentioned.
     */
	@Override
	@Input("desired-attributes")
	@Type("unix-group-info")
	@Optional
	public void setDesiredAttributes(UnixGroupInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}
	@Override
	public UnixGroupInfo getDesiredAttributes() {
		return this.desiredAttributes;
	}
	@Override
	public NameMappingUnixGroupGetIterRequest withDesiredAttributes(UnixGroupInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	/**
     * The maximum number of records to return in this call.
     */
	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min = "1", max = "100")
	public void setMaxRecords(Integer maxRecords) {
		// The 1 to 100 range is only declared by annotation; this setter stores any value,
		// including null, zero or a negative number, unchanged.
		this.maxRecords = maxRecords;
	}
	public Integer getMaxRecords() {
		return this.maxRecords;
	}
	@Override
	public NameMappingUnixGroupGetIterRequest withMaxRecords(Integer maxRecords) {
		// Returns this same instance rather than a copy, so a chain such as new
		// NameMappingUnixGroupGetIterRequest().withMaxRecords(50).withTag(t) configures one
		// object.
		this.maxRecords = maxRecords;
		return this;
	}

	/**
     * A query that specifies which records to return.
     */
	@Override
	@Input("query")
	@Type("unix-group-info")
	@Optional
	public void setQuery(UnixGroupInfo query) {
		this.query = query;
	}
	@Override
	public UnixGroupInfo getQuery() {
		return this.query;
	}
	@Override
	public NameMappingUnixGroupGetIterRequest withQuery(UnixGroupInfo query) {
		this.query = query;
		return this;
	}

	/**
     * Tags the API starting position
     */
	@Input("tag")
	@Type("string")
	@Optional
	public void setTag(String tag) {
		// To continue a listing, a caller can pass the next-tag string from the previous
		// NameMappingUnixGroupGetIterResponse here.
		this.tag = tag;
	}
	public String getTag() {
		return this.tag;
	}
	@Override
	public NameMappingUnixGroupGetIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if(obj == this) {
			return true;
		}
		if(!(obj instanceof NameMappingUnixGroupGetIterRequest)) {
			return false;
		}
		NameMappingUnixGroupGetIterRequest rhs = ((NameMappingUnixGroupGetIterRequest) obj);
		// EqualsBuilder compares each pair with equals and treats two nulls as equal, so a request
		// with only maxRecords 20 set equals another with only maxRecords 20 set.
		return new EqualsBuilder()
			.append(desiredAttributes, rhs.desiredAttributes)
			.append(maxRecords, rhs.maxRecords)
			.append(query, rhs.query)
			.append(tag, rhs.tag)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// Appends the same four fields in the same order as equals, which keeps equal requests
		// hashing alike; since the fields are mutable, changing one after storing the request in a
		// hash set or map leaves it under a stale hash.
		return new HashCodeBuilder()
			.append(desiredAttributes)
			.append(maxRecords)
			.append(query)
			.append(tag)
			.toHashCode();
	}

}
