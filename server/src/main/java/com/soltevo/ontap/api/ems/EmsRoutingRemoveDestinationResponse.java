/*
 * Defines the response for the same call, which carries no output fields. The typed pairing with
 * the request and the annotations are its only content, so every instance equals every other.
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

@Api("ems-routing-remove-destination")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class EmsRoutingRemoveDestinationResponse implements APIResponse<EmsRoutingRemoveDestinationRequest>, Serializable {

	private static final long serialVersionUID = 1L;


	@Override

	public boolean equals( Object obj ) {
		
		if( obj == this )
			return true;

		// With no fields to compare, any instance of this class, or of a subclass, counts as
		// equal.
		return obj instanceof EmsRoutingRemoveDestinationResponse;

	}

	@Override

	public int hashCode() {
		
		// An empty builder always gives the same hash, which matches equals treating all instances
		// as one value.
		return new HashCodeBuilder().toHashCode();

	}

}
