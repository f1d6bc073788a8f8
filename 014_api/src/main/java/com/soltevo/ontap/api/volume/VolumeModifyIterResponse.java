package com.soltevo.ontap.api.volume;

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
 * This API modifies the attributes of one or more volumes.
 */
@Api("volume-modify-iter")
@Family({"ontap-cluster","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class VolumeModifyIterResponse implements APIResponse<VolumeModifyIterRequest>,Serializable {
	// The serial version stays 1 so serialized instances keep their stream identity; change it
	// only when the field layout changes incompatibly.
	private static final long serialVersionUID = 1L;

	/**
	 * The list of volumes the operation failed against.
	 *
	 */
	private List<VolumeModifyIterInfo> failureList;

	/**
	 * The value supplied in <code>&lt;tag&gt;</code> is a
	 * handle that Data ONTAP uses to continue iterating over
	 * the set of objects to be modified if the list is longer than
	 * can be handled in a single call. Use this value as
	 * input to the next call of volume-modify-iter.
	 *
	 */
	private String nextTag;

	/**
	 * The number of operations that failed.
	 *
	 */
	private Integer numFailed;

	/**
	 * The number of objects that were successfully modified.
	 *
	 */
	private Integer numSucceeded;

	/**
	 * The list of volumes successfully modified.
	 *
	 */
	private List<VolumeModifyIterInfo> successList;

	// Optional output: when the reply omits failure-list the field stays null rather than becoming
	// an empty list, so callers must check for null.
	@Output("failure-list")
	@Type("volume-modify-iter-info[]")
	@Optional
	public void setFailureList(List<VolumeModifyIterInfo> failureList) {
		this.failureList = failureList;
	}

	/**
	 * The list of volumes the operation failed against.
	 *
	 */
	public List<VolumeModifyIterInfo> getFailureList() {
		return failureList;
	}

	// Stores the caller's list itself, so later changes to that list show through this response.
	public VolumeModifyIterResponse withFailureList(List<VolumeModifyIterInfo> failureList) {
		this.failureList = failureList;
		return this;
	}

	// Copies the varargs into a fresh mutable ArrayList; calling with no arguments gives an empty
	// list, not null.
	public VolumeModifyIterResponse withFailureList(VolumeModifyIterInfo... failureList) {
		this.failureList = new ArrayList<VolumeModifyIterInfo>(Arrays.asList(failureList));
		return this;
	}

	@Output("next-tag")
	@Type("string")
	@Optional
	public void setNextTag(String nextTag) {
		this.nextTag = nextTag;
	}

	/**
	 * The value supplied in <code>&lt;tag&gt;</code> is a
	 * handle that Data ONTAP uses to continue iterating over
	 * the set of objects to be modified if the list is longer than
	 * can be handled in a single call. Use this value as
	 * input to the next call of volume-modify-iter.
	 *
	 */
	public String getNextTag() {
		return nextTag;
	}

	public VolumeModifyIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}

	// The range annotation declares 0 to 100, but this setter does not enforce it; any Integer,
	// including null, is stored as given.
	@Output("num-failed")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "100")
	public void setNumFailed(Integer numFailed) {
		this.numFailed = numFailed;
	}

	/**
	 * The number of operations that failed.
	 *
	 */
	public Integer getNumFailed() {
		return numFailed;
	}

	public VolumeModifyIterResponse withNumFailed(Integer numFailed) {
		this.numFailed = numFailed;
		return this;
	}

	// Same declared range of 0 to 100 as num-failed, also not checked here.
	@Output("num-succeeded")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "100")
	public void setNumSucceeded(Integer numSucceeded) {
		this.numSucceeded = numSucceeded;
	}

	/**
	 * The number of objects that were successfully modified.
	 *
	 */
	public Integer getNumSucceeded() {
		return numSucceeded;
	}

	public VolumeModifyIterResponse withNumSucceeded(Integer numSucceeded) {
		this.numSucceeded = numSucceeded;
		return this;
	}

	@Output("success-list")
	@Type("volume-modify-iter-info[]")
	@Optional
	public void setSuccessList(List<VolumeModifyIterInfo> successList) {
		this.successList = successList;
	}

	/**
	 * The list of volumes successfully modified.
	 *
	 */
	public List<VolumeModifyIterInfo> getSuccessList() {
		return successList;
	}

	public VolumeModifyIterResponse withSuccessList(List<VolumeModifyIterInfo> successList) {
		this.successList = successList;
		return this;
	}

	// Copies into a new ArrayList, so the list owned by this response is independent of the
	// argument array.
	public VolumeModifyIterResponse withSuccessList(VolumeModifyIterInfo... successList) {
		this.successList = new ArrayList<VolumeModifyIterInfo>(Arrays.asList(successList));
		return this;
	}

	// Equality covers all five fields, and both lists are compared element by element in order, so
	// the same volumes in a different order are not equal.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof VolumeModifyIterResponse)) {
			return false;
		}
		VolumeModifyIterResponse rhs = ((VolumeModifyIterResponse) obj);
		return new EqualsBuilder()
				.append(failureList, rhs.failureList)
				.append(nextTag, rhs.nextTag)
				.append(numFailed, rhs.numFailed)
				.append(numSucceeded, rhs.numSucceeded)
				.append(successList, rhs.successList)
				.isEquals();
	}

	// The hash uses the same fields in the same order as equals, keeping the two consistent.
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
				.append(failureList)
				.append(nextTag)
				.append(numFailed)
				.append(numSucceeded)
				.append(successList)
				.toHashCode();
	}

}
