package com.soltevo.ontap.api.audit;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.GetIterAPIRequest;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 *
 *
 * Obtains the APIs for which sanitizing is enabled and sanitizing fields within those APIs.
 *
 */
@Api("audit-log-sanitize-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class AuditLogSanitizeGetIterRequest implements GetIterAPIRequest<AuditLogSanitizeGetIterResponse, AuditLogSanitizeInfo>, Serializable {
	/**
	 * Starts one page of a paged fetch of sanitize entries. Callers repeat it, passing the
	 * returned next-tag, until no tag comes back.
	 */
	private static final long serialVersionUID = 1L;

	private AuditLogSanitizeInfo desiredAttributes;

	/**
	 *
	 *
	 * Specify the desired-attributes in order to restrict the information returned from the server.
	 * The information is returned an XML element <br><attributes></br> and is specified exactly
	 * as the audit-log-sanitize-info fields are named.
	 *
	 */
	@Override
	@Input("desired-attributes")
	@Type("audit-log-sanitize-info")
	@Optional
	public void setDesiredAttributes(AuditLogSanitizeInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}

	@Override
	public AuditLogSanitizeInfo getDesiredAttributes() {
		return desiredAttributes;
	}

	@Override
	public AuditLogSanitizeGetIterRequest withDesiredAttributes(AuditLogSanitizeInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	/**
	 * The range reaches 2^32-1 but the field is an Integer. Values above 2^31-1 cannot be set
	 * through this setter.
	 */
	private Integer maxRecords;

	/**
	 *
	 *
	 * The maximum number of records to return in this call.
	 *
	 */
	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min="1", max="2^32-1")
	public void setMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
	}

	public Integer getMaxRecords() {
		return maxRecords;
	}

	@Override
	public AuditLogSanitizeGetIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}

	/**
	 * Fields set in the query act as match filters. A null query places no filter on the result.
	 */
	private AuditLogSanitizeInfo query;

	/**
	 *
	 *
	 * A query that specifies which objects to return.
	 * A query could be specified on any number of attributes in the audit-log-sanitize table.
	 * A typical call will look like the following
	 * for this hypothetical table called 'object' with 2 attributes 'attr1' and 'attr2':
	 * <pre>
	 * &lt;audit-log-sanitize-info&gt;
	 * &lt;attr1&gt;&lt;/attr1&gt;
	 * &lt;attr2&gt;&lt;/attr2&gt;
	 * &lt;/audit-log-sanitize-info&gt;
	 * </pre>
	 *
	 */
	@Override
	@Input("query")
	@Type("audit-log-sanitize-info")
	@Optional
	public void setQuery(AuditLogSanitizeInfo query) {
		this.query = query;
	}

	@Override
	public AuditLogSanitizeInfo getQuery() {
		return query;
	}

	@Override
	public AuditLogSanitizeGetIterRequest withQuery(AuditLogSanitizeInfo query) {
		this.query = query;
		return this;
	}

	/**
	 * An empty string starts from the first record. A null leaves the tag element out entirely,
	 * which differs from an empty string.
	 */
	private String tag;

	/**
	 *
	 *
	 * The tag controls where in the list of records to start the current operation. Set this element to
	 * a null string ("") to start retrieving the first desired-attributes records.
	 * The <next-tag> specified in the output can be used as an input of subsequent retrieve operations.
	 *
	 */
	@Input("tag")
	@Type("string")
	@Optional
	public void setTag(String tag) {
		this.tag = tag;
	}

	public String getTag() {
		return tag;
	}

	@Override
	public AuditLogSanitizeGetIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}

	/**
	 * The paging tag is part of equality, so two requests for different pages are never equal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof AuditLogSanitizeGetIterRequest)) {
			return false;
		}
		AuditLogSanitizeGetIterRequest rhs = (AuditLogSanitizeGetIterRequest) obj;
		return new EqualsBuilder()
			.append(this.desiredAttributes, rhs.desiredAttributes)
			.append(this.maxRecords, rhs.maxRecords)
			.append(this.query, rhs.query)
			.append(this.tag, rhs.tag)
			.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(desiredAttributes)
			.append(maxRecords)
			.append(query)
			.append(tag)
			.toHashCode();
	}

}
