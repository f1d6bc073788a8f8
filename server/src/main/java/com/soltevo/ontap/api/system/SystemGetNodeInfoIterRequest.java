/*
 * Carries the input of the system-get-node-info-iter call: SystemInfo records for the query and
 * the desired attributes, a maximum record count and a tag. Through GetIterAPIRequest it names
 * SystemGetNodeInfoIterResponse as its response and SystemInfo as the record type; that response
 * names the same pair back. The query, desired-attributes, tag and max-records with-methods are
 * marked as interface overrides, so generic callers can set all four. equals and hashCode read all
 * four fields.
 */
package com.soltevo.ontap.api.system;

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

@Api("system-get-node-info-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SystemGetNodeInfoIterRequest implements GetIterAPIRequest<SystemGetNodeInfoIterResponse, SystemInfo>, Serializable {
	// --------------------------------------------------------------------
	// Fields
	// --------------------------------------------------------------------

	private static final long serialVersionUID = 1L;

	/**
	 * This uses the same record type as query and as each entry of the response list, so one
	 * SystemInfo class serves all three roles.
	 */
	private SystemInfo desiredAttributes;

	private Integer maxRecords;

	private SystemInfo query;

	private String tag;

	// --------------------------------------------------------------------
	// External Methods
	// --------------------------------------------------------------------

	// <desired-attributes>
	@Override
	@Input("desired-attributes")
	@Type("system-info")
	@Optional
	public void setDesiredAttributes(SystemInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}

	@Override
	public SystemInfo getDesiredAttributes() {
		return this.desiredAttributes;
	}

	@Override
	public SystemGetNodeInfoIterRequest withDesiredAttributes(SystemInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	// <max-records>
	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min = "1", max = "2^32-1")
	public void setMaxRecords(Integer maxRecords) {
		// This is stored without a check, so values outside the annotated range, which starts at
		// 1, are kept as given.
		this.maxRecords = maxRecords;
	}

	public Integer getMaxRecords() {
		return this.maxRecords;
	}

	@Override
	public SystemGetNodeInfoIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}

	// <query>
	@Override
	@Input("query")
	@Type("system-info")
	@Optional
	public void setQuery(SystemInfo query) {
		this.query = query;
	}

	@Override
	public SystemInfo getQuery() {
		return this.query;
	}

	/**
	 * The covariant return keeps the concrete type for further chaining, for example new
	 * SystemGetNodeInfoIterRequest().withQuery(q).withMaxRecords(10).
	 */
	@Override
	public SystemGetNodeInfoIterRequest withQuery(SystemInfo query) {
		this.query = query;
		return this;
	}

	// <tag>
	@Input("tag")
	@Type("string")
	@Optional
	public void setTag(String tag) {
		this.tag = tag;
	}

	public String getTag() {
		return this.tag;
	}

	@Override
	public SystemGetNodeInfoIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}

		if (!(obj instanceof SystemGetNodeInfoIterRequest)) {
			return false;
		}

		SystemGetNodeInfoIterRequest that = (SystemGetNodeInfoIterRequest) obj;
		// query and desiredAttributes are compared through SystemInfo.equals, so equality here
		// depends on that class.
		return new EqualsBuilder().append(this.desiredAttributes, that.desiredAttributes).append(this.maxRecords, that.maxRecords)
				.append(this.query, that.query).append(this.tag, that.tag).isEquals();
	}

	@Override
	public int hashCode() {
		// With all four fields null, the default builder yields 17 * 37^4 = 31860737.
		return new HashCodeBuilder().append(this.desiredAttributes).append(this.maxRecords).append(this.query).append(this.tag).toHashCode();
	}
}
