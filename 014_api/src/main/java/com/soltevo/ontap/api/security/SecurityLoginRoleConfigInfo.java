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
 * Typedef "security-login-role-config-info". All fields are boxed and optional, so null means the
 * element was absent, not zero or false. The same type serves as a result record, a
 * desired-attributes template and a modify key.
 */
@Typedef("security-login-role-config-info")
public class SecurityLoginRoleConfigInfo implements Serializable {

    /**
     * Fixed at 1, so serialized forms stay compatible only while the field set is unchanged.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Declared range is 0 to 1000.
     */
    private Integer changePasswordDurationInDays;

    /**
     * Declared range is 1 to 25, so 0 is outside the range for this count.
     */
    private Integer lastPasswordsDisallowedCount;

    /**
     * Long is used because the declared range reaches 2^32-1 (4294967295), which exceeds
     * Integer.MAX_VALUE (2147483647).
     */
    private Long lockoutDuration;

    /**
     * Long for the same reason: the unsigned 32-bit maximum does not fit in an int.
     */
    private Long maxFailedLoginAttempts;

    /**
     * Declared range is 0 to 64, the same upper bound as minPasswordSize.
     */
    private Integer minPasswdSpecialchar;

    /**
     * Declared range is 3 to 64.
     */
    private Integer minPasswordSize;

    /**
     * Declared range is 3 to 16.
     */
    private Integer minUsernameSize;

    /**
     * Held as a free-form string; no format is enforced here.
     */
    private String passwordExpirationDuration;

    /**
     * Getters for these Boolean fields use the "is" prefix but return a boxed value that may be
     * null; unboxing a null throws NullPointerException.
     */
    private Boolean requireInitialPasswordUpdate;

    private Boolean requirePasswordAlphaNumeric;

    private Boolean requireUsernameAlphaNumeric;

    private String roleName;

    private String vserver;

    /**
     * <p>Sets the value for the field changePasswordDurationInDays.</p>
     */
    @Element("change-password-duration-in-days")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "1000")
    public void setChangePasswordDurationInDays(Integer changePasswordDurationInDays) {
        this.changePasswordDurationInDays = changePasswordDurationInDays;
    }

    /**
     * <p>Returns the value of the field changePasswordDurationInDays.</p>
     */
    public Integer getChangePasswordDurationInDays() {
        return changePasswordDurationInDays;
    }

    /**
     * <p>Sets the value for the field changePasswordDurationInDays and returns this instance.</p>
     */
    public SecurityLoginRoleConfigInfo withChangePasswordDurationInDays(Integer changePasswordDurationInDays) {
        this.changePasswordDurationInDays = changePasswordDurationInDays;
        return this;
    }

    /**
     * <p>Sets the value for the field lastPasswordsDisallowedCount.</p>
     */
    @Element("last-passwords-disallowed-count")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "25")
    public void setLastPasswordsDisallowedCount(Integer lastPasswordsDisallowedCount) {
        this.lastPasswordsDisallowedCount = lastPasswordsDisallowedCount;
    }

    /**
     * <p>Returns the value of the field lastPasswordsDisallowedCount.</p>
     */
    public Integer getLastPasswordsDisallowedCount() {
        return lastPasswordsDisallowedCount;
    }

    /**
     * <p>Sets the value for the field lastPasswordsDisallowedCount and returns this instance.</p>
     */
    public SecurityLoginRoleConfigInfo withLastPasswordsDisallowedCount(Integer lastPasswordsDisallowedCount) {
        this.lastPasswordsDisallowedCount = lastPasswordsDisallowedCount;
        return this;
    }

    /**
     * <p>Sets the value for the field lockoutDuration.</p>
     */
    @Element("lockout-duration")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setLockoutDuration(Long lockoutDuration) {
        this.lockoutDuration = lockoutDuration;
    }

    /**
     * <p>Returns the value of the field lockoutDuration.</p>
     */
    public Long getLockoutDuration() {
        return lockoutDuration;
    }

    /**
     * <p>Sets the value for the field lockoutDuration and returns this instance.</p>
     */
    public SecurityLoginRoleConfigInfo withLockoutDuration(Long lockoutDuration) {
        this.lockoutDuration = lockoutDuration;
        return this;
    }

    /**
     * <p>Sets the value for the field maxFailedLoginAttempts.</p>
     */
    @Element("max-failed-login-attempts")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setMaxFailedLoginAttempts(Long maxFailedLoginAttempts) {
        this.maxFailedLoginAttempts = maxFailedLoginAttempts;
    }

    /**
     * <p>Returns the value of the field maxFailedLoginAttempts.</p>
     */
    public Long getMaxFailedLoginAttempts() {
        return maxFailedLoginAttempts;
    }

    /**
     * <p>Sets the value for the field maxFailedLoginAttempts and returns this instance.</p>
     */
    public SecurityLoginRoleConfigInfo withMaxFailedLoginAttempts(Long maxFailedLoginAttempts) {
        this.maxFailedLoginAttempts = maxFailedLoginAttempts;
        return this;
    }

    /**
     * <p>Sets the value for the field minPasswdSpecialchar.</p>
     */
    @Element("min-passwd-specialchar")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "64")
    public void setMinPasswdSpecialchar(Integer minPasswdSpecialchar) {
        this.minPasswdSpecialchar = minPasswdSpecialchar;
    }

    /**
     * <p>Returns the value of the field minPasswdSpecialchar.</p>
     */
    public Integer getMinPasswdSpecialchar() {
        return minPasswdSpecialchar;
    }

    /**
     * <p>Sets the value for the field minPasswdSpecialchar and returns this instance.</p>
     */
    public SecurityLoginRoleConfigInfo withMinPasswdSpecialchar(Integer minPasswdSpecialchar) {
        this.minPasswdSpecialchar = minPasswdSpecialchar;
        return this;
    }

    /**
     * <p>Sets the value for the field minPasswordSize.</p>
     */
    @Element("min-password-size")
    @Type("integer")
    @Optional
    @Range(min = "3", max = "64")
    public void setMinPasswordSize(Integer minPasswordSize) {
        this.minPasswordSize = minPasswordSize;
    }

    /**
     * <p>Returns the value of the field minPasswordSize.</p>
     */
    public Integer getMinPasswordSize() {
        return minPasswordSize;
    }

    /**
     * <p>Sets the value for the field minPasswordSize and returns this instance.</p>
     */
    public SecurityLoginRoleConfigInfo withMinPasswordSize(Integer minPasswordSize) {
        this.minPasswordSize = minPasswordSize;
        return this;
    }

    /**
     * <p>Sets the value for the field minUsernameSize.</p>
     */
    @Element("min-username-size")
    @Type("integer")
    @Optional
    @Range(min = "3", max = "16")
    public void setMinUsernameSize(Integer minUsernameSize) {
        this.minUsernameSize = minUsernameSize;
    }

    /**
     * <p>Returns the value of the field minUsernameSize.</p>
     */
    public Integer getMinUsernameSize() {
        return minUsernameSize;
    }

    /**
     * <p>Sets the value for the field minUsernameSize and returns this instance.</p>
     */
    public SecurityLoginRoleConfigInfo withMinUsernameSize(Integer minUsernameSize) {
        this.minUsernameSize = minUsernameSize;
        return this;
    }

    /**
     * <p>Sets the value for the field passwordExpirationDuration.</p>
     */
    @Element("password-expiration-duration")
    @Type("string")
    @Optional
    public void setPasswordExpirationDuration(String passwordExpirationDuration) {
        this.passwordExpirationDuration = passwordExpirationDuration;
    }

    /**
     * <p>Returns the value of the field passwordExpirationDuration.</p>
     */
    public String getPasswordExpirationDuration() {
        return passwordExpirationDuration;
    }

    /**
     * <p>Sets the value for the field passwordExpirationDuration and returns this instance.</p>
     */
    public SecurityLoginRoleConfigInfo withPasswordExpirationDuration(String passwordExpirationDuration) {
        this.passwordExpirationDuration = passwordExpirationDuration;
        return this;
    }

    /**
     * <p>Sets the value for the field requireInitialPasswordUpdate.</p>
     */
    @Element("require-initial-password-update")
    @Type("boolean")
    @Optional
    public void setRequireInitialPasswordUpdate(Boolean requireInitialPasswordUpdate) {
        this.requireInitialPasswordUpdate = requireInitialPasswordUpdate;
    }

    /**
     * <p>Returns the value of the field requireInitialPasswordUpdate.</p>
     */
    public Boolean isRequireInitialPasswordUpdate() {
        return requireInitialPasswordUpdate;
    }

    /**
     * <p>Sets the value for the field requireInitialPasswordUpdate and returns this instance.</p>
     */
    public SecurityLoginRoleConfigInfo withRequireInitialPasswordUpdate(Boolean requireInitialPasswordUpdate) {
        this.requireInitialPasswordUpdate = requireInitialPasswordUpdate;
        return this;
    }

    /**
     * <p>Sets the value for the field requirePasswordAlphaNumeric.</p>
     */
    @Element("require-password-alpha-numeric")
    @Type("boolean")
    @Optional
    public void setRequirePasswordAlphaNumeric(Boolean requirePasswordAlphaNumeric) {
        this.requirePasswordAlphaNumeric = requirePasswordAlphaNumeric;
    }

    /**
     * <p>Returns the value of the field requirePasswordAlphaNumeric.</p>
     */
    public Boolean isRequirePasswordAlphaNumeric() {
        return requirePasswordAlphaNumeric;
    }

    /**
     * <p>Sets the value for the field requirePasswordAlphaNumeric and returns this instance.</p>
     */
    public SecurityLoginRoleConfigInfo withRequirePasswordAlphaNumeric(Boolean requirePasswordAlphaNumeric) {
        this.requirePasswordAlphaNumeric = requirePasswordAlphaNumeric;
        return this;
    }

    /**
     * <p>Sets the value for the field requireUsernameAlphaNumeric.</p>
     */
    @Element("require-username-alpha-numeric")
    @Type("boolean")
    @Optional
    public void setRequireUsernameAlphaNumeric(Boolean requireUsernameAlphaNumeric) {
        this.requireUsernameAlphaNumeric = requireUsernameAlphaNumeric;
    }

    /**
     * <p>Returns the value of the field requireUsernameAlphaNumeric.</p>
     */
    public Boolean isRequireUsernameAlphaNumeric() {
        return requireUsernameAlphaNumeric;
    }

    /**
     * <p>Sets the value for the field requireUsernameAlphaNumeric and returns this instance.</p>
     */
    public SecurityLoginRoleConfigInfo withRequireUsernameAlphaNumeric(Boolean requireUsernameAlphaNumeric) {
        this.requireUsernameAlphaNumeric = requireUsernameAlphaNumeric;
        return this;
    }

    /**
     * <p>Sets the value for the field roleName.</p>
     */
    @Element("role-name")
    @Type("string")
    @Optional
    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    /**
     * <p>Returns the value of the field roleName.</p>
     */
    public String getRoleName() {
        return roleName;
    }

    /**
     * <p>Sets the value for the field roleName and returns this instance.</p>
     */
    public SecurityLoginRoleConfigInfo withRoleName(String roleName) {
        this.roleName = roleName;
        return this;
    }

    /**
     * <p>Sets the value for the field vserver.</p>
     */
    @Element("vserver")
    @Type("string")
    @Optional
    public void setVserver(String vserver) {
        this.vserver = vserver;
    }

    /**
     * <p>Returns the value of the field vserver.</p>
     */
    public String getVserver() {
        return vserver;
    }

    /**
     * <p>Sets the value for the field vserver and returns this instance.</p>
     */
    public SecurityLoginRoleConfigInfo withVserver(String vserver) {
        this.vserver = vserver;
        return this;
    }

    /**
     * Equality covers all thirteen fields, so a template with only some fields set equals only
     * another template with exactly the same fields set.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SecurityLoginRoleConfigInfo)) {
            return false;
        }
        SecurityLoginRoleConfigInfo that = (SecurityLoginRoleConfigInfo) obj;
        return new EqualsBuilder()
            .append(this.changePasswordDurationInDays, that.changePasswordDurationInDays)
            .append(this.lastPasswordsDisallowedCount, that.lastPasswordsDisallowedCount)
            .append(this.lockoutDuration, that.lockoutDuration)
            .append(this.maxFailedLoginAttempts, that.maxFailedLoginAttempts)
            .append(this.minPasswdSpecialchar, that.minPasswdSpecialchar)
            .append(this.minPasswordSize, that.minPasswordSize)
            .append(this.minUsernameSize, that.minUsernameSize)
            .append(this.passwordExpirationDuration, that.passwordExpirationDuration)
            .append(this.requireInitialPasswordUpdate, that.requireInitialPasswordUpdate)
            .append(this.requirePasswordAlphaNumeric, that.requirePasswordAlphaNumeric)
            .append(this.requireUsernameAlphaNumeric, that.requireUsernameAlphaNumeric)
            .append(this.roleName, that.roleName)
            .append(this.vserver, that.vserver)
            .isEquals();
    }

    /**
     * Appends the same fields in the same order as equals, which keeps the hashCode contract.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.changePasswordDurationInDays)
            .append(this.lastPasswordsDisallowedCount)
            .append(this.lockoutDuration)
            .append(this.maxFailedLoginAttempts)
            .append(this.minPasswdSpecialchar)
            .append(this.minPasswordSize)
            .append(this.minUsernameSize)
            .append(this.passwordExpirationDuration)
            .append(this.requireInitialPasswordUpdate)
            .append(this.requirePasswordAlphaNumeric)
            .append(this.requireUsernameAlphaNumeric)
            .append(this.roleName)
            .append(this.vserver)
            .toHashCode();
    }
}
