/*
 * Represents the reply to "snmp-test-trap-trigger". It has no output fields and is paired by its
 * type parameter with SnmpTestTrapTriggerRequest.
 */
package com.soltevo.ontap.api.snmp;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * This API will return success after creating a trap and sending the trap to all the trap hosts.
 */
@Api("snmp-test-trap-trigger")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SnmpTestTrapTriggerResponse implements APIResponse<SnmpTestTrapTriggerRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	public SnmpTestTrapTriggerResponse() {
	}

	/**
	 * Any two instances compare equal because there is no state to tell them apart.
	 */
	public boolean equals(Object obj) {
		if(obj == this) return true;
		return obj instanceof SnmpTestTrapTriggerResponse;
	}

	/**
	 * An empty HashCodeBuilder returns its fixed starting value, so all instances hash alike,
	 * matching equals.
	 */
	public int hashCode() {
		return new HashCodeBuilder()
			.toHashCode();
	}

}
