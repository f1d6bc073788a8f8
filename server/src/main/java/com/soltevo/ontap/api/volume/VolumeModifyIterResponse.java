/*
 * Holds the result of a volume-modify-iter call: the entries that succeeded, the entries that
 * failed, a count for each, and a next-tag string. Each field has a plain setter, a getter and a
 * chaining "with" form, and the setter carries the annotations that give the field's output
 * element name, type and range. Every field is marked optional, so any getter can return null.
 * equals and hashCode are built from the same five fields.
 */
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

@Api("volume-modify-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EOPNOTSUPPORTED")
public class VolumeModifyIterResponse implements APIResponse<VolumeModifyIterRequest>, Serializable {
	private static final long serialVersionUID = 1L;
	
	// Nothing here derives numFailed from this list's size, so the list and the count match only
	// if whoever fills the response sets both.
	private List<VolumeModifyIterInfo> failureList;
	private String nextTag;
	private Long numFailed;
	private Long numSucceeded;
	private List<VolumeModifyIterInfo> successList;
	
	@Output("failure-list")
	@Type("volume-modify-iter-info[]")
	@Optional
	public void setFailureList(List<VolumeModifyIterInfo> failureList) {
		this.failureList = failureList;
	}
	public List<VolumeModifyIterInfo> getFailureList() {
		return failureList;
	}
	// Stores the caller's list itself rather than a copy, so later changes to that list show
	// through this response.
	public VolumeModifyIterResponse withFailureList(List<VolumeModifyIterInfo> failureList) {
		this.failureList = failureList;
		return this;
	}
	// Copies the arguments into a new ArrayList, so the stored list can still grow or shrink,
	// which the fixed-size list from Arrays.asList alone would not allow; a call with no arguments
	// stores an empty list, not null.
	public VolumeModifyIterResponse withFailureList(VolumeModifyIterInfo... failureList) {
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
	public VolumeModifyIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}
	
	// The declared range is 0 to 2^32-1, which fits in a Long; the setter itself does no checking.
	@Output("num-failed")
	@Type("integer")
	@Optional
	@Range(min="0", max="2^32-1")
	public void setNumFailed(Long numFailed) {
		this.numFailed = numFailed;
	}
	public Long getNumFailed() {
		return numFailed;
	}
	public VolumeModifyIterResponse withNumFailed(Long numFailed) {
		this.numFailed = numFailed;
		return this;
	}
	
	@Output("num-succeeded")
	@Type("integer")
	@Optional
	@Range(min="0", max="2^32-1")
	public void setNumSucceeded(Long numSucceeded) {
		this.numSucceeded = numSucceeded;
	}
	public Long getNumSucceeded() {
		return numSucceeded;
	}
	public VolumeModifyIterResponse withNumSucceeded(Long numSucceeded) {
		this.numSucceeded = numSucceeded;
		return this;
	}
	
	// As with the failure list, numSucceeded is set on its own and is not computed from this list.
	@Output("success-list")
	@Type("volume-modify-iter-info[]")
	@Optional
	public void setSuccessList(List<VolumeModifyIterInfo> successList) {
		this.successList = successList;
	}
	public List<VolumeModifyIterInfo> getSuccessList() {
		return successList;
	}
	public VolumeModifyIterResponse withSuccessList(List<VolumeModifyIterInfo> successList) {
		this.successList = successList;
		return this;
	}
	public VolumeModifyIterResponse withSuccessList(VolumeModifyIterInfo... successList) {
		this.successList = new ArrayList<>(Arrays.asList(successList));
		return this;
	}
	
	
	// The instanceof test lets subclass instances compare equal to this type. Lists are compared
	// with List.equals, so the same entries in another order are not equal, and two null fields
	// count as equal.
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof VolumeModifyIterResponse))
			return false;
		VolumeModifyIterResponse that = (VolumeModifyIterResponse) obj;
        return new EqualsBuilder()        
            .append(this.failureList, that.failureList)
            .append(this.nextTag, that.nextTag)
            .append(this.numFailed, that.numFailed)
            .append(this.numSucceeded, that.numSucceeded)
            .append(this.successList, that.successList)
            .isEquals();
	}
	
	// Uses the same five fields as equals, so equal responses always give the same hash code.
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
