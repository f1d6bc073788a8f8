/*
 * Input bean for the 'net-vlan-get' call: an interface name and a node, plus an optional
 * desired-attributes template, each mapped to its wire name and type by @Input and filled through
 * setters or chainable with-methods. Equality and hashing compare all three fields.
 */
package com.soltevo.ontap.api.net;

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

/**
 * The request for API 'net-vlan-get'
 * 
 * Possible failure status codes:
 * <ul>
 * <li>EINTERNALERROR</li>
 * <li>EINVALIDINPUTERROR</li>
 * <li>EOBJECTNOTFOUND</li>
 * </ul>
 */

@Api("net-vlan-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND" })
public class NetVlanGetRequest implements APIRequest<NetVlanGetResponse>, Serializable
{
	private static final long	serialVersionUID	= 1L;

	private VlanInfo			desiredAttributes;
	// interfaceName and node carry no @Optional mark, unlike desiredAttributes, so they are the
	// inputs declared required; both stay null until set.
	private String				interfaceName;
	private String				node;

	// Using 'org.apache.commons.lang.builder.*' helper methods for equals and hashCode

	@Input("desired-attributes")
	@Type("vlan-info")
	@Optional
	public void setDesiredAttributes(VlanInfo desiredAttributes)
	{
		this.desiredAttributes = desiredAttributes;
	}

	public VlanInfo getDesiredAttributes()
	{
		return this.desiredAttributes;
	}

	// Like the other with-methods, this sets the field and returns this same object, so one
	// request can be built in a single chained expression.
	public NetVlanGetRequest withDesiredAttributes(VlanInfo desiredAttributes)
	{
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	@Input("interface-name")
	@Type("string")
	public void setInterfaceName(String interfaceName)
	{
		// Stored as given; nothing here rejects null or an empty name.
		this.interfaceName = interfaceName;
	}

	public String getInterfaceName()
	{
		return this.interfaceName;
	}

	public NetVlanGetRequest withInterfaceName(String interfaceName)
	{
		this.interfaceName = interfaceName;
		return this;
	}

	@Input("node")
	@Type("string")
	public void setNode(String node)
	{
		this.node = node;
	}

	public String getNode()
	{
		return this.node;
	}

	public NetVlanGetRequest withNode(String node)
	{
		this.node = node;
		return this;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (obj == this)
			return true;

		if (!(obj instanceof NetVlanGetRequest))
			return false;

		NetVlanGetRequest that = (NetVlanGetRequest) obj;

		// All three fields must match for equality, and hashCode appends the same three, so equal
		// requests hash alike; keep the two lists in step when adding a field.
		EqualsBuilder eb = new EqualsBuilder();
		eb.append(this.desiredAttributes, that.desiredAttributes);
		eb.append(this.interfaceName, that.interfaceName);
		eb.append(this.node, that.node);
		return eb.isEquals();
	}

	@Override
	public int hashCode()
	{
		HashCodeBuilder hcb = new HashCodeBuilder();
		hcb.append(this.desiredAttributes);
		hcb.append(this.interfaceName);
		hcb.append(this.node);
		return hcb.toHashCode();
	}
}
