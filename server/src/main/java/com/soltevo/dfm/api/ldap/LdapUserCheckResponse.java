/*
 * Reply for ldap-user-check that holds one LdapUserInfo carrying the user's name, full name and
 * groups. The setter and the chaining with-method both write that single field, and equality and
 * hashing rest on it alone.
 */
package com.soltevo.dfm.api.ldap;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Output;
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
@Status(StatusEnum.UNSUPPORTED)
@Errno(
   { "EINVALIDINPUT", "ELDAPAUTHFAILED", "ELDAPNOTENABLED", "EOBJECTNOTFOUND" }
)
public class LdapUserCheckResponse implements APIResponse<LdapUserCheckRequest>, Serializable {
    private static final long serialVersionUID = 1L;
    // Null until set; two responses with null info compare equal to each other and to no response
    // whose info is set.
    private LdapUserInfo ldapUserInfo;

    /**
     * @param ldapUserInfo
     *      Contains the details of the user.
     */
    @Output("ldap-user-info")
    @Type("ldap-user-info")
    public void setLdapUserInfo(LdapUserInfo ldapUserInfo) {
        this.ldapUserInfo = ldapUserInfo;
    }

    /**
     * @return Contains the details of the user.
     */
    public LdapUserInfo getLdapUserInfo() {
        return ldapUserInfo;
    }

    /**
     * @param ldapUserInfo
     *      Contains the details of the user.
     */
    public LdapUserCheckResponse withLdapUserInfo(LdapUserInfo ldapUserInfo) {
        this.ldapUserInfo = ldapUserInfo;
        // Returns this response, so the result can be built and returned in one expression.
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof LdapUserCheckResponse)) {
            return false;
        }

        LdapUserCheckResponse that = (LdapUserCheckResponse) obj;
        // Calls LdapUserInfo.equals, which compares full name, groups and user name, so two
        // responses match only when all three match.
        return new EqualsBuilder().
            append(this.ldapUserInfo, that.ldapUserInfo).
            isEquals();
    }

    @Override
    public int hashCode() {
        // Uses LdapUserInfo's hash of the same three fields, so equal responses get equal hashes.
        return new HashCodeBuilder().
            append(this.ldapUserInfo).
            toHashCode();
    }
}
