/*
 * Holds the reply of the snapmirror-abort-iter call as a serializable bean. It carries two lists
 * of per-item info, one for succeeded entries and one for failed entries, plus their two counts
 * and a string tag. Each annotated setter binds one optional output element by name and type. The
 * getter and the fluent with-methods read and write the same fields. Every field starts null and
 * stays null unless set, and equals and hashCode cover all five fields.
 */
package com.soltevo.ontap.api.snapmirror;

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

@Api("snapmirror-abort-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SnapmirrorAbortIterResponse implements APIResponse<SnapmirrorAbortIterRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	private List<SnapmirrorAbortIterInfo> failureList;
	private String nextTag;
	private Long numFailed;
	private Long numSucceeded;
	private List<SnapmirrorAbortIterInfo> successList;

	@Output("failure-list")
	@Type("snapmirror-abort-iter-info[]")
	@Optional
	public void setFailureList(List<SnapmirrorAbortIterInfo> failureList) {
		// Keeps the caller's list reference without copying it, so later changes to that list show
		// through this response.
		this.failureList = failureList;
	}

	public List<SnapmirrorAbortIterInfo> getFailureList() {
		return this.failureList;
	}

	public SnapmirrorAbortIterResponse withFailureList(List<SnapmirrorAbortIterInfo> failureList) {
		this.failureList = failureList;
		return this;
	}

	// Copies the elements into a new ArrayList that can grow. Calling with no arguments gives an
	// empty list, and a null array makes Arrays.asList throw. A bare null literal fits both
	// overloads, so it only compiles with a cast.
	public SnapmirrorAbortIterResponse withFailureList(SnapmirrorAbortIterInfo... failureList) {
		this.failureList = new ArrayList<SnapmirrorAbortIterInfo>(Arrays.asList(failureList));
		return this;
	}

	@Output("next-tag")
	@Type("string")
	@Optional
	public void setNextTag(String nextTag) {
		// Stored exactly as given; null means the reply had no such element.
		this.nextTag = nextTag;
	}

	public String getNextTag() {
		return this.nextTag;
	}

	public SnapmirrorAbortIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}

	// The type is Long rather than Integer because the declared upper bound 2^32-1 is 4294967295,
	// which is above Integer.MAX_VALUE of 2147483647. The setter itself does not check the range.
	@Output("num-failed")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setNumFailed(Long numFailed) {
		this.numFailed = numFailed;
	}

	public Long getNumFailed() {
		return this.numFailed;
	}

	public SnapmirrorAbortIterResponse withNumFailed(Long numFailed) {
		this.numFailed = numFailed;
		return this;
	}

	// Uses the same unsigned 32-bit range and Long type as num-failed. Nothing here ties this
	// count to the size of the success list.
	@Output("num-succeeded")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setNumSucceeded(Long numSucceeded) {
		this.numSucceeded = numSucceeded;
	}

	public Long getNumSucceeded() {
		return this.numSucceeded;
	}

	public SnapmirrorAbortIterResponse withNumSucceeded(Long numSucceeded) {
		this.numSucceeded = numSucceeded;
		return this;
	}

	@Output("success-list")
	@Type("snapmirror-abort-iter-info[]")
	@Optional
	public void setSuccessList(List<SnapmirrorAbortIterInfo> successList) {
		this.successList = successList;
	}

	public List<SnapmirrorAbortIterInfo> getSuccessList() {
		return this.successList;
	}

	public SnapmirrorAbortIterResponse withSuccessList(List<SnapmirrorAbortIterInfo> successList) {
		this.successList = successList;
		return this;
	}

	// Like the failure-list varargs form, this builds a fresh ArrayList, so changing the caller's
	// array afterwards does not alter this response.
	public SnapmirrorAbortIterResponse withSuccessList(SnapmirrorAbortIterInfo... successList) {
		this.successList = new ArrayList<SnapmirrorAbortIterInfo>(Arrays.asList(successList));
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if ((obj instanceof SnapmirrorAbortIterResponse) == false) {
			return false;
		}
		SnapmirrorAbortIterResponse rhs = ((SnapmirrorAbortIterResponse) obj);
		// Compares fields in a fixed order, and null matches only null. Lists match only when they
		// hold equal elements in the same order, as List.equals requires.
		return new EqualsBuilder().append(this.failureList, rhs.failureList).append(this.nextTag, rhs.nextTag)
				.append(this.numFailed, rhs.numFailed).append(this.numSucceeded, rhs.numSucceeded).append(this.successList, rhs.successList).isEquals();
	}

	@Override
	public int hashCode() {
		// Appends the same five fields as equals, so equal responses get equal hashes.
		return new HashCodeBuilder().append(this.failureList).append(this.nextTag).append(this.numFailed).append(this.numSucceeded).append(this.successList)
				.toHashCode();
	}

}
