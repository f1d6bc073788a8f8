/*
 * Empty result type paired with the net-dns-modify request through its generic type, carrying no
 * fields; its annotations repeat the request's API name, family and error codes.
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

@Api("net-dns-modify")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EVSERVER_LOCKED_FOR_BASELINE","EVSERVER_OPERATION_NOT_PERMITTED","E_DNS_CONFIG_CHECK_FAILURE","E_DNS_STATE_DISABLED_NOT_SUPPORTED"})
public class NetDnsModifyResponse implements APIResponse<NetDnsModifyRequest>,Serializable{

	private static final long serialVersionUID = 1L;
	
	@Override
	public boolean equals(Object obj) 
	{ 
		if(obj == this) 
			return true;
		// With no state to compare, any other NetDnsModifyResponse (a subclass included) counts as
		// equal, and null fails the instanceof test and gives false.
		return obj instanceof NetDnsModifyResponse;
	}
	
	@Override
	public int hashCode() 
	{ 
		// With nothing appended, the builder yields one constant for every instance, which keeps
		// the hash consistent with equals.
		return new HashCodeBuilder().toHashCode();
	}
}
