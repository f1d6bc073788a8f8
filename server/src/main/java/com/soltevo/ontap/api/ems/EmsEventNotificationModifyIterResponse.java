package com.soltevo.ontap.api.ems;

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
 * Response of ems-event-notification-modify-iter. It implements the plain APIResponse rather than
 * the get-iter interface, so paging via nextTag is left to the caller.
 */
@Api("ems-event-notification-modify-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND", "E_EMS_DESTINATIONS_REQUIRED", "E_EMS_DESTINATION_NOT_PRESENT", "E_EMS_FILTER_DOESNT_EXIST"})

public class EmsEventNotificationModifyIterResponse implements APIResponse<EmsEventNotificationModifyIterRequest>, Serializable {
	private static final long serialVersionUID = 1L;
	// Both lists are filled only when the request asked for them with the return flags; otherwise
	// they stay null while the counts may still be set.
	private List<EmsEventNotificationModifyIterInfo> failureList;
	private String nextTag;
	private Long numFailed;
	private Long numSucceeded;
	private List<EmsEventNotificationModifyIterInfo> successList;

	/**
	 * 	<p>
	 *   Information about all failed EMS event notification
	 * set operations. Each element in the list contains an event
	 * and the corresponding error code and the error message
	 * due to which the set failed.
	 *
	 * @param failureList
	 */
	@Output("failure-list")
	@Type("ems-event-notification-modify-iter-info[]")
	@Optional
	public void setFailureList(List<EmsEventNotificationModifyIterInfo> failureList) {
		this.failureList = failureList;
	}
	public List<EmsEventNotificationModifyIterInfo> getFailureList() {
		return this.failureList;
	}
	public EmsEventNotificationModifyIterResponse withFailureList(List<EmsEventNotificationModifyIterInfo> failureList) {
		this.failureList = failureList;
		return this;
	}


	// The varargs forms copy into a new resizable ArrayList; no arguments gives an empty list, not
	// null.
	public EmsEventNotificationModifyIterResponse withFailureList(EmsEventNotificationModifyIterInfo... failureList) {
		this.failureList = new ArrayList<EmsEventNotificationModifyIterInfo>(Arrays.asList(failureList));
		return this;
	}		

	/**
	 * 	<p>
	 *   The tag value to be used for next invocation of
	 * this API
	 *
	 * @param nextTag
	 */
	@Output("next-tag")
	@Type("string")
	@Optional
	public void setNextTag(String nextTag) {
		this.nextTag = nextTag;
	}
	public String getNextTag() {
		return this.nextTag;
	}
	public EmsEventNotificationModifyIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}


	/**
	 * 	<p>
	 *   The number of EMS event notification configuration
	 * records that failed in set operation
	 *
	 * @param numFailed
	 */
	@Output("num-failed")
	@Type("integer")
	@Optional
	@Range(min="0", max="2^32-1")
	public void setNumFailed(Long numFailed) {
		this.numFailed = numFailed;
	}
	public Long getNumFailed() {
		return this.numFailed;
	}
	public EmsEventNotificationModifyIterResponse withNumFailed(Long numFailed) {
		this.numFailed = numFailed;
		return this;
	}


	/**
	 * 	<p>
	 *   The number of EMS event notification configuration
	 * records that succeeded in set operation
	 *
	 * @param numSucceeded
	 */
	@Output("num-succeeded")
	@Type("integer")
	@Optional
	@Range(min="0", max="2^32-1")
	public void setNumSucceeded(Long numSucceeded) {
		this.numSucceeded = numSucceeded;
	}
	public Long getNumSucceeded() {
		return this.numSucceeded;
	}
	public EmsEventNotificationModifyIterResponse withNumSucceeded(Long numSucceeded) {
		this.numSucceeded = numSucceeded;
		return this;
	}


	/**
	 * 	<p>
	 *   Information about all successful EMS event notification
	 * set operations. Each element in the list contains an event
	 * and the corresponding information about the success
	 * or failure of the set call.
	 *
	 * @param successList
	 */
	@Output("success-list")
	@Type("ems-event-notification-modify-iter-info[]")
	@Optional
	public void setSuccessList(List<EmsEventNotificationModifyIterInfo> successList) {
		this.successList = successList;
	}
	public List<EmsEventNotificationModifyIterInfo> getSuccessList() {
		return this.successList;
	}
	public EmsEventNotificationModifyIterResponse withSuccessList(List<EmsEventNotificationModifyIterInfo> successList) {
		this.successList = successList;
		return this;
	}


	public EmsEventNotificationModifyIterResponse withSuccessList(EmsEventNotificationModifyIterInfo... successList) {
		this.successList = new ArrayList<EmsEventNotificationModifyIterInfo>(Arrays.asList(successList));
		return this;
	}		



	// Equality compares both lists in order along with the counts and tag, matching the fields
	// hashed below.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof EmsEventNotificationModifyIterResponse)) return false;

		EmsEventNotificationModifyIterResponse that = (EmsEventNotificationModifyIterResponse) obj;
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
		return new HashCodeBuilder().append(this.failureList)
		.append(this.nextTag)
		.append(this.numFailed)
		.append(this.numSucceeded)
		.append(this.successList)
		.toHashCode();
	}
}
