/*
 * Request object for the account modify call, carrying admin credentials, a domain and an
 * overwrite flag, all marked @Optional. Each value can be set through a void setter that bears the
 * wire name and type, or through a with method that returns this for chaining. Equality and
 * hashing cover all four values, the password included.
 */
package com.soltevo.ontap.api.activedirectory;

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

@Api("active-directory-account-modify")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno( {
	"EINTERNALERROR",  
	"EOBJECTNOTFOUND"
	})
public class ActiveDirectoryAccountModifyRequest implements APIRequest<ActiveDirectoryAccountModifyResponse>, Serializable {
	private static final long serialVersionUID = 1L;
	private String adminPassword;
	private String adminUsername;
	private String domain;
	// Boxed Boolean with three states: null when never set, otherwise true or false.
	private Boolean forceAccountOverwrite;
	@Input("admin-password")
	@Type("string")
	@Optional
	public void setAdminPassword(String adminPassword)
	{
		this.adminPassword=adminPassword;
	} 
	public String getAdminPassword()
	{
		return adminPassword;
	}
	public ActiveDirectoryAccountModifyRequest withAdminPassword(String adminPassword)
	{
		this.adminPassword=adminPassword;
		return this;
	}
	@Input("admin-username")
	@Type("string")
	@Optional
	public void setAdminUsername(String adminUsername)
	{
		this.adminUsername=adminUsername;
	} 
	public String getAdminUsername()
	{
		return adminUsername;
	}
	public ActiveDirectoryAccountModifyRequest withAdminUsername(String adminUsername)
	{
		this.adminUsername=adminUsername;
		return this;
	}
	@Input("domain")
	@Type("string")
	@Optional
	public void setDomain(String domain)
	{
		this.domain=domain;
	} 
	public String getDomain()
	{
		return domain;
	}
	public ActiveDirectoryAccountModifyRequest withDomain(String domain)
	{
		this.domain=domain;
		return this;
	}
	@Input("force-account-overwrite")
	@Type("boolean")
	@Optional
	public void setForceAccountOverwrite(Boolean forceAccountOverwrite)
	{
		this.forceAccountOverwrite=forceAccountOverwrite;
	} 
	// Returns the boxed value, so a caller that unboxes it, as in if
	// (r.isForceAccountOverwrite()), throws NullPointerException when the flag was never set.
	public Boolean isForceAccountOverwrite()
	{
		return forceAccountOverwrite;
	}
	// For example, r.withDomain(d).withForceAccountOverwrite(true) sets two fields and leaves both
	// credentials null.
	public ActiveDirectoryAccountModifyRequest withForceAccountOverwrite(Boolean forceAccountOverwrite)
	{
		this.forceAccountOverwrite=forceAccountOverwrite;
		return this;
	}
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof ActiveDirectoryAccountModifyRequest)) {
			return false;
		}
		ActiveDirectoryAccountModifyRequest that=(ActiveDirectoryAccountModifyRequest) obj;
		// Fields are compared one by one with equals, null matching null; two requests that differ
		// only in password are unequal.
		return new EqualsBuilder().append(adminPassword,that.adminPassword).append(adminUsername,that.adminUsername).append(domain,that.domain).append(forceAccountOverwrite,that.forceAccountOverwrite).isEquals();
	}
	public int hashCode() {
		// Same fields in the same order as equals, so equal requests always hash alike.
		return new HashCodeBuilder().append(adminPassword).append(adminUsername).append(domain).append(forceAccountOverwrite).toHashCode();
	}
}
