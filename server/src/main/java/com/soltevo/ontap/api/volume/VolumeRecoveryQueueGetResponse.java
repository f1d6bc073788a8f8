/*
 * Carries the output of volume-recovery-queue-get as a single list of VolumeRecoveryQueueInfo
 * records under the element volume-recovery-queue-info. The list has a setter, a getter and two
 * with-methods, one taking a list and one taking varargs. equals and hashCode depend only on that
 * list.
 */
package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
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

@Api("volume-recovery-queue-get")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.UNSUPPORTED)
@Errno(value = {"EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND", "EVSERVERNOTFOUND", "EVSERVER_OP_NOT_ALLOWED"})
public class VolumeRecoveryQueueGetResponse implements APIResponse<VolumeRecoveryQueueGetRequest>, Serializable {

	private static final long serialVersionUID = 1L;
	// Not marked @Optional. It stays null until a setter or with-method runs, and a null list
	// equals only another null list.
	private List<VolumeRecoveryQueueInfo> volumeRecoveryQueueInfo;

	@Output("volume-recovery-queue-info")
	@Type("volume-recovery-queue-info[]")
	public void setVolumeRecoveryQueueInfo(List<VolumeRecoveryQueueInfo> volumeRecoveryQueueInfo) {
		this.volumeRecoveryQueueInfo = volumeRecoveryQueueInfo;
	}
	public List<VolumeRecoveryQueueInfo> getVolumeRecoveryQueueInfo() {
		return this.volumeRecoveryQueueInfo;
	}
	public VolumeRecoveryQueueGetResponse withVolumeRecoveryQueueInfo(List<VolumeRecoveryQueueInfo> volumeRecoveryQueueInfo) {
		// Stores the given list itself, so the response and the caller share it.
		this.volumeRecoveryQueueInfo = volumeRecoveryQueueInfo;
		return this;
	}
	public VolumeRecoveryQueueGetResponse withVolumeRecoveryQueueInfo(VolumeRecoveryQueueInfo... volumeRecoveryQueueInfo) {
		// Copies the varargs into a new ArrayList so the stored list can grow. With no arguments,
		// the list is empty rather than null.
		this.volumeRecoveryQueueInfo = new ArrayList<VolumeRecoveryQueueInfo>(Arrays.asList(volumeRecoveryQueueInfo));
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof VolumeRecoveryQueueGetResponse)) {
			return false;
		}
		VolumeRecoveryQueueGetResponse rhs = ((VolumeRecoveryQueueGetResponse) obj);
		// Delegates to List.equals, which compares sizes and then elements in order.
		return new EqualsBuilder()
				.append(this.volumeRecoveryQueueInfo, rhs.volumeRecoveryQueueInfo)
				.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
				.append(this.volumeRecoveryQueueInfo)
				.toHashCode();
	}
  
}
