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
 * Response of the job-init-state-get-iter API, which iterates over the
 * init state records of jobs.
 */
@Api("job-init-state-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno("EINTERNALERROR")
public class JobInitStateGetIterResponse implements GetIterAPIResponse<JobInitStateGetIterRequest, JobInitStateInfo>, Serializable {

	/**
	 * Bump this if a field changes, since this response is Serializable.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * This is null when the element was absent. Check it for null before iterating, even when
	 * numRecords is 0.
	 */
	private List<JobInitStateInfo> attributesList;
	private String nextTag;
	private Integer numRecords;

	/**
	 * The returned records.<br>
	 *
	 * @param attributesList
	 */
	@Output("attributes-list")
	@Type("job-init-state-info[]")
	@Optional
	public void setAttributesList(List<JobInitStateInfo> attributesList) {
		this.attributesList = attributesList;
	}

	/**
	 * The returned records.<br>
	 *
	 * @return Returns the attributesList property
	 */
	public List<JobInitStateInfo> getAttributesList() {
		return attributesList;
	}

	/**
	 * The returned records.<br>
	 *
	 * @param attributesList
	 */
	public JobInitStateGetIterResponse withAttributesList(List<JobInitStateInfo> attributesList) {
		this.attributesList = attributesList;
		return this;
	}

	/**
	 * Sets the returned records from the given values, copied into a new list.
	 *
	 * @param attributesList
	 */
	public JobInitStateGetIterResponse withAttributesList(JobInitStateInfo... attributesList) {
		this.attributesList = new ArrayList<JobInitStateInfo>(Arrays.asList(attributesList));
		return this;
	}

	/**
	 * The tag to pass in the next call to continue the iteration.<br>
	 *
	 * @param nextTag
	 */
	@Output("next-tag")
	@Type("string")
	@Optional
	public void setNextTag(String nextTag) {
		this.nextTag = nextTag;
	}

	/**
	 * The tag to pass in the next call to continue the iteration.<br>
	 *
	 * @return Returns the nextTag property
	 */
	public String getNextTag() {
		return nextTag;
	}

	/**
	 * The tag to pass in the next call to continue the iteration.<br>
	 *
	 * @param nextTag
	 */
	public JobInitStateGetIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}

	/**
	 * The number of records returned.<br>
	 *
	 * @param numRecords
	 */
	@Output("num-records")
	@Type("integer")
	@Range(min="0", max="200")
	public void setNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
	}

	/**
	 * The number of records returned.<br>
	 *
	 * @return Returns the numRecords property
	 */
	public Integer getNumRecords() {
		return numRecords;
	}

	/**
	 * The number of records returned.<br>
	 *
	 * @param numRecords
	 */
	public JobInitStateGetIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}

	/**
	 * List equality compares elements in order. The same records in a different order make two
	 * responses unequal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof JobInitStateGetIterResponse))
			return false;
		JobInitStateGetIterResponse rhs = (JobInitStateGetIterResponse) obj;
		return new EqualsBuilder()
			.append(this.attributesList, rhs.attributesList)
			.append(this.nextTag, rhs.nextTag)
			.append(this.numRecords, rhs.numRecords)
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
