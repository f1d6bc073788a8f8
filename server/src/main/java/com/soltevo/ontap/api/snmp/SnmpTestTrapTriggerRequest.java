/*
 * Carries the request for "snmp-test-trap-trigger", which takes no input. It is tied by its type
 * parameter to SnmpTestTrapTriggerResponse and lists EINTERNALERROR as its error code.
 */
package com.soltevo.ontap.api.snmp;

import com.soltevo.common.zapi.annotation.APIRequest;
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
public class SnmpTestTrapTriggerRequest implements APIRequest<SnmpTestTrapTriggerResponse>, Serializable {

	/**
	 * Keep this value fixed: changing it makes previously serialized instances fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = 1L;

	public SnmpTestTrapTriggerRequest() {
	}

	/**
	 * With no fields, every instance of this class or a subclass is equal.
	 */
	public boolean equals(Object obj) {
		if(obj == this) return true;
		return obj instanceof SnmpTestTrapTriggerRequest;
	}

	/**
	 * Returns one constant for all instances, consistent with equals.
	 */
	public int hashCode() {
		return new HashCodeBuilder()
			.toHashCode();
	}

}
