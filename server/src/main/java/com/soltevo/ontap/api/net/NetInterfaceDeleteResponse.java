/*
 * Empty result of net-interface-delete: it has no fields, only the annotations pairing it with
 * NetInterfaceDeleteRequest plus value-style equality.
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

@Api("net-interface-delete")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND", "EVSERVERNTFOUND"})
public class NetInterfaceDeleteResponse implements APIResponse<NetInterfaceDeleteRequest>, Serializable {
	private static final long serialVersionUID = 1L;

	// With no state to compare, any two instances of this class are equal.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}

		return obj instanceof NetInterfaceDeleteResponse;
	}

	// An empty HashCodeBuilder returns its fixed starting value, so every instance hashes alike,
	// matching equals.
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
				.toHashCode();
	}
}
