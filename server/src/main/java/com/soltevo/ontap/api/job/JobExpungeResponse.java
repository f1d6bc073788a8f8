/*
 * Empty result of the job-expunge call, tied back to JobExpungeRequest and holding no data.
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
* Expunge a job.
*/
@Api(value = "job-expunge")
@Family("ontap-vserver")
@Status(value = StatusEnum.UNSUPPORTED)
@Errno({
    "EINTERNALERROR",
    "EOBJECTNOTFOUND"
})
public class JobExpungeResponse implements APIResponse<JobExpungeRequest>, Serializable {
	private static final long serialVersionUID = 1;

	public JobExpungeResponse() {
	}

	// With no fields to compare, passing the identity and instanceof checks is enough; a null
	// argument fails instanceof and returns false.
	@Override
	public boolean equals(Object obj) {
		if(obj == this) {
			return true;
		}
		if(!(obj instanceof JobExpungeResponse)) {
			return false;
		}
		return true;
	}

	// Returns the builder's starting value, 17, for every instance, so equal objects always have
	// equal hashes.
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.toHashCode();
	}

}
