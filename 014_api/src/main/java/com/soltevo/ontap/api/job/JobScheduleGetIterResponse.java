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
 * One page of job-get-iter results; nextTag feeds the next request's tag and numRecords counts the
 * records on this page.
 */
@Api("job-schedule-get-iter")
@Family({"ontap-cluster","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class JobScheduleGetIterResponse implements GetIterAPIResponse<JobScheduleGetIterRequest, JobScheduleInfo>, Serializable {

	// Fixed serial version; change it when the field set changes.
	private static final long serialVersionUID = 1L;

	/*
	 * <p>A list of attributes and their values.
	 */
	private List<JobScheduleInfo> attributesList;

	/**
	 * <p>A list of attributes and their values.
	 */
	@Output("attributes-list")
	@Type("job-schedule-info[]")
	@Optional
	public void setAttributesList(List<JobScheduleInfo> attributesList) {
		// attributes-list is optional, so it can stay null when a page has no records; check for
		// null before iterating.
		this.attributesList = attributesList;
	}

	/**
	 * <p>A list of attributes and their values.
	 */
	public List<JobScheduleInfo> getAttributesList() {
		return attributesList;
	}

	/**
	 * <p>A list of attributes and their values.
	 */
	public JobScheduleGetIterResponse withAttributesList(List<JobScheduleInfo> attributesList) {
		this.attributesList = attributesList;
		return this;
	}

	/**
	 * <p>A list of attributes and their values.
	 */
	public JobScheduleGetIterResponse withAttributesList(JobScheduleInfo... attributesList) {
		// Copies the varargs into a growable ArrayList, since Arrays.asList alone is fixed-size
		// and shares the array.
		this.attributesList = new ArrayList<JobScheduleInfo>(Arrays.asList(attributesList));
		return this;
	}
	
	/*
	 * <p>Tag used for continuing the retrieval of data of the result from a prior get_xxx_iter() call.
	 */
	private String nextTag;

	/**
	 * <p>Tag used for continuing the retrieval of data of the result from a prior get_xxx_iter() call.
	 */
	@Output("next-tag")
	@Type("string")
	@Optional
	public void setNextTag(String nextTag) {
		// A null next tag means there is nothing more to fetch; a non-null value goes into the
		// next request's tag.
		this.nextTag = nextTag;
	}

	/**
	 * <p>Tag used for continuing the retrieval of data of the result from a prior get_xxx_iter() call.
	 */
	public String getNextTag() {
		return nextTag;
	}

	/**
	 * <p>Tag used for continuing the retrieval of data of the result from a prior get_xxx_iter() call.
	 */
	public JobScheduleGetIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}
	
	/*
	 * <p>Number of records returned.
	 */
	private Integer numRecords;

	/**
	 * <p>Number of records returned.
	 */
	@Output("num-records")
	@Type("integer")
	@Range(min="0", max="100")
	public void setNumRecords(Integer numRecords) {
		// Not @Optional and ranged 0 through 100, matching the 1 to 100 cap on max-records; 0
		// pairs with an empty or absent attributes list, and the setter itself does not enforce
		// the range.
		this.numRecords = numRecords;
	}

	/**
	 * <p>Number of records returned.
	 */
	public Integer getNumRecords() {
		return numRecords;
	}

	/**
	 * <p>Number of records returned.
	 */
	public JobScheduleGetIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}
	
	/*
	 * Constructor for JobScheduleGetIterResponse
	 */
	public JobScheduleGetIterResponse() {
		super();
	}
	
	/*
	 * Override for equals method
	 */
	@Override
	public boolean equals(Object obj) {
	    if (obj == this) {return true;}
	    if(!(obj instanceof JobScheduleGetIterResponse)){return false;}
	    
	    JobScheduleGetIterResponse that = (JobScheduleGetIterResponse) obj;

	    // List equality counts order, so the same records in another order are unequal.
	    return new EqualsBuilder()
	    .append(this.attributesList, that.attributesList)
	    .append(this.nextTag, that.nextTag)
	    .append(this.numRecords, that.numRecords)
	    	.isEquals();
	}
	
	/*
	 * Override for hashCode method
	 */
	@Override
	public int hashCode() {
		// Same fields as equals, so equal responses hash alike.
		return new HashCodeBuilder()
		.append(this.attributesList)
		.append(this.nextTag)
		.append(this.numRecords)
	    	.toHashCode();
	}	
}
