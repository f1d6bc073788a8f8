/*
 * Stands for the empty reply of the vserver-peer-transition-modify call. It has no fields, so
 * every instance equals every other instance.
 */
package com.soltevo.ontap.api.vserverpeertransition;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("vserver-peer-transition-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class VserverPeerTransitionModifyResponse
	implements
		APIResponse<VserverPeerTransitionModifyRequest>,
		Serializable {

	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {

		if (obj == this) {
			return true;
		}
		return obj instanceof VserverPeerTransitionModifyResponse;
	}

	@Override
	public int hashCode() {

		// An empty HashCodeBuilder yields the same constant for each instance, which matches
		// equals treating all instances as equal.
		return new HashCodeBuilder().toHashCode();
	}

}
