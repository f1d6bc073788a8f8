package com.soltevo.ontap.api.cifs;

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

/**
 * CIFS password reset API
 *
 * Resets the CIFS password of the Vserver using the admin user account credentials.
 * <p>
 * Input : See {@linkplain CifsPasswordResetRequest}.
 * <br>
 * Output : See {@linkplain CifsPasswordResetResponse}.
 */
@Api("cifs-password-reset")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({
	"EINTERNALERROR", "EOBJECTNOTFOUND"
})
public class CifsPasswordResetRequest implements APIRequest<CifsPasswordResetResponse>, Serializable
{
	// The password field is part of the serialized form, so serializing this request writes it out
	// with the rest.
	private static final long	serialVersionUID	= 1L;

	/**
	 * Password of the admin user account.
	 */
	private String				adminPassword;


	// This input has no @Optional mark, unlike the options request, so both credentials are
	// expected on every call; the setter itself still accepts null.
	@Input("admin-password")
	@Type("string")
	public void setAdminPassword(String adminPassword)
	{
		this.adminPassword = adminPassword;
	}


	// Returns the stored password exactly as it was set.
	public String getAdminPassword()
	{
		return adminPassword;
	}


	/**
	 * Password of the admin user account.
	 */
	public CifsPasswordResetRequest withAdminPassword(String adminPassword)
	{
		this.adminPassword = adminPassword;
		return this;
	}

	/**
	 * Name of the admin user account.
	 */
	private String	adminUsername;


	@Input("admin-username")
	@Type("string")
	public void setAdminUsername(String adminUsername)
	{
		this.adminUsername = adminUsername;
	}


	public String getAdminUsername()
	{
		return adminUsername;
	}


	/**
	 * Name of the admin user account.
	 */
	public CifsPasswordResetRequest withAdminUsername(String adminUsername)
	{
		this.adminUsername = adminUsername;
		return this;
	}


	@Override
	public boolean equals(Object obj)
	{
		if (obj == this)
			return true;
		if (! (obj instanceof CifsPasswordResetRequest))
			return false;
		CifsPasswordResetRequest that = (CifsPasswordResetRequest) obj;
		// The password takes part in equality, so requests for the same user with different
		// passwords are not equal.
		return new EqualsBuilder().append(adminPassword, that.adminPassword).append(adminUsername, that.adminUsername).isEquals();
	}


	@Override
	public int hashCode()
	{
		// The password is hashed together with the username to match equals.
		return new HashCodeBuilder().append(adminPassword).append(adminUsername).toHashCode();
	}
}
