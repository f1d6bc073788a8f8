/*
 * Holds the inputs of the cifs-setup-site-list-iter-start call, which opens a listing of setup
 * sites for a domain using a login user and password. The reply to this request supplies the tag
 * that later iter-next and iter-end requests carry. Fields are plain mutable values filled by the
 * annotated setters or the chaining with-methods, and all three take part in equality and hashing.
 */
package com.soltevo.ontap.api.cifs;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Encrypted;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.IterStartAPIRequest;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The errno list names the error codes this call is declared to raise, covering licensing, Active
 * Directory clock and binding problems, domain controller and DNS reachability, login failure and
 * bad input.
 */
@Api("cifs-setup-site-list-iter-start")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({
	"EAPILICENSE",
	"ECIFS_AD_CLOCK_SKEW",
	"ECIFS_AD_RESET_REQUIRED",
	"ECIFS_BIND_FAILED",
	"ECIFS_DC_CONNECT_FAILED",
	"ECIFS_DNS_REQUIRED",
	"ECIFS_KRB_CONFLICT",
	"ECIFS_LIST_UNAVAILABLE",
	"ECIFS_LOGIN_FAILED",
	"EINTERNALERROR",
	"EINVALIDINPUTERROR",
	"ESVCDISABLED",
	"ESVCNOTAVAIL"
})
public class CifsSetupSiteListIterStartRequest implements IterStartAPIRequest<CifsSetupSiteListIterStartResponse, String>, Serializable {

	private static final long serialVersionUID = 1L;

	private String domainName;

	@Input("domain-name")
	@Type("string")
	public void setDomainName(String domainName) {
		this.domainName = domainName;
	}

	public String getDomainName() {
	    return domainName;
	}

    public CifsSetupSiteListIterStartRequest withDomainName(String domainName) {
		this.domainName = domainName;
		return this;
	}

	// Marked @Encrypted and, unlike in the verify-name request, not @Optional, so the listing call
	// declares the password as a required input.
	private String loginPassword;

	@Input("login-password")
	@Type("string")
	@Encrypted
	public void setLoginPassword(String loginPassword) {
		this.loginPassword = loginPassword;
	}

	public String getLoginPassword() {
	    return loginPassword;
	}

    public CifsSetupSiteListIterStartRequest withLoginPassword(String loginPassword) {
		this.loginPassword = loginPassword;
		return this;
	}

	private String loginUser;

	@Input("login-user")
	@Type("string")
	public void setLoginUser(String loginUser) {
		this.loginUser = loginUser;
	}

	public String getLoginUser() {
	    return loginUser;
	}

    public CifsSetupSiteListIterStartRequest withLoginUser(String loginUser) {
		this.loginUser = loginUser;
		return this;
	}

    public CifsSetupSiteListIterStartRequest() {
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CifsSetupSiteListIterStartRequest)) {
            return false;
        }
        CifsSetupSiteListIterStartRequest that = (CifsSetupSiteListIterStartRequest)obj;
        // The password takes part in comparison, so two requests for the same domain and user but
        // with different passwords are unequal and usually hash differently.
        return new EqualsBuilder().append(this.domainName, that.domainName)
                                  .append(this.loginPassword, that.loginPassword)
                                  .append(this.loginUser, that.loginUser)
                                  .isEquals();
    }

    @Override
    public int hashCode() {
        return (new HashCodeBuilder()).append(domainName)
                                      .append(loginPassword)
                                      .append(loginUser)
                                      .toHashCode();
    }

}
