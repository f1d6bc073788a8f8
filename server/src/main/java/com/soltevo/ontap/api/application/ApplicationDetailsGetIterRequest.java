/*
 * Describes the input of the application-details-get-iter call as a mutable, serializable bean
 * with four optional inputs: desired attributes, a record limit, a query and a tag. The
 * GetIterAPIRequest interface pairs it with ApplicationDetailsGetIterResponse and with
 * ApplicationDetailInfo as the record type, which the query and desired-attributes fields both
 * reuse. Each input has an annotated setter, a getter and a with-method that assigns the field and
 * returns this. equals and hashCode cover all four fields.
 */
package com.soltevo.ontap.api.application;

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

@Api("application-details-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(value = StatusEnum.UNSUPPORTED)
@Errno(value = "EINTERNALERROR")
public class ApplicationDetailsGetIterRequest implements GetIterAPIRequest<ApplicationDetailsGetIterResponse, ApplicationDetailInfo>, Serializable {
	private static final long serialVersionUID = 1L;
	
	private ApplicationDetailInfo desiredAttributes;
	// Null means no limit was given; the setter stores any value, and the annotated minimum of 1
	// is not checked in this class.
	private Integer maxRecords;
	private ApplicationDetailInfo query;
	private String tag;
	
	/**
	 * @param desiredAttributes the desiredAttributes to set
	 */
	@Override
	@Input("desired-attributes")
	@Type("application-detail-info")
	@Optional
	public void setDesiredAttributes(ApplicationDetailInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}
	/**
	 * @return the desiredAttributes
	 */
	@Override
	public ApplicationDetailInfo getDesiredAttributes() {
		return this.desiredAttributes;
	}
	// Overrides an interface method and returns this same instance, so new
	// ApplicationDetailsGetIterRequest().withQuery(q).withMaxRecords(10) fills one object instead
	// of creating copies.
	@Override
	public ApplicationDetailsGetIterRequest withDesiredAttributes(ApplicationDetailInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}
	
	/**
	 * @param maxRecords the maxRecords to set
	 */
	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min = "1", max = "2^32-1")
	public void setMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
	}
	/**
	 * @return the maxRecords
	 */
	public Integer getMaxRecords() {
		return this.maxRecords;
	}
	@Override
	public ApplicationDetailsGetIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}
	
	/**
	 * @param query the query to set
	 */
	@Override
	@Input("query")
	@Type("application-detail-info")
	@Optional
	public void setQuery(ApplicationDetailInfo query) {
		// Keeps the caller's ApplicationDetailInfo by reference, so changing q after this call
		// also changes this request's query and its hash code.
		this.query = query;
	}
	/**
	 * @return the query
	 */
	@Override
	public ApplicationDetailInfo getQuery() {
		return this.query;
	}
	@Override
	public ApplicationDetailsGetIterRequest withQuery(ApplicationDetailInfo query) {
		this.query = query;
		return this;
	}
	
	/**
	 * @param tag the tag to set
	 */
	@Input("tag")
	@Type("string")
	@Optional
	public void setTag(String tag) {
		this.tag = tag;
	}
	/**
	 * @return the tag
	 */
	public String getTag() {
		return this.tag;
	}
	@Override
	public ApplicationDetailsGetIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}
	
	
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		} else if (!(obj instanceof ApplicationDetailsGetIterRequest)) {
			return false;
		}
		ApplicationDetailsGetIterRequest rhs = ((ApplicationDetailsGetIterRequest) obj);
		// Null fields compare equal to null, and the nested ApplicationDetailInfo values are
		// compared through their own equals, which checks all of their fields.
		return new EqualsBuilder().append(desiredAttributes, rhs.desiredAttributes).append(maxRecords, rhs.maxRecords).append(query, rhs.query).append(tag, rhs.tag).isEquals();
	}
	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(desiredAttributes).append(maxRecords).append(query).append(tag).toHashCode();
	}
	
}
