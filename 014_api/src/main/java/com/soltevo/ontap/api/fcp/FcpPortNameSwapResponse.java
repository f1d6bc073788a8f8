/*
 * Empty reply to fcp-port-name-swap: it has no output fields, so all instances compare equal and
 * share one hash code.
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

@Api("fcp-port-name-swap")
@Family("ontap-c")
@Status(StatusEnum.PUBLIC)
@Errno({"EADAPTERINVALIDTYPE","EADAPTERNOTFOUND","EALREADYSTARTED","EINTERNALERROR","EONTAPI_EINVAL","EOPNOTSUPPORTED"})
public class FcpPortNameSwapResponse implements APIResponse<FcpPortNameSwapRequest>, Serializable {

	private static final long serialVersionUID = 1L;
	@Override
	public boolean equals(final Object obj) {
		if(obj == this) {
			return true;
		}
		if(!(obj instanceof FcpPortNameSwapResponse)) {
			return false;
		}
		// No fields exist, so any instance of this class or of a subclass counts as equal.
		return true;
	}

	@Override
	public int hashCode() {
		// Appends nothing and so returns 17 for every instance, which agrees with equals.
		return new HashCodeBuilder()
		.toHashCode();
	}

}
