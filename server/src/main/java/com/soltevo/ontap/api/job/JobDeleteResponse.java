/*
 * Empty result of the job-delete call, tied back to JobDeleteRequest; because it has no fields,
 * every instance equals every other.
 */
package com.soltevo.ontap.api.job;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
* Delete a job.
*/
@Api(value = "job-delete")
@Family("ontap-vserver")
@Status(value = StatusEnum.UNSUPPORTED)
@Errno({
    "EINTERNALERROR",
    "EOBJECTNOTFOUND"
})
public class JobDeleteResponse implements APIResponse<JobDeleteRequest>, Serializable {
	private static final long serialVersionUID = 1;

	public JobDeleteResponse() {
	}

	// Any JobDeleteResponse, including a subclass, counts as equal since there is no state to
	// compare, which matches the constant hash below.
	@Override
	public boolean equals(Object obj) {
		if(obj == this) {
			return true;
		}
		if(!(obj instanceof JobDeleteResponse)) {
			return false;
		}
		return true;
	}

	// An empty HashCodeBuilder returns its initial value, 17, for every instance.
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.toHashCode();
	}

}
