/*
 * Carries the outputs of one ha-interconnect-nvram-configuration-get-iter call: a batch of
 * HaInterconnectNvramInfo records, the tag for fetching the next batch, and the count of records
 * returned. Fields follow the same set, get and with pattern as the request, with @Output
 * annotations naming each element. GetIterAPIResponse's generic parameters tie this class back to
 * HaInterconnectNvramConfigurationGetIterRequest and to the record type. The list and the count
 * are set independently, and nothing here keeps them in step.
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

@Api("ha-interconnect-nvram-configuration-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EHAIC_NO_NVRAM", "EINTERNALERROR" })
public class HaInterconnectNvramConfigurationGetIterResponse
		implements GetIterAPIResponse<HaInterconnectNvramConfigurationGetIterRequest, HaInterconnectNvramInfo>,
		Serializable {

	private static final long serialVersionUID = 1L;

	// All three stay null until set; numRecords is the only output not marked @Optional.
	private List<HaInterconnectNvramInfo> attributesList;
	private String nextTag;
	private Integer numRecords;

	/**
	 * <p>
	 * A list of HA Interconnect NVRAM configuration information.
	 */
	@Output(value = "attributes-list")
	@Type(value = "ha-interconnect-nvram-info[]")
	@Optional
	public void setAttributesList(List<HaInterconnectNvramInfo> attributesList) {
		this.attributesList = attributesList;
	}

	public List<HaInterconnectNvramInfo> getAttributesList() {
		return this.attributesList;
	}

	// Keeps the caller's list object itself, so later changes the caller makes to that list show
	// through getAttributesList.
	public HaInterconnectNvramConfigurationGetIterResponse withAttributesList(
			List<HaInterconnectNvramInfo> attributesList) {
		this.attributesList = attributesList;
		return this;
	}

	// Copies the arguments into a new ArrayList, so the stored list can be resized and is
	// independent of the array. For example, withAttributesList(a, b) stores [a, b], and calling
	// it with no arguments stores an empty list; passing a null array makes Arrays.asList throw
	// NullPointerException.
	public HaInterconnectNvramConfigurationGetIterResponse withAttributesList(
			HaInterconnectNvramInfo... attributesList) {
		this.attributesList = new ArrayList<>(Arrays.asList(attributesList));
		return this;
	}

	/**
	 * <p>
	 * The tag element is used when iterating over the result set. Include this
	 * value as the "tag" element in the next invocation to retrieve the next
	 * batch of records.
	 */
	@Output(value = "next-tag")
	@Type(value = "string")
	@Optional
	public void setNextTag(String nextTag) {
		this.nextTag = nextTag;
	}

	public String getNextTag() {
		return this.nextTag;
	}

	public HaInterconnectNvramConfigurationGetIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}

	/**
	 * <p>
	 * The number of records returned.
	 * <p>
	 * <b>Range:</b> [0..2^32-1]
	 */
	@Output(value = "num-records")
	@Type(value = "integer")
	@Range(min = "0", max = "2^32-1")
	public void setNumRecords(Integer numRecords) {
		// Stores the count as given and does not derive it from attributesList, so a list of 3
		// records can sit beside any numRecords value.
		this.numRecords = numRecords;
	}

	public Integer getNumRecords() {
		return this.numRecords;
	}

	public HaInterconnectNvramConfigurationGetIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof HaInterconnectNvramConfigurationGetIterResponse)) {
			return false;
		}

		HaInterconnectNvramConfigurationGetIterResponse that = (HaInterconnectNvramConfigurationGetIterResponse) obj;

		// Lists are compared with List.equals, element by element and in order, so the same
		// records in a different order make two responses unequal.
		return new EqualsBuilder()
				.append(this.attributesList, that.attributesList)
				.append(this.nextTag, that.nextTag)
				.append(this.numRecords, that.numRecords)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// Hashes the same three fields as equals; the list's hash depends on its elements and
		// their order, so mutating the stored list changes this value.
		return new HashCodeBuilder()
				.append(this.attributesList)
				.append(this.nextTag)
				.append(this.numRecords)
				.toHashCode();
	}

}
