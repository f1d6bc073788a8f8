/*
 * Empty reply type for the net-failover-group-destroy call, linked to its request through the
 * generic parameter, with the same call name, family, status and error codes as that request.
 */
package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

@Api(value="net-failover-group-destroy")
@Family(value="ontap-cluster")
@Status(value= StatusEnum.PUBLIC)
@Errno(value={"EINTERNALERROR", "EOBJECTNOTFOUND", "EVSERVERNTFOUND"})
public class NetFailoverGroupDestroyResponse implements APIResponse<NetFailoverGroupDestroyRequest>, Serializable {

	private static final long serialVersionUID = 1L;


	@Override
	public boolean equals(Object obj) {
		if(obj == this) return true;
		if(!(obj instanceof NetFailoverGroupDestroyResponse)) return false;
		// No state to compare, so any two instances are equal and share the constant hashCode
		// below.
		return true;
	}
	@Override
	public int hashCode() {
		return new org.apache.commons.lang.builder.HashCodeBuilder().toHashCode();
	}
}
