/*
 * Holds the single output of storage-service-modify, a job id, set either through the
 * @Output-bound setJobId or through the chained withJobId. Equality and hashing depend on that one
 * field alone.
 */
package com.soltevo.dfm.api.storageservice;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("storage-service-modify")
@Status(StatusEnum.PUBLIC)
@Errno({
	"EINVALIDINPUT",
	"EINVALIDTOPOLOGY",
	"EOBJECTNOTFOUND",
	"ETOPOLOGYNOTSUPPORTED",
	"E_STORAGE_SERVICE_LOCKED"
})
public class StorageServiceModifyResponse implements APIResponse<StorageServiceModifyRequest>, Serializable {
	private static final long serialVersionUID = 1L;
	
	private String jobId;
	
	@Output("job-id")
	@Type("job-id")
	public void setJobId(String jobId) {
		this.jobId = jobId;
	}
	
	public String getJobId() {
		return jobId;
	}
	
	public StorageServiceModifyResponse withJobId(String jobId) {
		this.jobId = jobId;
		return this;
	}
	
	// Compares only jobId, null-safely, so two responses whose job id was never set are equal.
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof StorageServiceModifyResponse))
			return false;
		StorageServiceModifyResponse that = (StorageServiceModifyResponse)obj;
		return new EqualsBuilder()
			.append(this.jobId, that.jobId)
			.isEquals();
	}
	
	// Built from jobId alone, matching what equals compares.
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.jobId)
			.toHashCode();
	}
}
