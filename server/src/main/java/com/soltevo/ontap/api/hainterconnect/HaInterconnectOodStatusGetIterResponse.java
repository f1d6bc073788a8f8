/*
 * Result of ha-interconnect-ood-status-get-iter, holding a list of HaInterconnectOodStatus
 * records, a next tag and a record count. attributes-list and next-tag are optional outputs, while
 * num-records has no @Optional marker and declares the range 0 to 2^32-1. The class only holds
 * what is set on it; nothing here ties numRecords to the size of the list.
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

@Api("ha-interconnect-ood-status-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EHAIC_COMMAND_UNSUPPORTED", "EINTERNALERROR"})
public class HaInterconnectOodStatusGetIterResponse implements GetIterAPIResponse<HaInterconnectOodStatusGetIterRequest, HaInterconnectOodStatus>, Serializable {
	private static final long serialVersionUID = 1L;

	@Output("attributes-list")
	@Type("ha-interconnect-ood-status[]")
	@Optional
	public void setAttributesList(List<HaInterconnectOodStatus> attributesList) {
		this.attributesList = attributesList;
	}
	public List<HaInterconnectOodStatus> getAttributesList() {
		return attributesList;
	}
	public HaInterconnectOodStatusGetIterResponse withAttributesList(List<HaInterconnectOodStatus> attributesList) {
		this.attributesList = attributesList;
		return this;
	}
	// Copies the arguments into a new ArrayList, so the list can grow and does not depend on the
	// passed array. No arguments gives an empty list, and a null array makes Arrays.asList throw
	// NullPointerException.
	public HaInterconnectOodStatusGetIterResponse withAttributesList(HaInterconnectOodStatus... attributesList) {
		this.attributesList = new ArrayList<>(Arrays.asList(attributesList));
		return this;
	}
	private List<HaInterconnectOodStatus> attributesList;

	@Output("next-tag")
	@Type("string")
	@Optional
	public void setNextTag(String nextTag) {
		this.nextTag = nextTag;
	}
	public String getNextTag() {
		return nextTag;
	}
	public HaInterconnectOodStatusGetIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}
	private String nextTag;

	@Output("num-records")
	@Type("integer")
	@Range(min = "0", max = "2^32-1")
	public void setNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
	}
	public Integer getNumRecords() {
		return numRecords;
	}
	public HaInterconnectOodStatusGetIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}
	private Integer numRecords;

	@Override
	public boolean equals(Object obj) {
		if(obj == this) {
			return true;
		}
		if(!(obj instanceof HaInterconnectOodStatusGetIterResponse)) {
			return false;
		}
		HaInterconnectOodStatusGetIterResponse rhs = (HaInterconnectOodStatusGetIterResponse) obj;
		// The list is compared with List.equals, which checks size, order and each record's
		// equals, so the same records in a different order are not equal.
		return new EqualsBuilder()
				.append(attributesList, rhs.attributesList)
				.append(nextTag, rhs.nextTag)
				.append(numRecords, rhs.numRecords)
				.isEquals();

	}
	@Override
	public int hashCode() {
		// The list's hashCode folds in each record's hash in order, so it matches the
		// order-sensitive equals.
		return new HashCodeBuilder()
				.append(attributesList)
				.append(nextTag)
				.append(numRecords)
				.toHashCode();
	}
}
