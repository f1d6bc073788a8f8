/*
 * Holds the reply to the audit-config get call as one optional record, with the call name, family,
 * status and error codes declared on the class. setAttributes and withAttributes store the record,
 * and getAttributes reads it back. equals and hashCode look only at that field.
 */
package com.soltevo.ontap.api.fileserviceaudit;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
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
 * Response of "fileservice-audit-config-get": the record asked for, in the attributes element.
 * A desired-attributes template in the request limits which of its fields are filled in.
 */
@Api("fileservice-audit-config-get")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class FileserviceAuditConfigGetResponse implements APIResponse<FileserviceAuditConfigGetRequest>, Serializable {

	// A fixed id keeps serialized forms readable after a recompile. Changing it makes older
	// streams fail to deserialize.
	private static final long serialVersionUID = 1L;

	// Null until a setter runs. The output is marked optional, so null is a valid state here.
	private FileserviceAuditConfig attributes;

	@Output("attributes")
	@Type("fileservice-audit-config")
	@Optional
	public void setAttributes(FileserviceAuditConfig attributes) {
		this.attributes = attributes;
	}

	public FileserviceAuditConfig getAttributes() {
		return this.attributes;
	}

	public FileserviceAuditConfigGetResponse withAttributes(FileserviceAuditConfig attributes) {
		this.attributes = attributes;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		// The same-reference shortcut skips the builder. The instanceof test below returns false
		// for null and accepts subclasses.
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof FileserviceAuditConfigGetResponse)) {
			return false;
		}
		FileserviceAuditConfigGetResponse that = (FileserviceAuditConfigGetResponse) obj;
		// Equal when both records are null or the record's own equals agrees. A null on one side
		// gives false.
		return new EqualsBuilder()
			.append(this.attributes, that.attributes)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// The builder starts at 17 with multiplier 37, so a null record hashes to 629 and a
		// present one to 629 plus its own hash.
		return new HashCodeBuilder()
			.append(this.attributes)
			.toHashCode();
	}
}
