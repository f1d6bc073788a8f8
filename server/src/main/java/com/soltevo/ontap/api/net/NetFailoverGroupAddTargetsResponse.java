/*
 * Empty reply type for the net-failover-group-add-targets call, bound through its generic
 * parameter to the matching request class; its annotations name the call, family, status and error
 * codes.
 */
package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

@Api(value="net-failover-group-add-targets")
@Family(value="ontap-cluster")
@Status(value= StatusEnum.PUBLIC)
@Errno(value={"EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND", "EVSERVERNTFOUND"})
public class NetFailoverGroupAddTargetsResponse implements APIResponse<NetFailoverGroupAddTargetsRequest>, Serializable {

	private static final long serialVersionUID = 1L;


	@Override
	public boolean equals(Object obj) {
		if(obj == this) return true;
		if(!(obj instanceof NetFailoverGroupAddTargetsResponse)) return false;
		// With no fields, every instance of this type equals every other; the constant hashCode
		// below keeps that consistent.
		return true;
	}
	@Override
	public int hashCode() {
		return new org.apache.commons.lang.builder.HashCodeBuilder().toHashCode();
	}
}
