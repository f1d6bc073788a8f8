/*
 * Response for one iteration step, holding the batch of nfs-top entries and a records count. The
 * entries live in one list field. That field is exposed both as nfsTop and through
 * getRecordList/setRecordList, and the IterNextAPIResponse type parameters pair it with NfsTopInfo
 * as the record type. Equality compares the list contents and the count.
 */
package com.soltevo.ontap.api.nfs;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.IterNextAPIResponse;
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

@Api("nfs-stats-top-clients-list-iter-next")
@Family( { "ontap-c", "vfiler" })
@Status(StatusEnum.PUBLIC)
public class NfsStatsTopClientsListIterNextResponse implements IterNextAPIResponse<NfsStatsTopClientsListIterNextRequest, NfsTopInfo>, Serializable {

	private static final long serialVersionUID = 1L;

	@Output("nfs-top")
	@Type("nfs-top-info[]")
	public void setNfsTop (List<NfsTopInfo> nfsTop) { this.nfsTop = nfsTop; };

	public List<NfsTopInfo> getNfsTop () { return this.nfsTop; };

	private List<NfsTopInfo> nfsTop;

	// Keeps the caller's list itself, so later changes to that list show through this response.
	public NfsStatsTopClientsListIterNextResponse withNfsTop (List<NfsTopInfo> nfsTop) { this.nfsTop = nfsTop; return this; };
	// The varargs form copies the array into a new ArrayList, so the list can grow and is detached
	// from the array; e.g. withNfsTop(a, b) gives a two-element list.
	public NfsStatsTopClientsListIterNextResponse withNfsTop (NfsTopInfo... nfsTop) { this.nfsTop = new ArrayList<>(Arrays.asList(nfsTop)); return this; };


	// Record count reported for this step, held apart from the list; nothing here checks it
	// against the list size.
	@Output("records")
	@Type("integer")
	@Range(min = "0", max = "2^32-1")
	public void setRecords (Integer records) { this.records = records; };

	public Integer getRecords () { return this.records; };

	private Integer records;

	public NfsStatsTopClientsListIterNextResponse withRecords (Integer records) { this.records = records; return this; };



	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		} else if (!(obj instanceof NfsStatsTopClientsListIterNextResponse)) {
			return false;
		}
		final NfsStatsTopClientsListIterNextResponse other = (NfsStatsTopClientsListIterNextResponse) obj;
		final EqualsBuilder builder = new EqualsBuilder();
		// EqualsBuilder delegates to List.equals here, so two responses match when their lists
		// hold equal NfsTopInfo entries in the same order.
		builder.append(this.nfsTop, other.nfsTop);
		builder.append(this.records, other.records);
		return builder.isEquals();
	};
	@Override
	public int hashCode() {
		final HashCodeBuilder builder = new HashCodeBuilder();
		builder.append(this.nfsTop);
		builder.append(this.records);
		return builder.toHashCode();
	};
	// Generic accessor over the same field as getNfsTop; reading or writing through either name
	// affects the other.
	public List<NfsTopInfo> getRecordList() {
		return this.getNfsTop();
	};
	public void setRecordList(List<NfsTopInfo> records) {
		this.setNfsTop(records);
	};
}
