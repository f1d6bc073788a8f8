/*
 * Request for the 'audit-log-sanitize-get' call, which names one API and one of its fields and
 * asks for their sanitize settings, with AuditLogSanitizeGetResponse as the paired reply type. The
 * two string inputs 'api-name' and 'api-field' carry no @Optional mark, while 'desired-attributes'
 * does. Each input has a setter, a getter and a with-method that returns this, so calls chain.
 * equals and hashCode use all three fields in the same order.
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
 * Obtains the audit sanitize configuration for the specified api-name and api-field.
 *
 */
@Api("audit-log-sanitize-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class AuditLogSanitizeGetRequest implements APIRequest<AuditLogSanitizeGetResponse>, Serializable {
	private static final long serialVersionUID = 1L;

	// Declared without @Optional, unlike desired-attributes, so a caller building this request
	// should set it along with apiName.
	private String apiField;

	/**
	 *
	 *
	 * The api-field to get sanitize information.
	 *
	 */
	@Input("api-field")
	@Type("string")
	public void setApiField(String apiField) {
		this.apiField = apiField;
	}

	public String getApiField() {
		return apiField;
	}

	public AuditLogSanitizeGetRequest withApiField(String apiField) {
		this.apiField = apiField;
		return this;
	}

	private String apiName;

	/**
	 *
	 *
	 * The api-name to get sanitize information.
	 *
	 */
	@Input("api-name")
	@Type("string")
	public void setApiName(String apiName) {
		this.apiName = apiName;
	}

	public String getApiName() {
		return apiName;
	}

	public AuditLogSanitizeGetRequest withApiName(String apiName) {
		this.apiName = apiName;
		return this;
	}

	// Optional AuditLogSanitizeInfo template; the same type also serves as the query, the desired
	// attributes and the list entries of the iterating sanitize call.
	private AuditLogSanitizeInfo desiredAttributes;

	/**
	 *
	 *
	 * Specify the desired-attributes in order to restrict the information returned from the server.
	 * The information is returned an XML element <br><attributes></br> and is specified exactly
	 * as the audit-log-sanitize-info fields are named.
	 *
	 */
	@Input("desired-attributes")
	@Type("audit-log-sanitize-info")
	@Optional
	public void setDesiredAttributes(AuditLogSanitizeInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}

	public AuditLogSanitizeInfo getDesiredAttributes() {
		return desiredAttributes;
	}

	public AuditLogSanitizeGetRequest withDesiredAttributes(AuditLogSanitizeInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof AuditLogSanitizeGetRequest)) {
			return false;
		}
		AuditLogSanitizeGetRequest rhs = (AuditLogSanitizeGetRequest) obj;
		// Fields are compared with equals one by one, and nulls match nulls, so a request with
		// apiName and apiField set but no desiredAttributes equals another request built the same
		// way.
		return new EqualsBuilder()
			.append(this.apiField, rhs.apiField)
			.append(this.apiName, rhs.apiName)
			.append(this.desiredAttributes, rhs.desiredAttributes)
			.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(apiField)
			.append(apiName)
			.append(desiredAttributes)
			.toHashCode();
	}

}
