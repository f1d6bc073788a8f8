/*
 * Holds the single result of the "job-schedule-cron-get" call, one JobScheduleCronInfo record
 * under the attributes output. Its interface pairs it with JobScheduleCronGetRequest as the
 * request it answers, and it repeats that request's @Api name and declared errors.
 */
package com.soltevo.ontap.api.job;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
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
public class JobScheduleCronGetResponse implements APIResponse<JobScheduleCronGetRequest>, Serializable {

	private static final long serialVersionUID = 1L;
	private JobScheduleCronInfo attributes;

	// attributes has no @Optional marker, unlike the optional outputs of the iterating response,
	// but the setter still accepts null.
	@Output("attributes")
	@Type("job-schedule-cron-info")
	public void setAttributes(JobScheduleCronInfo attributes) {
		this.attributes = attributes;
	}

	public JobScheduleCronInfo getAttributes() {
		return this.attributes;
	}

	public JobScheduleCronGetResponse withAttributes(JobScheduleCronInfo attributes) {
		this.attributes = attributes;
		return this;
	}

	// Equality rests on the one attributes field, compared through JobScheduleCronInfo.equals, so
	// two responses holding equal records are equal.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof JobScheduleCronGetResponse)) {
			return false;
		}
		JobScheduleCronGetResponse that = (JobScheduleCronGetResponse) obj;
		EqualsBuilder eb = new EqualsBuilder();
		eb.append(this.attributes, that.attributes);
		return eb.isEquals();
	}

	@Override
	public int hashCode() {
		HashCodeBuilder hcb = new HashCodeBuilder();
		hcb.append(this.attributes);
		return hcb.toHashCode();
	}

}
