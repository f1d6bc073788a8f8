/*
 * Request for the paged capability-get-iter call. Callers fill an optional query record, an
 * optional desired-attributes record, a page size and a continuation tag, each through a plain
 * setter or a with-method that returns this for chaining. These four fields are the object's only
 * state, and equals and hashCode read them in the same order, so a field added to one must be
 * added to the other.
 */
package com.soltevo.ontap.api.capability;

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
 * Met pour obtenir la liste des fonctions d'un composant
 * 
 * @see com.soltevo.ontap.api.capability.CapabilityGetIterResponse
 */

@Api("capability-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({ "EINTERNALERROR" })
public class CapabilityGetIterRequest
	implements GetIterAPIRequest<CapabilityGetIterResponse, CapabilityInfo>,
			   Serializable {

	private static final long serialVersionUID = 1L;

	private CapabilityInfo desiredAttributes;
	private Integer maxRecords;
	private CapabilityInfo query;
	private String tag;

	// desired-attributes
	@Override
	@Input("desired-attributes")
	@Type("capability-info")
	@Optional
	public void setDesiredAttributes(CapabilityInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}

	@Override
	public CapabilityInfo getDesiredAttributes() {
		return this.desiredAttributes;
	}

	@Override
	public CapabilityGetIterRequest withDesiredAttributes(CapabilityInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	// max-records
	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min = "1", max = "100")
	public void setMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
	}

	public Integer getMaxRecords() {
		return this.maxRecords;
	}

	@Override
	public CapabilityGetIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}

	// query
	@Override
	@Input("query")
	@Type("capability-info")
	@Optional
	public void setQuery(CapabilityInfo query) {
		this.query = query;
	}

	@Override
	public CapabilityInfo getQuery() {
		return this.query;
	}

	@Override
	public CapabilityGetIterRequest withQuery(CapabilityInfo query) {
		this.query = query;
		return this;
	}

	// tag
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
	public CapabilityGetIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}

		if (!(obj instanceof CapabilityGetIterRequest)) {
			return false;
		}

		CapabilityGetIterRequest that = (CapabilityGetIterRequest)obj;

		// EqualsBuilder null-checks each pair and then calls equals, so two fresh requests with
		// all fields null are equal, and the CapabilityInfo fields are compared by their own
		// field-by-field equals.
		return new EqualsBuilder().append(this.desiredAttributes, that.desiredAttributes)
			.append(this.maxRecords, that.maxRecords)
			.append(this.query, that.query)
			.append(this.tag, that.tag)
			.isEquals();
	}

   	public int hashCode() {
		// With all four fields null, each append multiplies the running total by 37, giving
		// 17*37^4 = 31860737.
		return new HashCodeBuilder().append(this.desiredAttributes)
			.append(this.maxRecords)
			.append(this.query)
			.append(this.tag)
			.toHashCode();
	}

}
