/*
 * Holds the output of the fc-config-list-info call: a list of FcConfig records, a next tag and a
 * record count. Through GetIterAPIResponse it is typed to FcConfigListInfoRequest and FcConfig.
 * Only numRecords lacks the Optional mark. Each property has a setter, a getter and chaining
 * with-methods, and equality and hash code cover all three.
 */
package com.soltevo.ontap.api.fc;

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
* ZAPI iterator model FcConfigListInfo API. This API returns configuration information for the
* FC adapters.
*/


@Api("fc-config-list-info")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EADAPTERINVALIDTYPE", "EADAPTERNOTFOUND", "EINTERNALERROR", "ENODENOTFOUND", "ENOTSTARTED", "EONTAPI_EINVAL", "EONTAPI_ENOENT"})
public class FcConfigListInfoResponse implements GetIterAPIResponse<FcConfigListInfoRequest, FcConfig>, Serializable {
	private static final long serialVersionUID = 1L;

	// The setter, the getter and the list overload of withAttributesList all share the caller's
	// list object rather than copying it.
	private List<FcConfig> attributesList;
	@Output("attributes-list")
	@Type("fc-config[]")
	@Optional
	public void setAttributesList(List<FcConfig> attributesList) {
		this.attributesList = attributesList;
	}
	public List<FcConfig> getAttributesList() {
		return this.attributesList;
	}
	public FcConfigListInfoResponse withAttributesList( List<FcConfig> attributesList) {
		this.attributesList = attributesList;
		return this;
	}
	// Copies the varargs into a new ArrayList, so the list is resizable and detached from the
	// array; withAttributesList(a, b) gives a two-element list, and a call with no arguments gives
	// an empty list, not null.
	public FcConfigListInfoResponse withAttributesList( FcConfig ... attributesList) {
		this.attributesList = new ArrayList<>(Arrays.asList(attributesList));
		return this;
	}

	private String nextTag;
	@Output("next-tag")
	@Type("string")
	@Optional
	public void setNextTag(String nextTag) {
		this.nextTag = nextTag;
	}
	public String getNextTag() {
		return this.nextTag;
	}
	public FcConfigListInfoResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}

	// Stays null until set, even though it is the one output not marked optional; nothing in this
	// class ties it to the size of attributesList.
	private Integer numRecords;
	@Output("num-records")
	@Type("integer")
	@Range(min="0", max="2^32-1")
	public void setNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
	}
	public Integer getNumRecords() {
		return this.numRecords;
	}
	public FcConfigListInfoResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}

	// Lists compare element by element and in order, so the same records in a different order make
	// two responses unequal.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if(!(obj instanceof FcConfigListInfoResponse)) {
			return false;
		}
		FcConfigListInfoResponse rhs = ((FcConfigListInfoResponse)obj);
		return new EqualsBuilder()
			.append(this.attributesList, rhs.attributesList)
			.append(this.nextTag, rhs.nextTag)
			.append(this.numRecords, rhs.numRecords)
			.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.attributesList)
			.append(this.nextTag)
			.append(this.numRecords)
			.toHashCode();
	}
}
