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
 * Module : cifs
 */
@Api("cifs-setup-ou-list-iter-start")
@Family({"ontap-c","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno(value = {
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
    "ESVCNOTAVAIL"})
public class CifsSetupOuListIterStartRequest implements IterStartAPIRequest<CifsSetupOuListIterStartResponse, String>, Serializable {
    // Credentials are optional as a pair. When loginUser is given, loginPassword must be given as
    // well.
    private static final long serialVersionUID = 1L;
    private String domainName;
    // Marked @Encrypted on its setter, but the field holds the password as given and also takes
    // part in equals and hashCode.
    private String loginPassword;
    private String loginUser;

    /**
     * The name of the domain for which the list of OUs are retrieved. If the login credentials are not specified then the current CIFS server must be in the specified domain. If the login credentials are specified then the domain can be any domain. Typically, this would be the parent domain of the current CIFS server's domain. 
     */
    @Input("domain-name")
    @Type("string")
    public void setDomainName(String domainName) {
        this.domainName = domainName;
    }

    /**
     * The name of the domain for which the list of OUs are retrieved. If the login credentials are not specified then the current CIFS server must be in the specified domain. If the login credentials are specified then the domain can be any domain. Typically, this would be the parent domain of the current CIFS server's domain. 
     */
    public String getDomainName() {
        return this.domainName;
    }

    public CifsSetupOuListIterStartRequest withDomainName(String domainName) {
        this.domainName = domainName;
        return this;
    }

    /**
     * The password associated with the login user used to retrieve the list of OUs. 
     */
    @Input("login-password")
    @Type("string")
    @Encrypted
    public void setLoginPassword(String loginPassword) {
        this.loginPassword = loginPassword;
    }

    /**
     * The password associated with the login user used to retrieve the list of OUs. 
     */
    public String getLoginPassword() {
        return this.loginPassword;
    }

    public CifsSetupOuListIterStartRequest withLoginPassword(String loginPassword) {
        this.loginPassword = loginPassword;
        return this;
    }

    /**
     * The user with which to login to the domain controller. If a value is not specified then the current credentials are used. If a value is specified then the login password must also be specified.
     */
    @Input("login-user")
    @Type("string")
    public void setLoginUser(String loginUser) {
        this.loginUser = loginUser;
    }

    /**
     * The user with which to login to the domain controller. If a value is not specified then the current credentials are used. If a value is specified then the login password must also be specified.
     */
    public String getLoginUser() {
        return this.loginUser;
    }

    public CifsSetupOuListIterStartRequest withLoginUser(String loginUser) {
        this.loginUser = loginUser;
        return this;
    }

    // Two requests are equal only when domain, password and user all match, the password included.
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof CifsSetupOuListIterStartRequest)) return false;
        CifsSetupOuListIterStartRequest rhs = (CifsSetupOuListIterStartRequest)obj;
        return new EqualsBuilder()
            .append(this.domainName, rhs.domainName)
            .append(this.loginPassword, rhs.loginPassword)
            .append(this.loginUser, rhs.loginUser)
            .isEquals();
    }

    // Hashes the same three fields as equals, password included.
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.domainName)
            .append(this.loginPassword)
            .append(this.loginUser)
            .toHashCode();
    }
}
