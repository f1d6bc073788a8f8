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

/**
* Return detailed information about all the jobs.  The caller can provide a query detailing how to constrain the query to only the desired subset, and the caller can specify which attributes of the job to return.
*/
@Api(value = "job-get-iter")
@Family({
    "ontap-cluster",
    "ontap-vserver"
})
@Status(value = StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class JobGetIterResponse implements GetIterAPIResponse<JobGetIterRequest, JobInfo>, Serializable {
	// Bumping this value breaks deserialization of stored responses.
	private static final long serialVersionUID = 1;

	/**
	* The list of jobs.
	*/
	private List<JobInfo> attributesList;
	// Optional, so null can mean an empty page as well as an empty list.
	@Output(value = "attributes-list")
	@Type(value = "job-info[]")
	@Optional
	public void setAttributesList(List<JobInfo> attributesList) {
		this.attributesList = attributesList;
	}
	public List<JobInfo> getAttributesList() {
		return attributesList;
	}
	public JobGetIterResponse withAttributesList(List<JobInfo> attributesList) {
		this.attributesList = attributesList;
		return this;
	}
	// Copies the varargs into a new growable ArrayList; passing no arguments gives an empty list.
	public JobGetIterResponse withAttributesList(JobInfo... attributesList) {
		this.attributesList = new ArrayList<>(Arrays.asList(attributesList));
		return this;
	}

	/**
	* In the case where all of the records are not returned in a single <i>job-get-iter</i> call, this tag is used as an input to the next <i>job-get-iter</i> call in order to fetch the next set of records.  When a call is made and there are no more remaining records, this will be empty.
	*/
	private String nextTag;
	// An empty value marks the last page; keep feeding it back as the request tag until then.
	@Output(value = "next-tag")
	@Type(value = "string")
	@Optional
	public void setNextTag(String nextTag) {
		this.nextTag = nextTag;
	}
	public String getNextTag() {
		return nextTag;
	}
	public JobGetIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}

	/**
	* The number of records returned in this call.<br>
	* Range: [0..200]
	*/
	private Integer numRecords;
	// Not optional, unlike the other outputs; it ranges from 0 to 200, matching the maxRecords
	// ceiling, and 0 means no records this call.
	@Output(value = "num-records")
	@Type(value = "integer")
	@Range(min = "0", max = "200")
	public void setNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
	}
	public Integer getNumRecords() {
		return numRecords;
	}
	public JobGetIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}

	public JobGetIterResponse() {
	}

	@Override
	public boolean equals(Object obj) {
		if(obj == this) {
			return true;
		}
		if(!(obj instanceof JobGetIterResponse)) {
			return false;
		}
		JobGetIterResponse that = (JobGetIterResponse) obj;
		// The list is compared by order and contents, together with the paging fields.
		return new EqualsBuilder()
			.append(this.attributesList, that.attributesList)
			.append(this.nextTag, that.nextTag)
			.append(this.numRecords, that.numRecords)
			.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.attributesList)
			.append(this.nextTag)
			.append(this.numRecords)
			.toHashCode();
	}

}
