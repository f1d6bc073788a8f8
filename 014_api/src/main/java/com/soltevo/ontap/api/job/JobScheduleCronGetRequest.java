/*
 * Carries the inputs of the "job-schedule-cron-get" call, which names one schedule by
 * job-schedule-name and may pass a JobScheduleCronInfo template as desired-attributes. Its
 * declared errors include EOBJECTNOTFOUND alongside EINTERNALERROR, and its interface ties it to
 * JobScheduleCronGetResponse as the reply type. Fields are set through setters or chaining
 * with-methods, and equals and hashCode cover both fields.
 */
package com.soltevo.ontap.api.job;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("job-schedule-cron-get")
@Family({ "ontap-cluster", "ontap-vserver" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class JobScheduleCronGetRequest implements APIRequest<JobScheduleCronGetResponse>, Serializable {

	private static final long serialVersionUID = 1L;
	private JobScheduleCronInfo desiredAttributes;
	private String jobScheduleName;

	@Input("desired-attributes")
	@Type("job-schedule-cron-info")
	@Optional
	public void setDesiredAttributes(JobScheduleCronInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}

	public JobScheduleCronInfo getDesiredAttributes() {
		return this.desiredAttributes;
	}

	public JobScheduleCronGetRequest withDesiredAttributes(JobScheduleCronInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	// Unlike desired-attributes, job-schedule-name has no @Optional marker, which makes it the one
	// required input of the two. The setter still accepts null.
	@Input("job-schedule-name")
	@Type("string")
	public void setJobScheduleName(String jobScheduleName) {
		this.jobScheduleName = jobScheduleName;
	}

	public String getJobScheduleName() {
		return this.jobScheduleName;
	}

	public JobScheduleCronGetRequest withJobScheduleName(String jobScheduleName) {
		this.jobScheduleName = jobScheduleName;
		return this;
	}

	// Compares both fields by value through EqualsBuilder, with null matching only null. Because
	// the check uses instanceof, a subclass instance can compare equal.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof JobScheduleCronGetRequest)) {
			return false;
		}
		JobScheduleCronGetRequest that = (JobScheduleCronGetRequest) obj;
		EqualsBuilder eb = new EqualsBuilder();
		eb.append(this.desiredAttributes, that.desiredAttributes);
		eb.append(this.jobScheduleName, that.jobScheduleName);
		return eb.isEquals();
	}

	// Uses the same two fields as equals, so equal requests hash alike.
	@Override
	public int hashCode() {
		HashCodeBuilder hcb = new HashCodeBuilder();
		hcb.append(this.desiredAttributes);
		hcb.append(this.jobScheduleName);
		return hcb.toHashCode();
	}

}
