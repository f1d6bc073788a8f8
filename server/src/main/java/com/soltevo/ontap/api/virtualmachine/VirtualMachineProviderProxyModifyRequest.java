/*
 * Carries the input of the single-record virtual-machine-provider-proxy-modify call: a node name,
 * not marked optional, and an optional server string, set through setters or chained with-methods.
 * equals and hashCode compare both fields. The generic parameter pairs the request with
 * VirtualMachineProviderProxyModifyResponse.
 */
package com.soltevo.ontap.api.virtualmachine;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("virtual-machine-provider-proxy-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EVSAPLATFORMNOTSUPPORTED"})
public class VirtualMachineProviderProxyModifyRequest implements APIRequest<VirtualMachineProviderProxyModifyResponse>, Serializable
{
    private static final long serialVersionUID = 1L;

	private String node;
	private String server;


	// Only node lacks @Optional, yet the setter accepts null like the others; no check here
	// enforces that marking.
	@Input("node")
	@Type("node-name")
	public void setNode(String node)
	{
		this.node = node;
	}
	public String getNode()
	{
		return this.node;
	}
	public VirtualMachineProviderProxyModifyRequest withNode(String node)
	{
		setNode(node);
		return this;
	}


	// Holds the same node and server pair as VmProviderProxy, but as two flat inputs instead of
	// one nested element.
	@Input("server")
	@Type("string")
	@Optional
	public void setServer(String server)
	{
		this.server = server;
	}
	public String getServer()
	{
		return this.server;
	}
	public VirtualMachineProviderProxyModifyRequest withServer(String server)
	{
		setServer(server);
		return this;
	}



	// Both fields compare null-safely through EqualsBuilder, so two requests with only node set
	// are equal when the node names match exactly, case included.
	@Override
	public boolean equals(Object obj)
	{
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof VirtualMachineProviderProxyModifyRequest)) {
			return false;
		}
		VirtualMachineProviderProxyModifyRequest rhs = (VirtualMachineProviderProxyModifyRequest)obj;
		return new EqualsBuilder()
			.append(this.node, rhs.node)
			.append(this.server, rhs.server)
			.isEquals();
	}


	@Override
	public int hashCode()
	{
		return new HashCodeBuilder()
			.append(node)
			.append(server)
			.toHashCode();
	}


}
