/*
 * Carries the inputs of the snapshot-reclaimable-info call: a volume name and a list of snapshot
 * names. Each field has a setter, a getter and a chaining with-method, and the snapshot list also
 * has a varargs form that builds the list from separate names. equals and hashCode cover both
 * fields.
 */
package com.soltevo.ontap.api.snapshot;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("snapshot-reclaimable-info")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAGGRFAILINGOVER", "EAGGRRELOCATING", "EINTERNALERROR", "EINVALIDINPUTERROR", "EOPNOTSUPPORTED", "ESNAPSHOTCORRUPT", "ESNAPSHOTDOESNOTEXIST", "ESNAPSHOTTOOMANY", "EVOLUMEBUSY", "EVOLUMEDOESNOTEXIST", "EVOLUMEMOUNTING", "EVOLUMEOFFLINE", "EVSERVERNOTFOUND"})
public class SnapshotReclaimableInfoRequest implements APIRequest<SnapshotReclaimableInfoResponse>, Serializable {
	private static final long serialVersionUID = 1L;

	// setSnapshots and the List form of withSnapshots store the caller's list reference itself, so
	// later changes to that list show up in this request and in its hash code.
	private List<String> snapshots;
	private String volume;

	@Input("snapshots")
	@Type("snapshot-name[]")
	public void setSnapshots(List<String> snapshots) {
		this.snapshots = snapshots;
	}
	public List<String> getSnapshots() {
		return this.snapshots;
	}
	public SnapshotReclaimableInfoRequest withSnapshots(List<String> snapshots) {
		this.snapshots = snapshots;
		return this;
	}
	// Copies the array into a new ArrayList, so the result can grow or shrink, unlike the
	// fixed-size view from Arrays.asList. withSnapshots("a", "b") yields a two-element list, and a
	// call with no arguments yields an empty list rather than null.
	public SnapshotReclaimableInfoRequest withSnapshots(String... snapshots) {
		this.snapshots = new ArrayList<String>(Arrays.asList(snapshots));
		return this;
	}
	
	@Input("volume")
	@Type("string")
	public void setVolume(String volume) {
		this.volume = volume;
	}
	public String getVolume() {
		return this.volume;
	}
	public SnapshotReclaimableInfoRequest withVolume(String volume) {
		this.volume = volume;
		return this;
	}
	
	@Override
	public boolean equals(Object obj) {					
		if(obj == this) return true;
		if (!(obj instanceof SnapshotReclaimableInfoRequest)) return false;
		final SnapshotReclaimableInfoRequest that = (SnapshotReclaimableInfoRequest)obj;
		// The list compares through List.equals, so order counts: snapshots ["a","b"] and
		// ["b","a"] on the same volume make two unequal requests.
		return new EqualsBuilder()
				.append(this.snapshots, that.snapshots)
				.append(this.volume, that.volume)
				.isEquals();
	}

	@Override
	public int hashCode() {					
		return new HashCodeBuilder()
				.append(snapshots)
				.append(volume)
				.toHashCode();
	}
	
}
