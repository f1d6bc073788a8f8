/*
 * Holds the inputs of the ems-mail-history-destroy-iter call. query, an EmsMailHistoryInfo, is the
 * one input not marked @Optional. The optional inputs set a record count per iteration, a failure
 * limit and continue-on-failure flag, which result lists are returned, and a tag. Each of the
 * seven fields has an annotated setter, a getter, and a chaining with-method that returns this.
 * Because each with-method only assigns one field, they can be chained in any order. The
 * APIRequest generic pairs the request with EmsMailHistoryDestroyIterResponse, and equals and
 * hashCode use all seven fields.
 */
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

@Api("ems-mail-history-destroy-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class EmsMailHistoryDestroyIterRequest implements APIRequest<EmsMailHistoryDestroyIterResponse>, Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * All fields start null and change only through the setters. A Boolean left null throws
	 * NullPointerException if unboxed and differs from false in equals.
	 */
	private Boolean continueOnFailure; // [in]
	//If true, continue on any error.
	private Long maxFailureCount; // [in]
	//Specifies the maximum number of errors to be encountered beyond which the ZAPI will stop its processing.
	private Integer maxRecords; // [in]
	//Specifies the maximum number of records to return in an iteration.
	private EmsMailHistoryInfo query; // [in]
	//ems-mail-history-info
	private Boolean returnFailureList; // [in]
	//If true, return list of failures and reasons for the same
	private Boolean returnSuccessList; // [in]
	//If true, return list of successfully destroyed mail-history entries
	private String tag; // [in]
	//Tag from a previous destroy iteration
	
	@Input("continue-on-failure")
	@Type("boolean")
	@Optional
	public void setContinueOnFailure(Boolean continueOnFailure) {
		this.continueOnFailure = continueOnFailure;
	}
	public Boolean isContinueOnFailure() {
		return continueOnFailure;
	}
	public EmsMailHistoryDestroyIterRequest withContinueOnFailure(Boolean continueOnFailure) {
		setContinueOnFailure(continueOnFailure);
		return this;
	}
	
	@Input("max-failure-count")
	@Type("integer")
	@Optional
	@Range(min="1",max="2^32-1")
	public void setMaxFailureCount(Long maxFailureCount) {
		// The 1 to 2^32-1 range exceeds int and so needs a Long. The setter stores any value as
		// given, including 0 or a negative number.
		this.maxFailureCount = maxFailureCount;
	}
	public Long getMaxFailureCount() {
		return maxFailureCount;
	}
	public EmsMailHistoryDestroyIterRequest withMaxFailureCount(Long maxFailureCount) {
		setMaxFailureCount(maxFailureCount);
		return this;
	}
	
	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min="1",max="100")
	public void setMaxRecords(Integer maxRecords) {
		// Unlike maxFailureCount, this is an Integer, since its range stops at 100. The setter
		// does not enforce the range, so 0 or 500 is stored unchanged.
		this.maxRecords = maxRecords;
	}
	public Integer getMaxRecords() {
		return maxRecords;
	}
	public EmsMailHistoryDestroyIterRequest withMaxRecords(Integer maxRecords) {
		setMaxRecords(maxRecords);
		return this;
	}
	
	@Input("query")
	@Type("ems-mail-history-info")
	public void setQuery(EmsMailHistoryInfo query) {
		// Stores the reference, so changing the EmsMailHistoryInfo after the call also changes
		// this request and its hash.
		this.query = query;
	}
	public EmsMailHistoryInfo getQuery() {
		return query;
	}
	public EmsMailHistoryDestroyIterRequest withQuery(EmsMailHistoryInfo query) {
		setQuery(query);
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
	public EmsMailHistoryDestroyIterRequest withReturnFailureList(Boolean returnFailureList) {
		setReturnFailureList(returnFailureList);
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
	public EmsMailHistoryDestroyIterRequest withReturnSuccessList(Boolean returnSuccessList) {
		setReturnSuccessList(returnSuccessList);
		return this;
	}
	
	@Input("tag")
	@Type("string")
	@Optional
	public void setTag(String tag) {
		// The tag takes part in equals, so two requests that differ only in their tag are not
		// equal.
		this.tag = tag;
	}
	public String getTag() {
		return tag;
	}
	public EmsMailHistoryDestroyIterRequest withTag(String tag) {
		setTag(tag);
		return this;
	}
	
	@Override
	public boolean equals(final Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof EmsMailHistoryDestroyIterRequest)) return false;
		final EmsMailHistoryDestroyIterRequest that = (EmsMailHistoryDestroyIterRequest)obj;
		// Compares every field null-safely, with query compared through EmsMailHistoryInfo's
		// equals.
		return new EqualsBuilder()
			.append(this.continueOnFailure, that.continueOnFailure)
			.append(this.maxFailureCount, that.maxFailureCount)
			.append(this.maxRecords, that.maxRecords)
			.append(this.query, that.query)
			.append(this.returnFailureList, that.returnFailureList)
			.append(this.returnSuccessList, that.returnSuccessList)
			.append(this.tag, that.tag)
			.isEquals();
	}
	
	@Override
	public int hashCode() {
		// Keep these appends in step with equals, so that requests that compare equal always hash
		// to the same value.
		return new HashCodeBuilder()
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
