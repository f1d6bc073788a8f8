/*
 * Carries the single input of "net-get-address-info", a HostInfo object, for the "ontap-c",
 * "ontap-d" and "vfiler" families, and lists fifteen E_-prefixed error codes in @Errno. The
 * setter, getter and with-method all share the hostInfo field. Equality and hashing rest on that
 * field alone.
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

@Api("net-get-address-info")
@Family({"ontap-c", "ontap-d", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"E_ADDRFAMILY", "E_AGAIN", "E_BADFLAGS", "E_BADHINTS", "E_FAIL", "E_FAMILY", "E_MEMORY", "E_NODATA", "E_NONAME", "E_NXDOMAIN", "E_PROTOCOL", "E_RESNULL", "E_SERVICE", "E_SOCKTYPE", "E_SYSTEM"})
public class NetGetAddressInfoRequest implements APIRequest<NetGetAddressInfoResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	private HostInfo hostInfo;

	// Constructor

	public NetGetAddressInfoRequest() { }

	// Properties

	@Input("host-info")
	@Type("host-info")
	public void setHostInfo(HostInfo hostInfo) {
		// HostInfo is a different type from the HostsInfo used by the net-hosts calls. The object
		// is kept by reference, not copied.
		this.hostInfo = hostInfo;
	}

	public HostInfo getHostInfo() {
		return hostInfo;
	}

	public NetGetAddressInfoRequest withHostInfo(HostInfo hostInfo) {
		this.hostInfo = hostInfo;
		return this;
	}

	// Methods

	@Override
	public boolean equals(Object obj) {
		if (obj == this) { return true; }
		if (!(obj instanceof NetGetAddressInfoRequest)) { return false; }

		NetGetAddressInfoRequest that = (NetGetAddressInfoRequest) obj;
		// Whether two requests match depends on HostInfo's own equals; a null hostInfo equals only
		// another null.
		return new EqualsBuilder()
			.append(hostInfo, that.hostInfo)
			.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(hostInfo)
			.toHashCode();
	}
}
