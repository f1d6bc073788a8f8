/*
 * Represents the reply of lun-map-remove-reporting-nodes, which has no output fields, so only its
 * type and annotations carry information.
 */
package com.soltevo.ontap.api.lun;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("lun-map-remove-reporting-nodes")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EAPIUNSUPPORTEDVERSION", "EINTERNALERROR", "EINVALIDINPUTERROR", "EONTAPI_EDISABLED", "EVDISK_ERROR_NO_SUCH_LUNMAP", "E_SAN_NOT_READY"})
public class LunMapRemoveReportingNodesResponse implements APIResponse<LunMapRemoveReportingNodesRequest>, Serializable {
	private static final long serialVersionUID = 1L;
	
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		// With no state, any two instances are equal. The instanceof test also accepts subclasses,
		// and a null argument gives false.
		return (obj instanceof LunMapRemoveReportingNodesResponse);
	}
	@Override
	public int hashCode() {
		// An empty HashCodeBuilder returns its start value of 17, so every instance hashes to 17,
		// which agrees with equals.
		return new HashCodeBuilder().toHashCode();
	}

}
