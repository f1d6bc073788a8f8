/*
 * Holds the inputs of the coredump-delete-core-iter call as a mutable bean. Each field has a plain
 * setter, a getter and a with-method that sets the same field and returns this, so calls can be
 * chained. The annotations on each setter name the input, its wire type, whether it may be omitted
 * and its allowed range. The class annotations record the API name, family, status and error code,
 * and the generic parameter binds the class to its response type. Nothing is checked when a value
 * is stored, and equals and hashCode cover all seven fields.
 */
package com.soltevo.ontap.api.coredump;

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

@Api("coredump-delete-core-iter")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno("EINTERNALERROR")
public class CoredumpDeleteCoreIterRequest implements APIRequest<CoredumpDeleteCoreIterResponse>, Serializable {

	/**
	 * Fixed version id: if it is changed, data serialized under the old value fails to deserialize
	 * with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Boxed types are used throughout so that null can mean the input was not set. Unboxing a null
	 * result of isContinueOnFailure into a boolean throws NullPointerException.
	 */
	private Boolean continueOnFailure;
	/**
	 * Long rather than Integer, because the declared maximum 2^32-1 = 4294967295 is larger than
	 * Integer.MAX_VALUE, 2147483647.
	 */
	private Long maxFailureCount;
	private Integer maxRecords;
	private CoredumpInfo query;
	private Boolean returnFailureList;
	private Boolean returnSuccessList;
	private String tag;
	@Input("continue-on-failure")
	@Type("boolean")
	@Optional
	public void setContinueOnFailure(Boolean continueOnFailure) {
		this.continueOnFailure = continueOnFailure;
	}
	public Boolean isContinueOnFailure() {
		return continueOnFailure;
	}
	public CoredumpDeleteCoreIterRequest withContinueOnFailure(Boolean continueOnFailure) {
		this.continueOnFailure = continueOnFailure;
		return this;
	}
	@Input("max-failure-count")
	@Type("integer")
	@Optional
	@Range(min = "1", max = "2^32-1")
	public void setMaxFailureCount(Long maxFailureCount) {
		this.maxFailureCount = maxFailureCount;
	}
	public Long getMaxFailureCount() {
		return maxFailureCount;
	}
	public CoredumpDeleteCoreIterRequest withMaxFailureCount(Long maxFailureCount) {
		this.maxFailureCount = maxFailureCount;
		return this;
	}
	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min = "1", max = "100")
	public void setMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
	}
	public Integer getMaxRecords() {
		return maxRecords;
	}
	public CoredumpDeleteCoreIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}
	@Input("query")
	@Type("coredump-info")
	public void setQuery(CoredumpInfo query) {
		this.query = query;
	}
	public CoredumpInfo getQuery() {
		return query;
	}
	/**
	 * Stores the reference as given. Later changes to that CoredumpInfo object show through this
	 * request and alter its equals and hashCode.
	 */
	public CoredumpDeleteCoreIterRequest withQuery(CoredumpInfo query) {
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
	public CoredumpDeleteCoreIterRequest withReturnFailureList(Boolean returnFailureList) {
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
	public CoredumpDeleteCoreIterRequest withReturnSuccessList(Boolean returnSuccessList) {
		this.returnSuccessList = returnSuccessList;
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
	public CoredumpDeleteCoreIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}	
	
	/**
	 * A null field equals only a null field. The comparison of query relies on CoredumpInfo's own
	 * equals.
	 */
	@Override
	public boolean equals(Object obj) {
	    if (obj == this) {
	        return true;
	    }
	    if (!(obj instanceof CoredumpDeleteCoreIterRequest)) {
	        return false;
	    }
	    CoredumpDeleteCoreIterRequest o = (CoredumpDeleteCoreIterRequest) obj;
	    return new EqualsBuilder()
	        .append(continueOnFailure, o.continueOnFailure)
	        .append(maxFailureCount, o.maxFailureCount)
	        .append(maxRecords, o.maxRecords)
	        .append(query, o.query)
	        .append(returnFailureList, o.returnFailureList)
	        .append(returnSuccessList, o.returnSuccessList)
	        .append(tag, o.tag).isEquals();
	}
	
	/**
	 * The object is mutable, so changing any field after putting it in a HashSet or HashMap
	 * changes this value and makes the entry unreachable by lookup.
	 */
	@Override
	public int hashCode() {
	    return new HashCodeBuilder()
	        .append(continueOnFailure)
	        .append(maxFailureCount)
	        .append(maxRecords)
	        .append(query)
	        .append(returnFailureList)
	        .append(returnSuccessList)
	        .append(tag).toHashCode();
	}

}
