/*
 * Describes one link between a user and a membership on a vserver, using three nullable fields:
 * the membership name, the user name and the vserver. Setters carry the element annotations,
 * getters read the fields, and with-methods set a field and return this for chaining. Equality and
 * hashing span all three fields.
 */
package com.soltevo.ontap.api.cifs;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("cifs-local-user-membership")
public class CifsLocalUserMembership implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * membership and userName share the cifs-name type, while vserver uses vserver-name.
	 */
	@Element("membership")
	@Type("cifs-name")
	@Optional
	public void setMembership(String val)
	{
		this.membership = val;
	}

	private String membership;

	public String getMembership()
	{
		return this.membership;
	}

	public CifsLocalUserMembership withMembership(String val)
	{
		this.membership = val;
		return this;
	}

	@Element("user-name")
	@Type("cifs-name")
	@Optional
	public void setUserName(String val)
	{
		this.userName = val;
	}

	private String userName;

	public String getUserName()
	{
		return this.userName;
	}

	public CifsLocalUserMembership withUserName(String val)
	{
		this.userName = val;
		return this;
	}

	@Element("vserver")
	@Type("vserver-name")
	@Optional
	public void setVserver(String val)
	{
		this.vserver = val;
	}

	private String vserver;

	public String getVserver()
	{
		return this.vserver;
	}

	public CifsLocalUserMembership withVserver(String val)
	{
		this.vserver = val;
		return this;
	}

	/**
	 * Fields are compared without failing on nulls, in the order membership, userName, vserver;
	 * hashCode below appends them in the same order.
	 */
	@Override
	public boolean equals(Object obj)
	{
		if (obj == this)
		{
			return true;
		}
		if (!(obj instanceof CifsLocalUserMembership))
		{
			return false;
		}
		CifsLocalUserMembership rhs = (CifsLocalUserMembership) obj;
		return new EqualsBuilder()
				.append(this.membership, rhs.membership)
				.append(this.userName, rhs.userName)
				.append(this.vserver, rhs.vserver)
				.isEquals();
	}

	/**
	 * Kept in step with equals.
	 */
	@Override
	public int hashCode()
	{
		return new HashCodeBuilder()
				.append(this.membership)
				.append(this.userName)
				.append(this.vserver)
				.toHashCode();
	}
}
