/*
 * Holds the result of the "job-schedule-cron-get-iter" call: a list of JobScheduleCronInfo
 * records, a record count and a next-tag string, each tagged with its output name and type. Its
 * generic interface pairs it with JobScheduleCronGetIterRequest and the same record type. Each
 * field has a setter, a getter and chaining with-methods, and equals and hashCode cover all three
 * fields.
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
@Family({ "ontap-cluster", "ontap-vserver" })
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class JobScheduleCronGetIterResponse implements GetIterAPIResponse<JobScheduleCronGetIterRequest, JobScheduleCronInfo>, Serializable {

	private static final long serialVersionUID = 1L;
	private List<JobScheduleCronInfo> attributesList;
	private String nextTag;
	private Integer numRecords;

	// attributes-list and next-tag are optional outputs and may stay null, while num-records has
	// no @Optional marker.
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
		this.attributesList = attributesList;
		return this;
	}

	// Copies the arguments into a new ArrayList, so the stored list is resizable and detached from
	// the array. A call with no arguments stores an empty list, not null. The List overload above
	// keeps the caller's list itself.
	public JobScheduleCronGetIterResponse withAttributesList(JobScheduleCronInfo... attributesList) {
		this.attributesList = new ArrayList<JobScheduleCronInfo>(Arrays.asList(attributesList));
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

	public JobScheduleCronGetIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}

	// The declared range is 0 to 200, so zero is allowed here even though the request's
	// max-records starts at 1. The setter itself enforces nothing.
	@Output("num-records")
	@Type("integer")
	@Range(min = "0", max = "200")
	public void setNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
	}

	public Integer getNumRecords() {
		return this.numRecords;
	}

	public JobScheduleCronGetIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}

	// Lists compare through List.equals, so two responses holding the same records in the same
	// order are equal whatever the list implementation.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof JobScheduleCronGetIterResponse)) {
			return false;
		}
		JobScheduleCronGetIterResponse that = (JobScheduleCronGetIterResponse) obj;
		EqualsBuilder eb = new EqualsBuilder();
		eb.append(this.attributesList, that.attributesList);
		eb.append(this.nextTag, that.nextTag);
		eb.append(this.numRecords, that.numRecords);
		return eb.isEquals();
	}

	@Override
	public int hashCode() {
		HashCodeBuilder hcb = new HashCodeBuilder();
		hcb.append(this.attributesList);
		hcb.append(this.nextTag);
		hcb.append(this.numRecords);
		return hcb.toHashCode();
	}

}
