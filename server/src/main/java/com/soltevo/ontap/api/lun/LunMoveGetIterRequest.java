/*
 * Request for lun-move-get-iter holding four optional inputs: two LunMoveInfo templates (desired
 * attributes and query), a record limit and a tag. Each input has a plain setter carrying the wire
 * annotations, a getter, and a with-variant that assigns the same field and returns this so calls
 * can be chained. equals and hashCode cover all four fields in the same order, so two requests
 * built from the same values compare and hash alike.
 */
package com.soltevo.ontap.api.lun;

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

@Api("lun-move-get-iter")
@Family({ "ontap-cluster", "ontap-vserver" })
@Status(value = StatusEnum.PUBLIC)
@Errno(value = { "EINTERNALERROR" })
public class LunMoveGetIterRequest implements
		GetIterAPIRequest<LunMoveGetIterResponse, LunMoveInfo>, Serializable {

	// Fixed at 1, so serialized requests stay readable only while this value is left unchanged.
	private static final long serialVersionUID = 1L;

	// Null until set, and nothing in this class supplies a default, because every input here is
	// marked optional.
	private LunMoveInfo desiredAttributes;

	private Integer maxRecords;

	// Same LunMoveInfo type as desiredAttributes but a separate reference, so one instance can
	// serve as both only if the caller passes it twice.
	private LunMoveInfo query;

	private String tag;

	@Input("desired-attributes")
	@Type("lun-move-info")
	@Optional
	@Override
	public void setDesiredAttributes(LunMoveInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}

	@Override
	public LunMoveInfo getDesiredAttributes() {
		return this.desiredAttributes;
	}

	// Assigns the same field as setDesiredAttributes, so on one instance the last call wins,
	// whichever of the two forms it used.
	@Override
	public LunMoveGetIterRequest withDesiredAttributes(
			LunMoveInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	// The declared range starts at 1, but the setter itself performs no check and stores null,
	// zero or negative values as given.
	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min = "1", max = "2^32-1")
	public void setMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
	}

	public Integer getMaxRecords() {
		return this.maxRecords;
	}

	@Override
	public LunMoveGetIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}

	@Input("query")
	@Type("lun-move-info")
	@Optional
	@Override
	public void setQuery(LunMoveInfo query) {
		this.query = query;
	}

	@Override
	public LunMoveInfo getQuery() {
		return this.query;
	}

	@Override
	public LunMoveGetIterRequest withQuery(LunMoveInfo query) {
		this.query = query;
		return this;
	}

	// Free-form string with no range or format annotation, and null when unset.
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
	public LunMoveGetIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}

	// EqualsBuilder compares each pair with null-safe equals, so two requests with every field
	// unset are equal, while one null and one set field make them differ.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof LunMoveGetIterRequest)) {
			return false;
		}
		LunMoveGetIterRequest that = (LunMoveGetIterRequest) obj;
		EqualsBuilder eb = new EqualsBuilder();
		eb.append(this.desiredAttributes, that.desiredAttributes);
		eb.append(this.maxRecords, that.maxRecords);
		eb.append(this.query, that.query);
		eb.append(this.tag, that.tag);
		return eb.isEquals();
	}
	
	// Appends the same four fields as equals. A field added to hashCode but not to equals would
	// let equal requests hash differently.
	@Override
	public int hashCode() {
		HashCodeBuilder hcb = new HashCodeBuilder();
		hcb.append(this.desiredAttributes);
		hcb.append(this.maxRecords);
		hcb.append(this.query);
		hcb.append(this.tag);
		return hcb.toHashCode();
	}
}
