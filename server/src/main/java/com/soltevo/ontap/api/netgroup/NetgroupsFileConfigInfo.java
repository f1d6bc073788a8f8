/*
 * Describes one entry of a netgroup file as six optional string elements under the
 * "netgroups-file-config-info" typedef. Each value has a setter that carries the element mapping,
 * a getter, and a chaining with-method that writes the same field. equals and hashCode cover all
 * six fields, so instances with the same values, nulls included, are interchangeable as map keys.
 * The get and get-iter request and response classes in this package reuse the type as query,
 * desired attributes and returned record.
 */
package com.soltevo.ontap.api.netgroup;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("netgroups-file-config-info")
public class NetgroupsFileConfigInfo implements Serializable
{
	/**
	 * Fixed id for Java serialization; changing it makes instances serialized under the old value
	 * fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;
	private String domain;
	private String host;
	private String memberNetgroup;
	private String netgroupName;
	private String user;
	private String vserver;

	/**
	 * The element name, type and optional flag sit on the setter, not the field, so the
	 * with-method below assigns the same field without carrying any mapping.
	 */
	@Element("domain")
	@Type("string")
	@Optional
	public void setDomain(String domain)
	{
		this.domain = domain;
	}

	/*
	 * <p>
	 * The name of the domain.
	 * </p>
	 */
	public String getDomain()
	{
		return domain;
	}

	/**
	 * Returns this so calls chain, e.g. new
	 * NetgroupsFileConfigInfo().withVserver(v).withNetgroupName(n) yields one object with two of
	 * six fields set and the rest null.
	 */
	public NetgroupsFileConfigInfo withDomain(String domain)
	{
		this.domain = domain;
		return this;
	}

	@Element("host")
	@Type("string")
	@Optional
	public void setHost(String host)
	{
		this.host = host;
	}

	public String getHost()
	{
		return host;
	}

	public NetgroupsFileConfigInfo withHost(String host)
	{
		this.host = host;
		return this;
	}

	@Element("member-netgroup")
	@Type("string")
	@Optional
	public void setMemberNetgroup(String memberNetgroup)
	{
		this.memberNetgroup = memberNetgroup;
	}

	public String getMemberNetgroup()
	{
		return memberNetgroup;
	}

	public NetgroupsFileConfigInfo withMemberNetgroup(String memberNetgroup)
	{
		this.memberNetgroup = memberNetgroup;
		return this;
	}

	@Element("netgroup-name")
	@Type("string")
	@Optional
	public void setNetgroupName(String netgroupName)
	{
		this.netgroupName = netgroupName;
	}

	/*
	 * <p>
	 * The name of the netgroup.
	 * </p>
	 */
	public String getNetgroupName()
	{
		return netgroupName;
	}

	public NetgroupsFileConfigInfo withNetgroupName(String netgroupName)
	{
		this.netgroupName = netgroupName;
		return this;
	}

	@Element("user")
	@Type("string")
	@Optional
	public void setUser(String user)
	{
		this.user = user;
	}

	/*
	 * <p>
	 * The name of the user.
	 * </p>
	 */
	public String getUser()
	{
		return user;
	}

	public NetgroupsFileConfigInfo withUser(String user)
	{
		this.user = user;
		return this;
	}

	@Element("vserver")
	@Type("string")
	@Optional
	public void setVserver(String vserver)
	{
		this.vserver = vserver;
	}

	/*
	 * <p>
	 * Name of the Vserver with the local netgroup file.
	 * </p>
	 */
	public String getVserver()
	{
		return vserver;
	}

	public NetgroupsFileConfigInfo withVserver(String vserver)
	{
		this.vserver = vserver;
		return this;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (obj == this)
		{
			return true;
		}
		// The instanceof test also rejects null, so equals(null) returns false rather than
		// throwing.
		if (!(obj instanceof NetgroupsFileConfigInfo))
		{
			return false;
		}
		NetgroupsFileConfigInfo that = ((NetgroupsFileConfigInfo) obj);
		// Each append compares one pair null-safely; isEquals is true only when all six pairs
		// match, so two freshly built instances with every field null are equal.
		EqualsBuilder builder = new EqualsBuilder();
		builder.append(domain, that.domain);
		builder.append(host, that.host);
		builder.append(memberNetgroup, that.memberNetgroup);
		builder.append(netgroupName, that.netgroupName);
		builder.append(user, that.user);
		builder.append(vserver, that.vserver);
		return builder.isEquals();
	}

	@Override
	public int hashCode()
	{
		// Appends the same six fields as equals, in the same order; a field added to one method
		// must be added to the other or equal objects could hash differently.
		HashCodeBuilder builder = new HashCodeBuilder();
		builder.append(domain);
		builder.append(host);
		builder.append(memberNetgroup);
		builder.append(netgroupName);
		builder.append(user);
		builder.append(vserver);
		return builder.toHashCode();
	}

}
