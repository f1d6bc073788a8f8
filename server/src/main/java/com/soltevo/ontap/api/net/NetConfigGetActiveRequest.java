/*
 * Asks for the net-config-get-active call, whose answer type is NetConfigGetActiveResponse. It has
 * no fields, so it sends no inputs.
 */
package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
<b>Returns the active transient configuration of all or one of the interfaces.</b>
 */
@Api("net-config-get-active")
@Family("ontap-c")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERFACENOTFOUND")
public class NetConfigGetActiveRequest implements APIRequest<NetConfigGetActiveResponse>, Serializable {
	
private static final long serialVersionUID = 1L;

	
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof NetConfigGetActiveRequest)) {
			return false;
		}
		// With no fields, every instance equals every other, and hashCode returns one constant
		// hash for all, so the two agree.
		return true;
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
				.toHashCode();
	}

}
