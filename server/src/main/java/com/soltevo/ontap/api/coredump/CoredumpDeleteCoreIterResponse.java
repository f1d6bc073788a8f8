/*
 * Holds the outputs of the coredump-delete-core-iter call: counts of succeeded and failed entries,
 * optional lists of per-entry results, and a next tag. Each field has an annotated setter, a
 * getter and a chaining with-method. The two list fields also get a varargs with-method that
 * copies its arguments into a fresh ArrayList. equals and hashCode cover all five fields, so the
 * contents and order of the lists take part in comparison.
 */
package com.soltevo.ontap.api.coredump;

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

@Api("coredump-delete-core-iter")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno("EINTERNALERROR")
public class CoredumpDeleteCoreIterResponse implements APIResponse<CoredumpDeleteCoreIterRequest>, Serializable {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Null means the output was absent, which is distinct from an empty list; callers reading the
	 * list must handle both cases.
	 */
	private List<CoredumpDeleteCoreIterInfo> failureList;
	private String nextTag;
	/**
	 * Long because a count may reach 2^32-1, which is beyond the Integer range. The minimum here
	 * is 0, whereas the request's max-failure-count starts at 1.
	 */
	private Long numFailed;
	private Long numSucceeded;
	private List<CoredumpDeleteCoreIterInfo> successList;
	@Output("failure-list")
	@Type("coredump-delete-core-iter-info[]")
	@Optional
	public void setFailureList(List<CoredumpDeleteCoreIterInfo> failureList) {
		this.failureList = failureList;
	}
	public List<CoredumpDeleteCoreIterInfo> getFailureList() {
		return failureList;
	}
	/**
	 * Keeps the caller's list object itself, so adding to that list later changes this response.
	 */
	public CoredumpDeleteCoreIterResponse withFailureList(List<CoredumpDeleteCoreIterInfo> failureList) {
		this.failureList = failureList;
		return this;
	}
	/**
	 * Copying into a new ArrayList gives a resizable list; Arrays.asList alone would be fixed-size
	 * and backed by the varargs array. Called with no arguments, it stores an empty list, not
	 * null.
	 */
	public CoredumpDeleteCoreIterResponse withFailureList(CoredumpDeleteCoreIterInfo... failureList) {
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
	public CoredumpDeleteCoreIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}
	@Output("num-failed")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setNumFailed(Long numFailed) {
		this.numFailed = numFailed;
	}
	public Long getNumFailed() {
		return numFailed;
	}
	public CoredumpDeleteCoreIterResponse withNumFailed(Long numFailed) {
		this.numFailed = numFailed;
		return this;
	}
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
	public CoredumpDeleteCoreIterResponse withNumSucceeded(Long numSucceeded) {
		this.numSucceeded = numSucceeded;
		return this;
	}
	@Output("success-list")
	@Type("coredump-delete-core-iter-info[]")
	@Optional
	public void setSuccessList(List<CoredumpDeleteCoreIterInfo> successList) {
		this.successList = successList;
	}
	public List<CoredumpDeleteCoreIterInfo> getSuccessList() {
		return successList;
	}
	public CoredumpDeleteCoreIterResponse withSuccessList(List<CoredumpDeleteCoreIterInfo> successList) {
		this.successList = successList;
		return this;
	}
	/**
	 * Makes the same copy as the failure-list varargs variant, with the same empty-list result for
	 * no arguments.
	 */
	public CoredumpDeleteCoreIterResponse withSuccessList(CoredumpDeleteCoreIterInfo... successList) {
		this.successList = new ArrayList<>(Arrays.asList(successList));
		return this;
	}	
	
	@Override
	public boolean equals(Object obj) {
	    if (obj == this) {
	        return true;
	    }
	    if (!(obj instanceof CoredumpDeleteCoreIterResponse)) {
	        return false;
	    }
	    CoredumpDeleteCoreIterResponse o = (CoredumpDeleteCoreIterResponse) obj;
	    // List fields are compared with List.equals, so [a, b] and [b, a] differ, and null differs
	    // from an empty list.
	    return new EqualsBuilder()
	        .append(failureList, o.failureList)
	        .append(nextTag, o.nextTag)
	        .append(numFailed, o.numFailed)
	        .append(numSucceeded, o.numSucceeded)
	        .append(successList, o.successList).isEquals();
	}
	
	@Override
	public int hashCode() {
	    return new HashCodeBuilder()
	        .append(failureList)
	        .append(nextTag)
	        .append(numFailed)
	        .append(numSucceeded)
	        .append(successList).toHashCode();
	}
}
