/*
 * Holds the inputs of the "file-move-destroy" call: a Boolean allow-destroy-file flag, a Long file
 * index and a job UUID string. The annotations place the call in both the "ontap-cluster" and
 * "ontap-vserver" families and mark its status UNSUPPORTED. Each field has a setter, a getter and
 * a chaining with-method, and all three fields feed equals and hashCode.
 */
package com.soltevo.ontap.api.file;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("file-move-destroy")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.UNSUPPORTED)
@Errno({
	"EINTERNALERROR",
	"EINVALIDINPUTERROR",
	"EOD_JOB_NOT_FOUND",
	"EOD_NOT_READY",
	"EOD_NO_SESSION",
	"EOD_WOULD_DELETE_MOVE_DEST",
	"EONTAPI_ENOMEM",
	"EONTAPI_ENOSPC",
	"EOPNOTSUPPORTED",
	"EVOLUMEQUIESCED"
})
public class FileMoveDestroyRequest implements APIRequest<FileMoveDestroyResponse>, Serializable {
	private static final long serialVersionUID = 1L;

	// The Boolean wrapper has three states: true, false, and null when the flag was never set.
	private Boolean allowDestroyFile;
	private Long fileIndex;
	private String jobUuid;

	@Input("allow-destroy-file")
	@Type("boolean")
	@Optional
	public void setAllowDestroyFile(final Boolean allowDestroyFile) {
		this.allowDestroyFile = allowDestroyFile;
	}

	// Returns the wrapper, so a caller that unboxes it in a condition gets a NullPointerException
	// if the flag was never set.
	public Boolean isAllowDestroyFile() {
		return this.allowDestroyFile;
	}

	public FileMoveDestroyRequest withAllowDestroyFile(final Boolean allowDestroyFile) {
		this.allowDestroyFile = allowDestroyFile;
		return this;
	}

	// A Long holds the declared upper bound 2^32-1 = 4294967295, above Integer.MAX_VALUE of
	// 2147483647. The setter checks neither bound.
	@Input("file-index")
	@Type("integer")
	@Range(min="0", max="2^32-1")
	public void setFileIndex(final Long fileIndex) {
		this.fileIndex = fileIndex;
	}

	public Long getFileIndex() {
		return this.fileIndex;
	}

	public FileMoveDestroyRequest withFileIndex(final Long fileIndex) {
		this.fileIndex = fileIndex;
		return this;
	}

	// Declared with type "uuid" but stored as a plain String. The setter does no format check, and
	// this is the only input without Optional besides file-index.
	@Input("job-uuid")
	@Type("uuid")
	public void setJobUuid(final String jobUuid) {
		this.jobUuid = jobUuid;
	}

	public String getJobUuid() {
		return this.jobUuid;
	}

	public FileMoveDestroyRequest withJobUuid(final String jobUuid) {
		this.jobUuid = jobUuid;
		return this;
	}

	// Two requests are equal only when the flag, index and job UUID all match, with null matching
	// only null.
	@Override
	public boolean equals(final Object obj) {
		if (obj == this) {
			return true;
		} else if (!(obj instanceof FileMoveDestroyRequest)) {
			return false;
		}

		final FileMoveDestroyRequest that = (FileMoveDestroyRequest) obj;
		return new EqualsBuilder().append(this.allowDestroyFile, that.allowDestroyFile)
			.append(this.fileIndex, that.fileIndex)
			.append(this.jobUuid, that.jobUuid)
			.isEquals();
	}

	// Uses the same three fields as equals, in the same order.
	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.allowDestroyFile)
			.append(this.fileIndex)
			.append(this.jobUuid)
			.toHashCode();
	}
}
