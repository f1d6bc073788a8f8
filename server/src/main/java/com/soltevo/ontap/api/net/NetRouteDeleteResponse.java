/*
 * Empty response for net-route-delete. It carries no fields, and its only content is its type and
 * the class annotations.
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
 * The net-route-delete API deletes the specified route from the default routing table.
 */

@Api("net-route-delete")
@Family({"ontap-c","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EROUTENOTFOUND"})
public class NetRouteDeleteResponse implements APIResponse<NetRouteDeleteRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	// With no fields to compare, every instance equals every other, which matches the constant
	// hash below.
	public boolean equals(Object obj) {
		if (obj == this) {return true;}
		return obj instanceof NetRouteDeleteResponse;
		}

	public int hashCode() {
		// An empty HashCodeBuilder returns its seed of 17, so all instances share that hash.
		return new HashCodeBuilder()
				.toHashCode();
		}

	}
