/*
 * Empty result of "net-enable-readonly", tied by its generic parameter to
 * NetEnableReadonlyRequest. It carries the same UNSUPPORTED status and the same two error codes as
 * that request.
 */
package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("net-enable-readonly")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class NetEnableReadonlyResponse implements APIResponse<NetEnableReadonlyRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if (obj == this) { return true; }
		if (!(obj instanceof NetEnableReadonlyResponse)) { return false; }
		// Having no fields, any two instances are equal.
		return true;
	}

	@Override
	public int hashCode() {
		// The hash is always the builder seed 17, which agrees with equals.
		return new HashCodeBuilder()
			.toHashCode();
	}
}
