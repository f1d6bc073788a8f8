/*
 * Holds the result of "net-get-address-info": a list of NetAddressInfo entries under the output
 * name "host-result". It is paired by its generic parameter with NetGetAddressInfoRequest and
 * shares that request's family and error-code annotations. The list can be set directly, in which
 * case the caller's list is kept by reference, or from varargs, which are copied into a fresh
 * ArrayList. Equality and hashing rest on that list alone.
 */
package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("net-get-address-info")
@Family({"ontap-c", "ontap-d", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"E_ADDRFAMILY", "E_AGAIN", "E_BADFLAGS", "E_BADHINTS", "E_FAIL", "E_FAMILY", "E_MEMORY", "E_NODATA", "E_NONAME", "E_NXDOMAIN", "E_PROTOCOL", "E_RESNULL", "E_SERVICE", "E_SOCKTYPE", "E_SYSTEM"})
public class NetGetAddressInfoResponse implements APIResponse<NetGetAddressInfoRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	private List<NetAddressInfo> hostResult;

	// Constructor

	public NetGetAddressInfoResponse() { }

	// Properties

	@Output("host-result")
	@Type("net-address-info[]")
	public void setHostResult(List<NetAddressInfo> hostResult) {
		// The field is not marked @Optional, unlike the list in NetHostsGetIterResponse, yet a
		// null is still accepted and stored.
		this.hostResult = hostResult;
	}

	public List<NetAddressInfo> getHostResult() {
		return hostResult;
	}

	public NetGetAddressInfoResponse withHostResult(List<NetAddressInfo> hostResult) {
		this.hostResult = hostResult;
		return this;
	}

	public NetGetAddressInfoResponse withHostResult(NetAddressInfo... hostResult) {
		// Zero arguments give an empty, growable list, which is distinct from the null left when
		// the field is never set.
		this.hostResult = new ArrayList<NetAddressInfo>(Arrays.asList(hostResult));
		return this;
	}

	// Methods

	@Override
	public boolean equals(Object obj) {
		if (obj == this) { return true; }
		if (!(obj instanceof NetGetAddressInfoResponse)) { return false; }

		NetGetAddressInfoResponse that = (NetGetAddressInfoResponse) obj;
		return new EqualsBuilder()
			.append(hostResult, that.hostResult)
			.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(hostResult)
			.toHashCode();
	}
}
