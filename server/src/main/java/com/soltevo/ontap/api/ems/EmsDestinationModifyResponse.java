/*
 * Result type of the ems-destination-modify call, linked back to its request by the APIResponse
 * generic. It carries no fields, so any two instances are interchangeable.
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

@Api("ems-destination-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
	"EINTERNALERROR",
	"EOBJECTNOTFOUND"
	})
public class EmsDestinationModifyResponse implements APIResponse<EmsDestinationModifyRequest>, Serializable {
	private static final long serialVersionUID = 1L;
	
	
	@Override
	public boolean equals(final Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof EmsDestinationModifyResponse)) return false;
		// With no state to compare, every instance of this class or a subclass equals every other.
		return true;
	}
	
	@Override
	public int hashCode() {
		// An empty HashCodeBuilder gives the same constant for every instance, which keeps it
		// consistent with equals.
		return new HashCodeBuilder()
			.toHashCode();
	}
}
