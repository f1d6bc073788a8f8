/*
 * Represents the reply to "snmp-trap-disable", paired by its type parameter with
 * SnmpTrapDisableRequest.
 */
package com.soltevo.ontap.api.snmp;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * This API will turn off SNMP traps for all SNMP clients.
 */
@Api("snmp-trap-disable")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
public class SnmpTrapDisableResponse implements APIResponse<SnmpTrapDisableRequest>, Serializable {

	/**
	 * Keep this fixed: changing it makes earlier serialized forms fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	public SnmpTrapDisableResponse() {
	}

	/**
	 * The class has no state, so every instance equals every other of this type.
	 */
	public boolean equals(Object obj) {
		if(obj == this) return true;
		return obj instanceof SnmpTrapDisableResponse;
	}

	/**
	 * The hash comes from an empty builder, so it is constant, matching equals.
	 */
	public int hashCode() {
		return new HashCodeBuilder()
			.toHashCode();
	}

}
