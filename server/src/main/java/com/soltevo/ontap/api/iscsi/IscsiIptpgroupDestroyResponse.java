/*
 * Reply to iscsi-iptpgroup-destroy that carries no fields, with the same annotations as
 * IscsiIptpgroupDestroyRequest.
 */
package com.soltevo.ontap.api.iscsi;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("iscsi-iptpgroup-destroy")
@Family("vfiler")
@Status(StatusEnum.PUBLIC)
@Errno({"EAPILICENSE", "EINVALIDINPUTERROR", "E_SAN_NOT_READY"})
public class IscsiIptpgroupDestroyResponse implements APIResponse<IscsiIptpgroupDestroyRequest>, Serializable {
	private static final long serialVersionUID = 1L;


	// Equals and HashCode
	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof IscsiIptpgroupDestroyResponse)) return false;
		// Every instance equals every other. The empty hashCode always returns HashCodeBuilder's
		// start value of 17.
		return true;
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.toHashCode();
	}

}
