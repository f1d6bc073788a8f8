/*
 * Represents the result of volume-recovery-queue-modify-retention, which carries no output fields.
 * Any two instances are therefore equal. hashCode has nothing to append, so it returns
 * HashCodeBuilder's initial value of 17 for every instance.
 */
package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("volume-recovery-queue-modify-retention")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.UNSUPPORTED)
@Errno(value = {"EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND", "EVSERVERNOTFOUND", "EVSERVER_LOCKED_FOR_BASELINE", "EVSERVER_OPERATION_NOT_PERMITTED", "EVSERVER_OP_NOT_ALLOWED"})
public class VolumeRecoveryQueueModifyRetentionResponse implements APIResponse<VolumeRecoveryQueueModifyRetentionRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// Null fails instanceof and gives false. Any other instance of this class gives true,
		// since there are no fields to compare.
		return (obj instanceof VolumeRecoveryQueueModifyRetentionResponse);
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
				.toHashCode();
	}

}
