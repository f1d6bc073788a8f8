/*
 * Carries the request for "snmp-trap-disable". It takes no inputs and is paired by its type
 * parameter with SnmpTrapDisableResponse.
 */
package com.soltevo.ontap.api.snmp;

import com.soltevo.common.zapi.annotation.APIRequest;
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
public class SnmpTrapDisableRequest implements APIRequest<SnmpTrapDisableResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	public SnmpTrapDisableRequest() {
	}

	/**
	 * There are no fields, so all instances of this class or its subclasses are equal.
	 */
	public boolean equals(Object obj) {
		if(obj == this) return true;
		return obj instanceof SnmpTrapDisableRequest;
	}

	/**
	 * Returns one constant for every instance, consistent with equals.
	 */
	public int hashCode() {
		return new HashCodeBuilder()
			.toHashCode();
	}

}
