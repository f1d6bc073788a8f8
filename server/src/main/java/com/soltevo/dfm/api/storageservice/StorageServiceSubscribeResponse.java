/*
 * Holds the single output of storage-service-subscribe, a job id, filled through the @Output-bound
 * setJobId or the chained withJobId. Equality and hashing rest on that one field.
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

@Api("storage-service-subscribe")
@Status(StatusEnum.PUBLIC)
@Errno({
	"EINVALIDINPUT",
	"EOBJECTNOTFOUND",
	"E_OBJECT_ALREADY_SUBSCRIBED",
	"E_OBJECT_IN_PRECOMMIT_STATE",
	"E_STORAGE_SERVICE_LOCKED",
	"E_STORAGE_SERVICE_MARKED_FOR_DELETION"
})
public class StorageServiceSubscribeResponse implements APIResponse<StorageServiceSubscribeRequest>, Serializable {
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
	
	public StorageServiceSubscribeResponse withJobId(String jobId) {
		this.jobId = jobId;
		return this;
	}
	
	// Compares jobId alone and null-safely; responses with no job id set count as equal.
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof StorageServiceSubscribeResponse))
			return false;
		StorageServiceSubscribeResponse that = (StorageServiceSubscribeResponse)obj;
		return new EqualsBuilder()
			.append(this.jobId, that.jobId)
			.isEquals();
	}
	
	// Hashes only jobId, matching equals.
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.jobId)
			.toHashCode();
	}
}
