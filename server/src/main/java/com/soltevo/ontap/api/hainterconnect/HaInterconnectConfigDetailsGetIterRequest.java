/*
 * Describes one call of the ha-interconnect-config-details-get-iter API as a mutable request bean.
 * It holds a query template and a desired-attributes selector, both HaInterconnectConfigDetails
 * instances, plus a record cap and a paging tag. The methods marked @Override belong to the
 * GetIterAPIRequest contract, which lets generic code fill a request without knowing this class.
 * To read further pages, a caller passes each HaInterconnectConfigDetailsGetIterResponse next tag
 * back through withTag. equals and hashCode cover all four inputs.
 */
package com.soltevo.ontap.api.hainterconnect;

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

@Api("ha-interconnect-config-details-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EHAIC_COMMAND_UNSUPPORTED", "EINTERNALERROR" })
public class HaInterconnectConfigDetailsGetIterRequest implements GetIterAPIRequest<HaInterconnectConfigDetailsGetIterResponse,HaInterconnectConfigDetails>, Serializable {

	private static final long serialVersionUID = 1L;

	// This field has the same type as query but a different role: query picks which records come
	// back, and this picks which of their attributes are returned.
	private HaInterconnectConfigDetails desiredAttributes;

	/**
	 * Attributes to return for each ha-interconnect-config-details object
	 * 
	 */
	@Override
	@Input("desired-attributes")
	@Type("ha-interconnect-config-details")
	@Optional
	public void setDesiredAttributes(HaInterconnectConfigDetails desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}

	@Override
	public HaInterconnectConfigDetails getDesiredAttributes() {
		return this.desiredAttributes;
	}

	@Override
	public HaInterconnectConfigDetailsGetIterRequest withDesiredAttributes(HaInterconnectConfigDetails desiredAttributes) {
		this.setDesiredAttributes(desiredAttributes);
		return this;
	}

	// An Integer holding a cap declared as 1 to 2^32-1. Null means unset, as with every input
	// here.
	private Integer maxRecords;

	/**
	 * The maximum number of records to return in this call
	 * 
	 */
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

	// @Override means the GetIterAPIRequest contract declares this with-method, so generic paging
	// code can set the cap and chain further calls on the returned request.
	@Override
	public HaInterconnectConfigDetailsGetIterRequest withMaxRecords(Integer maxRecords) {
		this.setMaxRecords(maxRecords);
		return this;
	}

	private HaInterconnectConfigDetails query;

	/**
	 * A query that specifies which objects to return. A query could be
	 * specified on any number of attributes in the
	 * ha-interconnect-config-details object.  All objects matching
	 * this query up to 'max-records' will be returned.
	 * 
	 */
	@Override
	@Input("query")
	@Type("ha-interconnect-config-details")
	@Optional
	public void setQuery(HaInterconnectConfigDetails query) {
		this.query = query;
	}

	@Override
	public HaInterconnectConfigDetails getQuery() {
		return this.query;
	}

	@Override
	public HaInterconnectConfigDetailsGetIterRequest withQuery(HaInterconnectConfigDetails query) {
		this.setQuery(query);
		return this;
	}

	// Null asks for the first batch. Any later page needs the next tag from the previous response,
	// so a request reused across pages must have its tag replaced each time.
	private String tag;

	/**
	 * Tag from the ONTAPI result of the previous call to
	 * ha-interconnect-config-details-get-iter.  Not specifying this is
	 * equivalent to getting the first batch of records.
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
	public HaInterconnectConfigDetailsGetIterRequest withTag(String tag) {
		this.setTag(tag);
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		// Compares query and desiredAttributes through HaInterconnectConfigDetails.equals, so two
		// requests with distinct but field-equal templates count as equal.
		if (obj == this) {
			return true;
		} else if (!(obj instanceof HaInterconnectConfigDetailsGetIterRequest)) {
			return false;
		}
		HaInterconnectConfigDetailsGetIterRequest that = (HaInterconnectConfigDetailsGetIterRequest) obj;
		EqualsBuilder eb = new EqualsBuilder();
		eb.append(this.desiredAttributes, that.desiredAttributes);
		eb.append(this.maxRecords, that.maxRecords);
		eb.append(this.query, that.query);
		eb.append(this.tag, that.tag);
		return eb.isEquals();
	}

	@Override
	public int hashCode() {
		// Hashes the same four fields that equals compares. Every field is mutable, so changing a
		// request after putting it in a hash-based collection makes the collection lose track of
		// it.
		HashCodeBuilder hb = new HashCodeBuilder();
		hb.append(this.desiredAttributes);
		hb.append(this.maxRecords);
		hb.append(this.query);
		hb.append(this.tag);
		return hb.toHashCode();
	}

}
