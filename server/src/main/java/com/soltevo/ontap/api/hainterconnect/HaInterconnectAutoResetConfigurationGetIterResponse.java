/*
 * Response bean for the ha-interconnect-auto-reset-configuration-get-iter call, holding one page
 * of reset-config records, the tag for the next page and a record count. It implements the generic
 * get-iter response contract, pairing it with the matching request type and the record type. The
 * list can be set as given or built from varargs, and equality and hashing cover all three fields.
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

@Api("ha-interconnect-auto-reset-configuration-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EHAIC_COMMAND_UNSUPPORTED", "EINTERNALERROR"})
public class HaInterconnectAutoResetConfigurationGetIterResponse implements GetIterAPIResponse<HaInterconnectAutoResetConfigurationGetIterRequest,HaInterconnectResetConfig>,Serializable {
	
	private static final long serialVersionUID = 1L;

	// Null when not set, since the output is marked optional.
	private List<HaInterconnectResetConfig> attributesList;
	// Copied into the request's tag to fetch the next page.
	private String nextTag;
	// Not marked optional, unlike the other two outputs; its declared range starts at 0, which
	// allows an empty page.
	private Integer numRecords;
	
	@Output("attributes-list")
	@Type("ha-interconnect-reset-config[]")
	@Optional
	public void setAttributesList(List<HaInterconnectResetConfig> attributesList) {
		this.attributesList = attributesList;
	}
	
	public List<HaInterconnectResetConfig> getAttributesList() {
		return this.attributesList;
	}
	
	// Stores the caller's list reference itself, so later changes to that list show through this
	// response.
	public HaInterconnectAutoResetConfigurationGetIterResponse withAttributesList(List<HaInterconnectResetConfig> attributesList) {
		this.attributesList = attributesList;
		return this;
	}
	
	// Copies the varargs into a new ArrayList, so the result can grow and does not share the
	// caller's array; no arguments yield an empty list, while a null array makes Arrays.asList
	// throw NullPointerException.
	public HaInterconnectAutoResetConfigurationGetIterResponse withAttributesList(HaInterconnectResetConfig... attributesList) {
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
	
	public HaInterconnectAutoResetConfigurationGetIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}
	
	@Output("num-records")
	@Type("integer")
	@Range(min="0", max="2^32-1")
	public void setNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
	}
	
	public Integer getNumRecords() {
		return this.numRecords;
	}
	
	public HaInterconnectAutoResetConfigurationGetIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}
	
	@Override
	public boolean equals(final Object obj) {
		if (obj == this) { return true; }
		if (!(obj instanceof HaInterconnectAutoResetConfigurationGetIterResponse)) {
			return false;
		}
		HaInterconnectAutoResetConfigurationGetIterResponse rhs = (HaInterconnectAutoResetConfigurationGetIterResponse) obj;
		// The list is compared with List.equals, so the same records in a different order make two
		// responses unequal.
		return new EqualsBuilder()
			.append(attributesList, rhs.attributesList)
			.append(nextTag, rhs.nextTag)
			.append(numRecords, rhs.numRecords)
			.isEquals();
	}
	
	@Override
	public int hashCode() {
		// Hashes the same three fields equals compares, including the list's order-dependent hash.
		return new HashCodeBuilder()
			.append(attributesList)
			.append(nextTag)
			.append(numRecords)
			.toHashCode();
	}
	
}
