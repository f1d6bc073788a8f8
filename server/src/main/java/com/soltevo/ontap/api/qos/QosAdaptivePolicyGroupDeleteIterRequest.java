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
 * Deletes one or more QoS adaptive policy groups. 
 */
@Api("qos-adaptive-policy-group-delete-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EOBJECTNOTFOUND", "E_QOS_PG_DEL_ERROR_WKLOADS_EXIST" })
public class QosAdaptivePolicyGroupDeleteIterRequest implements APIRequest<QosAdaptivePolicyGroupDeleteIterResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	// Boxed together with the other flags so that null leaves the element out and the server
	// default applies.
	private Boolean continueOnFailure;

	private Boolean force;

	// Long because the range goes up to 2^32-1; the minimum is 1, so zero is outside the declared
	// range.
	private Long maxFailureCount;

	// Integer cannot hold the declared maximum of 2^32-1: values above Integer.MAX_VALUE cannot be
	// represented in this field.
	private Integer maxRecords;

	// The only required input; it selects which adaptive policy groups are deleted.
	private QosAdaptivePolicyGroupInfo query;

	private Boolean returnFailureList;

	private Boolean returnSuccessList;

	// Left null on the first call; on later calls it holds the next-tag from the previous response
	// so the deletion continues with the next set of records.
	private String tag;

	/**
	 * Sets the continue-on-failure element.
	 *
	 * @param continueOnFailure
	 *            <br>
	 *            If true, continue to delete QoS policy group even if failure is
	 *            encountered.
	 */
	@Input("continue-on-failure")
	@Type("boolean")
	@Optional
	public void setContinueOnFailure(Boolean continueOnFailure) {
		this.continueOnFailure = continueOnFailure;
	}

	/**
	 * Gets the continue-on-failure element.
	 *
	 * @return If true, continue to delete QoS policy group even if failure is
	 *         encountered.
	 */
	public Boolean isContinueOnFailure() {
		return continueOnFailure;
	}

	/**
	 * Sets the continue-on-failure element.
	 *
	 * @param continueOnFailure
	 *            <br>
	 *            If true, continue to delete QoS policy group even if failure is
	 *            encountered.
	 */
	public QosAdaptivePolicyGroupDeleteIterRequest withContinueOnFailure(Boolean continueOnFailure) {
		this.continueOnFailure = continueOnFailure;
		return this;
	}

	/**
	 * Sets the force element.
	 *
	 * @param force
	 *            <br>
	 *            If this option is specified and true, delete QoS policy group even
	 *            if workload "in the policy group" is in the unbound state.
	 */
	@Input("force")
	@Type("boolean")
	@Optional
	public void setForce(Boolean force) {
		this.force = force;
	}

	/**
	 * Gets the force element.
	 *
	 * @return If this option is specified and true, delete QoS policy group even
	 *         if workload "in the policy group" is in the unbound state.
	 */
	public Boolean isForce() {
		return force;
	}

	/**
	 * Sets the force element.
	 *
	 * @param force
	 *            <br>
	 *            If this option is specified and true, delete QoS policy group even
	 *            if workload "in the policy group" is in the unbound state.
	 */
	public QosAdaptivePolicyGroupDeleteIterRequest withForce(Boolean force) {
		this.force = force;
		return this;
	}

	/**
	 * Sets the max-failure-count element.
	 *
	 * @param maxFailureCount
	 *            <br>
	 *            Terminate the operation when the failure count reaches
	 *            "max-failure-count".
	 */
	@Input("max-failure-count")
	@Type("integer")
	@Optional
	@Range(min = "1", max = "2^32-1")
	public void setMaxFailureCount(Long maxFailureCount) {
		this.maxFailureCount = maxFailureCount;
	}

	/**
	 * Gets the max-failure-count element.
	 *
	 * @return Terminate the operation when the failure count reaches
	 *         "max-failure-count".
	 */
	public Long getMaxFailureCount() {
		return maxFailureCount;
	}

	/**
	 * Sets the max-failure-count element.
	 *
	 * @param maxFailureCount
	 *            <br>
	 *            Terminate the operation when the failure count reaches
	 *            "max-failure-count".
	 */
	public QosAdaptivePolicyGroupDeleteIterRequest withMaxFailureCount(Long maxFailureCount) {
		this.maxFailureCount = maxFailureCount;
		return this;
	}

	/**
	 * Sets the max-records element.
	 *
	 * @param maxRecords
	 *            <br>
	 *            The maximum number of records to return in this call.
	 */
	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min = "1", max = "2^32-1")
	public void setMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
	}

	/**
	 * Gets the max-records element.
	 *
	 * @return The maximum number of records to return in this call.
	 */
	public Integer getMaxRecords() {
		return maxRecords;
	}

	/**
	 * Sets the max-records element.
	 *
	 * @param maxRecords
	 *            <br>
	 *            The maximum number of records to return in this call.
	 */
	public QosAdaptivePolicyGroupDeleteIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}

	/**
	 * Sets the query element.
	 *
	 * @param query
	 *            <br>
	 *            Query for the qos-adaptive-policy-group-delete operation
	 */
	@Input("query")
	@Type("qos-adaptive-policy-group-info")
	public void setQuery(QosAdaptivePolicyGroupInfo query) {
		this.query = query;
	}

	/**
	 * Gets the query element.
	 *
	 * @return Query for the qos-adaptive-policy-group-delete operation
	 */
	public QosAdaptivePolicyGroupInfo getQuery() {
		return query;
	}

	/**
	 * Sets the query element.
	 *
	 * @param query
	 *            <br>
	 *            Query for the qos-adaptive-policy-group-delete operation
	 */
	public QosAdaptivePolicyGroupDeleteIterRequest withQuery(QosAdaptivePolicyGroupInfo query) {
		this.query = query;
		return this;
	}

	/**
	 * Sets the return-failure-list element.
	 *
	 * @param returnFailureList
	 *            <br>
	 *            If true, failure list is returned in response.
	 */
	@Input("return-failure-list")
	@Type("boolean")
	@Optional
	public void setReturnFailureList(Boolean returnFailureList) {
		this.returnFailureList = returnFailureList;
	}

	/**
	 * Gets the return-failure-list element.
	 *
	 * @return If true, failure list is returned in response.
	 */
	public Boolean isReturnFailureList() {
		return returnFailureList;
	}

	/**
	 * Sets the return-failure-list element.
	 *
	 * @param returnFailureList
	 *            <br>
	 *            If true, failure list is returned in response.
	 */
	public QosAdaptivePolicyGroupDeleteIterRequest withReturnFailureList(Boolean returnFailureList) {
		this.returnFailureList = returnFailureList;
		return this;
	}

	/**
	 * Sets the return-success-list element.
	 *
	 * @param returnSuccessList
	 *            <br>
	 *            If true, success list is returned in response.
	 */
	@Input("return-success-list")
	@Type("boolean")
	@Optional
	public void setReturnSuccessList(Boolean returnSuccessList) {
		this.returnSuccessList = returnSuccessList;
	}

	/**
	 * Gets the return-success-list element.
	 *
	 * @return If true, success list is returned in response.
	 */
	public Boolean isReturnSuccessList() {
		return returnSuccessList;
	}

	/**
	 * Sets the return-success-list element.
	 *
	 * @param returnSuccessList
	 *            <br>
	 *            If true, success list is returned in response.
	 */
	public QosAdaptivePolicyGroupDeleteIterRequest withReturnSuccessList(Boolean returnSuccessList) {
		this.returnSuccessList = returnSuccessList;
		return this;
	}

	/**
	 * Sets the tag element.
	 *
	 * @param tag
	 *            <br>
	 *            Specify the tag from the last call. It is not specified in the
	 *            first call. Otherwise, specify the next-tag returned in the
	 *            previous call's output.
	 */
	@Input("tag")
	@Type("string")
	@Optional
	public void setTag(String tag) {
		this.tag = tag;
	}

	/**
	 * Gets the tag element.
	 *
	 * @return Specify the tag from the last call. It is not specified in the first
	 *         call. Otherwise, specify the next-tag returned in the previous
	 *         call's output.
	 */
	public String getTag() {
		return tag;
	}

	/**
	 * Sets the tag element.
	 *
	 * @param tag
	 *            <br>
	 *            Specify the tag from the last call. It is not specified in the
	 *            first call. Otherwise, specify the next-tag returned in the
	 *            previous call's output.
	 */
	public QosAdaptivePolicyGroupDeleteIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}

	/**
	 *
	 * @return true if all non-transient members are equal; false otherwise.
	 */
	@Override
	public boolean equals(Object other) {
		if (other == this) {
			return true;
		}

		if (!(other instanceof QosAdaptivePolicyGroupDeleteIterRequest)) {
			return false;
		}

		QosAdaptivePolicyGroupDeleteIterRequest that = (QosAdaptivePolicyGroupDeleteIterRequest) other;
		// All eight fields take part in equality, including the paging tag, so the same query with
		// different tags is not equal.
		return new EqualsBuilder().append(this.continueOnFailure, that.continueOnFailure)
			.append(this.force, that.force)
			.append(this.maxFailureCount, that.maxFailureCount)
			.append(this.maxRecords, that.maxRecords)
			.append(this.query, that.query)
			.append(this.returnFailureList, that.returnFailureList)
			.append(this.returnSuccessList, that.returnSuccessList)
			.append(this.tag, that.tag)
			.isEquals();
	}

	/**
	 *
	 * @return a hash code value for non-transient members
	 */
	@Override
	public int hashCode() {
		// Keep the same field list as equals so that equal requests always hash alike.
		return new HashCodeBuilder().append(continueOnFailure)
			.append(force)
			.append(maxFailureCount)
			.append(maxRecords)
			.append(query)
			.append(returnFailureList)
			.append(returnSuccessList)
			.append(tag)
			.toHashCode();
	}
}
