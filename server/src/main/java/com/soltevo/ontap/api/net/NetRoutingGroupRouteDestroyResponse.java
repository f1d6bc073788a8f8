/*
 * Empty response for net-routing-group-route-destroy, with no output fields. It carries only its
 * type and the class annotations.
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

/**
 * Remove routes into the merged routing tables of the specified routing group.
 */

@Api("net-routing-group-route-destroy")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EINVALIDINPUTERROR","EOBJECTNOTFOUND","EVSERVERNTFOUND"})
public class NetRoutingGroupRouteDestroyResponse implements APIResponse<NetRoutingGroupRouteDestroyRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	// Any two instances are equal because there is no state to compare, and this agrees with the
	// constant hash.
	public boolean equals(Object obj) {
		if (obj == this) {return true;}
		return obj instanceof NetRoutingGroupRouteDestroyResponse;
		}

	public int hashCode() {
		// Returns the builder's seed, 17, for every instance.
		return new HashCodeBuilder()
				.toHashCode();
		}

	}
