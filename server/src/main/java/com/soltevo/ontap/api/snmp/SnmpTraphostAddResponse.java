/*
 * Represents the reply to "snmp-traphost-add". It holds no output fields, is paired by its type
 * parameter with SnmpTraphostAddRequest and lists the same error codes.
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
 * Adds the specified host to the list of trap hosts.
 */
@Api("snmp-traphost-add")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EONTAPI_EINVAL", "E_TRAPHOST_CREATE_FAILED"})
public class SnmpTraphostAddResponse implements APIResponse<SnmpTraphostAddRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	public SnmpTraphostAddResponse() {
	}

	// All instances are equal because there is no state to compare.
	public boolean equals(Object obj) {
		if(obj == this) return true;
		return obj instanceof SnmpTraphostAddResponse;
	}

	// Returns one constant for every instance, so hashing agrees with equals.
	public int hashCode() {
		return new HashCodeBuilder()
			.toHashCode();
	}

}
