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
 * Typedef "security-login-role-config-modify-iter-info": the result for one record of a
 * modify-iter call. securityKey names the record, and the error fields describe what happened to
 * it.
 */
@Typedef("security-login-role-config-modify-iter-info")
public class SecurityLoginRoleConfigModifyIterInfo implements Serializable {

    /**
     * Fixed at 1, so serialized forms stay compatible only while the field set is unchanged.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Long because the declared range reaches 2^32-1, which exceeds Integer.MAX_VALUE. Null when
     * the element is absent.
     */
    private Long errorCode;

    /**
     * Optional, so it may be null even when errorCode is set.
     */
    private String errorMessage;

    private SecurityLoginRoleConfigInfo securityKey;

    /**
     * <p>Sets the value for the field errorCode.</p>
     */
    @Element("error-code")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setErrorCode(Long errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * <p>Returns the value of the field errorCode.</p>
     */
    public Long getErrorCode() {
        return errorCode;
    }

    /**
     * <p>Sets the value for the field errorCode and returns this instance.</p>
     */
    public SecurityLoginRoleConfigModifyIterInfo withErrorCode(Long errorCode) {
        this.errorCode = errorCode;
        return this;
    }

    /**
     * <p>Sets the value for the field errorMessage.</p>
     */
    @Element("error-message")
    @Type("string")
    @Optional
    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    /**
     * <p>Returns the value of the field errorMessage.</p>
     */
    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * <p>Sets the value for the field errorMessage and returns this instance.</p>
     */
    public SecurityLoginRoleConfigModifyIterInfo withErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
        return this;
    }

    /**
     * <p>Sets the value for the field securityKey.</p>
     */
    @Element("security-key")
    @Type("security-login-role-config-info")
    public void setSecurityKey(SecurityLoginRoleConfigInfo securityKey) {
        this.securityKey = securityKey;
    }

    /**
     * <p>Returns the value of the field securityKey.</p>
     */
    public SecurityLoginRoleConfigInfo getSecurityKey() {
        return securityKey;
    }

    /**
     * <p>Sets the value for the field securityKey and returns this instance.</p>
     */
    public SecurityLoginRoleConfigModifyIterInfo withSecurityKey(SecurityLoginRoleConfigInfo securityKey) {
        this.securityKey = securityKey;
        return this;
    }

    /**
     * Equality includes the error fields, so the same key with different errors gives unequal
     * entries.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SecurityLoginRoleConfigModifyIterInfo)) {
            return false;
        }
        SecurityLoginRoleConfigModifyIterInfo that = (SecurityLoginRoleConfigModifyIterInfo) obj;
        return new EqualsBuilder()
            .append(this.errorCode, that.errorCode)
            .append(this.errorMessage, that.errorMessage)
            .append(this.securityKey, that.securityKey)
            .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.errorCode)
            .append(this.errorMessage)
            .append(this.securityKey)
            .toHashCode();
    }
}
