/*
 * Carries the inputs of "net-enable-readonly", an interface name and a vserver name, which the
 * annotations mark as StatusEnum.UNSUPPORTED under the "ontap-cluster" family. Each field has a
 * setter, a getter and a chaining with-method, and all of them store or return the string
 * unchanged. Two requests are equal only when both names match. hashCode folds in the same two
 * fields in the same order.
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

@Api("net-enable-readonly")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class NetEnableReadonlyRequest implements APIRequest<NetEnableReadonlyResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	private String interfaceName;
	private String vserver;

	// Constructor

	public NetEnableReadonlyRequest() { }

	// Properties

	@Input("interface-name")
	@Type("string")
	public void setInterfaceName(String interfaceName) {
		// Neither setter is marked @Optional, yet empty or null names are still stored without any
		// check.
		this.interfaceName = interfaceName;
	}

	public String getInterfaceName() {
		return interfaceName;
	}

	public NetEnableReadonlyRequest withInterfaceName(String interfaceName) {
		this.interfaceName = interfaceName;
		return this;
	}

	@Input("vserver")
	@Type("string")
	public void setVserver(String vserver) {
		this.vserver = vserver;
	}

	public String getVserver() {
		return vserver;
	}

	public NetEnableReadonlyRequest withVserver(String vserver) {
		this.vserver = vserver;
		return this;
	}

	// Methods

	@Override
	public boolean equals(Object obj) {
		if (obj == this) { return true; }
		if (!(obj instanceof NetEnableReadonlyRequest)) { return false; }

		NetEnableReadonlyRequest that = (NetEnableReadonlyRequest) obj;
		return new EqualsBuilder()
			.append(interfaceName, that.interfaceName)
			.append(vserver, that.vserver)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// Example: with both names null the hash is (17*37+0)*37+0 = 23273. When a name is set,
		// its String hashCode takes the place of the matching 0.
		return new HashCodeBuilder()
			.append(interfaceName)
			.append(vserver)
			.toHashCode();
	}
}
