/*
 * Holds the result of one vserver-get-iter call: a list of VserverInfo records, a next-tag string
 * and a record count. GetIterAPIResponse ties it to VserverGetIterRequest and to VserverInfo as
 * the record type. The class only stores what it is given, and equals and hashCode cover all three
 * fields.
 */
package com.soltevo.ontap.api.vserver;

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

@Api("vserver-get-iter")
@Family({ "ontap-cluster", "ontap-vserver" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EVSERVERNOTFOUND" })
public class VserverGetIterResponse implements GetIterAPIResponse<VserverGetIterRequest, VserverInfo>, Serializable {

	private static final long serialVersionUID = 1L;

	// Kept as given and possibly null; nothing here ties its size to numRecords, so callers that
	// need both should not assume they agree.
	private List<VserverInfo> attributesList;
	private String nextTag;
	private Integer numRecords;

	/**
	 * <td><strong>&lt;attributes-list&gt;</strong></td>
	 * <td>l</td>
	 * <td>vserver-info[]</td>
	 */
	@Output("attributes-list")
	@Type("vserver-info[]")
	@Optional
	public void setAttributesList(List<VserverInfo> attributesList) {
		this.attributesList = attributesList;
	}

	public List<VserverInfo> getAttributesList() {
		return attributesList;
	}

	public VserverGetIterResponse withAttributesList(List<VserverInfo> attributesList) {
		this.attributesList = attributesList;
		return this;
	}

	// Builds a fresh ArrayList from the array, so the returned list can be changed without
	// touching the caller's array; the VserverInfo elements are shared, not copied.
	public VserverGetIterResponse withAttributesList(VserverInfo... attributesList) {
		this.attributesList = new ArrayList<VserverInfo>(Arrays.asList(attributesList));
		return this;
	}

	/**
	 * <td><strong>&lt;next-tag&gt;</strong></td>
	 * <td>l</td>
	 * <td>string</td>
	 */
	@Output("next-tag")
	@Type("string")
	@Optional
	public void setNextTag(String nextTag) {
		// Stored unchanged; null means the field was absent or never set.
		this.nextTag = nextTag;
	}

	public String getNextTag() {
		return nextTag;
	}

	public VserverGetIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}

	/**
	 * <td><strong>&lt;num-records&gt;</strong></td>
	 * <td>l</td>
	 * <td>integer</td>
	 */
	@Output("num-records")
	@Type("integer")
	@Range(min = "0", max = "100")
	public void setNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
	}

	public Integer getNumRecords() {
		return numRecords;
	}

	public VserverGetIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof VserverGetIterResponse)) {
			return false;
		}

		VserverGetIterResponse that = (VserverGetIterResponse) obj;

		// List equality is ordered, so two responses holding the same records in a different order
		// are unequal.
		return new EqualsBuilder()
			.append(attributesList, that.attributesList)
			.append(nextTag, that.nextTag)
			.append(numRecords, that.numRecords)
			.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(attributesList)
			.append(nextTag)
			.append(numRecords)
			.toHashCode();
	}


}
