/*
 * Represents the reply to "snmp-traphost-delete". It holds no output fields and is paired by its
 * type parameter with SnmpTraphostDeleteRequest.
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
 * Deletes the specified host from the list of trap hosts.
 */
@Api("snmp-traphost-delete")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EONTAPI_EINVAL")
public class SnmpTraphostDeleteResponse implements APIResponse<SnmpTraphostDeleteRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	public SnmpTraphostDeleteResponse() {
	}

	/**
	 * There are no fields, so every instance of this class or a subclass is equal.
	 */
	public boolean equals(Object obj) {
		if(obj == this) return true;
		return obj instanceof SnmpTraphostDeleteResponse;
	}

	/**
	 * The hash comes from an empty builder, so it is constant, in line with equals.
	 */
	public int hashCode() {
		return new HashCodeBuilder()
			.toHashCode();
	}

}
