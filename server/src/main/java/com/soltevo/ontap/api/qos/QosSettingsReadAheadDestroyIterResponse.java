/*
 * Carries the results of the qos-settings-read-ahead-destroy-iter call: two lists of per-item
 * results, two counts and a next-tag string. All of them are optional and may stay null. The
 * generic parameter pairs this type with QosSettingsReadAheadDestroyIterRequest under the same
 * @Api name. List fields can be set from a ready list or from a varargs array. Equality and hash
 * codes cover all five fields.
 */
package com.soltevo.ontap.api.qos;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("qos-settings-read-ahead-destroy-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class QosSettingsReadAheadDestroyIterResponse implements APIResponse<QosSettingsReadAheadDestroyIterRequest>, Serializable {


	private static final long serialVersionUID = 1L;
	
	/**
	 * Holds the per-item entries of the failure list; the success list below uses the same element
	 * type.
	 */
	private List<QosSettingsReadAheadDestroyIterInfo> failureList;
	private String nextTag;
	private Integer numFailed;
	private Integer numSucceeded;
	private List<QosSettingsReadAheadDestroyIterInfo> successList;

	
	@Output("failure-list")
	@Type("qos-settings-read-ahead-destroy-iter-info[]")
	@Optional
	public void setFailureList(List<QosSettingsReadAheadDestroyIterInfo> failureList) {
		// Stores the caller's list itself, so later changes made through either reference show in
		// this response.
		this.failureList = failureList;
	}
	public List<QosSettingsReadAheadDestroyIterInfo> getFailureList() {
		return this.failureList;
	}
	public QosSettingsReadAheadDestroyIterResponse withFailureList(List<QosSettingsReadAheadDestroyIterInfo> failureList) {
		this.failureList = failureList;
		return this;
	}
	/**
	 * Copies the array into a new ArrayList, so the stored list can grow and is detached from the
	 * array; an explicit null array makes Arrays.asList throw NullPointerException.
	 */
	public QosSettingsReadAheadDestroyIterResponse withFailureList(QosSettingsReadAheadDestroyIterInfo... failureList) {
		this.failureList = new ArrayList<QosSettingsReadAheadDestroyIterInfo>(Arrays.asList(failureList));
		return this;
	}

	@Output("next-tag")
	@Type("string")
	@Optional
	public void setNextTag(String nextTag) {
		this.nextTag = nextTag;
	}
	public String getNextTag() {
		return this.nextTag;
	}
	public QosSettingsReadAheadDestroyIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}

	@Output("num-failed")
	@Type("integer")
	@Optional
	@Range(min="0", max="100")
	public void setNumFailed(Integer numFailed) {
		this.numFailed = numFailed;
	}
	public Integer getNumFailed() {
		return this.numFailed;
	}
	public QosSettingsReadAheadDestroyIterResponse withNumFailed(Integer numFailed) {
		this.numFailed = numFailed;
		return this;
	}

	@Output("num-succeeded")
	@Type("integer")
	@Optional
	@Range(min="0", max="100")
	public void setNumSucceeded(Integer numSucceeded) {
		this.numSucceeded = numSucceeded;
	}
	public Integer getNumSucceeded() {
		return this.numSucceeded;
	}
	public QosSettingsReadAheadDestroyIterResponse withNumSucceeded(Integer numSucceeded) {
		this.numSucceeded = numSucceeded;
		return this;
	}

	@Output("success-list")
	@Type("qos-settings-read-ahead-destroy-iter-info[]")
	@Optional
	public void setSuccessList(List<QosSettingsReadAheadDestroyIterInfo> successList) {
		this.successList = successList;
	}
	public List<QosSettingsReadAheadDestroyIterInfo> getSuccessList() {
		return this.successList;
	}
	public QosSettingsReadAheadDestroyIterResponse withSuccessList(List<QosSettingsReadAheadDestroyIterInfo> successList) {
		this.successList = successList;
		return this;
	}
	/**
	 * Copies the varargs into a fresh ArrayList, just like the failure-list overload.
	 */
	public QosSettingsReadAheadDestroyIterResponse withSuccessList(QosSettingsReadAheadDestroyIterInfo... successList) {
		this.successList = new ArrayList<QosSettingsReadAheadDestroyIterInfo>(Arrays.asList(successList));
		return this;
	}

	@Override
	public boolean equals(final Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof QosSettingsReadAheadDestroyIterResponse))
			return false;
		final QosSettingsReadAheadDestroyIterResponse other = (QosSettingsReadAheadDestroyIterResponse) obj;
		// List fields compare through List.equals, which depends on order, so two responses
		// holding the same entries in a different order are not equal.
		return new EqualsBuilder()
				.append(this.failureList, other.failureList)
				.append(this.nextTag, other.nextTag)
				.append(this.numFailed, other.numFailed)
				.append(this.numSucceeded, other.numSucceeded)
				.append(this.successList, other.successList)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// Uses the same fields in the same order as equals, which keeps equal responses hashing
		// alike.
		return new HashCodeBuilder()
				.append(this.failureList)
				.append(this.nextTag)
				.append(this.numFailed)
				.append(this.numSucceeded)
				.append(this.successList)
				.toHashCode();
	}
}
