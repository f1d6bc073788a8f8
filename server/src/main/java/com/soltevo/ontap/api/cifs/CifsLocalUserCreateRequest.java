/*
 * Carries the inputs of the cifs-local-user-create call: user name and password, plus an optional
 * description, full name and disabled flag. Callers fill it through setters or chained
 * with-methods, each of which overwrites one field. The type parameter names
 * CifsLocalUserCreateResponse as its reply type, and equality and hashing span all five inputs.
 */
package com.soltevo.ontap.api.cifs;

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
 * The Api, Family, Status and Errno values match those on CifsLocalUserCreateResponse word for
 * word.
 */
@Api("cifs-local-user-create")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class CifsLocalUserCreateRequest implements APIRequest<CifsLocalUserCreateResponse>, Serializable
{
	private static final long serialVersionUID = 1L;

	@Input("description")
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

	public CifsLocalUserCreateRequest withDescription(String val)
	{
		this.description = val;
		return this;
	}

	@Input("full-name")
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

	public CifsLocalUserCreateRequest withFullName(String val)
	{
		this.fullName = val;
		return this;
	}

	@Input("is-account-disabled")
	@Type("boolean")
	@Optional
	public void setAccountDisabled(Boolean val)
	{
		this.accountDisabled = val;
	}

	// Null means the flag was not given, which differs from an explicit false.
	private Boolean accountDisabled;

	public Boolean isAccountDisabled()
	{
		return this.accountDisabled;
	}

	public CifsLocalUserCreateRequest withAccountDisabled(Boolean val)
	{
		this.accountDisabled = val;
		return this;
	}

	// Unlike the three inputs above, user-name carries no @Optional annotation, and neither does
	// user-password below. Nothing in this class checks that either value is non-null.
	@Input("user-name")
	@Type("cifs-name")
	public void setUserName(String val)
	{
		this.userName = val;
	}

	private String userName;

	public String getUserName()
	{
		return this.userName;
	}

	public CifsLocalUserCreateRequest withUserName(String val)
	{
		this.userName = val;
		return this;
	}

	@Input("user-password")
	@Type("string")
	public void setUserPassword(String val)
	{
		this.userPassword = val;
	}

	private String userPassword;

	public String getUserPassword()
	{
		return this.userPassword;
	}

	public CifsLocalUserCreateRequest withUserPassword(String val)
	{
		this.userPassword = val;
		return this;
	}

	// userPassword is included, so two requests for the same user with different passwords are
	// unequal.
	@Override
	public boolean equals(Object obj)
	{
		if (obj == this)
		{
			return true;
		}
		if (!(obj instanceof CifsLocalUserCreateRequest))
		{
			return false;
		}
		CifsLocalUserCreateRequest rhs = (CifsLocalUserCreateRequest) obj;
		return new EqualsBuilder()
				.append(this.description, rhs.description)
				.append(this.fullName, rhs.fullName)
				.append(this.accountDisabled, rhs.accountDisabled)
				.append(this.userName, rhs.userName)
				.append(this.userPassword, rhs.userPassword)
				.isEquals();
	}

	// Hashes the same five fields in the same order as equals, which keeps equal requests at equal
	// hash codes.
	@Override
	public int hashCode()
	{
		return new HashCodeBuilder()
				.append(this.description)
				.append(this.fullName)
				.append(this.accountDisabled)
				.append(this.userName)
				.append(this.userPassword)
				.toHashCode();
	}
}
