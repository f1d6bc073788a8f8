/*
 * Carries the reply to "snapmirror-destroy-iter": counts of deletions that succeeded and failed,
 * optional lists of SnapmirrorDestroyIterInfo entries for each outcome, and a next tag. A caller
 * continues an interrupted run by copying nextTag into the tag of a new
 * SnapmirrorDestroyIterRequest. Each list field has two with-methods. The List form keeps the
 * caller's list, while the varargs form copies the elements into a fresh ArrayList. The counts and
 * the lists are set independently, so nothing keeps numFailed equal to the size of failureList.
 * equals and hashCode cover all five fields.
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

/**
 * The response for "snapmirror-destroy-iter".
 * 
 */
@Api("snapmirror-destroy-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SnapmirrorDestroyIterResponse implements APIResponse<SnapmirrorDestroyIterRequest>, Serializable {

	// Kept constant so serialized responses stay readable while the class shape is compatible.
	private static final long serialVersionUID = 1L;

	// Held by reference when set through setFailureList or the List form of withFailureList, so
	// later changes to the caller's list show up here and in equals and hashCode.
	private List<SnapmirrorDestroyIterInfo> failureList;
	private String nextTag;
	// The 0 to 100 range on both counts matches the 1 to 100 range of max-records on
	// SnapmirrorDestroyIterRequest.
	private Integer numFailed;
	private Integer numSucceeded;
	private List<SnapmirrorDestroyIterInfo> successList;

	/**
	 * <b>Attribute Information</b>
	 * 
	 * List of any failures encountered
	 */
	@Output("failure-list")
	@Type("snapmirror-destroy-iter-info[]")
	@Optional
	public void setFailureList(List<SnapmirrorDestroyIterInfo> failureList) {
		// No copy is made and null is accepted, so getFailureList returns the very list passed in.
		this.failureList = failureList;
	}

	public List<SnapmirrorDestroyIterInfo> getFailureList() {
		return this.failureList;
	}

	public SnapmirrorDestroyIterResponse withFailureList(List<SnapmirrorDestroyIterInfo> failureList) {
		this.failureList = failureList;
		return this;
	}

	// Arrays.asList returns a fixed-size view backed by the varargs array; wrapping it in a new
	// ArrayList makes the list resizable and detached from that array. Calling with no arguments
	// gives an empty list, while an explicit null array makes Arrays.asList throw
	// NullPointerException.
	public SnapmirrorDestroyIterResponse withFailureList(SnapmirrorDestroyIterInfo... failureList) {
		this.failureList = new ArrayList<>(Arrays.asList(failureList));
		return this;
	}

	/**
	 * <b>Attribute Information</b>
	 * 
	 * Tag indicating the next pull position. Use this tag in a subsequent snapmirror-destroy-iter call in order to continue pulling SnapMirror destroy iter
	 * info.
	 */
	@Output("next-tag")
	@Type("string")
	@Optional
	public void setNextTag(String nextTag) {
		// Stored as given; nothing here checks it against the tag that was sent in the request.
		this.nextTag = nextTag;
	}

	public String getNextTag() {
		return this.nextTag;
	}

	public SnapmirrorDestroyIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}

	/**
	 * <b>Attribute Information</b>
	 * 
	 * Total number that failed.
	 */
	@Output("num-failed")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "100")
	public void setNumFailed(Integer numFailed) {
		// Not derived from failureList; with three failure entries the count can still be set to
		// any value, or left null.
		this.numFailed = numFailed;
	}

	public Integer getNumFailed() {
		return this.numFailed;
	}

	public SnapmirrorDestroyIterResponse withNumFailed(Integer numFailed) {
		this.numFailed = numFailed;
		return this;
	}

	/**
	 * <b>Attribute Information</b>
	 * 
	 * Total number that succeeded.
	 */
	@Output("num-succeeded")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "100")
	public void setNumSucceeded(Integer numSucceeded) {
		// Independent of successList in the same way numFailed is independent of failureList.
		this.numSucceeded = numSucceeded;
	}

	public Integer getNumSucceeded() {
		return this.numSucceeded;
	}

	public SnapmirrorDestroyIterResponse withNumSucceeded(Integer numSucceeded) {
		this.numSucceeded = numSucceeded;
		return this;
	}

	/**
	 * <b>Attribute Information</b>
	 * 
	 * List of SnapMirror relationships that were deleted
	 */
	@Output("success-list")
	@Type("snapmirror-destroy-iter-info[]")
	@Optional
	public void setSuccessList(List<SnapmirrorDestroyIterInfo> successList) {
		// Kept by reference, like failureList.
		this.successList = successList;
	}

	public List<SnapmirrorDestroyIterInfo> getSuccessList() {
		return this.successList;
	}

	public SnapmirrorDestroyIterResponse withSuccessList(List<SnapmirrorDestroyIterInfo> successList) {
		this.successList = successList;
		return this;
	}

	// Copies the elements into a fresh ArrayList, the same way withFailureList does; two entries
	// passed yield a mutable list of size 2.
	public SnapmirrorDestroyIterResponse withSuccessList(SnapmirrorDestroyIterInfo... successList) {
		this.successList = new ArrayList<>(Arrays.asList(successList));
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}

		if (!(obj instanceof SnapmirrorDestroyIterResponse)) {
			return false;
		}

		SnapmirrorDestroyIterResponse that = (SnapmirrorDestroyIterResponse) obj;

		EqualsBuilder equalsBuilder = new EqualsBuilder();

		// List.equals compares the lists element by element in order, so the same entries in a
		// different order are unequal, and a null list never equals an empty one.
		equalsBuilder.append(this.failureList, that.failureList);
		equalsBuilder.append(this.nextTag, that.nextTag);
		equalsBuilder.append(this.numFailed, that.numFailed);
		equalsBuilder.append(this.numSucceeded, that.numSucceeded);
		equalsBuilder.append(this.successList, that.successList);

		return equalsBuilder.isEquals();

	}

	@Override
	public int hashCode() {
		HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();

		// Hashes the lists by their contents and order, so adding an entry to a stored list after
		// the response is placed in a hash set changes its hash.
		hashCodeBuilder.append(this.failureList);
		hashCodeBuilder.append(this.nextTag);
		hashCodeBuilder.append(this.numFailed);
		hashCodeBuilder.append(this.numSucceeded);
		hashCodeBuilder.append(this.successList);

		return hashCodeBuilder.toHashCode();

	}

}
