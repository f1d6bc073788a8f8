/*
 * Request for "netgroups-file-get", which selects a single netgroup file entry. The entry is
 * identified by five optional string inputs plus a required vserver. An optional
 * desired-attributes record of type NetgroupsFileConfigInfo rides along with them.
 * NetgroupsFileGetResponse is bound as the reply type. Each input has the setter, getter and
 * chaining with-method pattern, and equals and hashCode cover all seven fields.
 */
package com.soltevo.ontap.api.netgroup;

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

@Api("netgroups-file-get")
@Family({ "ontap-cluster", "ontap-vserver" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND", "EVSERVERNTFOUND" })
public class NetgroupsFileGetRequest implements APIRequest<NetgroupsFileGetResponse>, Serializable
{
	private static final long serialVersionUID = 1L;
	// All fields start null; only vserver is left without @Optional among the inputs.
	private NetgroupsFileConfigInfo desiredAttributes;
	private String domain;
	private String host;
	private String memberNetgroup;
	private String netgroupName;
	private String user;
	private String vserver;

	// Takes a whole NetgroupsFileConfigInfo record rather than a string, so the same type
	// describes both what to match and what to return.
	@Input("desired-attributes")
	@Type("netgroups-file-config-info")
	@Optional
	public void setDesiredAttributes(NetgroupsFileConfigInfo desiredAttributes)
	{
		this.desiredAttributes = desiredAttributes;
	}

	/*
	 * <p>
	 * Specify the desired-attributes to be returned for this
	 * netgroups-file-get operation.
	 * </p>
	 */
	public NetgroupsFileConfigInfo getDesiredAttributes()
	{
		return desiredAttributes;
	}

	// Stores the given record reference; changes made to it afterwards are seen through this
	// request.
	public NetgroupsFileGetRequest withDesiredAttributes(NetgroupsFileConfigInfo desiredAttributes)
	{
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	@Input("domain")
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

	public NetgroupsFileGetRequest withDomain(String domain)
	{
		this.domain = domain;
		return this;
	}

	// The host, domain, user, member-netgroup and netgroup-name setters share one pattern: an
	// optional string input whose element name matches the annotation.
	@Input("host")
	@Type("string")
	@Optional
	public void setHost(String host)
	{
		this.host = host;
	}

	/*
	 * <p>
	 * The name of the host.
	 * </p>
	 */
	public String getHost()
	{
		return host;
	}

	public NetgroupsFileGetRequest withHost(String host)
	{
		this.host = host;
		return this;
	}

	@Input("member-netgroup")
	@Type("string")
	@Optional
	public void setMemberNetgroup(String memberNetgroup)
	{
		this.memberNetgroup = memberNetgroup;
	}

	/*
	 * <p>
	 * The name of the member netgroup.
	 * </p>
	 */
	public String getMemberNetgroup()
	{
		return memberNetgroup;
	}

	public NetgroupsFileGetRequest withMemberNetgroup(String memberNetgroup)
	{
		this.memberNetgroup = memberNetgroup;
		return this;
	}

	@Input("netgroup-name")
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

	public NetgroupsFileGetRequest withNetgroupName(String netgroupName)
	{
		this.netgroupName = netgroupName;
		return this;
	}

	@Input("user")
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

	public NetgroupsFileGetRequest withUser(String user)
	{
		this.user = user;
		return this;
	}

	// Marked with the "vserver-name" type and restricted to the "ontap-cluster" family, in
	// contrast to the plain optional string inputs above it.
	@Input("vserver")
	@Type("vserver-name")
	@Family("ontap-cluster")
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

	// Chaining form, e.g. new
	// NetgroupsFileGetRequest().withVserver(v).withNetgroupName(n).withHost(h) sets three of the
	// seven fields in one expression.
	public NetgroupsFileGetRequest withVserver(String vserver)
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
		if (!(obj instanceof NetgroupsFileGetRequest))
		{
			return false;
		}
		NetgroupsFileGetRequest that = ((NetgroupsFileGetRequest) obj);
		EqualsBuilder builder = new EqualsBuilder();
		// The nested desiredAttributes record is compared through its own equals, so two requests
		// asking for equal attribute templates are equal.
		builder.append(desiredAttributes, that.desiredAttributes);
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
		// Appends the same seven fields as equals, in the same order, so equal requests hash
		// alike; adding an input means adding it to both methods.
		HashCodeBuilder builder = new HashCodeBuilder();
		builder.append(desiredAttributes);
		builder.append(domain);
		builder.append(host);
		builder.append(memberNetgroup);
		builder.append(netgroupName);
		builder.append(user);
		builder.append(vserver);
		return builder.toHashCode();
	}

}
