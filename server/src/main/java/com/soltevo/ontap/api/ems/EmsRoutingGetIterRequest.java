package com.soltevo.ontap.api.ems;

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
 * Request for the "ems-routing-get-iter" API.
 */
@Api("ems-routing-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class EmsRoutingGetIterRequest implements GetIterAPIRequest<EmsRoutingGetIterResponse, EmsRoutingInfo>, Serializable {
	
	/**
	 * Changing this value stops previously serialized requests from deserializing.
	 */
	private	static final long serialVersionUID = 1L;
	
	private	EmsRoutingInfo desiredAttributes;
	/**
	 * Integer, though the declared range goes up to 2^32-1; values above 2147483647 cannot be
	 * expressed here.
	 */
	private	Integer maxRecords;
	/**
	 * Optional; a null query leaves every routing record eligible for return.
	 */
	private	EmsRoutingInfo query;
	/**
	 * Set from a previous response's next-tag to continue paging; null starts from the first
	 * record.
	 */
	private	String tag;
	
	
	
	/**
	 * set the "desired-attributes" property of request
	 * @param desiredAttributes desired attributes in response
	 */
	@Override
	@Input ("desired-attributes")
	@Type ("ems-routing-info")
	@Optional
	public void setDesiredAttributes(EmsRoutingInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}
	/**
	 * get the "desired-attributes" property of request
	 * @return the desiredAttributes
	 */
	@Override
	public EmsRoutingInfo getDesiredAttributes() {
		return desiredAttributes;
	}
	/**
	 * set the "desired-attributes" property of request
	 * @param desiredAttributes desired attributes in response
	 * @return the request object
	 */
	@Override
	public EmsRoutingGetIterRequest withDesiredAttributes(EmsRoutingInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}
	

	/**
	 * set the "max-records" property of request
	 * @param maxRecords max records returned in response
	 */
	@Input ("max-records")
	@Type ("integer")
	@Optional
	@Range(min = "1", max = "2^32-1")
	public void setMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
	}
	/**
	 * get the "max-records" property of request
	 * @return the maxRecords max records returned in response
	 */
	public Integer getMaxRecords() {
		return maxRecords;
	}
	/**
	 * set the "max-records" property of request
	 * @param maxRecords max records returned in response
	 * @return the request object
	 */
	@Override
	public EmsRoutingGetIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}
	

	/**
	 * set the "query" property of request
	 * @param query the query
	 */
	@Override
	@Input ("query")
	@Type ("ems-routing-info")
	@Optional
	public void setQuery(EmsRoutingInfo query) {
		this.query = query;
	}
	/**
	 * get the "query" property of request
	 * @return the query
	 */
	@Override
	public EmsRoutingInfo getQuery() {
		return query;
	}
	/**
	 * set the "query" property of request
	 * @param query the query
	 * @return the request object
	 */
	@Override
	public EmsRoutingGetIterRequest withQuery(EmsRoutingInfo query) {
		this.query = query;
		return this;
	}
	

	/**
	 * set the "tag" property of request
	 * @param tag the tag value
	 */
	@Input ("tag")
	@Type ("string")
	@Optional
	public void setTag(String tag) {
		this.tag = tag;
	}
	/**
	 * get the "tag" property of request
	 * @return the tag value
	 */
	public String getTag() {
		return tag;
	}
	/**
	 * set the "tag" property of request
	 * @param tag the tag value
	 * @return the request object
	 */
	@Override
	public EmsRoutingGetIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}
	

	/**
	 * Equality and hashCode use the same four fields, so a new input must be added to both.
	 */
	@Override
	public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof EmsRoutingGetIterRequest)) {
            return false;
        }

        EmsRoutingGetIterRequest that = (EmsRoutingGetIterRequest) obj;
        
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
