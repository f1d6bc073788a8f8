/*
 * Carries the inputs of the quota-report-iter call: an optional Quota query, a Quota
 * desired-attributes template, a record limit, a path and a tag. It implements GetIterAPIRequest,
 * parameterised with QuotaReportIterResponse and Quota. The members marked Override are declared
 * by that interface or its supertypes. All five inputs are marked Optional, so each may be left
 * null. Setters and with-methods assign the same fields, and each with-method returns this.
 */
package com.soltevo.ontap.api.quota;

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

@Api("quota-report-iter")
@Family({ "ontap-cluster", "ontap-vserver" })
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class QuotaReportIterRequest implements
		GetIterAPIRequest<QuotaReportIterResponse, Quota>, Serializable {

	private static final long serialVersionUID = 1L;

	// query and desiredAttributes share the Quota type but are separate fields; setting one has no
	// effect on the other.
	private Quota desiredAttributes;
	private Integer maxRecords;
	private String path;
	private Quota query;
	private String tag;

	@Override
	@Input("desired-attributes")
	@Type("quota")
	@Optional
	public void setDesiredAttributes(Quota desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}

	@Override
	public Quota getDesiredAttributes() {
		return this.desiredAttributes;
	}

	@Override
	public QuotaReportIterRequest withDesiredAttributes(
			Quota desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	// The setter stores the value unchecked, so null, zero or negative numbers pass through
	// despite the declared minimum of 1.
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

	@Override
	public QuotaReportIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}

	@Input("path")
	@Type("string")
	@Optional
	public void setPath(String path) {
		this.path = path;
	}

	public String getPath() {
		return this.path;
	}

	public QuotaReportIterRequest withPath(String path) {
		this.path = path;
		return this;
	}

	@Override
	@Input("query")
	@Type("quota")
	@Optional
	public void setQuery(Quota query) {
		this.query = query;
	}

	@Override
	public Quota getQuery() {
		return this.query;
	}

	@Override
	public QuotaReportIterRequest withQuery(Quota query) {
		this.query = query;
		return this;
	}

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
	public QuotaReportIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}

	// Two requests are equal only when all five fields match, so requests that differ only in tag
	// or maxRecords compare unequal.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof QuotaReportIterRequest)) {
			return false;
		}
		QuotaReportIterRequest that = (QuotaReportIterRequest) obj;
		return new EqualsBuilder()
				.append(this.desiredAttributes, that.desiredAttributes)
				.append(this.maxRecords, that.maxRecords)
				.append(this.path, that.path).append(this.query, that.query)
				.append(this.tag, that.tag).isEquals();
	}

	// Built from the same five fields as equals, which keeps equal requests at equal hash codes.
	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.desiredAttributes)
				.append(this.maxRecords).append(this.path).append(this.query)
				.append(this.tag).toHashCode();
	}

}
