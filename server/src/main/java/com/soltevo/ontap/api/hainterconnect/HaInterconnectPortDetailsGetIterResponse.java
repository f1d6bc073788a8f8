/*
 * Holds one page of results for the ha-interconnect-port-details-get-iter call: the returned
 * HaInterconnectPortDetails records, a next-tag string and a record count. Annotated setters map
 * each field to its output element and type. The with-methods set the same state and return this
 * for chaining. The GetIterAPIResponse generics tie this class to
 * HaInterconnectPortDetailsGetIterRequest. equals and hashCode cover all three fields.
 */
package com.soltevo.ontap.api.hainterconnect;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.GetIterAPIResponse;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * ONTAP
 */
@Api("ha-interconnect-port-details-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class HaInterconnectPortDetailsGetIterResponse implements
		GetIterAPIResponse<HaInterconnectPortDetailsGetIterRequest, HaInterconnectPortDetails>, Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The setter and the List overload of withAttributesList store the given list itself. The
	 * varargs overload is the only path that makes a new ArrayList.
	 */
	private List<HaInterconnectPortDetails> attributesList;
	private String nextTag;
	private Integer numRecords;

	@Output("attributes-list")
	@Type("ha-interconnect-port-details[]")
	@Optional
	public void setAttributesList(List<HaInterconnectPortDetails> attributesList) {
		this.attributesList = attributesList;
	}
	public List<HaInterconnectPortDetails> getAttributesList() {
		return this.attributesList;
	}

	public HaInterconnectPortDetailsGetIterResponse withAttributesList(List<HaInterconnectPortDetails> attributesList) {
		this.attributesList = attributesList;
		return this;
	}

	public HaInterconnectPortDetailsGetIterResponse withAttributesList(
			HaInterconnectPortDetails... attributesList) {
		// Example: withAttributesList(p1, p2) stores a new two-element ArrayList. Replacing p1 in
		// that list later does not change the array the caller passed in.
		this.attributesList = new ArrayList<>(Arrays.asList(attributesList));
		return this;
	}

	@Output("next-tag")
	@Type("string")
	@Optional
	public void setNextTag(String nextTag) {
		this.nextTag = nextTag;
	}
	public String getNextTag() {
		return this.nextTag;
	}

	public HaInterconnectPortDetailsGetIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}

	@Output("num-records")
	@Type("integer")
	@Range(min = "0", max = "2^32-1")
	public void setNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
	}
	public Integer getNumRecords() {
		return this.numRecords;
	}

	public HaInterconnectPortDetailsGetIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof HaInterconnectPortDetailsGetIterResponse))
			return false;

		HaInterconnectPortDetailsGetIterResponse that = (HaInterconnectPortDetailsGetIterResponse) obj;
		// EqualsBuilder treats two null fields as equal. The records are compared through
		// List.equals, which depends on their order.
		return new EqualsBuilder().append(this.attributesList, that.attributesList)
				.append(this.nextTag, that.nextTag)
				.append(this.numRecords, that.numRecords)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// Must list the same fields as equals so that equal responses produce the same hash.
		return new HashCodeBuilder().append(attributesList)
				.append(nextTag)
				.append(numRecords)
				.toHashCode();
	}
}
