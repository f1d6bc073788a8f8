/*
 * Empty result of the system-node-shutdown call: it carries no fields, so a caller learns only
 * whether the call succeeded.
 */
package com.soltevo.ontap.api.system;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("system-node-shutdown") 
@Family("ontap-cluster") 
@Status(StatusEnum.PUBLIC) 
@Errno({ "EAPIPRIVILEGE", "EINTERNALERROR", "EOBJECTNOTFOUND", 
	 "E_CLUSTER_WARNING_FOR_EPSILON_GOING_DOWN", "E_CLUSTER_WARNING_FOR_GOING_TO_FRAGILE_QUORUM", 
	 "E_CLUSTER_WARNING_FOR_GOING_TO_NO_QUORUM", "E_FOLLOW_UPGRADE_PROCEDURE", "E_RESET_DEFAULT_IMAGE_REVERT", 
	 "E_RESET_DEFAULT_IMAGE_UPGRADE" }) 
public class SystemNodeShutdownResponse 
	implements APIResponse<SystemNodeShutdownRequest>,Serializable {

	private static final long serialVersionUID = 1L;
	

	public boolean equals(final Object obj) {
		if (obj == this) { return true; }
		// Any instance of this class equals any other, since there is no state to compare.
		return obj instanceof SystemNodeShutdownResponse;
	}

	public int hashCode() {
		// An empty HashCodeBuilder gives 17 for every instance, keeping hashCode consistent with
		// equals.
		return new HashCodeBuilder()
				.toHashCode();
	}

}
