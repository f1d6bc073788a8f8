package com.soltevo.ontap.api.cf;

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
 * <p>Response of the cf-takeover-status API.</p>
 */
@Api("cf-takeover-status")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EAGGR_FAILED_LIMBO", "EAGGR_MIGRATE_CORE", "EAGGR_MIGRATE_FOREIGN", "EAGGR_MIGRATE_HA_MSG_ERR", "EAGGR_MIGRATE_OFFLINE",
		"EAGGR_MIGRATE_OFFLINE_FAILED",
		"EAGGR_MIGRATE_ONLINE_FAILED", "EAGGR_MIGRATE_ONLINE_TIMEOUT", "EAGGR_MIGRATE_PRECOMMIT_FAILED", "EAGGR_MIGRATE_RESTRICTED",
		"EAGGR_MIGRATE_VETO",
		"ENODISKSFOUND", "ENOT_BOTH_PLEX_ONLINE", "ENOT_SFO_HA_POLICY", "ESERVICENOTINITIALIZED", "E_AGGR_MIGRATE_ABORTED",
		"E_BDFU_FAILED_AGGR_MIGRATION_DEST",
		"E_BDFU_FAILED_AGGR_MIGRATION_SOURCE", "E_NETRA_CHK_FAILED", "E_TKOVR_ABORT_CHK_FAILED"})
public class CfTakeoverStatusResponse implements GetIterAPIResponse<CfTakeoverStatusRequest, TakeoverStatus>, Serializable {
	// Serialization is versioned by this constant only, so adding, removing or renaming a field
	// leaves old serialized forms readable but silently mismatched unless this value changes.
	private static final long serialVersionUID = 1L;

	// Stays null when the reply carries no attributes-list element, so callers must treat null and
	// an empty list as distinct cases.
	private List<TakeoverStatus> attributesList;

	private String nextTag;

	// Declared required with a range of 0 to 100 on its setter, unlike the two optional elements,
	// and may differ from the size of attributesList.
	private Integer numRecords;

	/**
	 * Sets the attributes-list element of this CfTakeoverStatusResponse object.
	 *
	 * @param attributesList the attributes-list element to set.
	 */
	@Output("attributes-list")
	@Type("takeover-status[]")
	@Optional
	public void setAttributesList(List<TakeoverStatus> attributesList) {
		this.attributesList = attributesList;
	}

	/**
	 * Gets the attributes-list element of this CfTakeoverStatusResponse object.
	 *
	 * @return The attributes-list element of this CfTakeoverStatusResponse object.
	 */
	public List<TakeoverStatus> getAttributesList() {
		return this.attributesList;
	}

	// Stores the caller's list itself, so later changes to that list show through this response
	// and alter equals and hashCode.
	public CfTakeoverStatusResponse withAttributesList(List<TakeoverStatus> attributesList) {
		this.attributesList = attributesList;
		return this;
	}

	// Copies the varargs into a fresh ArrayList, so the stored list is resizable and detached from
	// the caller's array; calling with no arguments gives an empty list, not null.
	public CfTakeoverStatusResponse withAttributesList(TakeoverStatus... attributesList) {
		this.attributesList = new ArrayList<TakeoverStatus>(Arrays.asList(attributesList));
		return this;
	}

	/**
	 * Sets the next-tag element of this CfTakeoverStatusResponse object.
	 *
	 * @param nextTag the next-tag element to set.
	 */
	@Output("next-tag")
	@Type("string")
	@Optional
	public void setNextTag(String nextTag) {
		this.nextTag = nextTag;
	}

	/**
	 * Gets the next-tag element of this CfTakeoverStatusResponse object.
	 *
	 * @return The next-tag element of this CfTakeoverStatusResponse object.
	 */
	public String getNextTag() {
		return this.nextTag;
	}

	// Returns this so the setters can be chained when building a response by hand.
	public CfTakeoverStatusResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}

	/**
	 * Sets the num-records element of this CfTakeoverStatusResponse object.
	 *
	 * @param numRecords the num-records element to set.
	 */
	@Output("num-records")
	@Type("integer")
	@Range(min = "0", max = "100")
	public void setNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
	}

	/**
	 * Gets the num-records element of this CfTakeoverStatusResponse object.
	 *
	 * @return The num-records element of this CfTakeoverStatusResponse object.
	 */
	public Integer getNumRecords() {
		return this.numRecords;
	}

	public CfTakeoverStatusResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}

	// Compares all three elements, with two nulls counting as equal; the list is compared element
	// by element in order, so the same statuses in another order are not equal.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof CfTakeoverStatusResponse)) {
			return false;
		}
		CfTakeoverStatusResponse that = (CfTakeoverStatusResponse) obj;
		return new EqualsBuilder().append(this.attributesList, that.attributesList).append(this.nextTag, that.nextTag).append(this.numRecords, that.numRecords).isEquals();
	}

	// Appends the same fields in the same order as equals, which keeps equal responses hashing
	// alike; reorder both together or not at all.
	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.attributesList).append(this.nextTag).append(this.numRecords).toHashCode();
	}
}
