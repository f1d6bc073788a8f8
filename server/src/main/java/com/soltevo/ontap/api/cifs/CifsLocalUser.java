/*
 * Holds one CIFS local user record as a mutable bean with five nullable fields: description, full
 * name, disabled flag, user name and vserver. Each field has a setter carrying the element
 * annotations, a getter, and a chaining with-method that sets the same field and returns this.
 * Equality and hashing cover all five fields, so two instances built from the same values match in
 * sets and maps.
 */
package com.soltevo.ontap.api.cifs;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("cifs-local-user")
public class CifsLocalUser implements Serializable
{
	private static final long serialVersionUID = 1L;

	@Element("description")
	@Type("string")
	@Optional
	public void setDescription(String val)
	{
		this.description = val;
	}

	private String description;

	public String getDescription()
	{
		return this.description;
	}

	public CifsLocalUser withDescription(String val)
	{
		this.description = val;
		return this;
	}

	@Element("full-name")
	@Type("string")
	@Optional
	public void setFullName(String val)
	{
		this.fullName = val;
	}

	private String fullName;

	public String getFullName()
	{
		return this.fullName;
	}

	public CifsLocalUser withFullName(String val)
	{
		this.fullName = val;
		return this;
	}

	@Element("is-account-disabled")
	@Type("boolean")
	@Optional
	public void setAccountDisabled(Boolean val)
	{
		this.accountDisabled = val;
	}

	/**
	 * This is a boxed Boolean, so null (never set) differs from false. isAccountDisabled returns
	 * the value as is, and unboxing a null result into a boolean throws NullPointerException.
	 */
	private Boolean accountDisabled;

	public Boolean isAccountDisabled()
	{
		return this.accountDisabled;
	}

	public CifsLocalUser withAccountDisabled(Boolean val)
	{
		this.accountDisabled = val;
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

	public CifsLocalUser withUserName(String val)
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

	public CifsLocalUser withVserver(String val)
	{
		this.vserver = val;
		return this;
	}

	/**
	 * EqualsBuilder compares the fields without failing on nulls. Because the check uses
	 * instanceof, a subclass instance compares equal when its five fields match.
	 */
	@Override
	public boolean equals(Object obj)
	{
		if (obj == this)
		{
			return true;
		}
		if (!(obj instanceof CifsLocalUser))
		{
			return false;
		}
		CifsLocalUser rhs = (CifsLocalUser) obj;
		return new EqualsBuilder()
				.append(this.description, rhs.description)
				.append(this.fullName, rhs.fullName)
				.append(this.accountDisabled, rhs.accountDisabled)
				.append(this.userName, rhs.userName)
				.append(this.vserver, rhs.vserver)
				.isEquals();
	}

	/**
	 * Appends the same fields in the same order as equals, so equal objects hash alike. A field
	 * added to one of the two methods must go into the other too.
	 */
	@Override
	public int hashCode()
	{
		return new HashCodeBuilder()
				.append(this.description)
				.append(this.fullName)
				.append(this.accountDisabled)
				.append(this.userName)
				.append(this.vserver)
				.toHashCode();
	}
}
