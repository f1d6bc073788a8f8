/*
 * Carries the result of a destroy-iter call on EMS Event Notification Destinations: which
 * destinations were deleted, which were not, the two counts and a tag for continuing. Each
 * property has a plain setter, a getter and a fluent with-method that returns this, so a response
 * can be built in one chained expression, and the two list properties also accept varargs. Every
 * property is marked @Optional and starts as null. equals and hashCode both cover all five fields
 * in the same order, so the two stay consistent.
 */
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
 * Response to deleting a list of Event Management Subsystem (EMS) Event Notification Destinations described
 * by the "query".
 */
@Api("ems-event-notification-destination-destroy-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND", "E_EMS_CANNOT_ALTER_DEFAULT_SNMP_DESTINATION", "E_EMS_DESTINATION_HAS_NOTIFICATIONS"})

public class EmsEventNotificationDestinationDestroyIterResponse implements
		APIResponse<EmsEventNotificationDestinationDestroyIterRequest>, Serializable {

	// Declared explicitly so the serialized form does not rely on the default identifier the JVM
	// would otherwise compute from the class structure.
	private static final long serialVersionUID = 1L;

	// Null until a setter or with-method runs, which is distinct from an empty list of failures.
	private List<EmsEventNotificationDestinationDestroyIterInfo> failureList;

	/**
	 * List of information for only those instances that could not be deleted.
	 */
	@Output("failure-list")
	@Type("ems-event-notification-destination-destroy-iter-info[]")
	@Optional
	public void setFailureList(List<EmsEventNotificationDestinationDestroyIterInfo> failureList) {
		this.failureList = failureList;
	}

	public List<EmsEventNotificationDestinationDestroyIterInfo> getFailureList() {
		return this.failureList;
	}

	public EmsEventNotificationDestinationDestroyIterResponse withFailureList(
			List<EmsEventNotificationDestinationDestroyIterInfo> failureList) {
		// Stores the caller's list itself rather than a copy, so later changes to that list show
		// up in this response.
		this.failureList = failureList;
		return this;
	}

	public EmsEventNotificationDestinationDestroyIterResponse withFailureList(
			EmsEventNotificationDestinationDestroyIterInfo... failureList) {
		// Copies into a new ArrayList because Arrays.asList returns a fixed-size view backed by
		// the array; the copy can grow and is detached from the array. Called with no arguments
		// this gives an empty list, not null, while passing a null array throws
		// NullPointerException.
		this.failureList = new ArrayList<EmsEventNotificationDestinationDestroyIterInfo>(Arrays.asList(failureList));
		return this;
	}

	private String nextTag;

	/**
	 * Tag that can be passed in a subsequent call to continue with the next set of records.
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

	public EmsEventNotificationDestinationDestroyIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}

	// Long rather than Integer because the declared range reaches 2^32-1, which exceeds
	// Integer.MAX_VALUE. Nothing here keeps this count in step with the size of failureList.
	private Long numFailed;

	/**
	 * Total EMS Event Notification Destinations that could not be deleted.
	 */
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

	public EmsEventNotificationDestinationDestroyIterResponse withNumFailed(Long numFailed) {
		this.numFailed = numFailed;
		return this;
	}

	// Set independently of successList; for example, a response can report 5 succeeded while
	// successList is still null.
	private Long numSucceeded;

	/**
	 * Total number of EMS Event Notification Destinations that were successfully deleted.
	 */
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

	public EmsEventNotificationDestinationDestroyIterResponse withNumSucceeded(Long numSucceeded) {
		this.numSucceeded = numSucceeded;
		return this;
	}

	private List<EmsEventNotificationDestinationDestroyIterInfo> successList;

	/**
	 * List of information for only those instances that were deleted.
	 */
	@Output("success-list")
	@Type("ems-event-notification-destination-destroy-iter-info[]")
	@Optional
	public void setSuccessList(List<EmsEventNotificationDestinationDestroyIterInfo> successList) {
		this.successList = successList;
	}

	public List<EmsEventNotificationDestinationDestroyIterInfo> getSuccessList() {
		return this.successList;
	}

	public EmsEventNotificationDestinationDestroyIterResponse withSuccessList(
			List<EmsEventNotificationDestinationDestroyIterInfo> successList) {
		this.successList = successList;
		return this;
	}

	public EmsEventNotificationDestinationDestroyIterResponse withSuccessList(
			EmsEventNotificationDestinationDestroyIterInfo... successList) {
		// Same copying as the varargs withFailureList: a resizable list that is detached from the
		// argument array.
		this.successList = new ArrayList<EmsEventNotificationDestinationDestroyIterInfo>(
				Arrays.asList(successList));
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof EmsEventNotificationDestinationDestroyIterResponse)) {
			return false;
		}
		EmsEventNotificationDestinationDestroyIterResponse rhs = (EmsEventNotificationDestinationDestroyIterResponse) obj;
		// Compares field by field with null-safe equals. The lists compare element by element in
		// order, so the same destinations in a different order make two responses unequal.
		return new EqualsBuilder().append(this.failureList, rhs.failureList)
				.append(this.nextTag, rhs.nextTag).append(this.numFailed, rhs.numFailed)
				.append(this.numSucceeded, rhs.numSucceeded)
				.append(this.successList, rhs.successList).isEquals();
	}

	@Override
	public int hashCode() {
		// Appends the same five fields that equals compares, so equal responses always produce
		// equal hash codes.
		return new HashCodeBuilder().append(failureList)
				.append(nextTag).append(numFailed).append(numSucceeded)
				.append(successList).toHashCode();
	}
}
