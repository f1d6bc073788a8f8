/*
 * Represents the reply to "snmp-trap-enable", paired by its type parameter with
 * SnmpTrapEnableRequest.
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
 * This API will turn on SNMP traps for all SNMP clients.
 */
@Api("snmp-trap-enable")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
public class SnmpTrapEnableResponse implements APIResponse<SnmpTrapEnableRequest>, Serializable {

	/**
	 * A fixed serial version; altering it breaks deserialization of previously stored instances.
	 */
	private static final long serialVersionUID = 1L;

	public SnmpTrapEnableResponse() {
	}

	/**
	 * With no fields, all instances of this type are equal.
	 */
	public boolean equals(Object obj) {
		if(obj == this) return true;
		return obj instanceof SnmpTrapEnableResponse;
	}

	/**
	 * Every instance gets the same constant hash, as equals requires.
	 */
	public int hashCode() {
		return new HashCodeBuilder()
			.toHashCode();
	}

}
