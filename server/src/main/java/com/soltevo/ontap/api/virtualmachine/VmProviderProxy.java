/*
 * Describes a node name and server string pair as the vm-provider-proxy element, which the
 * modify-iter request uses as both its query and its attributes. Both fields are optional, set
 * through setters or chained with-methods, and compared by equals and hashCode.
 */
package com.soltevo.ontap.api.virtualmachine;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("vm-provider-proxy")
public class VmProviderProxy implements Serializable
{
    private static final long serialVersionUID = 1L;

	private String node;
	private String server;


	@Element("node")
	@Type("node-name")
	@Optional
	public void setNode(String node)
	{
		this.node = node;
	}
	public String getNode()
	{
		return this.node;
	}
	public VmProviderProxy withNode(String node)
	{
		setNode(node);
		return this;
	}


	@Element("server")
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
	public VmProviderProxy withServer(String server)
	{
		setServer(server);
		return this;
	}



	@Override
	public boolean equals(Object obj)
	{
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof VmProviderProxy)) {
			return false;
		}
		VmProviderProxy rhs = (VmProviderProxy)obj;
		return new EqualsBuilder()
			.append(this.node, rhs.node)
			.append(this.server, rhs.server)
			.isEquals();
	}


	/**
	 * HashCodeBuilder starts at 17 and, for each field, multiplies by 37 and adds the value's
	 * hash, or 0 for null. For example, node "a" with no server gives (17*37+97)*37 = 26862.
	 */
	@Override
	public int hashCode()
	{
		return new HashCodeBuilder()
			.append(node)
			.append(server)
			.toHashCode();
	}


}
