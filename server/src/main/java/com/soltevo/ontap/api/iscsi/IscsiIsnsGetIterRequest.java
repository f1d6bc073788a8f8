/*
 * Holds the four optional inputs of the iscsi-isns-get-iter call: two IscsiIsnsInfo objects, query
 * and desired-attributes, an integer max-records and a string tag, each null until set. The
 * with-methods for all four fields, and the query and desired-attributes setters and getters,
 * override GetIterAPIRequest, so code holding only that interface can fill them. The remaining
 * accessors are reached through the concrete type. Equality and hashing cover all four fields.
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

@Api("iscsi-isns-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR"})
public class IscsiIsnsGetIterRequest implements GetIterAPIRequest<IscsiIsnsGetIterResponse, IscsiIsnsInfo>, Serializable {

	private static final long serialVersionUID = 1L;

	// Stored by reference, so later changes to the passed object show through this request.
	private IscsiIsnsInfo desiredAttributes;
	private Integer maxRecords;
	private IscsiIsnsInfo query;
	private String tag;

	@Override
	@Input("desired-attributes")
	@Type("iscsi-isns-info")
	@Optional
	public void setDesiredAttributes(IscsiIsnsInfo value) {
		this.desiredAttributes = value;
	}

	@Override
	public IscsiIsnsInfo getDesiredAttributes() {
		return this.desiredAttributes;
	}

	@Override
	public IscsiIsnsGetIterRequest withDesiredAttributes (IscsiIsnsInfo value) {
		this.desiredAttributes = value;
		return this;
	}

	// Only withMaxRecords overrides the interface; this setter and getMaxRecords need the concrete
	// type.
	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min="1", max="2^32-1")
	public void setMaxRecords(Integer value) {
		this.maxRecords = value;
	}

	public Integer getMaxRecords() {
		return this.maxRecords;
	}

	@Override
	public IscsiIsnsGetIterRequest withMaxRecords(Integer value) {
		this.maxRecords = value;
		return this;
	}

	@Override
	@Input("query")
	@Type("iscsi-isns-info")
	@Optional
	public void setQuery(IscsiIsnsInfo value) {
		this.query = value;
	}

	@Override
	public IscsiIsnsInfo getQuery() {
		return this.query;
	}

	@Override
	public IscsiIsnsGetIterRequest withQuery(IscsiIsnsInfo value) {
		this.query = value;
		return this;
	}

	// The tag is kept as an opaque string; nothing here parses or checks it.
	@Input("tag")
	@Type("string")
	@Optional
	public void setTag(String value) {
		this.tag = value;
	}

	public String getTag() {
		return this.tag;
	}

	@Override
	public IscsiIsnsGetIterRequest withTag (String value) {
		this.tag = value;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof IscsiIsnsGetIterRequest)) {
			return false;
		}
		IscsiIsnsGetIterRequest rhs = (IscsiIsnsGetIterRequest) obj;
		return new EqualsBuilder()
				.append(this.desiredAttributes, rhs.desiredAttributes)
				.append(this.maxRecords, rhs.maxRecords)
				.append(this.query, rhs.query)
				.append(this.tag, rhs.tag)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// Fields are appended in the same order that equals compares them; all four null give
		// 17*37^4 = 31860737.
		return new HashCodeBuilder()
				.append(this.desiredAttributes)
				.append(this.maxRecords)
				.append(this.query)
				.append(this.tag)
				.toHashCode();
	}

}
