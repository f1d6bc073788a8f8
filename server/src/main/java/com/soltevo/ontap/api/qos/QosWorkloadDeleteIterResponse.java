/*
 * Holds the outputs of the "qos-workload-delete-iter" call and is tied to
 * QosWorkloadDeleteIterRequest through its APIResponse type parameter. It reports per-item results
 * in two lists of QosWorkloadDeleteIterInfo, plus counts of successes and failures and a next-tag
 * string. All five outputs are marked optional, so any getter may return null. Each list can be
 * set from an existing List, which is kept by reference, or from varargs, which are copied into a
 * new ArrayList.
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

@Api("qos-workload-delete-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class QosWorkloadDeleteIterResponse implements APIResponse<QosWorkloadDeleteIterRequest>, Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Both lists stay null when never set. That differs from the empty list produced by calling
	 * the varargs with-method with no arguments.
	 */
	private List<QosWorkloadDeleteIterInfo> failureList;
	private String nextTag;
	private Integer numFailed;
	private Integer numSucceeded;
	private List<QosWorkloadDeleteIterInfo> successList;
	
	@Output("failure-list")
	@Type("qos-workload-delete-iter-info[]")
	@Optional
	public void setFailureList(List<QosWorkloadDeleteIterInfo> failureList) {
		this.failureList = failureList;
	}
	public List<QosWorkloadDeleteIterInfo> getFailureList() {
		return failureList;
	}
	/**
	 * Stores the caller's List itself, so any later change the caller makes to that list shows up
	 * in this response and in its equals and hashCode.
	 */
	public QosWorkloadDeleteIterResponse withFailureList(List<QosWorkloadDeleteIterInfo> failureList) {
		this.failureList = failureList;
		return this;
	}
	/**
	 * Copies the arguments into a fresh ArrayList, so the result can be resized and does not
	 * follow the caller's array. For example, withFailureList(a, b) yields a two-element list
	 * holding a, then b.
	 */
	public QosWorkloadDeleteIterResponse withFailureList(QosWorkloadDeleteIterInfo... failureList) {
		this.failureList = new ArrayList<>(Arrays.asList(failureList));
		return this;
	}
	
	@Output("next-tag")
	@Type("string")
	@Optional
	public void setNextTag(String nextTag) {
		this.nextTag = nextTag;
	}
	public String getNextTag() {
		return nextTag;
	}
	public QosWorkloadDeleteIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}
	
	/**
	 * Both counts declare a range of 0 to 100, the same upper bound as the request's max-records.
	 * The setter stores the value without checking it.
	 */
	@Output("num-failed")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "100")
	public void setNumFailed(Integer numFailed) {
		this.numFailed = numFailed;
	}
	public Integer getNumFailed() {
		return numFailed;
	}
	public QosWorkloadDeleteIterResponse withNumFailed(Integer numFailed) {
		this.numFailed = numFailed;
		return this;
	}
	
	@Output("num-succeeded")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "100")
	public void setNumSucceeded(Integer numSucceeded) {
		this.numSucceeded = numSucceeded;
	}
	public Integer getNumSucceeded() {
		return numSucceeded;
	}
	public QosWorkloadDeleteIterResponse withNumSucceeded(Integer numSucceeded) {
		this.numSucceeded = numSucceeded;
		return this;
	}
	
	@Output("success-list")
	@Type("qos-workload-delete-iter-info[]")
	@Optional
	public void setSuccessList(List<QosWorkloadDeleteIterInfo> successList) {
		this.successList = successList;
	}
	public List<QosWorkloadDeleteIterInfo> getSuccessList() {
		return successList;
	}
	public QosWorkloadDeleteIterResponse withSuccessList(List<QosWorkloadDeleteIterInfo> successList) {
		this.successList = successList;
		return this;
	}
	public QosWorkloadDeleteIterResponse withSuccessList(QosWorkloadDeleteIterInfo... successList) {
		this.successList = new ArrayList<>(Arrays.asList(successList));
		return this;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof QosWorkloadDeleteIterResponse)) return false;
		QosWorkloadDeleteIterResponse that = (QosWorkloadDeleteIterResponse)obj;
		// The lists are compared with List.equals, so the same infos in a different order make two
		// responses unequal.
		return new EqualsBuilder()
				.append(this.failureList, that.failureList)
				.append(this.nextTag, that.nextTag)
				.append(this.numFailed, that.numFailed)
				.append(this.numSucceeded, that.numSucceeded)
				.append(this.successList, that.successList)
				.isEquals();
	}
	@Override
	public int hashCode() {
		// Hashes the same five fields as equals, so equal responses share a hash code.
		return new HashCodeBuilder()
				.append(failureList)
				.append(nextTag)
				.append(numFailed)
				.append(numSucceeded)
				.append(successList)
				.toHashCode();
	}
}
