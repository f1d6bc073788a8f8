/*
 * Holds the result of net-routing-group-route-get: a single RoutingGroupRouteInfo under the output
 * name attributes, with an annotated setter, a getter and a chaining with-method. The type
 * parameter pairs this class with NetRoutingGroupRouteGetRequest, and equals and hashCode depend
 * only on that one value.
 */
package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("net-routing-group-route-get")
@Family("ontap-vserver")
@Status(com.soltevo.common.zapi.annotation.StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND", "EVSERVERNTFOUND"})
public class NetRoutingGroupRouteGetResponse implements APIResponse<NetRoutingGroupRouteGetRequest>, Serializable {
	private static final long serialVersionUID = 1L;

	// One record, where the iter response returns a list. It is not marked optional, is stored
	// without copying and stays null until set.
	private RoutingGroupRouteInfo attributes;

	@Output("attributes")
	@Type("routing-group-route-info")
	public void setAttributes(RoutingGroupRouteInfo attributes) {
		this.attributes = attributes;
	}

	public RoutingGroupRouteInfo getAttributes() {
		return attributes;
	}

	public NetRoutingGroupRouteGetResponse withAttributes(RoutingGroupRouteInfo attributes) {
		this.attributes = attributes;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof NetRoutingGroupRouteGetResponse)) {
			return false;
		}
		NetRoutingGroupRouteGetResponse that = (NetRoutingGroupRouteGetResponse) obj;
		// Equal when both attributes are null or when RoutingGroupRouteInfo.equals reports them
		// equal. Because the check is instanceof, a subclass instance with the same attributes
		// also matches.
		return new EqualsBuilder().append(this.attributes, that.attributes).isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.attributes).toHashCode();
	}
}
