/*
 * Represents the result of net-ddns-modify with no output fields; the APIResponse type parameter
 * pairs it back to NetDdnsModifyRequest.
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

@Api("net-ddns-modify")
@Family("ontap-vserver")
@Status(value = StatusEnum.PUBLIC)
@Errno({"EINVALIDINPUTERROR", "EVSERVER_LOCKED_FOR_BASELINE", "EVSERVER_OPERATION_NOT_PERMITTED"})
public class NetDdnsModifyResponse implements APIResponse<NetDdnsModifyRequest>, Serializable {
	
	private static final long serialVersionUID = 1L;
	
	
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// With no fields to compare, every instance of this class equals every other.
		return obj instanceof NetDdnsModifyResponse;
	}

	public int hashCode() {
		// An empty HashCodeBuilder yields its starting value, 17, so every instance shares one
		// hash code, as equal objects must.
		return new HashCodeBuilder().toHashCode();
	}

}
