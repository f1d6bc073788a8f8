/*
 * Describes one call of the net-vlan-create API, whose single input is a VlanInfo carried under
 * the name vlan-info. It is set through an annotated setter or a chaining with-method and read
 * through a getter. The type parameter links this class to NetVlanCreateResponse, and equals and
 * hashCode depend only on the VlanInfo.
 */
package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("net-vlan-create")
@Family({"ontap-c", "ontap-cluster"})
@Status(com.soltevo.common.zapi.annotation.StatusEnum.PUBLIC)
@Errno({"EINTERFACENOTFOUND", "EINTERNALERROR", "EINVALIDINPUTERROR", "EINVALIDTAG", "EVLANEXISTS"})
public class NetVlanCreateRequest implements APIRequest<NetVlanCreateResponse>, Serializable {
	private static final long serialVersionUID = 1L;

	// Not marked optional. It is stored as given, so the request shares the VlanInfo object with
	// the caller.
	private VlanInfo vlanInfo;

	@Input("vlan-info")
	@Type("vlan-info")
	public void setVlanInfo(VlanInfo vlanInfo) {
		this.vlanInfo = vlanInfo;
	}

	public VlanInfo getVlanInfo() {
		return vlanInfo;
	}

	public NetVlanCreateRequest withVlanInfo(VlanInfo vlanInfo) {
		this.vlanInfo = vlanInfo;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof NetVlanCreateRequest)) {
			return false;
		}
		NetVlanCreateRequest that = (NetVlanCreateRequest) obj;
		// Equality rests on VlanInfo's own equals, so two requests with distinct but equal
		// VlanInfo objects match, and two requests whose vlanInfo is null match each other.
		return new EqualsBuilder().append(this.vlanInfo, that.vlanInfo).isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.vlanInfo).toHashCode();
	}
}
