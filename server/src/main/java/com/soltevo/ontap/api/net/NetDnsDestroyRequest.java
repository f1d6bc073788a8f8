/*
 * Represents the net-dns-destroy call as an empty serializable request. It takes no inputs, is
 * paired with NetDnsDestroyResponse, and is marked UNSUPPORTED in its status metadata.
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

@Api("net-dns-destroy")
@Family(value="ontap-vserver")
@Status(StatusEnum.UNSUPPORTED)
@Errno(value={"EINTERNALERROR","EOBJECTNOTFOUND","EVSERVER_LOCKED_FOR_BASELINE","EVSERVER_OPERATION_NOT_PERMITTED"})
public class NetDnsDestroyRequest implements APIRequest<NetDnsDestroyResponse>, Serializable {
	private static final long serialVersionUID = 1L;
	
			
	public NetDnsDestroyRequest() {}
		
	// With no fields, every NetDnsDestroyRequest equals every other; only null and other types are
	// rejected.
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof NetDnsDestroyRequest))
			return false;
		return true;
	}

	// An empty HashCodeBuilder returns its starting value, 17 by default, so every instance hashes
	// alike, as equals requires.
	@Override
	public int hashCode() {
		HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
		return hashCodeBuilder.toHashCode();
	}	
}
