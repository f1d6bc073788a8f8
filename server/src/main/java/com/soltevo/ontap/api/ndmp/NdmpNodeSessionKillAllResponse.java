/*
 * Empty result of ndmp-node-session-kill-all, paired with NdmpNodeSessionKillAllRequest by its
 * type argument. Having no fields, each instance is equal to every other.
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

@Api("ndmp-node-session-kill-all")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EAPIMISSINGARGUMENT","EINTERNALERROR","EINVALIDINPUTERROR","EOBJECTNOTFOUND"})
public class NdmpNodeSessionKillAllResponse implements APIResponse<NdmpNodeSessionKillAllRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {

		if(obj == this) {
			return true;
		}
		// instanceof turns away null and other types; any remaining instance counts as equal.
		return obj instanceof NdmpNodeSessionKillAllResponse;
	}
	@Override
	public int hashCode() {

		// An empty builder returns its seed, 17, for each instance, which agrees with equals.
		return new HashCodeBuilder()
.toHashCode();
	}
}
