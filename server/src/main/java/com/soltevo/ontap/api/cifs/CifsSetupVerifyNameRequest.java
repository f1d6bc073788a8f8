/*
 * Holds the inputs of the cifs-setup-verify-name call, which checks a CIFS server name against a
 * domain; its reply reports whether the name is in the domain and whether it is in use. Server
 * name and domain name are declared required, while login user, password and domain controller
 * address are marked optional, and auth type is declared internable. Each field is a plain mutable
 * value set by an annotated setter or a chaining with-method. All six fields count in equality and
 * hashing.
 */
package com.soltevo.ontap.api.cifs;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Encrypted;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("cifs-setup-verify-name")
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
public class CifsSetupVerifyNameRequest implements APIRequest<CifsSetupVerifyNameResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	// Declared @Internable, but the field itself is an ordinary String, and equality compares its
	// contents rather than its identity.
	private String authType;

	@Input("auth-type")
	@Type("string")
	@Internable
	public void setAuthType(String authType) {
		this.authType = authType;
	}

	public String getAuthType() {
	    return authType;
	}

    public CifsSetupVerifyNameRequest withAuthType(String authType) {
		this.authType = authType;
		return this;
	}

	private String domainName;

	@Input("domain-name")
	@Type("string")
	public void setDomainName(String domainName) {
		this.domainName = domainName;
	}

	public String getDomainName() {
	    return domainName;
	}

    public CifsSetupVerifyNameRequest withDomainName(String domainName) {
		this.domainName = domainName;
		return this;
	}

	// Optional here, unlike in the site-list start request; a null value compares equal only to
	// another null.
	private String loginPassword;

	@Input("login-password")
	@Type("string")
	@Optional
	@Encrypted
	public void setLoginPassword(String loginPassword) {
		this.loginPassword = loginPassword;
	}

	public String getLoginPassword() {
	    return loginPassword;
	}

    public CifsSetupVerifyNameRequest withLoginPassword(String loginPassword) {
		this.loginPassword = loginPassword;
		return this;
	}

	private String loginUser;

	@Input("login-user")
	@Type("string")
	@Optional
	public void setLoginUser(String loginUser) {
		this.loginUser = loginUser;
	}

	public String getLoginUser() {
	    return loginUser;
	}

    public CifsSetupVerifyNameRequest withLoginUser(String loginUser) {
		this.loginUser = loginUser;
		return this;
	}

	// Declared with the ip-address type but stored as a plain String, and this class runs no
	// format check, so any text is accepted here.
	private String pdcIpAddress;

	@Input("pdc-ip-address")
	@Type("ip-address")
	@Optional
	public void setPdcIpAddress(String pdcIpAddress) {
		this.pdcIpAddress = pdcIpAddress;
	}

	public String getPdcIpAddress() {
	    return pdcIpAddress;
	}

    public CifsSetupVerifyNameRequest withPdcIpAddress(String pdcIpAddress) {
		this.pdcIpAddress = pdcIpAddress;
		return this;
	}

	// One of only two inputs not marked @Optional, alongside domainName; it holds the name whose
	// status the reply reports.
	private String serverName;

	@Input("server-name")
	@Type("string")
	public void setServerName(String serverName) {
		this.serverName = serverName;
	}

	public String getServerName() {
	    return serverName;
	}

    public CifsSetupVerifyNameRequest withServerName(String serverName) {
		this.serverName = serverName;
		return this;
	}

    public CifsSetupVerifyNameRequest() {
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CifsSetupVerifyNameRequest)) {
            return false;
        }
        CifsSetupVerifyNameRequest that = (CifsSetupVerifyNameRequest)obj;
        // Fields are compared in declaration order and the first mismatch settles the result;
        // nulls on both sides count as equal, so two freshly built requests are equal.
        return new EqualsBuilder().append(this.authType, that.authType)
                                  .append(this.domainName, that.domainName)
                                  .append(this.loginPassword, that.loginPassword)
                                  .append(this.loginUser, that.loginUser)
                                  .append(this.pdcIpAddress, that.pdcIpAddress)
                                  .append(this.serverName, that.serverName)
                                  .isEquals();
    }

    @Override
    public int hashCode() {
        return (new HashCodeBuilder()).append(authType)
                                      .append(domainName)
                                      .append(loginPassword)
                                      .append(loginUser)
                                      .append(pdcIpAddress)
                                      .append(serverName)
                                      .toHashCode();
    }

}
