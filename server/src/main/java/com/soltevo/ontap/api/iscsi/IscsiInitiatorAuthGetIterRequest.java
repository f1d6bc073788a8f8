package com.soltevo.ontap.api.iscsi;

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
 * Paged query over iSCSI security entries. Pass the next-tag from a response as the tag to fetch
 * the following page.
 */
@Api("iscsi-initiator-auth-get-iter")
@Family({"ontap-cluster","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class IscsiInitiatorAuthGetIterRequest implements GetIterAPIRequest<IscsiInitiatorAuthGetIterResponse,IscsiSecurityEntryInfo>,Serializable {
	private static final long serialVersionUID = 1L;
	// Used as a template, so only the attributes set here are asked for in each returned entry.
	private IscsiSecurityEntryInfo desiredAttributes;

	@Override
	@Input("desired-attributes")
	@Type("iscsi-security-entry-info")
	@Optional
	public void setDesiredAttributes(IscsiSecurityEntryInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}
	/**
	 * Specifies the attributes that should be returned.
	 */
	@Override
	public IscsiSecurityEntryInfo getDesiredAttributes() {
		return desiredAttributes;
	}

	// @formatter:off
	/**
	 * Specifies the attributes that should be returned.
	 */
	// @formatter:on
	@Override
	public IscsiInitiatorAuthGetIterRequest
		withDesiredAttributes(IscsiSecurityEntryInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	// A boxed Integer, so null leaves the page size to the server. @Range allows 1 up to 2^32-1,
	// but an Integer cannot hold values above 2^31-1, so the upper part of that range cannot be
	// set from here.
	private Integer maxRecords;
	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min="1",max="2^32-1")
	public void setMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
	}
	/**
	 * The maximum number of records to return in this call. This is an
	 * optional parameter.
	 */
	public Integer getMaxRecords() {
		return maxRecords;
	}

	// @formatter:off
	/**
	 * The maximum number of records to return in this call. This is an
	 * optional parameter.
	 */
	// @formatter:on
	@Override
	public IscsiInitiatorAuthGetIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}

	// A partially filled entry used as a filter; fields left null do not narrow the match.
	private IscsiSecurityEntryInfo query;
	@Override
	@Input("query")
	@Type("iscsi-security-entry-info")
	@Optional
	public void setQuery(IscsiSecurityEntryInfo query) {
		this.query = query;
	}
	/**
	 * A query that specifies which objects to return.
	 */
	@Override
	public IscsiSecurityEntryInfo getQuery() {
		return query;
	}

	// @formatter:off
	/**
	 * A query that specifies which objects to return.
	 */
	// @formatter:on
	@Override
	public IscsiInitiatorAuthGetIterRequest withQuery(IscsiSecurityEntryInfo query) {
		this.query = query;
		return this;
	}

	// Null starts from the beginning of the list; any other value should be a next-tag returned by
	// a previous call.
	private String tag;
	@Input("tag")
	@Type("string")
	@Optional
	public void setTag(String tag) {
		this.tag = tag;
	}
	/**
	 * The tag specifies the place in the object list where the next
	 * fetch should start.
	 */
	public String getTag() {
		return tag;
	}

	// @formatter:off
	/**
	 * The tag specifies the place in the object list where the next
	 * fetch should start.
	 */
	// @formatter:on
	@Override
	public IscsiInitiatorAuthGetIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}

	// Two requests with the same query but different tags are unequal, because they ask for
	// different pages.
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof IscsiInitiatorAuthGetIterRequest))
			return false;
		IscsiInitiatorAuthGetIterRequest peer = (IscsiInitiatorAuthGetIterRequest) obj;
		EqualsBuilder equals = new EqualsBuilder();
		equals.append(this.desiredAttributes, peer.desiredAttributes);
		equals.append(this.maxRecords, peer.maxRecords);
		equals.append(this.query, peer.query);
		equals.append(this.tag, peer.tag);
		return equals.isEquals();
	}

	@Override
	public int hashCode() {
		HashCodeBuilder hashcode = new HashCodeBuilder();
		hashcode.append(this.desiredAttributes);
		hashcode.append(this.maxRecords);
		hashcode.append(this.query);
		hashcode.append(this.tag);
		return hashcode.toHashCode();
	}
}
