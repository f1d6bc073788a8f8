/*
 * Carries the result of the iterative adaptive policy group modify: success and failure lists of
 * per-group result entries, counts of failed and succeeded objects, and a tag for continuing in a
 * later call. It is paired with the iterative modify request through its type parameter and the
 * same Api name. Each property has an annotated setter, a getter and chained with-methods. The two
 * list properties also accept varargs, which copy the entries into a new ArrayList.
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

@Api("qos-adaptive-policy-group-modify-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EOBJECTNOTFOUND")
public class QosAdaptivePolicyGroupModifyIterResponse
		implements APIResponse<QosAdaptivePolicyGroupModifyIterRequest>, Serializable {
	private static final long serialVersionUID = 1L;
	
	/**
	 * The lists and the two counts are set independently; nothing here keeps numFailed equal to
	 * the failure list's size or numSucceeded equal to the success list's size.
	 */
	private List<QosAdaptivePolicyGroupModifyIterInfo> failureList;
	private String nextTag;
	private Long numFailed;
	private Long numSucceeded;
	private List<QosAdaptivePolicyGroupModifyIterInfo> successList;
	
	// The list of policy groups that could not be modifyd. 
	@Output("failure-list")
	@Type("qos-adaptive-policy-group-modify-iter-info[]")
	@Optional
	public void setFailureList(List<QosAdaptivePolicyGroupModifyIterInfo> failureList) {
		// Keeps the caller's list itself rather than a copy, so anything later added to that list
		// also appears in this response.
		this.failureList = failureList;
	}
	
	public List<QosAdaptivePolicyGroupModifyIterInfo> getFailureList() {
		return failureList;
	}
	
	public QosAdaptivePolicyGroupModifyIterResponse withFailureList(List<QosAdaptivePolicyGroupModifyIterInfo> failureList) {
		setFailureList(failureList);
		return this;
	}
	
	/**
	 * Arrays.asList gives a fixed-size view backed by the varargs array, and wrapping it in a new
	 * ArrayList makes a resizable list of its own. For example, withFailureList(a, b) stores a
	 * two-element list, and a call with no arguments stores an empty list rather than null.
	 */
	public QosAdaptivePolicyGroupModifyIterResponse withFailureList(QosAdaptivePolicyGroupModifyIterInfo...failureList) {
		setFailureList(new ArrayList<QosAdaptivePolicyGroupModifyIterInfo>(Arrays.asList(failureList)));
		return this;
	}
	
	// The value to use as tag in a subsequent call to qos-adaptive-policy-group-modify-iter.  If this element is missing in the output, all of the objects have been modify. 
	@Output("next-tag")
	@Type("string")
	@Optional
	public void setNextTag(String nextTag) {
		this.nextTag = nextTag;
	}
	
	public String getNextTag() {
		return nextTag;
	}
	
	public QosAdaptivePolicyGroupModifyIterResponse withNextTag(String nextTag) {
		setNextTag(nextTag);
		return this;
	}
	
	// Number of objects that could not be modifyd. 
	@Output("num-failed")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setNumFailed(Long numFailed) {
		// Stored as given; this setter does not enforce the declared 0 to 2^32-1 range.
		this.numFailed = numFailed;
	}
	
	public Long getNumFailed() {
		return numFailed;
	}
	
	public QosAdaptivePolicyGroupModifyIterResponse withNumFailed(Long numFailed) {
		setNumFailed(numFailed);
		return this;
	}
	
	// Number of objects that have been modifyd. 
	@Output("num-succeeded")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setNumSucceeded(Long numSucceeded) {
		this.numSucceeded = numSucceeded;
	}
	
	public Long getNumSucceeded() {
		return numSucceeded;
	}
	
	public QosAdaptivePolicyGroupModifyIterResponse withNumSucceeded(Long numSucceeded) {
		setNumSucceeded(numSucceeded);
		return this;
	}
	
	// The list of policy groups that have been modifyd or would have been modifyd, had there not been the <continue-on-failure> flag and/or errors. 
	@Output("success-list")
	@Type("qos-adaptive-policy-group-modify-iter-info[]")
	@Optional
	public void setSuccessList(List<QosAdaptivePolicyGroupModifyIterInfo> successList) {
		this.successList = successList;
	}
	
	public List<QosAdaptivePolicyGroupModifyIterInfo> getSuccessList() {
		return successList;
	}
	
	public QosAdaptivePolicyGroupModifyIterResponse withSuccessList(List<QosAdaptivePolicyGroupModifyIterInfo> successList) {
		setSuccessList(successList);
		return this;
	}
	
	/**
	 * Copies the same way as the failure-list varargs form, while the list overload above stores
	 * its argument directly.
	 */
	public QosAdaptivePolicyGroupModifyIterResponse withSuccessList(QosAdaptivePolicyGroupModifyIterInfo...successList) {
		setSuccessList(new ArrayList<QosAdaptivePolicyGroupModifyIterInfo>(Arrays.asList(successList)));
		return this;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof QosAdaptivePolicyGroupModifyIterResponse)) {
			return false;
		}
		QosAdaptivePolicyGroupModifyIterResponse other = (QosAdaptivePolicyGroupModifyIterResponse) obj;
		// Lists compare element by element in order, so two responses holding the same entries in
		// a different order are unequal.
		return new EqualsBuilder()
			.append(failureList, other.failureList)
			.append(nextTag, other.nextTag)
			.append(numFailed, other.numFailed)
			.append(numSucceeded, other.numSucceeded)
			.append(successList, other.successList)
			.isEquals();
	}
	
	@Override
	public int hashCode() {
		// Hashes the same five fields as equals. A list's hash follows its current contents, so
		// changing a stored list changes this object's hash.
		return new HashCodeBuilder()
			.append(failureList)
			.append(nextTag)
			.append(numFailed)
			.append(numSucceeded)
			.append(successList)
			.toHashCode();
	}
}
