/*
 * Holds the single output of storage-service-protection-update-start, a job id, written through
 * the @Output-bound setter or the chained withJobId. Equality and hashing use only that field.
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

@Api("storage-service-protection-update-start")
@Status(StatusEnum.PUBLIC)
@Errno({
	"EINVALIDINPUT",
	"EOBJECTNOTFOUND",
	"E_CONTEXT_NOT_FOUND",
	"E_OBJECT_NOT_SUBSCRIBED",
	"E_STORAGE_SERVICE_LOCKED",
	"E_STORAGE_SERVICE_MARKED_FOR_DELETION"
})
public class StorageServiceProtectionUpdateStartResponse implements APIResponse<StorageServiceProtectionUpdateStartRequest>, Serializable {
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
	
	public StorageServiceProtectionUpdateStartResponse withJobId(String jobId) {
		this.jobId = jobId;
		return this;
	}
	
	// Two responses are equal when their job ids are equal, including when both are null.
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof StorageServiceProtectionUpdateStartResponse))
			return false;
		StorageServiceProtectionUpdateStartResponse that = (StorageServiceProtectionUpdateStartResponse)obj;
		return new EqualsBuilder()
			.append(this.jobId, that.jobId)
			.isEquals();
	}
	
	// Hashes jobId alone, in step with equals.
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.jobId)
			.toHashCode();
	}
}
