package com.soltevo.ontap.api.fileserviceaudit;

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
 * Request for the fileservice-audit-config-get-iter API.
 */

@Api("fileservice-audit-config-get-iter")
@Family(value = {"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class FileserviceAuditConfigGetIterRequest implements GetIterAPIRequest<FileserviceAuditConfigGetIterResponse, FileserviceAuditConfig>, Serializable {

	// Bumping this breaks deserialization of instances serialized before the change.
	private static final long serialVersionUID = 1L;

	// The query and desired-attributes objects are held by reference, so changing the config
	// afterwards changes this request and its hash code.
	private FileserviceAuditConfig desiredAttributes;

	private Integer maxRecords;

	private FileserviceAuditConfig query;

	private String tag;

	/**
	 * Sets the desired-attributes parameter.
	 */
	@Override
	@Input("desired-attributes")
	@Type("fileservice-audit-config")
	@Optional
	public void setDesiredAttributes(FileserviceAuditConfig desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}
	/**
	 * Returns the desired-attributes parameter.
	 * @return the desiredAttributes
	 * @see #setDesiredAttributes(FileserviceAuditConfig)
	 */
	@Override
	public FileserviceAuditConfig getDesiredAttributes() {
		return this.desiredAttributes;
	}
	/**
	 * Sets the desired-attributes parameter.
	 */
	@Override
	public FileserviceAuditConfigGetIterRequest withDesiredAttributes(FileserviceAuditConfig desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	/**
	 * Sets the max-records parameter.
	 * The maximum number of records to return in this call.
	 */
	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min = "1", max = "100")
	public void setMaxRecords(Integer maxRecords) {
		// No range check is made here; values outside 1 to 100 are kept as given.
		this.maxRecords = maxRecords;
	}
	/**
	 * Returns the max-records parameter.
	 * @return the maxRecords
	 * @see #setMaxRecords(Integer)
	 */
	public Integer getMaxRecords() {
		return this.maxRecords;
	}
	/**
	 * Sets the max-records parameter.
	 * The maximum number of records to return in this call.
	 */
	@Override
	public FileserviceAuditConfigGetIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}

	/**
	 * Sets the query parameter.
	 */
	@Override
	@Input("query")
	@Type("fileservice-audit-config")
	@Optional
	public void setQuery(FileserviceAuditConfig query) {
		this.query = query;
	}
	/**
	 * Returns the query parameter.
	 * @return the query
	 * @see #setQuery(FileserviceAuditConfig)
	 */
	@Override
	public FileserviceAuditConfig getQuery() {
		return this.query;
	}
	/**
	 * Sets the query parameter.
	 */
	@Override
	public FileserviceAuditConfigGetIterRequest withQuery(FileserviceAuditConfig query) {
		this.query = query;
		return this;
	}

	/**
	 * Sets the tag parameter.
	 * Tag from a previous fileservice-audit-config-get-iter.
	 */
	@Input("tag")
	@Type("string")
	@Optional
	public void setTag(String tag) {
		// Passing the tag from a previous call continues that iteration; leaving it null starts
		// from the beginning.
		this.tag = tag;
	}
	/**
	 * Returns the tag parameter.
	 * @return the tag
	 * @see #setTag(String)
	 */
	public String getTag() {
		return this.tag;
	}
	/**
	 * Sets the tag parameter.
	 * Tag from a previous fileservice-audit-config-get-iter.
	 */
	@Override
	public FileserviceAuditConfigGetIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if(obj == this) {
			return true;
		}
		if(!(obj instanceof FileserviceAuditConfigGetIterRequest)) {
			return false;
		}
		FileserviceAuditConfigGetIterRequest that = (FileserviceAuditConfigGetIterRequest) obj;
		// Equality uses FileserviceAuditConfig.equals on the query and desired attributes, so it
		// compares their field values, not their identity.
		return new EqualsBuilder()
						.append(this.desiredAttributes, that.desiredAttributes)
						.append(this.maxRecords, that.maxRecords)
						.append(this.query, that.query)
						.append(this.tag, that.tag)
						.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
            .append(this.desiredAttributes)
            .append(this.maxRecords)
            .append(this.query)
            .append(this.tag)
            .toHashCode();
	}
}
