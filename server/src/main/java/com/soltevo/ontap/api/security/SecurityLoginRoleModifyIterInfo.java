/*
 * Describes the outcome for one record of a modify-iter call. It holds the key of the role record
 * it refers to and, per the field comments, an error code and message when that record's change
 * fails. The key is a SecurityLoginRoleInfo, the same type used to select and update roles.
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

@Typedef("security-login-role-modify-iter-info")
public class SecurityLoginRoleModifyIterInfo
implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Long rather than Integer because the declared range 0..2^32-1 reaches 4294967295, past
	 * Integer.MAX_VALUE of 2147483647; the setter does not check the range.
	 */
	private Long errorCode;
	private String errorMessage;
	private SecurityLoginRoleInfo securityKey;

	/**
	 * <p>
	 * Error code, if the modification fails.
	 * <br><br>
	 * Range: 0..2^32-1<br>
	 * </p>
	 */
	@Element("error-code")
	@Type("integer")
	@Optional
	@Range(min="0", max="2^32-1")
	public void setErrorCode(Long errorCode) {
		this.errorCode = errorCode;
	}
	
	public Long getErrorCode() {
		return errorCode;
	}

	public SecurityLoginRoleModifyIterInfo withErrorCode(Long errorCode) {
		this.errorCode = errorCode;
		return this;
	}

	/**
	 * <p>
	 * Error description, if the modification fails.
	 * <br><br>
	 * </p>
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

	public SecurityLoginRoleModifyIterInfo withErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
		return this;
	}

	/**
	 * <p>
	 * The keys for the security-login-role object to modify.
	 * <br><br>
	 * </p>
	 */
	@Element("security-key")
	@Type("security-login-role-info")
	public void setSecurityKey(SecurityLoginRoleInfo securityKey) {
		this.securityKey = securityKey;
	}
	
	public SecurityLoginRoleInfo getSecurityKey() {
		return securityKey;
	}

	public SecurityLoginRoleModifyIterInfo withSecurityKey(SecurityLoginRoleInfo securityKey) {
		this.securityKey = securityKey;
		return this;
	}

    @Override
    public boolean equals(Object obj) {
        if (obj == this) { return true; }
        if (!(obj instanceof SecurityLoginRoleModifyIterInfo)) { return false; }
        SecurityLoginRoleModifyIterInfo that = (SecurityLoginRoleModifyIterInfo)obj;
        // Equality covers the error fields as well as the key, so two results for the same role
        // with different errors are not equal.
        return new EqualsBuilder()
            .append(this.errorCode, that.errorCode)
            .append(this.errorMessage, that.errorMessage)
            .append(this.securityKey, that.securityKey)
            .isEquals();
    }
    
    @Override
    public int hashCode() {
        // Hashes the same three fields in the same order as equals.
        return new HashCodeBuilder()
            .append(this.errorCode)
            .append(this.errorMessage)
            .append(this.securityKey)
            .toHashCode();
    }
}
