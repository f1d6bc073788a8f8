/*
 * Builds a paged system-services-web-node-get-iter request from four parts: a query template
 * selecting node records, a desired-attributes template shaping them, a page size, and a tag to
 * continue iteration. It implements GetIterAPIRequest with SystemServicesWebNodeGetIterResponse
 * and SystemServicesWebNodeInfo, so generic iteration code can set the query, the attributes, the
 * page size and the tag through the interface. The tag field takes the nextTag returned by a
 * previous SystemServicesWebNodeGetIterResponse. All four fields feed equals and hashCode.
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

@Api("system-services-web-node-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SystemServicesWebNodeGetIterRequest implements GetIterAPIRequest<SystemServicesWebNodeGetIterResponse, SystemServicesWebNodeInfo>, Serializable {
	private static final long serialVersionUID = 1L;
	
	/**
	 *  Specifies the desired attributes to be returned.
	 *          Optional.          
	 */
	private SystemServicesWebNodeInfo desiredAttributes;
	@Override
	@Input("desired-attributes")
	@Type("system-services-web-node-info")
	@Optional
	public void setDesiredAttributes(SystemServicesWebNodeInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}
	@Override
	public SystemServicesWebNodeInfo getDesiredAttributes() {
		return desiredAttributes;
	}
	@Override
	public SystemServicesWebNodeGetIterRequest withDesiredAttributes(SystemServicesWebNodeInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}
	
	/**
	 *  The maximum number of records to return in this call.
	 */
	private Integer maxRecords;
	/**
	 * The declared bounds start at 1, so a page size of 0 falls outside the documented range. The
	 * setter performs no check and stores null as is.
	 */
	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min="1", max="2^32-1")
	public void setMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
	}
	public Integer getMaxRecords() {
		return maxRecords;
	}
	/**
	 * Unlike setMaxRecords and getMaxRecords, this chaining form overrides the interface, so
	 * generic code can set the page size without knowing the concrete class.
	 */
	@Override
	public SystemServicesWebNodeGetIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}
	
	/**
	 *  A query that specifies which objects to return.
	 */
	private SystemServicesWebNodeInfo query;
	/**
	 * query and desiredAttributes share the SystemServicesWebNodeInfo type but are separate
	 * fields. If the same instance is passed to both, a change to it affects both.
	 */
	@Override
	@Input("query")
	@Type("system-services-web-node-info")
	@Optional
	public void setQuery(SystemServicesWebNodeInfo query) {
		this.query = query;
	}
	@Override
	public SystemServicesWebNodeInfo getQuery() {
		return query;
	}
	@Override
	public SystemServicesWebNodeGetIterRequest withQuery(SystemServicesWebNodeInfo query) {
		this.query = query;
		return this;
	}
	
	/**
	 *  Tag from the previous iteration.
	 */
	private String tag;
	@Input("tag")
	@Type("string")
	@Optional
	public void setTag(String tag) {
		this.tag = tag;
	}
	public String getTag() {
		return tag;
	}
	/**
	 * This overrides the interface, so paging code can feed a previous response's nextTag back in;
	 * the plain setTag and getTag are not overrides.
	 */
	@Override
	public SystemServicesWebNodeGetIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}
	
	@Override
	public boolean equals(Object obj) {
		if(obj == this) return true;
		if(!(obj instanceof SystemServicesWebNodeGetIterRequest)) return false;
		SystemServicesWebNodeGetIterRequest rhs = (SystemServicesWebNodeGetIterRequest) obj;
		// All four fields take part, so two requests with the same query but different tags are
		// unequal.
		return new EqualsBuilder().append(this.desiredAttributes, rhs.desiredAttributes).append(this.maxRecords, rhs.maxRecords).append(this.query, rhs.query).append(this.tag, rhs.tag).isEquals();
	}
	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(desiredAttributes).append(maxRecords).append(query).append(tag).toHashCode();
	}
}
