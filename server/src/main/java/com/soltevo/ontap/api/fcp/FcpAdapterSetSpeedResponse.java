/*
 * Represents the reply of the adapter speed call, which has no output fields, so all instances
 * compare equal and share one hash.
 */
package com.soltevo.ontap.api.fcp;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("fcp-adapter-set-speed")
@Family(value = { "ontap-c", "ontap-cluster" }) 
@Status(StatusEnum.PUBLIC)
@Errno({ "EADAPTERINVALIDTYPE", "EADAPTERNOTFOUND", "EADAPTERPARTNER", "EINTERNALERROR", "ENOTSTARTED", "EONTAPI_EINVAL" }) 
public class FcpAdapterSetSpeedResponse implements APIResponse<FcpAdapterSetSpeedRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof FcpAdapterSetSpeedResponse)) {
			return false;
		}
		// Reached for any other instance of this class; there is no state that could differ.
		return true;
	}

	@Override
	public int hashCode() {
		// Appending nothing leaves the builder's initial value, so every instance returns 17.
		HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
		return hashCodeBuilder.toHashCode();
	}
	
}
