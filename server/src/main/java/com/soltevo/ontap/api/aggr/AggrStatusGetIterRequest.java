/*
 * Holds the inputs of an aggr-status-get-iter call as a mutable bean. The class annotations name
 * the API, family, status and error code, and each setter's annotations map one field to an input
 * element. Plain setters assign a field; with* methods assign it and return this, so calls can
 * chain. Neither form validates or copies its argument. AggrStatusInfo is used both as the query
 * and as the desired attributes. The generic interface pairs this class with
 * AggrStatusGetIterResponse.
 */
package com.soltevo.ontap.api.aggr;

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

@Api("aggr-status-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class AggrStatusGetIterRequest implements GetIterAPIRequest<AggrStatusGetIterResponse, AggrStatusInfo>, Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Every field starts null and stays null until a setter or with* method runs.
	 */
	private AggrStatusInfo desiredAttributes;
	private Integer maxRecords;
	private AggrStatusInfo query;
	private String tag;

	/** desired-attributes */
	@Override
	@Input("desired-attributes")
	@Type("aggr-status-info")
	@Optional
	public void setDesiredAttributes(AggrStatusInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}
	@Override
	public AggrStatusInfo getDesiredAttributes() {
		return desiredAttributes;
	}
	@Override
	public AggrStatusGetIterRequest withDesiredAttributes(AggrStatusInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	/** max-records */
	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min = "1", max="2^32-1")
	public void setMaxRecords(Integer maxRecords) {
		// The 1 to 2^32-1 range exists only in the annotation. This assignment accepts any
		// Integer, including null, zero or a negative value.
		this.maxRecords = maxRecords;
	}
	public Integer getMaxRecords() {
		return maxRecords;
	}
	@Override
	public AggrStatusGetIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}

	/** query */
	@Override
	@Input("query")
	@Type("aggr-status-info")
	@Optional
	public void setQuery(AggrStatusInfo query) {
		this.query = query;
	}
	@Override
	public AggrStatusInfo getQuery() {
		return query;
	}
	@Override
	public AggrStatusGetIterRequest withQuery(AggrStatusInfo query) {
		this.query = query;
		return this;
	}

	/** tag */
	@Input("tag")
	@Type("string")
	@Optional
	public void setTag(String tag) {
		this.tag = tag;
	}
	public String getTag() {
		return tag;
	}
	@Override
	public AggrStatusGetIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		// The identity check is a shortcut. The instanceof test returns false for null, and an
		// instance of a subclass passes it.
		if (obj == this) return true;
		if (!(obj instanceof AggrStatusGetIterRequest)) return false;
		AggrStatusGetIterRequest that = (AggrStatusGetIterRequest) obj;
		// Fields are compared pairwise with equals, and two nulls count as equal. Two requests
		// each built with withTag("t").withMaxRecords(10) are therefore equal.
		return new EqualsBuilder()
			.append(this.desiredAttributes, that.desiredAttributes)
			.append(this.maxRecords, that.maxRecords)
			.append(this.query, that.query)
			.append(this.tag, that.tag)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// Appends the same four fields as equals, so equal requests hash alike. A new field must
		// be added to both builders.
		return new HashCodeBuilder()
			.append(this.desiredAttributes)
			.append(this.maxRecords)
			.append(this.query)
			.append(this.tag)
			.toHashCode();
	}

}
