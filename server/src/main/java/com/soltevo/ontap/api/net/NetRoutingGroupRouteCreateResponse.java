/*
 * Response value object for net-routing-group-route-create, holding an optional result record that
 * describes a route. The field may remain null, and equality and hashing rest on it alone.
 */
package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Creates routes into the merged routing tables of the specified routing group.
 */

@Api("net-routing-group-route-create")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EINVALIDINPUTERROR","EOBJECTNOTFOUND","EVSERVERNTFOUND"})
public class NetRoutingGroupRouteCreateResponse implements APIResponse<NetRoutingGroupRouteCreateRequest>, Serializable {

	private static final long serialVersionUID = 1L;
	// Stays null unless it is set, and it is marked optional, so callers of getResult must handle
	// null.
	private RoutingGroupRouteInfo result;


	/**
	 * @param result result to set
	 */
	@Output("result")
	@Type("routing-group-route-info")
	@Optional
	public void setResult(RoutingGroupRouteInfo result){
		// Stores the reference as given, so later changes to that RoutingGroupRouteInfo object are
		// seen here and alter equality and hash.
		this.result = result;
	}

	/**
	 * @return the result
	 */
	public RoutingGroupRouteInfo getResult(){
		return this.result;
	}

	/**
	 * @param result result to set
	 */
	public NetRoutingGroupRouteCreateResponse withResult(RoutingGroupRouteInfo result){
		this.result = result;
		return this;
	}

	public boolean equals(Object obj) {
		if (obj == this) {return true;}
		if (!(obj instanceof NetRoutingGroupRouteCreateResponse)) {return false;}
		NetRoutingGroupRouteCreateResponse rhs = (NetRoutingGroupRouteCreateResponse) obj;
		// Defers to RoutingGroupRouteInfo.equals, and two responses that both lack a result are
		// equal.
		return new EqualsBuilder()
			.append(result, rhs.result)
			.isEquals();
		}

	public int hashCode() {
		// A null result adds 0, so every response without a result shares one hash.
		return new HashCodeBuilder()
				.append(result)
				.toHashCode();
		}

	}
