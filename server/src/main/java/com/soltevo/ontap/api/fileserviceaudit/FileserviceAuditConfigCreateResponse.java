/*
 * Carries the optional FileserviceAuditConfig record of a fileservice-audit-config-create reply in
 * its result field, with plain and chaining accessors and value equality over it.
 */
package com.soltevo.ontap.api.fileserviceaudit;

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
 * Response of "fileservice-audit-config-create": the created record comes back in result
 * only when the request asked for it with return-record.
 */
@Api("fileservice-audit-config-create")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
public class FileserviceAuditConfigCreateResponse implements APIResponse<FileserviceAuditConfigCreateRequest>, Serializable {

	/**
	 * Explicit id; serialization matches on this value rather than a computed fingerprint.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The only state; null until a setter runs.
	 */
	private FileserviceAuditConfig result;

	@Output("result")
	@Type("fileservice-audit-config")
	@Optional
	public void setResult(FileserviceAuditConfig result) {
		this.result = result;
	}

	public FileserviceAuditConfig getResult() {
		return this.result;
	}

	/**
	 * Same assignment as setResult, returning this so calls chain.
	 */
	public FileserviceAuditConfigCreateResponse withResult(FileserviceAuditConfig result) {
		this.result = result;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// instanceof is false for null, so null arguments return false here.
		if (!(obj instanceof FileserviceAuditConfigCreateResponse)) {
			return false;
		}
		FileserviceAuditConfigCreateResponse that = (FileserviceAuditConfigCreateResponse) obj;
		// Two null results compare equal; non-null ones go through FileserviceAuditConfig.equals.
		return new EqualsBuilder()
			.append(this.result, that.result)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// Mirrors equals by hashing result alone; an unset result yields 17 × 37 = 629.
		return new HashCodeBuilder()
			.append(this.result)
			.toHashCode();
	}
}
