/*
 * Holds the inputs of the cifs-branchcache-get-iter call as a mutable bean: two CifsBranchcache
 * templates (desired attributes and query), a record limit and a tag string. Each field has a
 * plain setter, a getter and a with method that sets the field and returns this, so a request can
 * be built in one chain such as new
 * CifsBranchcacheGetIterRequest().withMaxRecords(50).withQuery(q). The setter annotations carry
 * the element names and types, and equals and hashCode cover all four fields.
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
 * Display BranchCache configuration on one or more cluster Vservers.
 */
@Api("cifs-branchcache-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class CifsBranchcacheGetIterRequest implements GetIterAPIRequest<CifsBranchcacheGetIterResponse, CifsBranchcache>, Serializable {

	// A fixed version id keeps serialized instances readable after fields are added or removed;
	// fields absent from the stream come back null.
	private static final long serialVersionUID = 1L;

	private CifsBranchcache desiredAttributes;
	private Integer maxRecords;
	// Same type as desiredAttributes; all four fields start null and stay null unless set.
	private CifsBranchcache query;
	private String tag;

	@Override
	@Input("desired-attributes")
	@Type("cifs-branchcache")
	@Optional
	public void setDesiredAttributes(CifsBranchcache desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}
	@Override
	public CifsBranchcache getDesiredAttributes() {
		return this.desiredAttributes;
	}
	@Override
	public CifsBranchcacheGetIterRequest withDesiredAttributes(CifsBranchcache desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	// Annotated as 1 to 100, but the setter itself stores any Integer, including null, zero or
	// values above 100, without checking.
	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min="1", max="100")
	public void setMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
	}
	// Unlike withMaxRecords, neither this getter nor the setter carries @Override.
	public Integer getMaxRecords() {
		return this.maxRecords;
	}
	@Override
	public CifsBranchcacheGetIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}

	@Override
	@Input("query")
	@Type("cifs-branchcache")
	@Optional
	public void setQuery(CifsBranchcache query) {
		this.query = query;
	}
	@Override
	public CifsBranchcache getQuery() {
		return this.query;
	}
	@Override
	public CifsBranchcacheGetIterRequest withQuery(CifsBranchcache query) {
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
	public CifsBranchcacheGetIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}


	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof CifsBranchcacheGetIterRequest)) {
			return false;
		}
		CifsBranchcacheGetIterRequest that = (CifsBranchcacheGetIterRequest)obj;
		// Fields are compared in the same order that hashCode appends them, and null matches null,
		// so two freshly built requests are equal.
		return new EqualsBuilder()
			.append(this.desiredAttributes, that.desiredAttributes)
			.append(this.maxRecords, that.maxRecords)
			.append(this.query, that.query)
			.append(this.tag, that.tag)
			.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.desiredAttributes)
			.append(this.maxRecords)
			.append(this.query)
			.append(this.tag)
			.toHashCode();
	}
}
