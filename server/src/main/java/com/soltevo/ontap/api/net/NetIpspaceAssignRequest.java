/*
 * Wraps the single input of "net-ipspace-assign", an IpspaceConfigInfo, and pairs it through
 * APIRequest with NetIpspaceAssignResponse. The field can be filled by the setter or by a chaining
 * with-method, and equality and hashing depend on that field alone.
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

@Api("net-ipspace-assign")
@Family("ontap-c")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERFACENOTFOUND", "EINTERNALERROR", "EINVALIDINPUTERROR", "EIPSPACEDOESNOTEXIST", "EMGMTIFC"})
public class NetIpspaceAssignRequest implements APIRequest<NetIpspaceAssignResponse>, Serializable {
	private static final long serialVersionUID = 1L;
	
 	// No @Optional appears on its setter, so this is the one required input; nothing in this class
 	// rejects null.
 	private IpspaceConfigInfo ipspaceConfigInfo;
 	
 	@Input("ipspace-config-info")
 	@Type("ipspace-config-info")
 	public void setIpspaceConfigInfo(IpspaceConfigInfo ipspaceConfigInfo) { this.ipspaceConfigInfo = ipspaceConfigInfo; }
 	public IpspaceConfigInfo getIpspaceConfigInfo() { return ipspaceConfigInfo; }
 	public NetIpspaceAssignRequest withIpspaceConfigInfo(IpspaceConfigInfo ipspaceConfigInfo) {
 		this.ipspaceConfigInfo = ipspaceConfigInfo;
 		return this;
 	}
 	
	// Delegates to IpspaceConfigInfo's own equals through EqualsBuilder; two requests whose config
	// is null compare equal.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof NetIpspaceAssignRequest)) return false;
		final NetIpspaceAssignRequest that = (NetIpspaceAssignRequest) obj;
		return new EqualsBuilder()
				.append(this.ipspaceConfigInfo, that.ipspaceConfigInfo)
				.isEquals();
	}
	// The hash comes entirely from the config object's hashCode, so it changes whenever that
	// object's own hash changes.
	@Override 
	public int hashCode() {
		return new HashCodeBuilder()
				.append(ipspaceConfigInfo)
				.toHashCode();
	}
}
