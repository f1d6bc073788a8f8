/*
 * Stands for the empty result of net-dns-destroy: it has no output fields and is paired through
 * its generic parameter with NetDnsDestroyRequest.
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

@Api("net-dns-destroy")
@Family(value="ontap-vserver")
@Status(StatusEnum.UNSUPPORTED)
@Errno(value={"EINTERNALERROR","EOBJECTNOTFOUND","EVSERVER_LOCKED_FOR_BASELINE","EVSERVER_OPERATION_NOT_PERMITTED"})
public class NetDnsDestroyResponse implements APIResponse<NetDnsDestroyRequest>, Serializable {
	private static final long serialVersionUID = 1L;
	
	
	public NetDnsDestroyResponse() {}
	
	// All instances are equal to each other; only null and objects of other classes compare false.
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof NetDnsDestroyResponse))
			return false;
		return true;
	}

	// Returns the builder's untouched starting value, so the hash is the same constant for every
	// instance, as equals requires.
	@Override
	public int hashCode() {
		HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
		return hashCodeBuilder.toHashCode();
	}
}
