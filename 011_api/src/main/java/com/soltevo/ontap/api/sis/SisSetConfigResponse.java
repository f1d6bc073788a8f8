/*
 * Represents the empty result of the sis-set-config call: it carries no fields and is typed back
 * to SisSetConfigRequest. With no state, equality reduces to a type check, so any two instances
 * are equal.
 */
package com.soltevo.ontap.api.sis;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("sis-set-config")
@Family(value = {"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno(value = {"EAPIERROR", "EAPIMISSINGARGUMENT", "EDENSE_IS_SV_TYPE", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND", "EONTAPI_EINVAL", "EVOLUMENOTONLINE", "EVOLUME_TYPE_NOT_SUPPORTED", "EVSERVERNOTFOUND", "EVSERVER_OP_NOT_ALLOWED"})
public class SisSetConfigResponse implements APIResponse<SisSetConfigRequest>, Serializable {
	private static final long serialVersionUID = 1L;
	
	
	
	
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		return obj instanceof SisSetConfigResponse;
	}
	
	// Nothing is appended, so HashCodeBuilder returns its initial seed of 17 for every instance,
	// which keeps hashCode consistent with equals above.
	public int hashCode() {
		return new HashCodeBuilder()
			.toHashCode();
	}
	
}
