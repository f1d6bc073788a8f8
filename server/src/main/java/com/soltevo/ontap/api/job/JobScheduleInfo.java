/*
 * Holds one job schedule record: its cluster, description, name and type. The get-iter call uses
 * it as a query filter, as a desired-attributes template and as the element type of its result
 * list, and the get call uses it as a desired-attributes template. Each property has an annotated
 * setter that maps it to its element name and type, a plain getter and a chaining with-method.
 * Every property is optional, so a null field means the element is absent.
 */
package com.soltevo.ontap.api.job;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("job-schedule-info")
public class JobScheduleInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Name of the cluster where the job schedule resides.
	 * 
	 * <p>
	 * Attributes: optional
	 * <br>
	 * Data Type: cluster-name  
	 */
	private String jobScheduleCluster;

	@Element("job-schedule-cluster")
	@Type("cluster-name")
	@Optional
	public void setJobScheduleCluster(String jobScheduleCluster) {
		this.jobScheduleCluster = jobScheduleCluster;
	}

	public String getJobScheduleCluster() {
		return this.jobScheduleCluster;
	}

	/**
	 * Each with-method sets the field on this same object and returns it, without copying. A
	 * template shared by several requests therefore changes for all of them.
	 */
	public JobScheduleInfo withJobScheduleCluster(String jobScheduleCluster) {
		this.jobScheduleCluster = jobScheduleCluster;
		return this;
	}
	/**
	 * Description for the job schedule.
	 * 
	 * <p>
	 * Attributes: optional
	 * <br>
	 * Data Type: string  
	 */
	private String jobScheduleDescription;

	@Element("job-schedule-description")
	@Type("string")
	@Optional
	public void setJobScheduleDescription(String jobScheduleDescription) {
		this.jobScheduleDescription = jobScheduleDescription;
	}

	public String getJobScheduleDescription() {
		return this.jobScheduleDescription;
	}

	public JobScheduleInfo withJobScheduleDescription(String jobScheduleDescription) {
		this.jobScheduleDescription = jobScheduleDescription;
		return this;
	}
	/**
	 * Name of the schedule.
	 * 
	 * <p>
	 * Attributes: optional
	 * <br>
	 * Data Type: string  
	 */
	private String jobScheduleName;

	/**
	 * The 1 to 256 range is only declared in the annotation; the setter itself checks nothing and
	 * stores any value as given, including null.
	 */
	@Element("job-schedule-name")
	@Type("string")
	@Optional
	@Range(min = "1", max = "256")
	public void setJobScheduleName(String jobScheduleName) {
		this.jobScheduleName = jobScheduleName;
	}

	public String getJobScheduleName() {
		return this.jobScheduleName;
	}

	public JobScheduleInfo withJobScheduleName(String jobScheduleName) {
		this.jobScheduleName = jobScheduleName;
		return this;
	}
	/**
	 * Type of the schedule.
	 * 
	 * <p>
	 * Attributes: optional
	 * <br>
	 * Data Type: schedule-type  
	 */
	private String jobScheduleType;

	@Element("job-schedule-type")
	@Type("schedule-type")
	@Optional
	@Internable
	public void setJobScheduleType(String jobScheduleType) {
		this.jobScheduleType = jobScheduleType;
	}

	public String getJobScheduleType() {
		return this.jobScheduleType;
	}

	public JobScheduleInfo withJobScheduleType(String jobScheduleType) {
		this.jobScheduleType = jobScheduleType;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof JobScheduleInfo)) {
			return false;
		}
		JobScheduleInfo that = (JobScheduleInfo) obj;
		// Compares all four fields in turn. Two nulls match, while a null against a value does
		// not, so a record with an absent property differs from one where it is set.
		return new EqualsBuilder()
				.append(this.jobScheduleCluster, that.jobScheduleCluster)
				.append(this.jobScheduleDescription, that.jobScheduleDescription)
				.append(this.jobScheduleName, that.jobScheduleName)
				.append(this.jobScheduleType, that.jobScheduleType)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// Hashes the same four fields that equals compares, so records that are equal always get
		// the same hash code.
		return new HashCodeBuilder()
				.append(this.jobScheduleCluster)
				.append(this.jobScheduleDescription)
				.append(this.jobScheduleName)
				.append(this.jobScheduleType)
				.toHashCode();
	}

}
