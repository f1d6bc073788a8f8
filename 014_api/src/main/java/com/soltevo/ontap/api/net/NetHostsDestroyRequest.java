/*
 * Carries the one input of the "net-hosts-destroy" call, the host IP address. The setter, getter
 * and chaining with-method all write or read that single field, and equality and hashing rest on
 * it alone.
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
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class NetHostsDestroyRequest implements APIRequest<NetHostsDestroyResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	private String hostIpAddress;

	// Constructor

	public NetHostsDestroyRequest() { }

	// Properties

	@Input("host-ip-address")
	@Type("ip-address")
	public void setHostIpAddress(String hostIpAddress) {
		// The string is stored as given. The "ip-address" @Type value is annotation metadata, and
		// nothing in this class parses it.
		this.hostIpAddress = hostIpAddress;
	}

	public String getHostIpAddress() {
		return hostIpAddress;
	}

	public NetHostsDestroyRequest withHostIpAddress(String hostIpAddress) {
		this.hostIpAddress = hostIpAddress;
		return this;
	}

	// Methods

	@Override
	public boolean equals(Object obj) {
		if (obj == this) { return true; }
		if (!(obj instanceof NetHostsDestroyRequest)) { return false; }

		NetHostsDestroyRequest that = (NetHostsDestroyRequest) obj;
		return new EqualsBuilder()
			.append(hostIpAddress, that.hostIpAddress)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// Example: one field appended to the seed 17 with multiplier 37 gives 17*37 +
		// address.hashCode(), or 629 when the address is null.
		return new HashCodeBuilder()
			.append(hostIpAddress)
			.toHashCode();
	}
}
