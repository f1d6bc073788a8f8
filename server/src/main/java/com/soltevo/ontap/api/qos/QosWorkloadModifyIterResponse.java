/*
 * Response object for qos-workload-modify-iter, linked to QosWorkloadModifyIterRequest through the
 * APIResponse type parameter. It carries optional success and failure lists of
 * QosWorkloadModifyIterInfo, succeeded and failed counts declared in the range 0 to 100, and a
 * next-tag string. Each list has two with-methods: one stores the given List reference, and the
 * other copies varargs into a fresh ArrayList.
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

@Api("qos-workload-modify-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class QosWorkloadModifyIterResponse implements APIResponse<QosWorkloadModifyIterRequest>, Serializable {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Stays null until a setter or with-method assigns it, since nothing here initializes it.
	 * Callers must check for null before iterating.
	 */
	private List<QosWorkloadModifyIterInfo> failureList;
	private String nextTag;
	private Integer numFailed;
	private Integer numSucceeded;
	private List<QosWorkloadModifyIterInfo> successList;
	
	@Output("failure-list")
	@Type("qos-workload-modify-iter-info[]")
	@Optional
	public void setFailureList(List<QosWorkloadModifyIterInfo> failureList) {
		this.failureList = failureList;
	}
	
	public List<QosWorkloadModifyIterInfo> getFailureList() {
		return failureList;
	}
	
	/**
	 * Stores the caller's list itself, so later additions or removals on that list show through
	 * this response and change its equals and hashCode results.
	 */
	public QosWorkloadModifyIterResponse withFailureList(List<QosWorkloadModifyIterInfo> failureList) {
		this.failureList = failureList;
		return this;
	}
	
	/**
	 * Arrays.asList wraps the varargs array and the ArrayList constructor copies it. The stored
	 * list can therefore grow, and later writes to the passed array do not reach it. Calling with
	 * no arguments stores an empty list rather than null.
	 */
	public QosWorkloadModifyIterResponse withFailureList(QosWorkloadModifyIterInfo... failureList) {
		this.failureList = new ArrayList<QosWorkloadModifyIterInfo>(Arrays.asList(failureList));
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
	
	public QosWorkloadModifyIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}

	/**
	 * The count is a separate Integer that nothing here derives from failureList. It may be null,
	 * or differ from the list's size if set independently.
	 */
	@Output("num-failed")
	@Type("integer")
	@Optional
	@Range(min="0", max="100")
	public void setNumFailed(Integer numFailed) {
		this.numFailed = numFailed;
	}
	
	public Integer getNumFailed() {
		return numFailed;
	}
	
	public QosWorkloadModifyIterResponse withNumFailed(Integer numFailed) {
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
		return numSucceeded;
	}
	
	public QosWorkloadModifyIterResponse withNumSucceeded(Integer numSucceeded) {
		this.numSucceeded = numSucceeded;
		return this;
	}

	@Output("success-list")
	@Type("qos-workload-modify-iter-info[]")
	@Optional
	public void setSuccessList(List<QosWorkloadModifyIterInfo> successList) {
		this.successList = successList;
	}
	
	public List<QosWorkloadModifyIterInfo> getSuccessList() {
		return successList;
	}
	
	public QosWorkloadModifyIterResponse withSuccessList(List<QosWorkloadModifyIterInfo> successList) {
		this.successList = successList;
		return this;
	}
	
	/**
	 * Same copy behaviour as the varargs failure-list method, so successList and failureList can
	 * each be built from individual items without sharing a caller's array.
	 */
	public QosWorkloadModifyIterResponse withSuccessList(QosWorkloadModifyIterInfo... successList) {
		this.successList = new ArrayList<QosWorkloadModifyIterInfo>(Arrays.asList(successList));
		return this;
	}

	/**
	 * Lists compare through List.equals, element by element in order. The same items in a
	 * different order make two responses unequal, and a null list never equals an empty one.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof QosWorkloadModifyIterResponse))
			return false;
		QosWorkloadModifyIterResponse that = (QosWorkloadModifyIterResponse) obj;
		return new EqualsBuilder()
			.append(this.failureList, that.failureList)
			.append(this.nextTag, that.nextTag)
			.append(this.numFailed, that.numFailed)
			.append(this.numSucceeded, that.numSucceeded)
			.append(this.successList, that.successList)
			.isEquals();
	}

	/**
	 * Hashes the same five fields as equals. For the lists, the hash depends on each contained
	 * QosWorkloadModifyIterInfo and therefore on their nested keys.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.failureList)
			.append(this.nextTag)
			.append(this.numFailed)
			.append(this.numSucceeded)
			.append(this.successList)
			.toHashCode();
	}

}
