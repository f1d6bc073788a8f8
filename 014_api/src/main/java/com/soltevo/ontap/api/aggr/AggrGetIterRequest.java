/*
 * Builds the input for the paged aggr-get-iter call on the cluster family: query and
 * desired-attributes are both AggrAttributes records, max-records limits the page size and tag is
 * a string, and all four inputs are marked @Optional. The with-methods return this same type so
 * calls can be chained, and those declared by GetIterAPIRequest are marked @Override.
 */
package com.soltevo.ontap.api.aggr;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.GetIterAPIRequest;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;

@Api("aggr-get-iter")
@Family("ontap-cluster")
@com.soltevo.common.zapi.annotation.Status(com.soltevo.common.zapi.annotation.StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class AggrGetIterRequest implements GetIterAPIRequest<AggrGetIterResponse,AggrAttributes>, java.io.Serializable {
	private static final long serialVersionUID = 1L;

	private AggrAttributes desiredAttributes;
	@Override
	@Input("desired-attributes")
	@Type("aggr-attributes")
	@Optional
	public void setDesiredAttributes(AggrAttributes desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}
	@Override
	public AggrAttributes getDesiredAttributes() {
		return this.desiredAttributes;
	}
	@Override
	public AggrGetIterRequest withDesiredAttributes(AggrAttributes desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	private java.lang.Integer maxRecords;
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
	@Override
	public AggrGetIterRequest withMaxRecords(java.lang.Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}

	/**
	 * Same type as desiredAttributes but bound to the query input; the two are stored and compared
	 * separately.
	 */
	private AggrAttributes query;
	@Override
	@Input("query")
	@Type("aggr-attributes")
	@Optional
	public void setQuery(AggrAttributes query) {
		this.query = query;
	}
	@Override
	public AggrAttributes getQuery() {
		return this.query;
	}
	@Override
	public AggrGetIterRequest withQuery(AggrAttributes query) {
		this.query = query;
		return this;
	}

	private java.lang.String tag;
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
	public AggrGetIterRequest withTag(java.lang.String tag) {
		this.tag = tag;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof AggrGetIterRequest)) {
			return false;
		}
		AggrGetIterRequest o = (AggrGetIterRequest) obj;
		// All four fields take part, so two requests that differ only in tag are unequal.
		return 	new org.apache.commons.lang.builder.EqualsBuilder()
			.append(this.desiredAttributes, o.desiredAttributes)
			.append(this.maxRecords, o.maxRecords)
			.append(this.query, o.query)
			.append(this.tag, o.tag)
			.isEquals();
	}

	@Override
	public int hashCode() {
		return new org.apache.commons.lang.builder.HashCodeBuilder()
			.append(this.desiredAttributes)
			.append(this.maxRecords)
			.append(this.query)
			.append(this.tag)
			.toHashCode();
	}
}
