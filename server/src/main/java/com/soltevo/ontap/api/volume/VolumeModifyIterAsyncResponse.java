/*
 * Carries the output of the volume-modify-iter-async API: lists of per-volume
 * VolumeModifyIterAsyncInfo records for successes and failures, their counts, and a next-tag
 * string. The APIResponse type parameter pairs it with VolumeModifyIterAsyncRequest, and it shares
 * that request's API name. Each list can be set from an existing List, which is stored by
 * reference, or from varargs, which are copied into a new ArrayList. The counts are separate
 * fields and are not derived from the list sizes. equals and hashCode compare all five fields,
 * lists included.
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

@Api("volume-modify-iter-async")
@Family({ "ontap-cluster", "ontap-vserver" })
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class VolumeModifyIterAsyncResponse implements APIResponse<VolumeModifyIterAsyncRequest>, Serializable {
	private static final long serialVersionUID = 1L;
	
	private List<VolumeModifyIterAsyncInfo> failureList; /* Optional */
	private String nextTag; /* Optional */
	private Integer numFailed; /* Optional */
	private Integer numSucceeded; /* Optional */
	private List<VolumeModifyIterAsyncInfo> successList; /* Optional */
	
	// Keeps the caller's list object itself, so later changes to that list show through
	// getFailureList, equals and hashCode.
	@Output("failure-list")
	@Type("volume-modify-iter-async-info[]")
	@Optional
	public void setFailureList(List<VolumeModifyIterAsyncInfo> failureList) {
		this.failureList = failureList;
	}
	public List<VolumeModifyIterAsyncInfo> getFailureList() {
		return this.failureList;
	}
	
	
	public VolumeModifyIterAsyncResponse withFailureList(List<VolumeModifyIterAsyncInfo> failureList) {
		this.failureList = failureList;
		return this;
	}
	
	// Copies the arguments into a fresh ArrayList, so the stored list is growable and detached
	// from the varargs array. With no arguments the result is an empty list, not null, and an
	// explicit null array throws NullPointerException.
	public VolumeModifyIterAsyncResponse withFailureList(VolumeModifyIterAsyncInfo... failureList) {
		this.failureList = new ArrayList<VolumeModifyIterAsyncInfo>(Arrays.asList(failureList));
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
	
	
	public VolumeModifyIterAsyncResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}
	
	// The range is 0 to 100. Nothing ties this count to the size of failureList, so a caller
	// setting both must keep them consistent.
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
	
	
	public VolumeModifyIterAsyncResponse withNumFailed(Integer numFailed) {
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
	
	
	public VolumeModifyIterAsyncResponse withNumSucceeded(Integer numSucceeded) {
		this.numSucceeded = numSucceeded;
		return this;
	}
	
	@Output("success-list")
	@Type("volume-modify-iter-async-info[]")
	@Optional
	public void setSuccessList(List<VolumeModifyIterAsyncInfo> successList) {
		this.successList = successList;
	}
	public List<VolumeModifyIterAsyncInfo> getSuccessList() {
		return this.successList;
	}
	
	
	public VolumeModifyIterAsyncResponse withSuccessList(List<VolumeModifyIterAsyncInfo> successList) {
		this.successList = successList;
		return this;
	}
	
	// Copies the same way as the failure-list varargs form: a new ArrayList, which is empty when
	// there are no arguments.
	public VolumeModifyIterAsyncResponse withSuccessList(VolumeModifyIterAsyncInfo... successList) {
		this.successList = new ArrayList<VolumeModifyIterAsyncInfo>(Arrays.asList(successList));
		return this;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		
		if (!(obj instanceof VolumeModifyIterAsyncResponse)) {
			return false;
		}
		
		VolumeModifyIterAsyncResponse that = (VolumeModifyIterAsyncResponse) obj;
		
		// Lists compare with List.equals, element by element in order, so the same records in a
		// different order make two responses unequal.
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
		return new HashCodeBuilder()
			.append(this.failureList)
			.append(this.nextTag)
			.append(this.numFailed)
			.append(this.numSucceeded)
			.append(this.successList)
			.toHashCode();
	}
	
}
