package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The net-route-add API adds a route to the default routing table. If <destination> is specified, the route to this destination is added
 */

@Api("net-route-add")
@Family({"ontap-c","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINVALIDINPUTERROR","EINVALIDROUTE","EROUTEEXISTS"})
public class NetRouteAddResponse implements APIResponse<NetRouteAddRequest>, Serializable {

	// This response has no fields, so every instance is interchangeable.
	private static final long serialVersionUID = 1L;

	// Any two instances are equal, so hashCode must return the same constant for all of them to
	// keep the equals contract.
	public boolean equals(Object obj) {
		if (obj == this) {return true;}
		return obj instanceof NetRouteAddResponse;
		}

	public int hashCode() {
		return new HashCodeBuilder()
				.toHashCode();
		}

	}
