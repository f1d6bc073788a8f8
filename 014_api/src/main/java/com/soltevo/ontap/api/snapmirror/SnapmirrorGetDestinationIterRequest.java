/*
 * Builds the input of the snapmirror-get-destination-iter call as a mutable bean holding two
 * SnapmirrorDestinationInfo values (query and desired attributes), a max-records count and a tag.
 * Each value can be set through a void setter or through a with-method that writes the same field
 * and returns this for chaining. The GetIterAPIRequest type parameters tie the request to
 * SnapmirrorGetDestinationIterResponse and name SnapmirrorDestinationInfo as its record type.
 * equals and hashCode cover all four fields.
 */
package com.soltevo.ontap.api.snapmirror;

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

@Api("snapmirror-get-destination-iter")
@Family(value = { "ontap-cluster", "ontap-vserver" })
@Status(StatusEnum.PUBLIC)
@Errno(value = { "EINTERNALERROR" })
public class SnapmirrorGetDestinationIterRequest
		implements GetIterAPIRequest<SnapmirrorGetDestinationIterResponse, SnapmirrorDestinationInfo>, Serializable {
	private static final long serialVersionUID = 1L;
	// All four fields start null, and every input is marked optional, so a fresh request has
	// nothing set.
	private SnapmirrorDestinationInfo desiredAttributes;
	private Integer maxRecords;
	private SnapmirrorDestinationInfo query;
	private String tag;

	@Override
	@Input("desired-attributes")
	@Type("snapmirror-destination-info")
	@Optional
	public void setDesiredAttributes(SnapmirrorDestinationInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}

	@Override
	public SnapmirrorDestinationInfo getDesiredAttributes() {
		return this.desiredAttributes;
	}

	@Override
	public SnapmirrorGetDestinationIterRequest withDesiredAttributes(SnapmirrorDestinationInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	// The annotation declares a range of 1 to 100, but this setter stores any value it gets,
	// including null or 0, without checking it.
	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min = "1", max = "100")
	public void setMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
	}

	public Integer getMaxRecords() {
		return this.maxRecords;
	}

	// Writes the same field as setMaxRecords. For example, withMaxRecords(50).withTag(t) leaves
	// maxRecords at 50 and tag at t on this same object.
	@Override
	public SnapmirrorGetDestinationIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}

	@Override
	@Input("query")
	@Type("snapmirror-destination-info")
	@Optional
	public void setQuery(SnapmirrorDestinationInfo query) {
		this.query = query;
	}

	@Override
	public SnapmirrorDestinationInfo getQuery() {
		return this.query;
	}

	@Override
	public SnapmirrorGetDestinationIterRequest withQuery(SnapmirrorDestinationInfo query) {
		this.query = query;
		return this;
	}

	// The tag is kept as an opaque string; nothing in this class builds or parses it.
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
	public SnapmirrorGetDestinationIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof SnapmirrorGetDestinationIterRequest)) {
			return false;
		}
		SnapmirrorGetDestinationIterRequest that = (SnapmirrorGetDestinationIterRequest) obj;
		// EqualsBuilder compares each pair with null-safe equals, so equality of desiredAttributes
		// and query depends on SnapmirrorDestinationInfo.equals. Two requests with every field
		// null are equal.
		return new EqualsBuilder().append(this.desiredAttributes, that.desiredAttributes)
				.append(this.maxRecords, that.maxRecords).append(this.query, that.query).append(this.tag, that.tag)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// Appends the same four fields as equals, so equal requests hash alike. Changing any field
		// after the request is used as a hash key changes its hash.
		return new HashCodeBuilder().append(this.desiredAttributes).append(this.maxRecords).append(this.query)
				.append(this.tag).toHashCode();
	}
}
