/*
 * Holds the four optional inputs of the cifs-domain-password-schedule-get-iter call: a query and a
 * desired-attributes template, both CifsDomainPasswordSchedule values, a record limit and a tag
 * string. The generic parameters tie it to CifsDomainPasswordScheduleGetIterResponse and to
 * CifsDomainPasswordSchedule as the record type, and the @Override marks show which accessors
 * GetIterAPIRequest declares. Equality covers all four fields.
 */
package com.soltevo.ontap.api.cifs;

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

@Api("cifs-domain-password-schedule-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"E_CIFS_OPERATION_NOT_SUPPORTED_IN_REALM_MODE", "E_CIFS_OPERATION_NOT_SUPPORTED_IN_WORKGROUP_MODE"})
public class CifsDomainPasswordScheduleGetIterRequest implements GetIterAPIRequest<CifsDomainPasswordScheduleGetIterResponse, CifsDomainPasswordSchedule>, Serializable {
	private static final long serialVersionUID = 1L;
	// Both desiredAttributes and query reuse the record type, so each is a partly filled schedule
	// object; null means that input is left unset.
	private CifsDomainPasswordSchedule desiredAttributes;
	private Integer maxRecords;
	private CifsDomainPasswordSchedule query;
	private String tag;

	@Override
	@Input("desired-attributes")
	@Type("cifs-domain-password-schedule")
	@Optional
	public void setDesiredAttributes(CifsDomainPasswordSchedule desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}

	@Override
	public CifsDomainPasswordSchedule getDesiredAttributes() {
		return desiredAttributes;
	}

	@Override
	public CifsDomainPasswordScheduleGetIterRequest withDesiredAttributes(CifsDomainPasswordSchedule desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	// The 1 to 2^32-1 range is only an annotation; the setter does not check it, so 0 or a
	// negative Integer is stored as given.
	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min = "1", max = "2^32-1")
	public void setMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
	}

	public Integer getMaxRecords() {
		return maxRecords;
	}

	@Override
	public CifsDomainPasswordScheduleGetIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}

	@Override
	@Input("query")
	@Type("cifs-domain-password-schedule")
	@Optional
	public void setQuery(CifsDomainPasswordSchedule query) {
		this.query = query;
	}

	@Override
	public CifsDomainPasswordSchedule getQuery() {
		return query;
	}

	@Override
	public CifsDomainPasswordScheduleGetIterRequest withQuery(CifsDomainPasswordSchedule query) {
		this.query = query;
		return this;
	}

	// The tag is an optional string with no declared range; this class only stores it, and the
	// response's next-tag output has the same string type.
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
	public CifsDomainPasswordScheduleGetIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof CifsDomainPasswordScheduleGetIterRequest))
			return false;
		CifsDomainPasswordScheduleGetIterRequest rhs = (CifsDomainPasswordScheduleGetIterRequest) obj;
		// Equality compares the query and desired-attributes objects through
		// CifsDomainPasswordSchedule.equals, so two requests with separately built but field-equal
		// templates are equal.
		return new EqualsBuilder()
		                       .append(desiredAttributes, rhs.desiredAttributes)
		                       .append(maxRecords, rhs.maxRecords)
		                       .append(query, rhs.query)
		                       .append(tag, rhs.tag)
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
