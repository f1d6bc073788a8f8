/*
 * Empty reply to fcp-port-name-set: it carries no output fields, so equals and hashCode treat
 * every instance alike.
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

@Api("fcp-port-name-set")
@Family({"ontap-c","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EADAPTERINVALIDTYPE","EADAPTERNOTFOUND","EALREADYSTARTED","EINTERNALERROR","EONTAPI_EINVAL","EOPNOTSUPPORTED"})
public class FcpPortNameSetResponse implements APIResponse<FcpPortNameSetRequest>, Serializable {

	private static final long serialVersionUID = 1L;
	@Override
	public boolean equals(final Object obj) {
		if(obj == this) {
			return true;
		}
		if(!(obj instanceof FcpPortNameSetResponse)) {
			return false;
		}
		// With no fields to compare, this one equals any FcpPortNameSetResponse, and the
		// instanceof test also lets subclasses through.
		return true;
	}

	@Override
	public int hashCode() {
		// Nothing is appended, so every instance gets the builder's starting constant, 17, which
		// agrees with equals.
		return new HashCodeBuilder()
		.toHashCode();
	}

}
