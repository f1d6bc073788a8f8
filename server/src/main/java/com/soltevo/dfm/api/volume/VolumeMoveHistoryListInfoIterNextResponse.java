/*
 * Carries one batch of volume move history records from an iter-next call, with a record count
 * beside the list. The generic getRecordList and setRecordList read and write that same list, so
 * the iteration framework can handle it without knowing the element name.
 */
package com.soltevo.dfm.api.volume;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.IterNextAPIResponse;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("volume-move-history-list-info-iter-next")
@Status(StatusEnum.PUBLIC)
@Errno({
	"EINVALIDINPUT",
	"EINVALIDTAG",
	"EOBJECTNOTFOUND"
})
public class VolumeMoveHistoryListInfoIterNextResponse implements IterNextAPIResponse<VolumeMoveHistoryListInfoIterNextRequest, VolumeMoveHistoryInfo>, Serializable {

	private static final long serialVersionUID = 1L;

	// Count sent as its own output; nothing here derives it from the list size or keeps the two in
	// step.
	private Integer records;

	private List<VolumeMoveHistoryInfo> volumeMoveHistory;

	@Output("records")
	@Type("integer")
	public void setRecords(Integer records) {
		this.records = records;
	}

	public Integer getRecords() {
		return this.records;
	}

	public VolumeMoveHistoryListInfoIterNextResponse withRecords(Integer records) {
		this.records = records;
		return this;
	}

	@Output("volume-move-history")
	@Type("volume-move-history-info[]")
	public void setVolumeMoveHistory(List<VolumeMoveHistoryInfo> volumeMoveHistory) {
		this.volumeMoveHistory = volumeMoveHistory;
	}

	public List<VolumeMoveHistoryInfo> getVolumeMoveHistory() {
		return this.volumeMoveHistory;
	}

	// Stores the given list itself, so later changes to that list show through this response.
	public VolumeMoveHistoryListInfoIterNextResponse withVolumeMoveHistory(List<VolumeMoveHistoryInfo> volumeMoveHistory) {
		this.volumeMoveHistory = volumeMoveHistory;
		return this;
	}

	// Copies the arguments into a new ArrayList, so the list can grow and is not tied to the
	// caller's array; with no arguments the list is empty.
	public VolumeMoveHistoryListInfoIterNextResponse withVolumeMoveHistory(VolumeMoveHistoryInfo... volumeMoveHistory) {
		this.volumeMoveHistory = new ArrayList<VolumeMoveHistoryInfo>(Arrays.asList(volumeMoveHistory));
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof VolumeMoveHistoryListInfoIterNextResponse)) {
			return false;
		}
		// List equality checks elements in order, so the same records in another order make two
		// responses unequal.
		VolumeMoveHistoryListInfoIterNextResponse that = (VolumeMoveHistoryListInfoIterNextResponse) obj;
		return new EqualsBuilder()
			.append(this.records, that.records)
			.append(this.volumeMoveHistory, that.volumeMoveHistory)
			.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.records)
			.append(this.volumeMoveHistory)
			.toHashCode();
	}

	// Aliases for the volume-move-history list; despite the setter's parameter name, neither
	// touches the records count.
	public List<VolumeMoveHistoryInfo> getRecordList() {
		return this.getVolumeMoveHistory();
	}

	public void setRecordList(List<VolumeMoveHistoryInfo> records) {
		this.setVolumeMoveHistory(records);
	}
}
