/*
 * Describes one call of the ha-interconnect-connection-status-get-iter API as a mutable request
 * bean. It holds a query template and a desired-attributes selector, both HaInterconnectStatusInfo
 * instances, plus a record cap and a paging tag. Its @Errno list names one code more than the
 * config-details call. The methods marked @Override belong to the GetIterAPIRequest contract, so
 * generic paging code can fill it. Later pages are requested by passing each
 * HaInterconnectConnectionStatusGetIterResponse next tag back through withTag.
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

@Api("ha-interconnect-connection-status-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EHAIC_COMMAND_UNSUPPORTED", "EHAIC_INSUFFICIENT_DATA", "EINTERNALERROR" })
public class HaInterconnectConnectionStatusGetIterRequest implements GetIterAPIRequest<HaInterconnectConnectionStatusGetIterResponse,HaInterconnectStatusInfo>, Serializable {

	private static final long serialVersionUID = 1L;

	// This field has the same type as query but a different role: query picks which status records
	// come back, and this picks which of their attributes are returned.
	private HaInterconnectStatusInfo desiredAttributes;

	/**
	 * Attributes to return for each ha-interconnect-status-info object
	 * 
	 */
	@Override
	@Input("desired-attributes")
	@Type("ha-interconnect-status-info")
	@Optional
	public void setDesiredAttributes(HaInterconnectStatusInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}

	@Override
	public HaInterconnectStatusInfo getDesiredAttributes() {
		return this.desiredAttributes;
	}

	@Override
	public HaInterconnectConnectionStatusGetIterRequest withDesiredAttributes(HaInterconnectStatusInfo desiredAttributes) {
		this.setDesiredAttributes(desiredAttributes);
		return this;
	}

	// An Integer holding a cap declared as 1 to 2^32-1. Null leaves it unset, like every other
	// input of this request.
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

	// Declared by the GetIterAPIRequest contract, per @Override, so interface-typed callers can
	// set the cap and keep chaining on the returned request.
	@Override
	public HaInterconnectConnectionStatusGetIterRequest withMaxRecords(Integer maxRecords) {
		this.setMaxRecords(maxRecords);
		return this;
	}

	private HaInterconnectStatusInfo query;

	/**
	 * A query that specifies which objects to return. A query could be
	 * specified on any number of attributes in the
	 * ha-interconnect-status-info object.  All objects matching
	 * this query up to 'max-records' will be returned.
	 * 
	 */
	@Override
	@Input("query")
	@Type("ha-interconnect-status-info")
	@Optional
	public void setQuery(HaInterconnectStatusInfo query) {
		this.query = query;
	}

	@Override
	public HaInterconnectStatusInfo getQuery() {
		return this.query;
	}

	@Override
	public HaInterconnectConnectionStatusGetIterRequest withQuery(HaInterconnectStatusInfo query) {
		this.setQuery(query);
		return this;
	}

	// Null means the first batch. Each later page takes the previous response's next tag, so a
	// reused request needs its tag replaced before every call.
	private String tag;

	/**
	 * Tag from the ONTAPI result of the previous call to
	 * ha-interconnect-connection-status-get-iter.  Not specifying this is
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

	// Also part of the GetIterAPIRequest contract, which is how generic paging code advances from
	// one batch to the next.
	@Override
	public HaInterconnectConnectionStatusGetIterRequest withTag(String tag) {
		this.setTag(tag);
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		// The identity check comes first. The instanceof test rejects null and other types, and
		// accepts subclasses.
		if (obj == this) {
			return true;
		} else if (!(obj instanceof HaInterconnectConnectionStatusGetIterRequest)) {
			return false;
		}
		HaInterconnectConnectionStatusGetIterRequest that = (HaInterconnectConnectionStatusGetIterRequest) obj;
		EqualsBuilder eb = new EqualsBuilder();
		eb.append(this.desiredAttributes, that.desiredAttributes);
		eb.append(this.maxRecords, that.maxRecords);
		// Compares the query through HaInterconnectStatusInfo.equals, so distinct but field-equal
		// templates make the requests equal.
		eb.append(this.query, that.query);
		eb.append(this.tag, that.tag);
		return eb.isEquals();
	}

	@Override
	public int hashCode() {
		// Hashes the same four fields that equals compares. The fields are mutable, so changing a
		// request while it sits in a hash-based collection hides it there.
		HashCodeBuilder hb = new HashCodeBuilder();
		hb.append(this.desiredAttributes);
		hb.append(this.maxRecords);
		hb.append(this.query);
		hb.append(this.tag);
		return hb.toHashCode();
	}

}
