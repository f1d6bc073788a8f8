/*
 * Defines the field-less response for the "ems-snmp-history-destroy" call, tied to its request
 * type through the generic parameter. Because it holds no state, equals treats all instances as
 * equal and hashCode returns one constant.
 */
package com.soltevo.ontap.api.ems;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("ems-snmp-history-destroy")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class EmsSnmpHistoryDestroyResponse implements APIResponse<EmsSnmpHistoryDestroyRequest>, Serializable {

	private static final long serialVersionUID = 1L;


	@Override

	public boolean equals( Object obj ) {
		
		if( obj == this )
			return true;

		// There are no fields, so the type check alone decides equality.
		return obj instanceof EmsSnmpHistoryDestroyResponse;

	}

	@Override

	public int hashCode() {
		
		// Returns the same constant for every instance, as equals requires.
		return new HashCodeBuilder().toHashCode();

	}

}
