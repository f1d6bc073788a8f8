/*
 * One page of results from a status-list iteration: records holds a count, and statusList holds
 * the SnapvaultStatusInfo entries. The two are set independently, so nothing here keeps records
 * equal to the list's size. getRecordList and setRecordList expose statusList under generic names,
 * so code that works with IterNextAPIResponse can reach the entries without knowing this class.
 */
package com.soltevo.ontap.api.snapvault;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.IterNextAPIResponse;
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

@Api("snapvault-primary-relationship-status-list-iter-next")
@Family({"ontap-c", "ontap-d", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({
	"EAPILICENSE",
	"ESNAPVAULTERR",
	"ESNAPVAULTRESOURCE",
	"ESNAPVAULTSETUP",
})
public class SnapvaultPrimaryRelationshipStatusListIterNextResponse
	implements IterNextAPIResponse<SnapvaultPrimaryRelationshipStatusListIterNextRequest, SnapvaultStatusInfo>, Serializable {

	private static final long serialVersionUID = 1L;

	private Integer records;
	// Marked @Optional, so it can stay null. Callers should check for null rather than expect an
	// empty list.
	private List<SnapvaultStatusInfo> statusList;

	@Output("records")
	@Type("integer")
	@Range(min = "0", max = "2^32-1")
	public void setRecords(Integer records) {
		this.records = records;
	}

	public Integer getRecords() {
		return records;
	}

	public SnapvaultPrimaryRelationshipStatusListIterNextResponse withRecords(Integer records) {
		this.records = records;
		return this;
	}

	@Output("status-list")
	@Type("snapvault-status-info[]")
	@Optional
	public void setStatusList(List<SnapvaultStatusInfo> statusList) {
		this.statusList = statusList;
	}

	public List<SnapvaultStatusInfo> getStatusList() {
		return statusList;
	}

	// Stores the caller's list itself, so later changes to that list show through this response.
	public SnapvaultPrimaryRelationshipStatusListIterNextResponse withStatusList(List<SnapvaultStatusInfo> statusList) {
		this.statusList = statusList;
		return this;
	}

	// Copies the arguments into a new resizable ArrayList that is detached from the varargs array.
	// Called with no arguments, for example withStatusList(), it stores an empty list of size 0.
	public SnapvaultPrimaryRelationshipStatusListIterNextResponse withStatusList(SnapvaultStatusInfo... statusList) {
		this.statusList = new ArrayList<>(Arrays.asList(statusList));
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof SnapvaultPrimaryRelationshipStatusListIterNextResponse)) {
			return false;
		}
		SnapvaultPrimaryRelationshipStatusListIterNextResponse rhs = (SnapvaultPrimaryRelationshipStatusListIterNextResponse) obj;
		// List comparison depends on order, so two responses holding the same entries in a
		// different order are not equal.
		return new EqualsBuilder()
			.append(records, rhs.records)
			.append(statusList, rhs.statusList)
			.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(records)
			.append(statusList)
			.toHashCode();
	}

	// Returns the same list object as getStatusList, not a copy.
	public List<SnapvaultStatusInfo> getRecordList() {
		return getStatusList();
	}

	// Writes through setStatusList and leaves records unchanged.
	public void setRecordList(List<SnapvaultStatusInfo> records) {
		setStatusList(records);
	}
}
