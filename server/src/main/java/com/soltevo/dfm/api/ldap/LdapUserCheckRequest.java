/*
 * Request for ldap-user-check that carries a user name and an optional password marked sensitive.
 * Each field has a plain setter, a getter and a chaining with-method, all of which read or write
 * the same field. equals and hashCode cover the password as well as the user name.
 */
package com.soltevo.dfm.api.ldap;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Privilege;
import com.soltevo.common.zapi.annotation.Sensitive;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Checks if the LDAP user has an account in LDAP
 *
 */
@Api("ldap-user-check")
@Privilege("System.Administer")
@Status(StatusEnum.UNSUPPORTED)
@Errno(
   { "EINVALIDINPUT", "ELDAPAUTHFAILED", "ELDAPNOTENABLED", "EOBJECTNOTFOUND" }
)
public class LdapUserCheckRequest implements APIRequest<LdapUserCheckResponse>, Serializable {
    private static final long serialVersionUID = 1L;
    // Stays null when no password is supplied, since the input is marked optional.
    private String password;
    private String userName;

    /**
     * @param password
     *      User's password.
     */
    @Input("password")
    @Type("string")
    @Optional
    @Sensitive
    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * @return User's password.
     */
    public String getPassword() {
        return password;
    }

    /**
     * @param password
     *      User's password.
     */
    public LdapUserCheckRequest withPassword(String password) {
        this.password = password;
        // Returns this so calls can be chained, as in new
        // LdapUserCheckRequest().withUserName(name).withPassword(pw).
        return this;
    }

    /**
     * @param userName
     *      Name of the user.
     */
    @Input("user-name")
    @Type("string")
    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * @return Name of the user.
     */
    public String getUserName() {
        return userName;
    }

    /**
     * @param userName
     *      Name of the user.
     */
    public LdapUserCheckRequest withUserName(String userName) {
        this.userName = userName;
        // Returns this request, so withUserName and withPassword can be called in either order on
        // one expression.
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof LdapUserCheckRequest)) {
            return false;
        }

        LdapUserCheckRequest that = (LdapUserCheckRequest) obj;
        // Both fields must match, so two requests for the same user name with different passwords
        // are not equal; a null password matches only another null password.
        return new EqualsBuilder().
            append(this.password, that.password).
            append(this.userName, that.userName).
            isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the fields in the same order as equals, so equal requests hash alike; because
        // the password is part of the hash, changing it changes the hash of a request already
        // stored in a hashed collection.
        return new HashCodeBuilder().
            append(this.password).
            append(this.userName).
            toHashCode();
    }
}
