package com.soltevo.ontap.api.security;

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
 * Request bean for "security-login-delete-iter", which deletes every login account that matches
 * query. The call can run in batches that are chained through tag.
 */
@Api("security-login-delete-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SecurityLoginDeleteIterRequest implements  APIRequest<SecurityLoginDeleteIterResponse>, Serializable {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * continueOnFailure, maxFailureCount, returnFailureList and returnSuccessList all use boxed
	 * types. A null in any of them means the caller left that control out and lets the server
	 * choose its default.
	 */
	private Boolean continueOnFailure;
	/**
	 * This is held as a Long because the declared range reaches 2^32-1, which is beyond the
	 * positive range of an int. The range starts at 1, so zero is not a valid value.
	 */
	private Long maxFailureCount;
	private Integer maxRecords;
	private SecurityLoginAccountInfo query;
	private Boolean returnFailureList;
	private Boolean returnSuccessList;
	private String tag;
	
	/**continueOnFailure
	 * <p>If true, the API will continue on failure when performing the action on multiple objects.</p>
	 */
	@Input("continue-on-failure")
	@Type("boolean")
	@Optional
	public void setContinueOnFailure(Boolean continueOnFailure) {
		this.continueOnFailure = continueOnFailure;
	}
	public Boolean isContinueOnFailure() {
		return continueOnFailure;
	}
	public SecurityLoginDeleteIterRequest withContinueOnFailure(Boolean continueOnFailure) {
		this.continueOnFailure = continueOnFailure;
		return this;
	}
	
	/**maxFailureCount
	 * <p>The maximum number of API failures before the API execution is terminated.</p>
	 */
	@Input("max-failure-count")
	@Type("integer")
	@Optional
	@Range(min="1",max="2^32-1")
	public void setMaxFailureCount(Long maxFailureCount) {
		// The @Range annotation only declares the allowed range. This setter itself accepts any
		// value, including zero, negative numbers or null.
		this.maxFailureCount = maxFailureCount;
	}
	public Long getMaxFailureCount() {
		return maxFailureCount;
	}
	public SecurityLoginDeleteIterRequest withMaxFailureCount(Long maxFailureCount) {
		this.maxFailureCount = maxFailureCount;
		return this;
	}
	
	/**maxRecords
	 * <p>The maximum number of records to return in this call.</p>
	 */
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
	public SecurityLoginDeleteIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}
	
	@Input("query")
	@Type("security-login-account-info")
	public void setQuery(SecurityLoginAccountInfo query) {
		this.query = query;
	}
	public SecurityLoginAccountInfo getQuery() {
		return query;
	}
	public SecurityLoginDeleteIterRequest withQuery(SecurityLoginAccountInfo query) {
		this.query = query;
		return this;
	}
	
	/**returnFailureList
	 * <p>If true, the API will return a list of the API failure messages in the response.</p>
	 */
	@Input("return-failure-list")
	@Type("boolean")
	@Optional
	public void setReturnFailureList(Boolean returnFailureList) {
		this.returnFailureList = returnFailureList;
	}
	public Boolean isReturnFailureList() {
		return returnFailureList;
	}
	public SecurityLoginDeleteIterRequest withReturnFailureList(Boolean returnFailureList) {
		this.returnFailureList = returnFailureList;
		return this;
	}
	
	/**returnSuccessList
	 * <p>If true, the API will return a list of successfully modified objects in the response.</p>
	 */
	@Input("return-success-list")
	@Type("boolean")
	@Optional
	public void setReturnSuccessList(Boolean returnSuccessList) {
		this.returnSuccessList = returnSuccessList;
	}
	public Boolean isReturnSuccessList() {
		return returnSuccessList;
	}
	public SecurityLoginDeleteIterRequest withReturnSuccessList(Boolean returnSuccessList) {
		this.returnSuccessList = returnSuccessList;
		return this;
	}
	
	/**tag
	 * <p>Specify the tag from the last call. It is not usually specified for the first call. For subsequent calls, copy values from the "next-tag" obtained from the previous call.</p>
	 */
	@Input("tag")
	@Type("string")
	@Optional
	public void setTag(String tag) {
		// For the first call, leave this null. For each following call, pass the next-tag value
		// from the previous SecurityLoginDeleteIterResponse, and stop when that response gives no
		// next tag.
		this.tag = tag;
	}
	public String getTag() {
		return tag;
	}
	public SecurityLoginDeleteIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}
	
	/**
	 * Equality and hashing cover all seven fields, including query and tag. Two requests for
	 * different batches of the same query are therefore not equal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof SecurityLoginDeleteIterRequest)) {
			return false;
		}
		SecurityLoginDeleteIterRequest rhs = ((SecurityLoginDeleteIterRequest) obj);
		return new EqualsBuilder().append(continueOnFailure, rhs.continueOnFailure).append(maxFailureCount, rhs.maxFailureCount).append(maxRecords, rhs.maxRecords).append(query, rhs.query).append(returnFailureList, rhs.returnFailureList).append(returnSuccessList, rhs.returnSuccessList).append(tag, rhs.tag).isEquals();
	}

	@Override
	public int hashCode() {
		// The fields are appended in the same order as in equals so that equal objects produce
		// equal hash codes.
		return new HashCodeBuilder().append(continueOnFailure).append(maxFailureCount).append(maxRecords).append(query).append(returnFailureList).append(returnSuccessList).append(tag).toHashCode();
	}
	
}
