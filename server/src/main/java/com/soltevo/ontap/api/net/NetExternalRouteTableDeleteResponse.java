/*
 * Stateless result type for net-external-route-table-delete, tied to the delete request by its
 * generic type and sharing its API name, family and error codes. Equals accepts any instance of
 * this class and hashCode returns one fixed value, so all instances compare equal.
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

@Api("net-external-route-table-delete")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class NetExternalRouteTableDeleteResponse implements APIResponse<NetExternalRouteTableDeleteRequest>,Serializable{

	private static final long serialVersionUID = 1L;
	
	@Override
	public boolean equals(Object obj) 
	{ 
		if(obj == this) 
			return true;
		return obj instanceof NetExternalRouteTableDeleteResponse;
	}
	
	@Override
	public int hashCode() 
	{ 
		return new HashCodeBuilder().toHashCode();
	}
}
