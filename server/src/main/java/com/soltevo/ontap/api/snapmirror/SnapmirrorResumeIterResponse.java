/*
 * Collects the outputs of snapmirror-resume-iter: failure and success lists of
 * SnapmirrorResumeIterInfo, two counts capped at 100 by annotation, and a next-tag string. Each
 * list can be set from an existing List, which is stored by reference, or from varargs, which are
 * copied into a new ArrayList. equals and hashCode read all five fields; the list comparison
 * depends on element order and on each element's own equals.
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

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("snapmirror-resume-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SnapmirrorResumeIterResponse implements APIResponse<SnapmirrorResumeIterRequest>, java.io.Serializable {

	// ---------------------------------------------------------------------
	/**
	 * serialVersionUID = 1L
	 */
	private static final long serialVersionUID = 1L;

	// ---------------------------------------------------------------------
	// failure-list
	private java.util.List<SnapmirrorResumeIterInfo> failureList;

	// The snapmirror-resume-iter-info[] wire type is held as a java.util.List; that name matches
	// the @Typedef on SnapmirrorResumeIterInfo.
	@Output("failure-list")
	@Type("snapmirror-resume-iter-info[]")
	@Optional
	public void setFailureList(java.util.List<SnapmirrorResumeIterInfo> failureList) {
		this.failureList = failureList;
	}
	public java.util.List<SnapmirrorResumeIterInfo> getFailureList() {
		// Returns the stored list itself, so a caller's edits go straight into this response and
		// change its hashCode.
		return this.failureList;
	}
	/**
	new element value as setter, the same as {@link #setFailureList(java.util.List)}. 
	*/
	public SnapmirrorResumeIterResponse withFailureList(java.util.List<SnapmirrorResumeIterInfo> v) {
		// Stores the caller's reference as is; later edits to that list show up through this
		// object, and null is kept as null.
		this.failureList = v;
		return this;
	}
	/**
	new element value as setter, the same as {@link #setFailureList(java.util.List)}. 
	*/
	public SnapmirrorResumeIterResponse withFailureList(SnapmirrorResumeIterInfo... v) {
		// Arrays.asList wraps the varargs array in a fixed-size view, and copying it into an
		// ArrayList gives an independent, resizable list. A call with no arguments yields an empty
		// list rather than null, while an explicitly null array makes Arrays.asList throw
		// NullPointerException.
		this.failureList = new java.util.ArrayList<SnapmirrorResumeIterInfo>(java.util.Arrays.asList(v));
		return this;
	}

	// ---------------------------------------------------------------------
	// next-tag
	private String nextTag;

	@Output("next-tag")
	@Type("string")
	@Optional
	public void setNextTag(String nextTag) {
		this.nextTag = nextTag;
	}
	public String getNextTag() {
		return this.nextTag;
	}
	/**
	new element value as setter, the same as {@link #setNextTag(String)}. 
	*/
	public SnapmirrorResumeIterResponse withNextTag(String v) {
		this.nextTag = v;
		return this;
	}

	// ---------------------------------------------------------------------
	// num-failed
	private Integer numFailed;

	// Stored separately from failureList; nothing here derives the count from the list's size or
	// checks that the two agree.
	@Output("num-failed")
	@Type("integer")
	@Optional
	@Range(min="0",max="100")
	public void setNumFailed(Integer numFailed) {
		this.numFailed = numFailed;
	}
	public Integer getNumFailed() {
		return this.numFailed;
	}
	/**
	new element value as setter, the same as {@link #setNumFailed(Integer)}. 
	*/
	public SnapmirrorResumeIterResponse withNumFailed(Integer v) {
		this.numFailed = v;
		return this;
	}

	// ---------------------------------------------------------------------
	// num-succeeded
	private Integer numSucceeded;

	@Output("num-succeeded")
	@Type("integer")
	@Optional
	@Range(min="0",max="100")
	public void setNumSucceeded(Integer numSucceeded) {
		this.numSucceeded = numSucceeded;
	}
	public Integer getNumSucceeded() {
		return this.numSucceeded;
	}
	/**
	new element value as setter, the same as {@link #setNumSucceeded(Integer)}. 
	*/
	public SnapmirrorResumeIterResponse withNumSucceeded(Integer v) {
		this.numSucceeded = v;
		return this;
	}

	// ---------------------------------------------------------------------
	// success-list
	private java.util.List<SnapmirrorResumeIterInfo> successList;

	@Output("success-list")
	@Type("snapmirror-resume-iter-info[]")
	@Optional
	public void setSuccessList(java.util.List<SnapmirrorResumeIterInfo> successList) {
		this.successList = successList;
	}
	public java.util.List<SnapmirrorResumeIterInfo> getSuccessList() {
		return this.successList;
	}
	/**
	new element value as setter, the same as {@link #setSuccessList(java.util.List)}. 
	*/
	public SnapmirrorResumeIterResponse withSuccessList(java.util.List<SnapmirrorResumeIterInfo> v) {
		this.successList = v;
		return this;
	}
	/**
	new element value as setter, the same as {@link #setSuccessList(java.util.List)}. 
	*/
	public SnapmirrorResumeIterResponse withSuccessList(SnapmirrorResumeIterInfo... v) {
		// Copies exactly as the failure-list varargs overload does, so the result is detached from
		// the argument array.
		this.successList = new java.util.ArrayList<SnapmirrorResumeIterInfo>(java.util.Arrays.asList(v));
		return this;
	}


	// The lists compare through List.equals, so [a, b] differs from [b, a], and a null list
	// differs from an empty one.
	@Override
	public boolean equals(Object them) {
		if ( them == this )
			return true;
		if ( !(them instanceof SnapmirrorResumeIterResponse) )
			return false;
		SnapmirrorResumeIterResponse that = (SnapmirrorResumeIterResponse)them;
		EqualsBuilder b = new EqualsBuilder();
		b.append(this.failureList, that.failureList);
		b.append(this.nextTag, that.nextTag);
		b.append(this.numFailed, that.numFailed);
		b.append(this.numSucceeded, that.numSucceeded);
		b.append(this.successList, that.successList);
		return b.isEquals();
	}
	// Each list's hash is order-sensitive, matching how equals treats the lists.
	@Override
	public int hashCode() {
		HashCodeBuilder b = new HashCodeBuilder();
		b.append(this.failureList);
		b.append(this.nextTag);
		b.append(this.numFailed);
		b.append(this.numSucceeded);
		b.append(this.successList);
		return b.toHashCode();
	}
}
