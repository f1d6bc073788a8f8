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

/**
 * The qos-adaptive-policy-group-modify-iter API modifies one or more adaptive policy groups.
 */
@Api("qos-adaptive-policy-group-modify-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EOBJECTNOTFOUND")
public class QosAdaptivePolicyGroupModifyIterRequest
		implements APIRequest<QosAdaptivePolicyGroupModifyIterResponse>, Serializable {
	private static final long serialVersionUID = 1L;
	
	/**
	 * query and attributes share a type but play different roles: query picks the groups, and
	 * attributes carries the values to write. Neither is marked optional, unlike every other input
	 * here.
	 */
	private QosAdaptivePolicyGroupInfo attributes;
	/**
	 * The three flags are Boolean wrappers, so null marks them as not set instead of meaning
	 * false.
	 */
	private Boolean continueOnFailure;
	/**
	 * The range starts at 1, so zero is not an accepted limit.
	 */
	private Long maxFailureCount;
	private Integer maxRecords;
	private QosAdaptivePolicyGroupInfo query;
	private Boolean returnFailureList;
	private Boolean returnSuccessList;
	/**
	 * Leave null on the first call. On each later call, set it to the next-tag of the previous
	 * response, and stop when that comes back null.
	 */
	private String tag;
	
	// The fields to modify.  You can specify multiple fields. 
	@Input("attributes")
	@Type("qos-adaptive-policy-group-info")
	public void setAttributes(QosAdaptivePolicyGroupInfo attributes) {
		this.attributes = attributes;
	}
	
	public QosAdaptivePolicyGroupInfo getAttributes() {
		return attributes;
	}
	
	public QosAdaptivePolicyGroupModifyIterRequest withAttributes(QosAdaptivePolicyGroupInfo attributes) {
		setAttributes(attributes);
		return this;
	}
	
	// If true, ZAPI will continue to operate on the remaining objects after encountering object-level errors. 
	@Input("continue-on-failure")
	@Type("boolean")
	@Optional
	public void setContinueOnFailure(Boolean continueOnFailure) {
		this.continueOnFailure = continueOnFailure;
	}
	
	/**
	 * Returns the wrapper, which may be null. Unboxing into a boolean without a check throws
	 * NullPointerException.
	 */
	public Boolean isContinueOnFailure() {
		return continueOnFailure;
	}
	
	public QosAdaptivePolicyGroupModifyIterRequest withContinueOnFailure(Boolean continueOnFailure) {
		setContinueOnFailure(continueOnFailure);
		return this;
	}
	
	// Sets the maximum number of records that can fail before ZAPI will stop modifying objects. 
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
	
	public QosAdaptivePolicyGroupModifyIterRequest withMaxFailureCount(Long maxFailureCount) {
		setMaxFailureCount(maxFailureCount);
		return this;
	}
	
	// The maximum number of API objects to process on managed objects. 
	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min = "1", max = "2^32-1")
	public void setMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
	}
	
	public Integer getMaxRecords() {
		return maxRecords;
	}
	
	public QosAdaptivePolicyGroupModifyIterRequest withMaxRecords(Integer maxRecords) {
		setMaxRecords(maxRecords);
		return this;
	}
	
	// A query that specifies 'which' policy groups to modify. 
	@Input("query")
	@Type("qos-adaptive-policy-group-info")
	public void setQuery(QosAdaptivePolicyGroupInfo query) {
		this.query = query;
	}
	
	public QosAdaptivePolicyGroupInfo getQuery() {
		return query;
	}
	
	public QosAdaptivePolicyGroupModifyIterRequest withQuery(QosAdaptivePolicyGroupInfo query) {
		setQuery(query);
		return this;
	}
	
	// If true, then the failure-list is included in the output. If false, the failure-list will not be included in the output. 
	@Input("return-failure-list")
	@Type("boolean")
	@Optional
	public void setReturnFailureList(Boolean returnFailureList) {
		this.returnFailureList = returnFailureList;
	}
	
	public Boolean isReturnFailureList() {
		return returnFailureList;
	}
	
	public QosAdaptivePolicyGroupModifyIterRequest withReturnFailureList(Boolean returnFailureList) {
		setReturnFailureList(returnFailureList);
		return this;
	}
	
	// If true, then the list of objects that were modifyd or will be modifyd is included in the output. If false, the success-list will not be included in the output. 
	@Input("return-success-list")
	@Type("boolean")
	@Optional
	public void setReturnSuccessList(Boolean returnSuccessList) {
		this.returnSuccessList = returnSuccessList;
	}
	
	public Boolean isReturnSuccessList() {
		return returnSuccessList;
	}
	
	public QosAdaptivePolicyGroupModifyIterRequest withReturnSuccessList(Boolean returnSuccessList) {
		setReturnSuccessList(returnSuccessList);
		return this;
	}
	
	// Tags records when processing large numbers of objects. To process large numbers of objects, starting with the second call to this API, set this value to the value which came last in the <next-tag> output element from the previous call. 
	@Input("tag")
	@Type("string")
	@Optional
	public void setTag(String tag) {
		this.tag = tag;
	}
	
	public String getTag() {
		return tag;
	}
	
	public QosAdaptivePolicyGroupModifyIterRequest withTag(String tag) {
		setTag(tag);
		return this;
	}
	
	/**
	 * Equality includes tag, so two otherwise identical requests for different batches are not
	 * equal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof QosAdaptivePolicyGroupModifyIterRequest)) {
			return false;
		}
		QosAdaptivePolicyGroupModifyIterRequest other = (QosAdaptivePolicyGroupModifyIterRequest) obj;
		return new EqualsBuilder()
			.append(attributes, other.attributes)
			.append(continueOnFailure, other.continueOnFailure)
			.append(maxFailureCount, other.maxFailureCount)
			.append(maxRecords, other.maxRecords)
			.append(query, other.query)
			.append(returnFailureList, other.returnFailureList)
			.append(returnSuccessList, other.returnSuccessList)
			.append(tag, other.tag)
			.isEquals();
	}
	
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(attributes)
			.append(continueOnFailure)
			.append(maxFailureCount)
			.append(maxRecords)
			.append(query)
			.append(returnFailureList)
			.append(returnSuccessList)
			.append(tag)
			.toHashCode();
	}
}
