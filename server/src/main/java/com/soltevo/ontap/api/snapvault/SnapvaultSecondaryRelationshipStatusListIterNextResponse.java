/*
 * Holds the outputs of snapvault-secondary-relationship-status-list-iter-next: a records count and
 * the list of SnapvaultStatusInfo entries returned in that batch. The annotated setters name the
 * wire outputs, and the with-methods allow chained building. getRecordList and setRecordList
 * expose the same list under a second pair of names. equals and hashCode cover records and
 * statusList.
 */
package com.soltevo.ontap.api.snapvault;

/**
 * 
 * Snapvault secondary storage system relationship status iterator object next API.<br>
 * <br>
 */

@com.soltevo.common.zapi.annotation.Api("snapvault-secondary-relationship-status-list-iter-next")
@com.soltevo.common.zapi.annotation.Family({ "ontap-c", "vfiler" })
@com.soltevo.common.zapi.annotation.Status(value = com.soltevo.common.zapi.annotation.StatusEnum.PUBLIC)
@com.soltevo.common.zapi.annotation.Errno({ "EAPILICENSE", "ESNAPVAULTERR", "ESNAPVAULTRESOURCE", "ESNAPVAULTSETUP" })
public class SnapvaultSecondaryRelationshipStatusListIterNextResponse
		implements com.soltevo.common.zapi.annotation.IterNextAPIResponse<SnapvaultSecondaryRelationshipStatusListIterNextRequest, com.soltevo.ontap.api.snapvault.SnapvaultStatusInfo>,
		java.io.Serializable {

	private static final long serialVersionUID = 1L;

	// Count as reported by the call; it is a separate field and is never derived from, or kept in
	// step with, the size of statusList.
	private Integer records;

	private java.util.List<SnapvaultStatusInfo> statusList;

	// Field : records [Default: None]
	public SnapvaultSecondaryRelationshipStatusListIterNextResponse withRecords(
			final Integer records) {
		this.records = records;
		return this;
	}

	@com.soltevo.common.zapi.annotation.Output("records")
	@com.soltevo.common.zapi.annotation.Type("integer")
	@com.soltevo.common.zapi.annotation.Range(min = "0", max = "2^32-1")
	public void setRecords(final Integer records) {
		this.records = records;
	}

	public Integer getRecords() {
		return this.records;
	}

	// Field : status-list [Default: None]
	public SnapvaultSecondaryRelationshipStatusListIterNextResponse withStatusList(
			final java.util.List<SnapvaultStatusInfo> statusList) {
		// Keeps the caller's list itself, not a copy, so later changes to that list show through
		// this response; setStatusList does the same.
		this.statusList = statusList;
		return this;
	}

	/**
	 * 
	 * <br>
	 * <br>
	 * <b>Optional:</b> Yes<br>
	 * <b>Default value:</b> None<br>
	 * <br>
	 * 
	 */
	@com.soltevo.common.zapi.annotation.Output("status-list")
	@com.soltevo.common.zapi.annotation.Type("snapvault-status-info[]")
	@com.soltevo.common.zapi.annotation.Optional
	public void setStatusList(final java.util.List<SnapvaultStatusInfo> statusList) {
		this.statusList = statusList;
	}

	public SnapvaultSecondaryRelationshipStatusListIterNextResponse withStatusList(
			final SnapvaultStatusInfo... statusList) {
		// Copies the varargs array into a new ArrayList, so the result can grow and shares nothing
		// with the array; with no arguments, as in withStatusList(), the list has size 0.
		this.statusList = new java.util.ArrayList<SnapvaultStatusInfo>(
				java.util.Arrays.asList(statusList));
		return this;
	}

	/**
	 * 
	 * <br>
	 * <br>
	 * <b>Optional:</b> Yes<br>
	 * <b>Default value:</b> None<br>
	 * <br>
	 * 
	 */
	public java.util.List<SnapvaultStatusInfo> getStatusList() {
		return this.statusList;
	}

	@Override
	public boolean equals(final Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof SnapvaultSecondaryRelationshipStatusListIterNextResponse)) {
			return false;
		}
		final SnapvaultSecondaryRelationshipStatusListIterNextResponse rhs = (SnapvaultSecondaryRelationshipStatusListIterNextResponse) obj;
		// Lists compare with List.equals, so both element order and element equality count; two
		// null lists are equal.
		return new org.apache.commons.lang.builder.EqualsBuilder()
				.append(this.records, rhs.records).append(this.statusList, rhs.statusList)
				.isEquals();
	}

	@Override
	public int hashCode() {
		return new org.apache.commons.lang.builder.HashCodeBuilder().append(this.records)
				.append(this.statusList).toHashCode();
	}

	// Returns the same list object as getStatusList. setRecordList writes that same field, so
	// either pair of names reads and writes one value.
	public java.util.List<SnapvaultStatusInfo> getRecordList() {
		return getStatusList();
	}

	public void setRecordList(final java.util.List<SnapvaultStatusInfo> records) {
		setStatusList(records);
	}

}
