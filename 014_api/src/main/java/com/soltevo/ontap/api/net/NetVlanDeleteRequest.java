/*
 * Describes one call of the net-vlan-delete API, whose single input is a VlanInfo under the name
 * vlan-info, set by an annotated setter or a chaining with-method. Its shape matches
 * NetVlanCreateRequest, but the type parameter names NetVlanDeleteResponse and the declared error
 * list holds only EINTERFACENOTFOUND.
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

@Api("net-vlan-delete")
@Family({"ontap-c", "ontap-cluster"})
@Status(com.soltevo.common.zapi.annotation.StatusEnum.PUBLIC)
@Errno("EINTERFACENOTFOUND")
public class NetVlanDeleteRequest implements APIRequest<NetVlanDeleteResponse>, Serializable {
	private static final long serialVersionUID = 1L;

	// Stored without copying and not marked optional. It is null until set, and equals and
	// hashCode then treat it as null.
	private VlanInfo vlanInfo;

	@Input("vlan-info")
	@Type("vlan-info")
	public void setVlanInfo(VlanInfo vlanInfo) {
		this.vlanInfo = vlanInfo;
	}

	public VlanInfo getVlanInfo() {
		return vlanInfo;
	}

	public NetVlanDeleteRequest withVlanInfo(VlanInfo vlanInfo) {
		this.vlanInfo = vlanInfo;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof NetVlanDeleteRequest)) {
			return false;
		}
		NetVlanDeleteRequest that = (NetVlanDeleteRequest) obj;
		return new EqualsBuilder().append(this.vlanInfo, that.vlanInfo).isEquals();
	}

	@Override
	public int hashCode() {
		// With a null vlanInfo the hash is 17 times 37, that is 629, so every delete request with
		// no VlanInfo shares that value.
		return new HashCodeBuilder().append(this.vlanInfo).toHashCode();
	}
}
