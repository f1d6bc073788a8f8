/*
 * Request bean for the file-copy-destroy call, holding a job UUID and a file index as its two
 * inputs and naming FileCopyDestroyResponse as its reply. Each input has an annotated setter that
 * binds its wire name and type, a getter and a chaining with method. Equality and hash are built
 * from both fields.
 */
package com.soltevo.ontap.api.file;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("file-copy-destroy")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "ENODENOTFOUND", "EOD_INVALID_INPUT", "EOD_NOT_READY", "EOD_NO_MEMORY", "EOD_NO_SESSION", "EOD_VOL_MISSING", "EOD_VOL_OFFLINE"})
public class FileCopyDestroyRequest implements APIRequest<FileCopyDestroyResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	// Boxed, so the index stays null until set instead of defaulting to 0. equals and hashCode
	// treat null as a distinct value, so an unset index never matches index 0.
	private Long fileIndex;
	private String jobUuid;

	@Input("file-index")
	@Type("integer")
	public void setFileIndex(Long fileIndex) {
		this.fileIndex = fileIndex;
	}

	public Long getFileIndex() {
		return this.fileIndex;
	}

	public FileCopyDestroyRequest withFileIndex(Long fileIndex) {
		this.fileIndex = fileIndex;
		return this;
	}

	@Input("job-uuid")
	@Type("uuid")
	public void setJobUuid(String jobUuid) {
		this.jobUuid = jobUuid;
	}

	public String getJobUuid() {
		return this.jobUuid;
	}

	public FileCopyDestroyRequest withJobUuid(String jobUuid) {
		this.jobUuid = jobUuid;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
		{
			return true;
		}
		if (!(obj instanceof FileCopyDestroyRequest))
		{
			return false;
		}
		FileCopyDestroyRequest that = (FileCopyDestroyRequest) obj;
		// Both fields must match, so the same job UUID with a different file index is a different
		// request.
		return new EqualsBuilder()
				.append(this.fileIndex, that.fileIndex)
				.append(this.jobUuid, that.jobUuid)
				.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
				.append(fileIndex)
				.append(jobUuid)
				.toHashCode();
	}
}
