/*
 * Holds the one input of net-hosts-destroy, a host IP address, with a chaining with-method and
 * equals and hashCode based on that single field.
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

@Api("net-hosts-destroy")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno( { "EINTERNALERROR", "EOBJECTNOTFOUND", "EVSERVER_LOCKED_FOR_BASELINE", "EVSERVER_OPERATION_NOT_PERMITTED" })
public class NetHostsDestroyRequest implements APIRequest<NetHostsDestroyResponse>, Serializable
{
	private static final long	serialVersionUID	= 1L;
	private String	hostIpAddress;


	@Input("host-ip-address")
	@Type("ip-address")
	public void setHostIpAddress(String hostIpAddress)
	{
		// Stores the string as given; this code does not check the address format.
		this.hostIpAddress = hostIpAddress;
	}

	public String getHostIpAddress()
	{
		return this.hostIpAddress;
	}

	public NetHostsDestroyRequest withHostIpAddress(String hostIpAddress)
	{
		this.hostIpAddress = hostIpAddress;
		return this;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (obj == this) return true;
		if ( !(obj instanceof NetHostsDestroyRequest) ) return false;

		NetHostsDestroyRequest that = (NetHostsDestroyRequest) obj;
		// Two requests that both have a null address are equal; a null and a non-null address are
		// not.
		return new EqualsBuilder().append(this.hostIpAddress, that.hostIpAddress).isEquals();
	}

	@Override
	public int hashCode()
	{
		// A null address gives 17 × 37 = 629; otherwise the result is 629 plus the string's own
		// hashCode.
		return new HashCodeBuilder().append(this.hostIpAddress).toHashCode();
	}
}
