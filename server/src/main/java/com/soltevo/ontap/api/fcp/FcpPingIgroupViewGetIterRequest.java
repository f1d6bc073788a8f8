/*
 * Describes one call to the "fcp-ping-igroup-view-get-iter" API, whose records are
 * FcpPingIgroupStatusInfo objects. It has four inputs: query and desired-attributes both take an
 * FcpPingIgroupStatusInfo template, max-records is bounded from 1 to 2^32-1, and tag is a free
 * string. The accessors marked @Override implement GetIterAPIRequest, so generic code can fill
 * these inputs without naming this class. The with-methods return this concrete type for chaining.
 */
package com.soltevo.ontap.api.fcp;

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

@Api("fcp-ping-igroup-view-get-iter")
@Family({"ontap-cluster","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class FcpPingIgroupViewGetIterRequest implements GetIterAPIRequest<FcpPingIgroupViewGetIterResponse, FcpPingIgroupStatusInfo>, Serializable {

	private static final long serialVersionUID = 1L;
	
	// The setter stores the reference it is given, so later edits to that template object show up
	// in this request; the same object may also be passed as the query.
	@Override
	@Type("fcp-ping-igroup-status-info")
	@Input("desired-attributes")
	@Optional
	public void setDesiredAttributes(FcpPingIgroupStatusInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}

	@Override
	public FcpPingIgroupStatusInfo getDesiredAttributes() {
		return this.desiredAttributes;
	}

	@Override
	public FcpPingIgroupViewGetIterRequest withDesiredAttributes(FcpPingIgroupStatusInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	// Declared with a minimum of 1, unlike the 0 lower bound on the response's num-records; null
	// leaves the input out.
	@Type("integer")
	@Range(min="1", max="2^32-1")
	@Input("max-records")
	@Optional
	public void setMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
	}

	public Integer getMaxRecords() {
		return this.maxRecords;
	}

	@Override
	public FcpPingIgroupViewGetIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}

	@Override
	@Type("fcp-ping-igroup-status-info")
	@Input("query")
	@Optional
	public void setQuery(FcpPingIgroupStatusInfo query) {
		this.query = query;
	}

	@Override
	public FcpPingIgroupStatusInfo getQuery() {
		return this.query;
	}

	@Override
	public FcpPingIgroupViewGetIterRequest withQuery(FcpPingIgroupStatusInfo query) {
		this.query = query;
		return this;
	}

	// Stored as given, with no check on its content.
	@Type("string")
	@Input("tag")
	@Optional
	public void setTag(String tag) {
		this.tag = tag;
	}

	public String getTag() {
		return this.tag;
	}

	@Override
	public FcpPingIgroupViewGetIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}

	// Compares the two templates through their own equals, so two requests holding distinct but
	// field-for-field equal templates are equal.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if ((obj instanceof FcpPingIgroupViewGetIterRequest) == false) {
			return false;
		}
		FcpPingIgroupViewGetIterRequest rhs = ((FcpPingIgroupViewGetIterRequest) obj);
		return new EqualsBuilder()
			.append(this.desiredAttributes, rhs.desiredAttributes)
			.append(this.maxRecords, rhs.maxRecords)
			.append(this.query, rhs.query)
			.append(this.tag, rhs.tag)
			.isEquals();
	}

	// Mirrors equals. The templates' hash codes feed into this one, so editing a template after
	// storing the request in a hash-based collection changes the request's hash.
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.desiredAttributes)
			.append(this.maxRecords)
			.append(this.query)
			.append(this.tag)
			.toHashCode();
	}

	private FcpPingIgroupStatusInfo desiredAttributes;
	private Integer maxRecords;
	private FcpPingIgroupStatusInfo query;
	private String tag;

}
