/*
 * Records one user's outcome in the expire-password iterator: the key of the user acted on, and an
 * error code and message when the step failed. SecurityLoginExpirePasswordIterResponse collects
 * these records in its success and failure lists. The setters carry element names, types and, for
 * the code, a range, and equals and hashCode both use all three fields.
 */
package com.soltevo.ontap.api.security;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * This is a typedef for security-login-expire-password-iter-info.
 */
@Typedef("security-login-expire-password-iter-info")
public class SecurityLoginExpirePasswordIterInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Long rather than int, so the whole declared range up to 2^32-1 (4294967295) fits; an int
     * stops at 2147483647. It stays null when the element is absent.
     */
    private Long errorCode;
    private String errorMessage;
    /**
     * Same type as the query field of SecurityLoginExpirePasswordIterRequest, so a record names
     * its user with the same kind of key the request uses to select users.
     */
    private SecurityLoginPasswordUserInfo securityKey;

    /**
     * error code of iteration
     */
    @Element("error-code")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setErrorCode(Long errorCode) {
        this.errorCode = errorCode;
    }

    public Long getErrorCode() {
        return errorCode;
    }

    public SecurityLoginExpirePasswordIterInfo withErrorCode(Long errorCode) {
        this.errorCode = errorCode;
        return this;
    }

    /**
     * error message when expiring a user password
     */
    @Element("error-message")
    @Type("string")
    @Optional
    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public SecurityLoginExpirePasswordIterInfo withErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
        return this;
    }

    /**
     * key that uniquely identifies a user
     */
    @Element("security-key")
    @Type("security-login-password-user-info")
    public void setSecurityKey(SecurityLoginPasswordUserInfo securityKey) {
        // Stores the caller's object itself, so later changes to that key are seen through this
        // record and alter its equals and hashCode results.
        this.securityKey = securityKey;
    }

    public SecurityLoginPasswordUserInfo getSecurityKey() {
        return securityKey;
    }

    public SecurityLoginExpirePasswordIterInfo withSecurityKey(SecurityLoginPasswordUserInfo securityKey) {
        this.securityKey = securityKey;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof SecurityLoginExpirePasswordIterInfo))
            return false;

        SecurityLoginExpirePasswordIterInfo that = (SecurityLoginExpirePasswordIterInfo)obj;
        // The key is compared through SecurityLoginPasswordUserInfo's own equals, so two records
        // match only when that class treats their keys as equal and both code and message also
        // match.
        return new EqualsBuilder().append(this.errorCode, that.errorCode)
          .append(this.errorMessage, that.errorMessage)
          .append(this.securityKey, that.securityKey)
          .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields in the same order that equals compares them, keeping equal
        // records hashed alike.
        return new HashCodeBuilder().append(this.errorCode)
          .append(this.errorMessage)
          .append(this.securityKey)
          .toHashCode();
    }

}
