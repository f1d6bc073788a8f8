/*
 * Holds the parameters of a "service-processor-network-get-iter" request as a mutable bean: an
 * optional query, optional desired attributes, a record limit and a tag string. The query and the
 * desired attributes both use ServiceProcessorNetworkInfo. Each value is written either by its
 * annotated setter or by its with* method, and the two write the same field. Every field is marked
 * @Optional, so any of them may be null when the request is built. equals and hashCode cover all
 * four fields, which makes two requests with the same values interchangeable as map keys.
 */
package com.soltevo.ontap.api.serviceprocessor;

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

@Api("service-processor-network-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class ServiceProcessorNetworkGetIterRequest implements GetIterAPIRequest<ServiceProcessorNetworkGetIterResponse, ServiceProcessorNetworkInfo>, Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Stays null until a setter or with* call assigns it; it has the same type as query, so one
	 * ServiceProcessorNetworkInfo instance could be passed to both.
	 */
	private ServiceProcessorNetworkInfo desiredAttributes;
	private Integer maxRecords;
	private ServiceProcessorNetworkInfo query;
	/**
	 * Free-form string stored exactly as given, including null or empty.
	 */
	private String tag;

	@Override
	@Input("desired-attributes")
	@Type("service-processor-network-info")
	@Optional
	public void setDesiredAttributes(ServiceProcessorNetworkInfo desiredAttributes) {
		// Stores the caller's reference directly, so later changes to that
		// ServiceProcessorNetworkInfo object show through this request.
		this.desiredAttributes = desiredAttributes;
	}

	@Override
	public ServiceProcessorNetworkInfo getDesiredAttributes() {
		return desiredAttributes;
	}

	@Override
	public ServiceProcessorNetworkGetIterRequest withDesiredAttributes(ServiceProcessorNetworkInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		// Returns this same instance, not a copy, so a chain such as
		// withQuery(q).withMaxRecords(10) changes one object; whichever of setX or withX is called
		// last sets the value.
		return this;
	}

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

	@Override
	public ServiceProcessorNetworkGetIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}

	@Override
	@Input("query")
	@Type("service-processor-network-info")
	@Optional
	public void setQuery(ServiceProcessorNetworkInfo query) {
		this.query = query;
	}

	@Override
	public ServiceProcessorNetworkInfo getQuery() {
		return query;
	}

	@Override
	public ServiceProcessorNetworkGetIterRequest withQuery(ServiceProcessorNetworkInfo query) {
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
		return tag;
	}

	@Override
	public ServiceProcessorNetworkGetIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}

		if (!(obj instanceof ServiceProcessorNetworkGetIterRequest)) {
			return false;
		}

		final ServiceProcessorNetworkGetIterRequest that = (ServiceProcessorNetworkGetIterRequest) obj;

		// Compares all four fields through their own equals, treating two nulls as equal; because
		// the check is instanceof, a subclass instance with the same values also compares equal.
		return new EqualsBuilder()
		.append(this.desiredAttributes, that.desiredAttributes)
		.append(this.maxRecords, that.maxRecords)
		.append(this.query, that.query)
		.append(this.tag, that.tag)
		.isEquals();
	}

	@Override
	public int hashCode() {
		// Hashes the same four fields that equals compares, so equal requests get equal hash
		// codes; a field added to one method must be added to the other.
		return new HashCodeBuilder()
		.append(this.desiredAttributes)
		.append(this.maxRecords)
		.append(this.query)
		.append(this.tag)
		.toHashCode();
	}
}
