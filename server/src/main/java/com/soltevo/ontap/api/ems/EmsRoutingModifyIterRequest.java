package com.soltevo.ontap.api.ems;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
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
 * User interface to set mutable EMS routing configuration
 * <p>
 *  XML specification:
 *  <pre>
 *  {@code
 *  <element name="ems-routing-modify-iter" type="ontap:ems-routing-modify-iter"/>
 * }
 * </pre>
 * for further information refer complex type:
 * <pre>
 *  {@code
 *  <complexType name="ems-routing-modify-iter">
 *  	<sequence>
 *    	<element name="attributes" type="ontap:ems-routing-info" minOccurs="1" maxOccurs="1"/>
 *      <element name="continue-on-failure" type="boolean" minOccurs="0" maxOccurs="1"/>
 *      <element name="max-failure-count" type="integer" minOccurs="0" maxOccurs="1"/>
 *      <element name="max-records" type="integer" minOccurs="0" maxOccurs="1"/>
 *      <element name="query" type="ontap:ems-routing-info" minOccurs="1" maxOccurs="1"/>
 *      <element name="return-failure-list" type="boolean" minOccurs="0" maxOccurs="1"/>
 *      <element name="return-success-list" type="boolean" minOccurs="0" maxOccurs="1"/>
 *      <element name="tag" type="string" minOccurs="0" maxOccurs="1"/>
 * 		</sequence>
 * </complexType>
 * }
 * </pre>
 *
 */
@Api("ems-routing-modify-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class EmsRoutingModifyIterRequest implements APIRequest<EmsRoutingModifyIterResponse>, Serializable {
	/**
	 * Changing the fields without updating this value can break deserializing instances written
	 * before the change.
	 */
	private static final long serialVersionUID = 1L;
	

	/**
	 * Required input, like query: the one says which values to write, the other which routing
	 * entries to select. Neither setter rejects null.
	 */
	private EmsRoutingInfo attributes;
	private Boolean continueOnFailure;
	/**
	 * Long because its range, 1 to 2^32-1, goes past int; maxRecords is an Integer because its
	 * range stops at 100.
	 */
	private Long maxFailureCount;
	/**
	 * Declared range is 1 to 100; this class does not enforce it, so 0 or 101 is stored as given.
	 */
	private Integer maxRecords;
	/**
	 * An EmsRoutingInfo used as a filter; equals and hashCode compare it field by field, just like
	 * attributes.
	 */
	private EmsRoutingInfo query;
	private Boolean returnFailureList;
	private Boolean returnSuccessList;
	/**
	 * Sent back as input to continue a run; a response's next-tag is the value to put here for the
	 * next call.
	 */
	private String tag;

	/**
	 * Returns Attributes to update for the EMS configuration
	 * 
	 * @return Attributes to update for the EMS configuration
	 */
	public EmsRoutingInfo getAttributes() {
		return attributes;
	}

	/**
	 * Sets Attributes to update for the EMS configuration
	 * 
	 * @param attributes of type {@link EmsRoutingInfo}
	 */
	@Input("attributes")
	@Type("ems-routing-info")
	public void setAttributes(EmsRoutingInfo attributes) {
		this.attributes = attributes;
	}
	
	/**
	 * Fluent setter for attributes
	 * 
	 * @param attributes
	 * @return this instance of {@link EmsRoutingModifyIterRequest}
	 */
	public EmsRoutingModifyIterRequest withAttributes(EmsRoutingInfo attributes) {
		setAttributes(attributes);
		return this;
	}
	
	/**
	 * Returns Continue iter processing at next EMS config if update operation fails
	 * 
	 * @return Continue iter processing at next EMS config if update operation fails
	 */
	public Boolean isContinueOnFailure() {
		return continueOnFailure;
	}

	/**
	 * Sets Continue iter processing at next EMS config if update operation fails (optional)
	 * 
	 * @param continueOnFailure of type {@link Boolean}
	 */
	@Input("continue-on-failure")
	@Type("boolean")
	@Optional
	public void setContinueOnFailure(Boolean continueOnFailure) {
		this.continueOnFailure = continueOnFailure;
	}
	
	/**
	 * Fluent setter for continueOnFailure
	 * 
	 * @param continueOnFailure
	 * @return this instance of {@link EmsRoutingModifyIterRequest}
	 */
	public EmsRoutingModifyIterRequest withContinueOnFailure(Boolean continueOnFailure) {
		setContinueOnFailure(continueOnFailure);
		return this;
	}
	
	/**
	 * Returns Maximum failures before terminating iter op
	 * 
	 * @return Maximum failures before terminating iter op
	 */
	public Long getMaxFailureCount() {
		return maxFailureCount;
	}

	/**
	 * Sets Maximum failures before terminating iter op (optional)
	 * 
	 * @param maxFailureCount of type {@link Number}
	 */
	@Input("max-failure-count")
	@Type("integer")
	@Optional
	@Range(min = "1", max = "2^32-1")
	public void setMaxFailureCount(Long maxFailureCount) {
		this.maxFailureCount = maxFailureCount;
	}
	
	/**
	 * Fluent setter for maxFailureCount
	 * 
	 * @param maxFailureCount
	 * @return this instance of {@link EmsRoutingModifyIterRequest}
	 */
	public EmsRoutingModifyIterRequest withMaxFailureCount(Long maxFailureCount) {
		setMaxFailureCount(maxFailureCount);
		return this;
	}
	
	/**
	 * Returns The maximum number of records to return in this call
	 * 
	 * @return The maximum number of records to return in this call
	 */
	public Integer getMaxRecords() {
		return maxRecords;
	}

	/**
	 * Sets The maximum number of records to return in this call (optional)
	 * 
	 * @param maxRecords of type {@link Number}
	 */
	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min = "1", max = "100")
	public void setMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
	}
	
	/**
	 * Fluent setter for maxRecords
	 * 
	 * @param maxRecords
	 * @return this instance of {@link EmsRoutingModifyIterRequest}
	 */
	public EmsRoutingModifyIterRequest withMaxRecords(Integer maxRecords) {
		setMaxRecords(maxRecords);
		return this;
	}
	
	/**
	 * Returns EMS configurations to get update
	 * 
	 * @return EMS configurations to get update
	 */
	public EmsRoutingInfo getQuery() {
		return query;
	}

	/**
	 * Sets EMS configurations to get update
	 * 
	 * @param query of type {@link EmsRoutingInfo}
	 */
	@Input("query")
	@Type("ems-routing-info")
	public void setQuery(EmsRoutingInfo query) {
		this.query = query;
	}
	
	/**
	 * Fluent setter for query
	 * 
	 * @param query
	 * @return this instance of {@link EmsRoutingModifyIterRequest}
	 */
	public EmsRoutingModifyIterRequest withQuery(EmsRoutingInfo query) {
		setQuery(query);
		return this;
	}
	
	/**
	 * Returns return failure-list
	 * 
	 * @return return failure-list
	 */
	public Boolean isReturnFailureList() {
		return returnFailureList;
	}

	/**
	 * Sets return failure-list (optional)
	 * 
	 * @param returnFailureList of type {@link Boolean}
	 */
	@Input("return-failure-list")
	@Type("boolean")
	@Optional
	public void setReturnFailureList(Boolean returnFailureList) {
		this.returnFailureList = returnFailureList;
	}
	
	/**
	 * Fluent setter for returnFailureList
	 * 
	 * @param returnFailureList
	 * @return this instance of {@link EmsRoutingModifyIterRequest}
	 */
	public EmsRoutingModifyIterRequest withReturnFailureList(Boolean returnFailureList) {
		setReturnFailureList(returnFailureList);
		return this;
	}
	
	/**
	 * Returns return success-list
	 * 
	 * @return return success-list
	 */
	public Boolean isReturnSuccessList() {
		return returnSuccessList;
	}

	/**
	 * Sets return success-list (optional)
	 * 
	 * @param returnSuccessList of type {@link Boolean}
	 */
	@Input("return-success-list")
	@Type("boolean")
	@Optional
	public void setReturnSuccessList(Boolean returnSuccessList) {
		this.returnSuccessList = returnSuccessList;
	}
	
	/**
	 * Fluent setter for returnSuccessList
	 * 
	 * @param returnSuccessList
	 * @return this instance of {@link EmsRoutingModifyIterRequest}
	 */
	public EmsRoutingModifyIterRequest withReturnSuccessList(Boolean returnSuccessList) {
		setReturnSuccessList(returnSuccessList);
		return this;
	}
	
	/**
	 * Returns tag
	 * 
	 * @return tag
	 */
	public String getTag() {
		return tag;
	}

	/**
	 * Sets tag (optional)
	 * 
	 * @param tag of type {@link String}
	 */
	@Input("tag")
	@Type("string")
	@Optional
	public void setTag(String tag) {
		this.tag = tag;
	}
	
	/**
	 * Fluent setter for tag
	 * 
	 * @param tag
	 * @return this instance of {@link EmsRoutingModifyIterRequest}
	 */
	public EmsRoutingModifyIterRequest withTag(String tag) {
		setTag(tag);
		return this;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof EmsRoutingModifyIterRequest))
			return false;
		EmsRoutingModifyIterRequest that = (EmsRoutingModifyIterRequest) obj;
		// All eight fields take part, so two requests with the same query but different paging
		// tags are not equal. Keep this field list in step with hashCode.
		return new EqualsBuilder().append(this.attributes, that.attributes)
				.append(this.continueOnFailure, that.continueOnFailure)
				.append(this.maxFailureCount, that.maxFailureCount)
				.append(this.maxRecords, that.maxRecords)
				.append(this.query, that.query)
				.append(this.returnFailureList, that.returnFailureList)
				.append(this.returnSuccessList, that.returnSuccessList)
				.append(this.tag, that.tag)
				.isEquals();
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.attributes)
				.append(this.continueOnFailure)
				.append(this.maxFailureCount)
				.append(this.maxRecords)
				.append(this.query)
				.append(this.returnFailureList)
				.append(this.returnSuccessList)
				.append(this.tag)
				.toHashCode();
	}
}
