/*
 * Carries the input of the system-api-change-get-iter call: a query and a desired-attributes
 * record of type ApiChangeInfo, a maximum record count, a tag and a flag to expand change data.
 * Through the generic parameters of GetIterAPIRequest it names SystemApiChangeGetIterResponse as
 * its response and ApiChangeInfo as the record type; that response names the same pair back. The
 * query, desired-attributes, tag and max-records with-methods are marked as interface overrides,
 * so generic callers can set those four. Expand-change-data is reachable only through this class.
 */
package com.soltevo.ontap.api.system;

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

@Api("system-api-change-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno("EINTERNALERROR")
public class SystemApiChangeGetIterRequest implements GetIterAPIRequest<SystemApiChangeGetIterResponse, ApiChangeInfo>, Serializable {
	// --------------------------------------------------------------------
	// Fields
	// --------------------------------------------------------------------

	private static final long serialVersionUID = 1L;

	/**
	 * This uses the same record type as query and as each entry of the response list. It may stay
	 * null, since its element is marked optional.
	 */
	private ApiChangeInfo desiredAttributes;

	private Boolean expandChangeData;

	/**
	 * The annotated range starts at 1, but the setter stores whatever it is given, including 0,
	 * negatives or null.
	 */
	private Integer maxRecords;

	private ApiChangeInfo query;

	private String tag;

	// --------------------------------------------------------------------
	// External Methods
	// --------------------------------------------------------------------

	// <desired-attributes>
	@Override
	@Input("desired-attributes")
	@Type("api-change-info")
	@Optional
	public void setDesiredAttributes(ApiChangeInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}

	@Override
	public ApiChangeInfo getDesiredAttributes() {
		return this.desiredAttributes;
	}

	/**
	 * The covariant return keeps the concrete type when chaining, so withExpandChangeData can
	 * still follow in the same expression.
	 */
	@Override
	public SystemApiChangeGetIterRequest withDesiredAttributes(ApiChangeInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	// <expand-change-data>
	@Input("expand-change-data")
	@Type("boolean")
	@Optional
	public void setExpandChangeData(Boolean expandChangeData) {
		this.expandChangeData = expandChangeData;
	}

	/**
	 * This returns a Boolean that is null until set, so a caller that unboxes it must handle that
	 * case first.
	 */
	public Boolean isExpandChangeData() {
		return this.expandChangeData;
	}

	public SystemApiChangeGetIterRequest withExpandChangeData(Boolean expandChangeData) {
		this.expandChangeData = expandChangeData;
		return this;
	}

	// <max-records>
	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min = "1", max = "2^32-1")
	public void setMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
	}

	public Integer getMaxRecords() {
		return this.maxRecords;
	}

	/**
	 * withMaxRecords and withTag are marked as interface overrides, while setMaxRecords and setTag
	 * are not. Code that holds only the interface type therefore uses these chained forms.
	 */
	@Override
	public SystemApiChangeGetIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}

	// <query>
	@Override
	@Input("query")
	@Type("api-change-info")
	@Optional
	public void setQuery(ApiChangeInfo query) {
		this.query = query;
	}

	@Override
	public ApiChangeInfo getQuery() {
		return this.query;
	}

	@Override
	public SystemApiChangeGetIterRequest withQuery(ApiChangeInfo query) {
		this.query = query;
		return this;
	}

	// <tag>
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
	public SystemApiChangeGetIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}

		if (!(obj instanceof SystemApiChangeGetIterRequest)) {
			return false;
		}

		SystemApiChangeGetIterRequest that = (SystemApiChangeGetIterRequest) obj;
		// This compares all five inputs, including expandChangeData. query and desiredAttributes
		// are compared through ApiChangeInfo.equals, so their equality depends on that class.
		return new EqualsBuilder().append(this.desiredAttributes, that.desiredAttributes).append(this.expandChangeData, that.expandChangeData)
				.append(this.maxRecords, that.maxRecords).append(this.query, that.query).append(this.tag, that.tag).isEquals();
	}

	@Override
	public int hashCode() {
		// This uses the same fields and order as equals. With every field null, the default
		// builder multiplies 17 by 37 five times: 17 * 37^5 = 1178847269.
		return new HashCodeBuilder().append(this.desiredAttributes).append(this.expandChangeData).append(this.maxRecords).append(this.query)
				.append(this.tag).toHashCode();
	}
}
