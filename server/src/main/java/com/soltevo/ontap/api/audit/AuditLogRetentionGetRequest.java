/*
 * Request for the 'audit-log-retention-get' call, tied by its generic parameter to
 * AuditLogRetentionGetResponse as the matching reply. Its only input is an optional
 * AuditLogRetentionInfo under 'desired-attributes', set through the setter or the chaining
 * with-method, and it stays null when never set. Value equality and hashing rest on that single
 * field.
 */
package com.soltevo.ontap.api.audit;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 *
 *
 * Obtains the audit log retention configuration.
 *
 */
@Api("audit-log-retention-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND" })
public class AuditLogRetentionGetRequest implements APIRequest<AuditLogRetentionGetResponse>, Serializable {
	private static final long serialVersionUID = 1L;

	// Null unless set; equals treats two requests that both leave it null as equal.
	private AuditLogRetentionInfo desiredAttributes;

	@Input("desired-attributes")
	@Type("audit-log-retention-info")
	@Optional
	public void setDesiredAttributes(AuditLogRetentionInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}

	public AuditLogRetentionInfo getDesiredAttributes() {
		return desiredAttributes;
	}

	// Sets the same field as the setter and returns this, so a request can be built in one
	// expression, e.g. new AuditLogRetentionGetRequest().withDesiredAttributes(info).
	public AuditLogRetentionGetRequest withDesiredAttributes(AuditLogRetentionInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof AuditLogRetentionGetRequest)) {
			return false;
		}
		AuditLogRetentionGetRequest rhs = (AuditLogRetentionGetRequest) obj;
		return new EqualsBuilder()
			.append(this.desiredAttributes, rhs.desiredAttributes)
			.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(desiredAttributes)
			.toHashCode();
	}

}
