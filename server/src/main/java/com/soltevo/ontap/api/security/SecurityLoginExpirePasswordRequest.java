/*
 * Holds the inputs for expiring a single user's password: user name and vserver, plus an optional
 * password hash algorithm. Its annotations bind it to security-login-expire-password and four
 * error codes, and SecurityLoginExpirePasswordResponse is the paired result. Each value can be set
 * by a setter or a chaining with-method, and equals and hashCode use all three fields.
 */
package com.soltevo.ontap.api.security;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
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

/**
 * Expire the password for a user
 */
@Api("security-login-expire-password")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND", "EUSERNOTFOUND", "EVSERVERNOTFOUND"})
public class SecurityLoginExpirePasswordRequest implements APIRequest<SecurityLoginExpirePasswordResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    // The only field marked @Optional, and the only one marked @Internable as well; it stays null
    // when not given.
    private String passwordHashAlgorithm;
    private String userName;
    private String vserver;

    /**
     * The hash algorithm to be used for password hashing.
     */
    @Input("password-hash-algorithm")
    @Type("string")
    @Optional
    @Internable
    public void setPasswordHashAlgorithm(String passwordHashAlgorithm) {
        this.passwordHashAlgorithm = passwordHashAlgorithm;
    }

    public String getPasswordHashAlgorithm() {
        return passwordHashAlgorithm;
    }

    // Sets the same field as the setter and returns this, so all three values can be set in one
    // chained expression.
    public SecurityLoginExpirePasswordRequest withPasswordHashAlgorithm(String passwordHashAlgorithm) {
        this.passwordHashAlgorithm = passwordHashAlgorithm;
        return this;
    }

    /**
     * User Name to Expire password.
     */
    @Input("user-name")
    @Type("string")
    public void setUserName(String userName) {
        // User name and vserver carry neither @Optional nor @Internable, unlike the hash
        // algorithm; they start as null until set.
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }

    public SecurityLoginExpirePasswordRequest withUserName(String userName) {
        this.userName = userName;
        return this;
    }

    /**
     * Vserver to Expire Password.
     */
    @Input("vserver")
    @Type("string")
    public void setVserver(String vserver) {
        this.vserver = vserver;
    }

    public String getVserver() {
        return vserver;
    }

    public SecurityLoginExpirePasswordRequest withVserver(String vserver) {
        this.vserver = vserver;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof SecurityLoginExpirePasswordRequest))
            return false;

        SecurityLoginExpirePasswordRequest that = (SecurityLoginExpirePasswordRequest)obj;
        // Compares all three fields null-safely through equals, so two requests naming the same
        // user and vserver but different algorithms, or one null algorithm, are unequal.
        return new EqualsBuilder().append(this.passwordHashAlgorithm, that.passwordHashAlgorithm)
          .append(this.userName, that.userName)
          .append(this.vserver, that.vserver)
          .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields in the same order as equals, so equal requests hash alike.
        return new HashCodeBuilder().append(this.passwordHashAlgorithm)
          .append(this.userName)
          .append(this.vserver)
          .toHashCode();
    }

}
