/*
 * Carries the inputs of the iscsi-interface-get-iter call; its generic parameters bind it to
 * IscsiInterfaceGetIterResponse and to IscsiInterfaceListEntryInfo as the record type.
 * IscsiInterfaceListEntryInfo also types two of the inputs, query and desired-attributes. The tag
 * input is a string, like the response's next-tag, and max-records has the same upper bound of 100
 * as the response's num-records. All four inputs are marked Optional, and the with-methods are
 * declared as interface overrides.
 */
package com.soltevo.ontap.api.iscsi;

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

@Api("iscsi-interface-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class IscsiInterfaceGetIterRequest implements GetIterAPIRequest<IscsiInterfaceGetIterResponse, IscsiInterfaceListEntryInfo>,
		Serializable {

	private static final long serialVersionUID = 1L;

	private IscsiInterfaceListEntryInfo desiredAttributes;
	// The declared range is 1 to 100; null leaves the input unset, and the setter stores any value
	// without checking it.
	private Integer maxRecords;
	// Held by reference, so a record passed in and changed afterwards also changes this request's
	// query and what equals returns for it.
	private IscsiInterfaceListEntryInfo query;
	private String tag;

	@Override
	@Input("desired-attributes")
	@Type("iscsi-interface-list-entry-info")
	@Optional
	public void setDesiredAttributes(final IscsiInterfaceListEntryInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}

	@Override
	public IscsiInterfaceListEntryInfo getDesiredAttributes() {
		return this.desiredAttributes;
	}

	@Override
	public IscsiInterfaceGetIterRequest withDesiredAttributes(final IscsiInterfaceListEntryInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	// The setters and getters for maxRecords and tag carry no Override annotation, while their
	// with-methods do.
	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min = "1", max = "100")
	public void setMaxRecords(final Integer maxRecords) {
		this.maxRecords = maxRecords;
	}

	public Integer getMaxRecords() {
		return this.maxRecords;
	}

	@Override
	public IscsiInterfaceGetIterRequest withMaxRecords(final Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}

	@Override
	@Input("query")
	@Type("iscsi-interface-list-entry-info")
	@Optional
	public void setQuery(final IscsiInterfaceListEntryInfo query) {
		this.query = query;
	}

	@Override
	public IscsiInterfaceListEntryInfo getQuery() {
		return this.query;
	}

	@Override
	public IscsiInterfaceGetIterRequest withQuery(final IscsiInterfaceListEntryInfo query) {
		this.query = query;
		return this;
	}

	@Input("tag")
	@Type("string")
	@Optional
	public void setTag(final String tag) {
		this.tag = tag;
	}

	public String getTag() {
		return this.tag;
	}

	@Override
	public IscsiInterfaceGetIterRequest withTag(final String tag) {
		this.tag = tag;
		return this;
	}

	@Override
	public boolean equals(final Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof IscsiInterfaceGetIterRequest)) {
			return false;
		}

		IscsiInterfaceGetIterRequest that = (IscsiInterfaceGetIterRequest) obj;
		// Compares desiredAttributes and query through IscsiInterfaceListEntryInfo.equals, so
		// requests built from separate but field-equal records are equal.
		return new EqualsBuilder().append(this.desiredAttributes, that.desiredAttributes)
				.append(this.maxRecords, that.maxRecords).append(this.query, that.query).append(this.tag, that.tag)
				.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.desiredAttributes).append(this.maxRecords).append(this.query)
				.append(this.tag).toHashCode();
	}

}
