/*
 * Holds the reply to "snmp-prepare-to-downgrade", which is marked unsupported. It is paired by its
 * type parameter with SnmpPrepareToDowngradeRequest and carries no output fields.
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

@Api("snmp-prepare-to-downgrade")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class SnmpPrepareToDowngradeResponse implements APIResponse<SnmpPrepareToDowngradeRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	public SnmpPrepareToDowngradeResponse() {
	}

	// There are no fields to compare, so all instances of this class or its subclasses equal each
	// other.
	public boolean equals(Object obj) {
		if(obj == this) return true;
		return obj instanceof SnmpPrepareToDowngradeResponse;
	}

	// The hash comes from an empty builder, so it is the same for every instance, matching equals.
	public int hashCode() {
		return new HashCodeBuilder()
			.toHashCode();
	}

}
