/*
 * Holds the one input of the snapvault-secondary-snapshot-schedule-status-list-info call, an
 * optional volume name. The APIRequest type argument names
 * SnapvaultSecondarySnapshotScheduleStatusListInfoResponse as the result type, and that response
 * names this class back. Callers fill the field with setVolumeName or withVolumeName, and equality
 * and hashing depend on that field alone.
 */
package com.soltevo.ontap.api.snapvault;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Snapvault operation only supported in c-mode vfiler and ontap-cluster
 * 
 * 	
 * 	Snapvault Secondary Snapshot Schedule status  list info
 * 
 */
@Api("snapvault-secondary-snapshot-schedule-status-list-info")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC) 
@Errno({"EAPILICENSE", "ESNAPVAULTERR", "ESNAPVAULTRESOURCE", "ESNAPVAULTSETUP"})
public class SnapvaultSecondarySnapshotScheduleStatusListInfoRequest implements APIRequest <SnapvaultSecondarySnapshotScheduleStatusListInfoResponse>, Serializable {
	private static final long serialVersionUID = 1L;
	private String volumeName;
	// The annotations declare the element name, type and optionality, but the setter itself stores
	// any value, including null, unchanged.
	@Input("volume-name") 
	@Type("string") 
	@Optional
	public void setVolumeName(String volumeName) {
		this.volumeName = volumeName;
	}
	public String getVolumeName() {
		return this.volumeName;
	}
	// Assigns the same field as setVolumeName but returns this, so a request can be built and
	// handed on in one expression.
	public SnapvaultSecondarySnapshotScheduleStatusListInfoRequest withVolumeName(String volumeName) {
		this.volumeName = volumeName;
		return this;
	}
	@Override
 	public boolean equals(Object obj) {
 		if (obj == this) return true;
 		if (!(obj instanceof SnapvaultSecondarySnapshotScheduleStatusListInfoRequest)) return false;
 		SnapvaultSecondarySnapshotScheduleStatusListInfoRequest that = (SnapvaultSecondarySnapshotScheduleStatusListInfoRequest)obj;
 		return new EqualsBuilder()
			.append(this.volumeName, that.volumeName)
 			.isEquals();
 	}
 	@Override
 	public int hashCode() {
 		// With no volume name the hash is the builder's seed 17 times its multiplier 37, which is
 		// 629; otherwise the name's String hash is added, so equal names always give equal hashes,
 		// as equals requires.
 		return new HashCodeBuilder()
			.append(this.volumeName)
 			.toHashCode();
 	}
}
