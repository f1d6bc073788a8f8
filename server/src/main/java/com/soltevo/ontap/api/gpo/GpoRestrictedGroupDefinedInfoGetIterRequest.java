/*
 * Describes one call of the gpo-restricted-group-defined-info-get-iter API. The call takes a query
 * and a desired-attributes value, both of the record type GpoRestrictedGroupDefinedInfo, plus a
 * record limit and a tag. The generic parameters tie the request to
 * GpoRestrictedGroupDefinedInfoGetIterResponse and to that record type. The @Override markers show
 * which accessors implement GetIterAPIRequest. All inputs are optional and start null; equals and
 * hashCode cover all four fields.
 */
package com.soltevo.ontap.api.gpo;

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
 * Return a list of Restricted Group settings defined by Group Policy objects.
 */
@Api("gpo-restricted-group-defined-info-get-iter")
@Family({ "ontap-cluster", "ontap-vserver" })
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class GpoRestrictedGroupDefinedInfoGetIterRequest implements
		GetIterAPIRequest<GpoRestrictedGroupDefinedInfoGetIterResponse, GpoRestrictedGroupDefinedInfo>,
		Serializable {

	private static final long serialVersionUID = 1L;
	// desiredAttributes and query share the record type, so both are built with the record's
	// fluent with-methods, and both compare through the record's own field-by-field equals.
	private GpoRestrictedGroupDefinedInfo desiredAttributes;
	private Integer maxRecords;
	private GpoRestrictedGroupDefinedInfo query;
	private String tag;

	@Override
	@Input("desired-attributes")
	@Type("gpo-restricted-group-defined-info")
	@Optional
	public void setDesiredAttributes(GpoRestrictedGroupDefinedInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}

	@Override
	public GpoRestrictedGroupDefinedInfo getDesiredAttributes() {
		return desiredAttributes;
	}

	@Override
	public GpoRestrictedGroupDefinedInfoGetIterRequest withDesiredAttributes(GpoRestrictedGroupDefinedInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min = "1", max = "2^32-1")
	public void setMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
	}

	public Integer getMaxRecords() {
		return maxRecords;
	}

	@Override
	public GpoRestrictedGroupDefinedInfoGetIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}

	@Override
	@Input("query")
	@Type("gpo-restricted-group-defined-info")
	@Optional
	public void setQuery(GpoRestrictedGroupDefinedInfo query) {
		this.query = query;
	}

	@Override
	public GpoRestrictedGroupDefinedInfo getQuery() {
		return query;
	}

	@Override
	public GpoRestrictedGroupDefinedInfoGetIterRequest withQuery(GpoRestrictedGroupDefinedInfo query) {
		this.query = query;
		return this;
	}

	@Input("tag")
	@Type("string")
	@Optional
	public void setTag(String tag) {
		// Plain string input with no format check here; whatever is set is stored and compared as
		// is.
		this.tag = tag;
	}

	public String getTag() {
		return tag;
	}

	@Override
	public GpoRestrictedGroupDefinedInfoGetIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		} else if (!(obj instanceof GpoRestrictedGroupDefinedInfoGetIterRequest)) {
			return false;
		}
		GpoRestrictedGroupDefinedInfoGetIterRequest that = (GpoRestrictedGroupDefinedInfoGetIterRequest) obj;
		EqualsBuilder equalsBuilder = new EqualsBuilder();
		// The nested records compare through GpoRestrictedGroupDefinedInfo.equals, so two requests
		// whose queries were built separately but hold the same values are equal.
		equalsBuilder.append(this.desiredAttributes, that.desiredAttributes);
		equalsBuilder.append(this.maxRecords, that.maxRecords);
		equalsBuilder.append(this.query, that.query);
		equalsBuilder.append(this.tag, that.tag);
		return equalsBuilder.isEquals();
	}

	@Override
	public int hashCode() {
		HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
		// Hashes the same four fields as equals, including the nested records' own hashCode, so
		// equal requests hash alike.
		hashCodeBuilder.append(this.desiredAttributes);
		hashCodeBuilder.append(this.maxRecords);
		hashCodeBuilder.append(this.query);
		hashCodeBuilder.append(this.tag);
		return hashCodeBuilder.toHashCode();
	}

}
