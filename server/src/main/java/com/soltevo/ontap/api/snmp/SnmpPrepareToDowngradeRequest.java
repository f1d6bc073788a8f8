/*
 * Carries the request for the "snmp-prepare-to-downgrade" API. It has no input fields and is
 * paired by its type parameter with SnmpPrepareToDowngradeResponse.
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

@Api("snmp-prepare-to-downgrade")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class SnmpPrepareToDowngradeRequest implements APIRequest<SnmpPrepareToDowngradeResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	public SnmpPrepareToDowngradeRequest() {
	}

	// With no fields to compare, any instance of this class or a subclass equals any other.
	public boolean equals(Object obj) {
		if(obj == this) return true;
		return obj instanceof SnmpPrepareToDowngradeRequest;
	}

	// Nothing is appended, so the builder returns its starting value and every instance shares one
	// hash, as equals requires.
	public int hashCode() {
		return new HashCodeBuilder()
			.toHashCode();
	}

}
