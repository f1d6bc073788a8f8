/*
 * Request object for the account password reset call. It carries an admin username and password
 * through void setters that bear the wire names, or through with methods that return this for
 * chaining. Unlike the modify request's matching inputs, neither is marked @Optional. Equality and
 * hashing cover both values.
 */
package com.soltevo.ontap.api.activedirectory;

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

@Api("active-directory-account-password-reset")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno( {
	"EINTERNALERROR",  
	"EOBJECTNOTFOUND"
	})
public class ActiveDirectoryAccountPasswordResetRequest implements APIRequest<ActiveDirectoryAccountPasswordResetResponse>, Serializable {
	private static final long serialVersionUID = 1L;
	// Stored as given, with no checking in this class. As a non-transient field it takes part in
	// equals, hashCode and default Java serialization.
	private String adminPassword;
	private String adminUsername;
	@Input("admin-password")
	@Type("string")
	public void setAdminPassword(String adminPassword)
	{
		this.adminPassword=adminPassword;
	} 
	public String getAdminPassword()
	{
		return adminPassword;
	}
	public ActiveDirectoryAccountPasswordResetRequest withAdminPassword(String adminPassword)
	{
		this.adminPassword=adminPassword;
		return this;
	}
	@Input("admin-username")
	@Type("string")
	public void setAdminUsername(String adminUsername)
	{
		this.adminUsername=adminUsername;
	} 
	public String getAdminUsername()
	{
		return adminUsername;
	}
	// Returns this, so a request can be built as req.withAdminUsername(u).withAdminPassword(p).
	public ActiveDirectoryAccountPasswordResetRequest withAdminUsername(String adminUsername)
	{
		this.adminUsername=adminUsername;
		return this;
	}
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof ActiveDirectoryAccountPasswordResetRequest)) {
			return false;
		}
		ActiveDirectoryAccountPasswordResetRequest that=(ActiveDirectoryAccountPasswordResetRequest) obj;
		// Two requests are equal only when both username and password match by equals, with null
		// matching null.
		return new EqualsBuilder().append(adminPassword,that.adminPassword).append(adminUsername,that.adminUsername).isEquals();
	}
	public int hashCode() {
		return new HashCodeBuilder().append(adminPassword).append(adminUsername).toHashCode();
	}
}
