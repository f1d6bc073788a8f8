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
 * This holds one page of the get-iter result. It is paired with JobScheduleGetIterRequest through
 * its type parameter.
 */
@Api("job-schedule-get-iter")
@Family({ "ontap-cluster", "ontap-vserver" })
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class JobScheduleGetIterResponse implements GetIterAPIResponse<JobScheduleGetIterRequest, JobScheduleInfo>, Serializable {

	// Changing this value breaks deserialization of serialized instances.
	private static final long serialVersionUID = 1L;

	/**
	 * List of requested information on the job schedule.
	 * 
	 * <p>
	 * Attributes: optional
	 * <br>
	 * Data Type about list: job-schedule-info[] 
	 */
	private List<JobScheduleInfo> attributesList;

	// This is optional, so it can be null rather than empty when a page holds no records. Check
	// for null before iterating.
	@Output("attributes-list")
	@Type("job-schedule-info[]")
	@Optional
	public void setAttributesList(List<JobScheduleInfo> attributesList) {
		this.attributesList = attributesList;
	}

	public List<JobScheduleInfo> getAttributesList() {
		return this.attributesList;
	}

	public JobScheduleGetIterResponse withAttributesList(List<JobScheduleInfo> attributesList) {
		this.attributesList = attributesList;
		return this;
	}

	// This copies the varargs into a new ArrayList. Passing no arguments gives an empty list, not
	// null.
	public JobScheduleGetIterResponse withAttributesList(JobScheduleInfo... attributesList) {
		this.attributesList = new ArrayList<>(Arrays.asList(attributesList));
		return this;
	}
	/**
	 * Tag used to get the next set of records from the table.
	 * Pass this value in as the tag on the next invocation of the API
	 * to retrieve the next batch of records.
	 * 
	 * <p>
	 * Attributes: optional
	 * <br>
	 * Data Type: string  
	 */
	private String nextTag;

	// Pass this as the request tag to fetch the next page. Being optional, it may be absent, which
	// leaves it null.
	@Output("next-tag")
	@Type("string")
	@Optional
	public void setNextTag(String nextTag) {
		this.nextTag = nextTag;
	}

	public String getNextTag() {
		return this.nextTag;
	}

	public JobScheduleGetIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}
	/**
	 * Number of records returned by this query.
	 * 
	 * <p>
	 * Attributes: required
	 *<br>
	 * Data Type: integer  
	 */
	private Integer numRecords;

	// This is the only required output, and it may be 0. Its count refers to this page, not to the
	// whole table.
	@Output("num-records")
	@Type("integer")
	@Range(min = "0", max = "2^32-1")
	public void setNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
	}

	public Integer getNumRecords() {
		return this.numRecords;
	}

	public JobScheduleGetIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}

	// Equality includes nextTag and the list order, so the same records in a different order
	// compare unequal.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof JobScheduleGetIterResponse)) {
			return false;
		}
		JobScheduleGetIterResponse that = (JobScheduleGetIterResponse) obj;
		return new EqualsBuilder()
				.append(this.attributesList, that.attributesList)
				.append(this.nextTag, that.nextTag)
				.append(this.numRecords, that.numRecords)
				.isEquals();
	}

	// The hash is built from the same fields as equals, and the mutable list contents feed into
	// it.
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
				.append(this.attributesList)
				.append(this.nextTag)
				.append(this.numRecords)
				.toHashCode();
	}

}
