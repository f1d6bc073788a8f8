/*
 * Holds the NetSubnetsForBroadcastDomainInfo record of a net-subnets-for-broadcast-domain-get call
 * and is tied to NetSubnetsForBroadcastDomainGetRequest through the APIResponse type parameter. It
 * is the only response here with no @Errno annotation, so it declares no error codes. The setter
 * carries the wire annotations, withAttributes is the chaining form of the same assignment, and
 * equals and hashCode use only that field.
 */
package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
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
 * Response of "net-subnets-for-broadcast-domain-get": the record asked for, in the attributes element.
 * A desired-attributes template in the request limits which of its fields are filled in.
 */
@Api("net-subnets-for-broadcast-domain-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
public class NetSubnetsForBroadcastDomainGetResponse implements APIResponse<NetSubnetsForBroadcastDomainGetRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Null until a record is assigned; the equality methods accept that.
	 */
	private NetSubnetsForBroadcastDomainInfo attributes;

	@Output("attributes")
	@Type("net-subnets-for-broadcast-domain-info")
	@Optional
	public void setAttributes(NetSubnetsForBroadcastDomainInfo attributes) {
		this.attributes = attributes;
	}

	public NetSubnetsForBroadcastDomainInfo getAttributes() {
		return this.attributes;
	}

	/**
	 * Performs the same write as the setter and returns this instance instead of a new one.
	 */
	public NetSubnetsForBroadcastDomainGetResponse withAttributes(NetSubnetsForBroadcastDomainInfo attributes) {
		this.attributes = attributes;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// A null argument fails here, and a subclass instance passes.
		if (!(obj instanceof NetSubnetsForBroadcastDomainGetResponse)) {
			return false;
		}
		NetSubnetsForBroadcastDomainGetResponse that = (NetSubnetsForBroadcastDomainGetResponse) obj;
		// Equal when both fields are null, unequal when only one is, and otherwise decided by
		// NetSubnetsForBroadcastDomainInfo.equals.
		return new EqualsBuilder()
			.append(this.attributes, that.attributes)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// A null field hashes to 17*37 = 629; a set field hashes to 629 plus its hashCode.
		return new HashCodeBuilder()
			.append(this.attributes)
			.toHashCode();
	}
}
