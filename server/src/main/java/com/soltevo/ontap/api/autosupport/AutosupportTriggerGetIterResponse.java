/*
 * Holds one page of results for autosupport-trigger-get-iter: a list of AutosupportTriggerInfo
 * records, a next tag and a record count. Its generic interface pairs it with
 * AutosupportTriggerGetIterRequest and the same record type. Values are set through setters or
 * chained with-methods, and equals and hashCode cover all three fields.
 */
package com.soltevo.ontap.api.autosupport;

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

@Api("autosupport-trigger-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class AutosupportTriggerGetIterResponse implements GetIterAPIResponse<AutosupportTriggerGetIterRequest, AutosupportTriggerInfo>,Serializable{

    private static final long serialVersionUID = 1L;
    /**
     * Null until set. List equality depends on order, so the same records in another order make
     * two responses unequal.
     */
    private List<AutosupportTriggerInfo> attributesList;
	private String nextTag;
	private Integer numRecords;
	

	@Output("attributes-list")
	@Type("autosupport-trigger-info[]")
	@Optional
	public void setAttributesList(List<AutosupportTriggerInfo> attributesList) {
		this.attributesList = attributesList;
	}

	public List<AutosupportTriggerInfo> getAttributesList() {
		return this.attributesList;
	}

	/**
	 * Stores the caller's list itself, so later changes to that list appear in this response.
	 */
	public AutosupportTriggerGetIterResponse withAttributesList(
			List<AutosupportTriggerInfo> attributesList) {
		this.attributesList = attributesList;
		return this;
	}

	/**
	 * Copies the arguments into a new ArrayList, so the list can grow and is separate from the
	 * caller's array. Calling it with no arguments gives an empty list; passing a null array makes
	 * Arrays.asList throw NullPointerException.
	 */
	public AutosupportTriggerGetIterResponse withAttributesList(
			AutosupportTriggerInfo... attributesList) {
		this.attributesList = new ArrayList<AutosupportTriggerInfo>(
				Arrays.asList(attributesList));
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

	public AutosupportTriggerGetIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}

	@Output("num-records")
	@Type("integer")
	@Range(min = "0", max = "100")
	public void setNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
	}

	public Integer getNumRecords() {
		return this.numRecords;
	}

	public AutosupportTriggerGetIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		// null and objects of other classes fail here, so equals returns false for them.
		if (!(obj instanceof AutosupportTriggerGetIterResponse))
			return false;
		AutosupportTriggerGetIterResponse rhs = (AutosupportTriggerGetIterResponse) obj;
		return new EqualsBuilder().append(this.attributesList,
				rhs.attributesList).append(this.nextTag, rhs.nextTag).append(
				this.numRecords, rhs.numRecords).isEquals();
	}

	@Override
	public int hashCode() {
		// Hashes the same three fields in the same order as equals. The list contributes its own
		// hashCode, so the order of the records affects the result.
		return new HashCodeBuilder().append(this.attributesList).append(
				this.nextTag).append(this.numRecords).toHashCode();
	}

	
}
