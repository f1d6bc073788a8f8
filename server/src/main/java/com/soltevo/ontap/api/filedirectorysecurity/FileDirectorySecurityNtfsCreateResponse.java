/*
 * Carries the optional FileDirectorySecurityNtfs record of a file-directory-security-ntfs-create
 * reply in result, with plain and chaining accessors and equality over that field.
 */
package com.soltevo.ontap.api.filedirectorysecurity;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Response of "file-directory-security-ntfs-create": the created record comes back in result
 * only when the request asked for it with return-record.
 */
@Api("file-directory-security-ntfs-create")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
public class FileDirectorySecurityNtfsCreateResponse implements APIResponse<FileDirectorySecurityNtfsCreateRequest>, Serializable {

	/**
	 * Explicit id, so serialization compares this value instead of a computed class fingerprint.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Null until set; no other state is held.
	 */
	private FileDirectorySecurityNtfs result;

	@Output("result")
	@Type("file-directory-security-ntfs")
	@Optional
	public void setResult(FileDirectorySecurityNtfs result) {
		this.result = result;
	}

	public FileDirectorySecurityNtfs getResult() {
		return this.result;
	}

	/**
	 * Assigns like setResult and returns this for chaining.
	 */
	public FileDirectorySecurityNtfsCreateResponse withResult(FileDirectorySecurityNtfs result) {
		this.result = result;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// Rejects null and other types alike, since instanceof is false for both.
		if (!(obj instanceof FileDirectorySecurityNtfsCreateResponse)) {
			return false;
		}
		FileDirectorySecurityNtfsCreateResponse that = (FileDirectorySecurityNtfsCreateResponse) obj;
		// Two null results are equal; otherwise FileDirectorySecurityNtfs.equals decides.
		return new EqualsBuilder()
			.append(this.result, that.result)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// Built from result only, like equals; a null result hashes to 17 × 37 = 629.
		return new HashCodeBuilder()
			.append(this.result)
			.toHashCode();
	}
}
