/*
 * Request for the iscsi-session-get-iter call, filled through chained with-methods or plain
 * setters whose @Input annotations name the input elements. Its four optional inputs are a query
 * and a desired-attributes template, both IscsiSessionListEntryInfo, plus a record limit and a
 * tag. The GetIterAPIRequest interface ties it to IscsiSessionGetIterResponse and to that entry
 * type, and equality and hashing cover all four inputs.
 */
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
 * <p>Returns data about all ISCSI sessions that are currently active.</p>
 *
 */
@Api("iscsi-session-get-iter")
@Family({"ontap-cluster","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR"})
public class IscsiSessionGetIterRequest implements GetIterAPIRequest<IscsiSessionGetIterResponse, IscsiSessionListEntryInfo>, Serializable {

	private static final long serialVersionUID = 1L;

	// Entry-shaped template sent as desired-attributes; it shares its type with query but is held
	// separately.
	private IscsiSessionListEntryInfo desiredAttributes;

	/**
	 * {@inheritDoc}
	 *
	 */
	@Override
	@Input("desired-attributes")
	@Type("iscsi-session-list-entry-info")
	@Optional
	public void setDesiredAttributes(IscsiSessionListEntryInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}

	@Override
	public IscsiSessionListEntryInfo getDesiredAttributes() {
		return desiredAttributes;
	}

	@Override
	public IscsiSessionGetIterRequest withDesiredAttributes(IscsiSessionListEntryInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		// Returning this lets calls chain, e.g. new
		// IscsiSessionGetIterRequest().withMaxRecords(100).withTag(t), with each call changing the
		// same object.
		return this;
	}

	// Boxed so it can stay null when no max-records input is set.
	private Integer maxRecords;

	/**
	 * <p>Field <code>maxRecords</code>, a <code>java.lang.Integer</code> value.</p>
	 *
	 */
	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min="1", max="2^32-1")
	public void setMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
	}

	/**
	 * <p>Getter for the field <code>maxRecords</code>.</p>
	 *
	 * @return a {@link java.lang.Integer} object.
	 */
	public Integer getMaxRecords() {
		return maxRecords;
	}

	/**
	 * {@inheritDoc}
	 *
	 */
	@Override
	public IscsiSessionGetIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}

	// Sent as the query input; it is an entry of the same type as desiredAttributes, so the two
	// fields must not be swapped when building a request.
	private IscsiSessionListEntryInfo query;

	/**
	 * {@inheritDoc}
	 *
	 */
	@Override
	@Input("query")
	@Type("iscsi-session-list-entry-info")
	@Optional
	public void setQuery(IscsiSessionListEntryInfo query) {
		this.query = query;
	}

	@Override
	public IscsiSessionListEntryInfo getQuery() {
		return query;
	}

	@Override
	public IscsiSessionGetIterRequest withQuery(IscsiSessionListEntryInfo query) {
		this.query = query;
		return this;
	}

	// Opaque string sent as the tag input; this class neither reads nor changes it.
	private String tag;

	/**
	 * <p>Field <code>tag</code>, a <code>java.lang.String</code> value.</p>
	 *
	 */
	@Input("tag")
	@Type("string")
	@Optional
	public void setTag(String tag) {
		this.tag = tag;
	}

	/**
	 * <p>Getter for the field <code>tag</code>.</p>
	 *
	 * @return a {@link java.lang.String} object.
	 */
	public String getTag() {
		return tag;
	}

	/**
	 * {@inheritDoc}
	 *
	 */
	@Override
	public IscsiSessionGetIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}

	@Override
	public boolean equals(Object rhs) {
		if (rhs == this) {
			return true;
		}
		if (!(rhs instanceof IscsiSessionGetIterRequest)) {
			return false;
		}
		IscsiSessionGetIterRequest theOther = (IscsiSessionGetIterRequest) rhs;
		// Fields are compared in declaration order with null-safe equals, so two requests match
		// only if all four inputs match, nulls included; desiredAttributes and query rely on
		// IscsiSessionListEntryInfo's own equals.
		return new EqualsBuilder().append(desiredAttributes, theOther.desiredAttributes)
				.append(maxRecords, theOther.maxRecords).append(query, theOther.query).append(tag, theOther.tag)
				.isEquals();

	}

	@Override
	public int hashCode() {
		// Appends the same four fields as equals so that equal requests hash alike; a request with
		// every input null still gets one fixed hash.
		return new HashCodeBuilder().append(desiredAttributes).append(maxRecords).append(query).append(tag)
				.toHashCode();

	}
}
