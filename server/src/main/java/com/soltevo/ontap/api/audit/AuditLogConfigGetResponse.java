/*
 * Carries one optional audit-info record for the log configuration lookup, with value-based
 * equality over it. It uses the same record type as the audit-get response, yet the two responses
 * never compare equal, because equals first requires an instance of this class.
 */
package com.soltevo.ontap.api.audit;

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
 * Response of "audit-log-config-get": the record asked for, in the attributes element.
 * A desired-attributes template in the request limits which of its fields are filled in.
 */
@Api("audit-log-config-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class AuditLogConfigGetResponse implements APIResponse<AuditLogConfigGetRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	// Null when the element is absent from the reply.
	private AuditInfo attributes;

	@Output("attributes")
	@Type("audit-info")
	@Optional
	public void setAttributes(AuditInfo attributes) {
		this.attributes = attributes;
	}

	public AuditInfo getAttributes() {
		return this.attributes;
	}

	// Assigns in place and returns the same instance for chaining.
	public AuditLogConfigGetResponse withAttributes(AuditInfo attributes) {
		this.attributes = attributes;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof AuditLogConfigGetResponse)) {
			return false;
		}
		AuditLogConfigGetResponse that = (AuditLogConfigGetResponse) obj;
		// Null against null is equal; otherwise comparison goes to AuditInfo.equals.
		return new EqualsBuilder()
			.append(this.attributes, that.attributes)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// Uses the same single field as equals, so equal responses hash alike.
		return new HashCodeBuilder()
			.append(this.attributes)
			.toHashCode();
	}
}
