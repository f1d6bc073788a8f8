/*
 * Holds one page of a cron schedule listing: the returned records, the tag that resumes the
 * listing, and a record count. The caller reads attributesList, then passes nextTag to
 * JobScheduleCronGetIterRequest.withTag for the next call. numRecords is stored on its own, and
 * nothing here derives it from the list's size.
 */
package com.soltevo.ontap.api.job;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.GetIterAPIResponse;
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

@Api("job-schedule-cron-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class JobScheduleCronGetIterResponse implements GetIterAPIResponse<JobScheduleCronGetIterRequest,JobScheduleCronInfo>, Serializable {

	private static final long serialVersionUID = 1L;

	public JobScheduleCronGetIterResponse() {
	}

	/** 
     * The returned job cron schedule records.
     */
	private List<JobScheduleCronInfo> attributesList;
	// The List overload keeps the caller's list by reference, so later edits to that list show up
	// here, including in equals and hashCode.
	@Output("attributes-list")
	@Type("job-schedule-cron-info[]")
	@Optional
	public void setAttributesList(List<JobScheduleCronInfo> attributesList) {
		this.attributesList = attributesList;
	}
	public List<JobScheduleCronInfo> getAttributesList() {
		return this.attributesList;
	}
	public JobScheduleCronGetIterResponse withAttributesList(List<JobScheduleCronInfo> attributesList) {
		setAttributesList(attributesList);
		return this;
	}
	// Copies the arguments into a new ArrayList, so the stored list can grow and does not follow
	// the varargs array. Calling it with no arguments stores an empty list, which equals treats as
	// different from null. Unlike the List overload, it assigns the field directly instead of
	// going through the setter.
	public JobScheduleCronGetIterResponse withAttributesList(JobScheduleCronInfo... attributesList) {
		this.attributesList = new ArrayList<>(Arrays.asList(attributesList));
		return this;
	}

	/** 
     * Tag to pass as the "tag" input of a subsequent call to retrieve the
     * next set of records.
     */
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
	public JobScheduleCronGetIterResponse withNextTag(String nextTag) {
		setNextTag(nextTag);
		return this;
	}

	/** 
     * The number of records in the attributes-list field.
     */
	private Integer numRecords;
	// This is the only output without @Optional. A response built in code with three records keeps
	// a null count until withNumRecords(3) is called.
	@Output("num-records")
	@Type("integer")
	@Range(min = "0", max = "2^32-1")
	public void setNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
	}
	public Integer getNumRecords() {
		return this.numRecords;
	}
	public JobScheduleCronGetIterResponse withNumRecords(Integer numRecords) {
		setNumRecords(numRecords);
		return this;
	}


	@Override
	public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof JobScheduleCronGetIterResponse)) return false;
        JobScheduleCronGetIterResponse rhs = (JobScheduleCronGetIterResponse) o;
        // The records compare through List.equals, which checks order, so lists [a, b] and [b, a]
        // make unequal responses.
        return new EqualsBuilder()
                .append(this.attributesList, rhs.attributesList)
                .append(this.nextTag, rhs.nextTag)
                .append(this.numRecords, rhs.numRecords)
				.isEquals();
	}

	@Override
	public int hashCode() {
        // Uses the same field order as equals. The list contributes its own hashCode, so editing
        // the shared list afterwards changes this value.
        return new HashCodeBuilder()
                .append(this.attributesList)
                .append(this.nextTag)
                .append(this.numRecords)
			    .toHashCode();
	}
}
