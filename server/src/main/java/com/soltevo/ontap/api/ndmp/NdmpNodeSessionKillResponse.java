/*
 * Empty result of ndmp-node-session-kill, paired with NdmpNodeSessionKillRequest by its type
 * argument. Having no state, all its instances are interchangeable.
 */
package com.soltevo.ontap.api.ndmp;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("ndmp-node-session-kill")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EAPIMISSINGARGUMENT","EINTERNALERROR","EINVALIDINPUTERROR","EOBJECTNOTFOUND"})
public class NdmpNodeSessionKillResponse implements APIResponse<NdmpNodeSessionKillRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {

		if(obj == this) {
			return true;
		}
		// instanceof rejects null and other types; each other instance of this class is equal.
		return obj instanceof NdmpNodeSessionKillResponse;
	}
	@Override
	public int hashCode() {

		// Always 17, the seed of an empty builder, so it agrees with equals.
		return new HashCodeBuilder()
.toHashCode();
	}
}
