/*
 * Carries the inputs of a cache-policy-modify-iter call that answers with
 * CachePolicyModifyIterResponse: a query CacheInfo and an attributes CacheInfo, plus optional
 * failure flags, limits and a tag. Each input has an annotated setter, a getter and a with-method
 * that changes this object and returns it. Only attributes and query lack @Optional, and equals
 * and hashCode cover all eight fields in the same order.
 */
package com.soltevo.ontap.api.qos;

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

@Api("cache-policy-modify-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class CachePolicyModifyIterRequest implements APIRequest<CachePolicyModifyIterResponse>, Serializable {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Same CacheInfo type as query but a separate reference; passing one instance to both makes
	 * any later change apply to both inputs at once.
	 */
	private CacheInfo attributes;
	/**
	 * Boxed like the two return-list flags, so null, false and true are three states that equals
	 * keeps apart; unboxing a null from isContinueOnFailure into a boolean throws
	 * NullPointerException.
	 */
	private Boolean continueOnFailure;
	/**
	 * Long holds the whole declared range of 1 to 2^32-1; the setter stores the value as given,
	 * including 0 or null, with no check against that range.
	 */
	private Long maxFailureCount;
	private Integer maxRecords;
	private CacheInfo query;
	private Boolean returnFailureList;
	private Boolean returnSuccessList;
	private String tag;
	
	@Input("attributes")
	@Type("cache-info")
	public void setAttributes(CacheInfo attributes) {
		this.attributes = attributes;
	}
	public CacheInfo getAttributes() {
		return attributes;
	}
	public CachePolicyModifyIterRequest withAttributes(CacheInfo attributes) {
		this.attributes = attributes;
		return this;
	}
	
	@Input("continue-on-failure")
	@Type("boolean")
	@Optional
	public void setContinueOnFailure(Boolean continueOnFailure) {
		this.continueOnFailure = continueOnFailure;
	}
	public Boolean isContinueOnFailure() {
		return continueOnFailure;
	}
	public CachePolicyModifyIterRequest withContinueOnFailure(Boolean continueOnFailure) {
		this.continueOnFailure = continueOnFailure;
		return this;
	}
	
	@Input("max-failure-count")
	@Type("integer")
	@Optional
	@Range(min="1",max="2^32-1")
	public void setMaxFailureCount(Long maxFailureCount) {
		this.maxFailureCount = maxFailureCount;
	}
	public Long getMaxFailureCount() {
		return maxFailureCount;
	}
	public CachePolicyModifyIterRequest withMaxFailureCount(Long maxFailureCount) {
		this.maxFailureCount = maxFailureCount;
		return this;
	}
	
	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min="1",max="2^32-1")
	public void setMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
	}
	public Integer getMaxRecords() {
		return maxRecords;
	}
	public CachePolicyModifyIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}
	
	@Input("query")
	@Type("cache-info")
	public void setQuery(CacheInfo query) {
		this.query = query;
	}
	public CacheInfo getQuery() {
		return query;
	}
	public CachePolicyModifyIterRequest withQuery(CacheInfo query) {
		this.query = query;
		return this;
	}
	
	@Input("return-failure-list")
	@Type("boolean")
	@Optional
	public void setReturnFailureList(Boolean returnFailureList) {
		this.returnFailureList = returnFailureList;
	}
	public Boolean isReturnFailureList() {
		return returnFailureList;
	}
	public CachePolicyModifyIterRequest withReturnFailureList(Boolean returnFailureList) {
		this.returnFailureList = returnFailureList;
		return this;
	}
	
	@Input("return-success-list")
	@Type("boolean")
	@Optional
	public void setReturnSuccessList(Boolean returnSuccessList) {
		this.returnSuccessList = returnSuccessList;
	}
	public Boolean isReturnSuccessList() {
		return returnSuccessList;
	}
	public CachePolicyModifyIterRequest withReturnSuccessList(Boolean returnSuccessList) {
		this.returnSuccessList = returnSuccessList;
		return this;
	}
	
	/**
	 * A free string with no check here; equals compares it with String.equals, so case and
	 * whitespace count.
	 */
	@Input("tag")
	@Type("string")
	@Optional
	public void setTag(String tag) {
		this.tag = tag;
	}
	public String getTag() {
		return tag;
	}
	public CachePolicyModifyIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}
    
    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof CachePolicyModifyIterRequest))
            return false;
        CachePolicyModifyIterRequest that = (CachePolicyModifyIterRequest) obj;
        // Delegates attributes and query to CacheInfo.equals, so two requests built from separate
        // but equal CacheInfo objects compare equal.
        return new EqualsBuilder().
                append(this.attributes, that.attributes).
                append(this.continueOnFailure, that.continueOnFailure).
                append(this.maxFailureCount, that.maxFailureCount).
                append(this.maxRecords, that.maxRecords).
                append(this.query, that.query).
                append(this.returnFailureList, that.returnFailureList).
                append(this.returnSuccessList, that.returnSuccessList).
                append(this.tag, that.tag).
                isEquals();
    }
    
    @Override
    public int hashCode() {
        // Hashes the fields in the same order as equals, and the result changes when any field, or
        // a field of a nested CacheInfo, changes after the request is stored in a hash collection.
        return new HashCodeBuilder().
                append(this.attributes).
                append(this.continueOnFailure).
                append(this.maxFailureCount).
                append(this.maxRecords).
                append(this.query).
                append(this.returnFailureList).
                append(this.returnSuccessList).
                append(this.tag).
                toHashCode();
    }

}
