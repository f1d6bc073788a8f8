/*
 * Pairs an API name with one of its fields whose values are sanitized in the audit log; both are
 * optional strings and stay null until set. Setters and chaining with-methods write the same
 * fields, and equals and hashCode use both of them. This lets one instance serve as a query or
 * desired-attributes template in the sanitize requests, and as an entry in the iterating reply's
 * list.
 */
package com.soltevo.ontap.api.audit;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 *
 *
 * SVM's audit API and API field configuration information.
 *
 */
@Typedef("audit-log-sanitize-info")
public class AuditLogSanitizeInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	private String apiField;

	/**
	 *
	 *
	 * The API field that is sanitized.
	 *
	 */
	@Element("api-field")
	@Type("string")
	@Optional
	public void setApiField(String apiField) {
		this.apiField = apiField;
	}

	public String getApiField() {
		return apiField;
	}

	public AuditLogSanitizeInfo withApiField(String apiField) {
		this.apiField = apiField;
		return this;
	}

	private String apiName;

	/**
	 *
	 *
	 * The API for which the sanitizing is enabled.
	 *
	 */
	@Element("api-name")
	@Type("string")
	@Optional
	public void setApiName(String apiName) {
		this.apiName = apiName;
	}

	public String getApiName() {
		return apiName;
	}

	public AuditLogSanitizeInfo withApiName(String apiName) {
		this.apiName = apiName;
		return this;
	}

	/**
	 * Two entries match only when both api-name and api-field match, nulls included; changing
	 * either field after storing an instance in a hash set changes its hash.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof AuditLogSanitizeInfo)) {
			return false;
		}
		AuditLogSanitizeInfo rhs = (AuditLogSanitizeInfo) obj;
		return new EqualsBuilder()
			.append(this.apiField, rhs.apiField)
			.append(this.apiName, rhs.apiName)
			.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(apiField)
			.append(apiName)
			.toHashCode();
	}

}
