/*
 * Represents the reply of the auto-reset-on-error modify call, which has no output fields, so it
 * only marks completion and pairs with its request through the APIResponse type parameter.
 */
package com.soltevo.ontap.api.metrocluster;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("metrocluster-interconnect-adapter-auto-reset-on-error-modify")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class MetroclusterInterconnectAdapterAutoResetOnErrorModifyResponse implements APIResponse<MetroclusterInterconnectAdapterAutoResetOnErrorModifyRequest>, Serializable {
	private static final long serialVersionUID = 1L;

	// With no fields, any two instances of this class are equal and only other objects are not.
	@Override
	public boolean equals(Object obj) {
		if (obj == this){
			return true;
		}
		
		if ((obj instanceof MetroclusterInterconnectAdapterAutoResetOnErrorModifyResponse) == false){
			return false;
		}
	
		// Don't need to compare anything, all instances of this class are the same
		return true;
	}

	@Override
	public int hashCode() {
		// Nothing is appended, so the builder returns its start value of 17 for every instance,
		// matching equals where all instances are equal.
		return new HashCodeBuilder()
			.toHashCode();
	}

}
