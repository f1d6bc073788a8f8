/*
 * Holds the inputs of the volume-recovery-queue-modify-retention call: a retention-hours number, a
 * volume name and an optional vserver name, each with a setter, a getter and a chaining
 * with-method. Only vserver-name is marked @Optional. Its @Errno list adds
 * EVSERVER_LOCKED_FOR_BASELINE and EVSERVER_OPERATION_NOT_PERMITTED to the five codes declared by
 * the get and purge classes. The paired response class repeats the same seven codes. equals and
 * hashCode use all three fields.
 */
package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("volume-recovery-queue-modify-retention")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.UNSUPPORTED)
@Errno(value = {"EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND", "EVSERVERNOTFOUND", "EVSERVER_LOCKED_FOR_BASELINE", "EVSERVER_OPERATION_NOT_PERMITTED", "EVSERVER_OP_NOT_ALLOWED"})
public class VolumeRecoveryQueueModifyRetentionRequest implements APIRequest<VolumeRecoveryQueueModifyRetentionResponse>, Serializable {

	private static final long serialVersionUID = 1L;
	// Boxed Long, so null means unset, and values up to the declared maximum of 2^32-1 =
	// 4294967295 fit. The range starts at 0, so zero hours is within it.
	private Long retentionHours;
	private String volumeName;
	private String vserverName;

	@Input("retention-hours")
	@Type("integer")
	@Range(min = "0", max = "2^32-1")
	public void setRetentionHours(Long retentionHours) {
		this.retentionHours = retentionHours;
	}
	public Long getRetentionHours() {
		return this.retentionHours;
	}
	public VolumeRecoveryQueueModifyRetentionRequest withRetentionHours(Long retentionHours) {
		this.retentionHours = retentionHours;
		return this;
	}

	@Input("volume-name")
	@Type("string")
	public void setVolumeName(String volumeName) {
		this.volumeName = volumeName;
	}
	public String getVolumeName() {
		return this.volumeName;
	}
	public VolumeRecoveryQueueModifyRetentionRequest withVolumeName(String volumeName) {
		this.volumeName = volumeName;
		return this;
	}

	@Input("vserver-name")
	@Type("string")
	@Optional
	public void setVserverName(String vserverName) {
		this.vserverName = vserverName;
	}
	public String getVserverName() {
		return this.vserverName;
	}
	public VolumeRecoveryQueueModifyRetentionRequest withVserverName(String vserverName) {
		this.vserverName = vserverName;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof VolumeRecoveryQueueModifyRetentionRequest)) {
			return false;
		}
		VolumeRecoveryQueueModifyRetentionRequest rhs = ((VolumeRecoveryQueueModifyRetentionRequest) obj);
		// retentionHours is compared with Long.equals, so two distinct Long objects both holding
		// 24 are equal.
		return new EqualsBuilder()
				.append(this.retentionHours, rhs.retentionHours)
				.append(this.volumeName, rhs.volumeName)
				.append(this.vserverName, rhs.vserverName)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// Appends fields in the order equals compares them. For retentionHours 24 with both names
		// null, the total is ((17*37+24)*37)*37 = 893957.
		return new HashCodeBuilder()
				.append(this.retentionHours)
				.append(this.volumeName)
				.append(this.vserverName)
				.toHashCode();
	}

}
