/*
 * Request value object for net-route-delete, wrapping one route-info that names the route to
 * remove. The annotations record the API name, families and the not-found error code. Equality and
 * hashing delegate to that RouteInfo.
 */
package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The net-route-delete API deletes the specified route from the default routing table.
 */

@Api("net-route-delete")
@Family({"ontap-c","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EROUTENOTFOUND"})
public class NetRouteDeleteRequest implements APIRequest<NetRouteDeleteResponse>, Serializable {

	private static final long serialVersionUID = 1L;
	private RouteInfo routeInfo;


	/**
	 * @param routeInfo route-info to set
	 */
	@Input("route-info")
	@Type("route-info")
	public void setRouteInfo(RouteInfo routeInfo){
		this.routeInfo = routeInfo;
	}

	/**
	 * @return the route-info
	 */
	public RouteInfo getRouteInfo(){
		return routeInfo;
	}

	/**
	 * @param routeInfo route-info to set
	 */
	public NetRouteDeleteRequest withRouteInfo(RouteInfo routeInfo){
		this.routeInfo = routeInfo;
		return this;
	}

	public boolean equals(Object obj) {
		if (obj == this) {return true;}
		if (!(obj instanceof NetRouteDeleteRequest)) {return false;}
		NetRouteDeleteRequest rhs = (NetRouteDeleteRequest) obj;
		// Defers to RouteInfo.equals, so two requests match only as far as RouteInfo defines
		// equality for its own fields; two requests that both lack a route also count as equal.
		return new EqualsBuilder()
			.append(routeInfo, rhs.routeInfo)
			.isEquals();
		}

	public int hashCode() {
		// A null route adds 0 to the hash, so every request without a route shares one hash value.
		return new HashCodeBuilder()
			.append(routeInfo)
			.toHashCode();
		}

	}
