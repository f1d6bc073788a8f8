/*
 * Describes the input of the cifs-options-get-iter call as a serializable bean with four optional
 * members. The query and the desired attributes reuse the CifsOptions record, so any subset of its
 * fields can be filled in; the other two members are a record count and a tag string. Methods
 * marked @Override satisfy the generic request interface, which is typed by the paired response
 * class and CifsOptions. Each with-method returns this for chaining, and equals and hashCode cover
 * all four members in the same order.
 */
package com.soltevo.ontap.api.cifs;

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
 * These Api, Family, Status and Errno values are identical to those on CifsOptionsGetIterResponse.
 */
@Api("cifs-options-get-iter")
@Family({ "ontap-cluster", "ontap-vserver" })
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class CifsOptionsGetIterRequest implements GetIterAPIRequest<CifsOptionsGetIterResponse, CifsOptions>, Serializable {
	private static final long serialVersionUID = 1L;
	private CifsOptions desiredAttributes;
	private java.lang.Integer maxRecords;
	private CifsOptions query;
	private java.lang.String tag;

	@Override
	@Input("desired-attributes")
	@Type("cifs-options")
	@Optional
	public void setDesiredAttributes(CifsOptions desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}

	@Override
	public CifsOptions getDesiredAttributes() {
		return this.desiredAttributes;
	}

	@Override
	public CifsOptionsGetIterRequest withDesiredAttributes(CifsOptions desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	// The declared range 1 to 100 matches the response count's upper bound of 100. The setter
	// itself stores any value, including null.
	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min = "1", max = "100")
	public void setMaxRecords(java.lang.Integer maxRecords) {
		this.maxRecords = maxRecords;
	}

	public java.lang.Integer getMaxRecords() {
		return this.maxRecords;
	}

	// For this member and for the tag, only the with-method is an interface override; the plain
	// setter and getter are declared here alone.
	@Override
	public CifsOptionsGetIterRequest withMaxRecords(java.lang.Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}

	@Override
	@Input("query")
	@Type("cifs-options")
	@Optional
	public void setQuery(CifsOptions query) {
		this.query = query;
	}

	@Override
	public CifsOptions getQuery() {
		return this.query;
	}

	@Override
	public CifsOptionsGetIterRequest withQuery(CifsOptions query) {
		this.query = query;
		return this;
	}

	@Input("tag")
	@Type("string")
	@Optional
	public void setTag(java.lang.String tag) {
		this.tag = tag;
	}

	public java.lang.String getTag() {
		return this.tag;
	}

	@Override
	public CifsOptionsGetIterRequest withTag(java.lang.String tag) {
		this.tag = tag;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof CifsOptionsGetIterRequest)) {
			return false;
		}
		CifsOptionsGetIterRequest that = ((CifsOptionsGetIterRequest) obj);
		// Query and desired attributes compare through CifsOptions.equals, so two requests match
		// when their nested records match field by field.
		return new EqualsBuilder().append(this.desiredAttributes, that.desiredAttributes).append(this.maxRecords, that.maxRecords).append(this.query, that.query).append(this.tag, that.tag).isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.desiredAttributes).append(this.maxRecords).append(this.query).append(this.tag).toHashCode();
	}

}
