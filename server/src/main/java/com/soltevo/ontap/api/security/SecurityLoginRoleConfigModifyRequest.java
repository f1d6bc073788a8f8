package com.soltevo.ontap.api.security;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Role configuration tuning values.<br>
 * Modifies a role configuration.The role configuration 'adminvserver' is
 * available only on admin vserver. The other role configurations are available
 * on all Vservers.<br>
 * Specify <vserver> to modify role configuration specific to a Vserver.<br>
 * Omit the <vserver> parameter to modify role configuration that is available
 * to all Vservers. Use the login role config show command to view the
 * role-configurations.
 * 
 */
@Api("security-login-role-config-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND", "EROLECONFIGNOTFOUND", "EROLENOTFOUND", "EVSERVERNOTFOUND", "EVSERVER_LOCKED_FOR_BASELINE", "EVSERVER_OPERATION_NOT_PERMITTED"})
public class SecurityLoginRoleConfigModifyRequest implements APIRequest<SecurityLoginRoleConfigModifyResponse>, Serializable {

    // The serialization id is fixed, so adding or removing fields here does not by itself change
    // it; keep that in mind when serialized requests are read back by code built from a different
    // field set.
    private static final long serialVersionUID = 1L;
    // Every field is a boxed type, so null means "not set" and lets an omitted optional input be
    // told apart from an explicit zero or false.
    private String accountExpiryTime;
    private String accountInactiveLimit;
    private Integer changePasswordDurationInDays;
    private Integer delayAfterFailedLogin;
    private Integer lastPasswordsDisallowedCount;
    // This is a Long rather than an Integer because its declared range reaches 2^32-1 =
    // 4294967295, above the Integer maximum of 2147483647.
    private Long lockoutDuration;
    // This is a Long for the same reason as lockoutDuration: the declared upper bound of 2^32-1
    // does not fit in an Integer.
    private Long maxFailedLoginAttempts;
    private Integer minPasswdSpecialchar;
    private Integer minPasswordSize;
    private Integer minUsernameSize;
    private String passwdExpiryWarnTime;
    private Integer passwdMinDigits;
    private Integer passwdMinLowercaseChars;
    private Integer passwdMinUppercaseChars;
    private String passwordExpirationDuration;
    private Boolean requireInitialPasswordUpdate;
    private Boolean requirePasswordAlphaNumeric;
    private Boolean requireUsernameAlphaNumeric;
    private String roleName;
    private String vserver;

    /**
     * The role configuration's default timespan for the expiration of user
     * accounts. There is no expiration of user accounts when set to "none".
     * This value can be set to any number followed by an 's' for seconds, 'm'
     * for minutes, 'h for hours, 'd' for days, 'w' for weeks, 'M' for month, or
     * 'y' for years e.g. 5M for 5 months.
     * 
     * @param accountExpiryTime
     */
    @Input("account-expiry-time")
    @Type("string")
    @Optional
    public void setAccountExpiryTime(String accountExpiryTime) {
        // The value is stored as given. No parsing or format check on the "none" or
        // number-plus-unit form happens here, so a bad string is only caught by whatever handles
        // the request.
        this.accountExpiryTime = accountExpiryTime;
    }

    public String getAccountExpiryTime() {
        return this.accountExpiryTime;
    }

    // This fluent setter assigns the same field as setAccountExpiryTime and returns this object so
    // calls can be chained; the two must stay in step if either changes.
    public SecurityLoginRoleConfigModifyRequest withAccountExpiryTime(String accountExpiryTime) {
        this.accountExpiryTime = accountExpiryTime;
        return this;
    }

    /**
     * The role configuration's default timespan for an account to be locked due
     * to inactivity. There is no limit to the period of account inactivity when
     * set to "none". This value can be set to any number followed by an 's' for
     * seconds, 'm' for minutes, 'h for hours, 'd' for days, 'w' for weeks, 'M'
     * for month, or 'y' for years e.g. 5M for 5 months.
     * 
     * @param accountInactiveLimit
     */
    @Input("account-inactive-limit")
    @Type("string")
    @Optional
    public void setAccountInactiveLimit(String accountInactiveLimit) {
        this.accountInactiveLimit = accountInactiveLimit;
    }

    public String getAccountInactiveLimit() {
        return this.accountInactiveLimit;
    }

    public SecurityLoginRoleConfigModifyRequest withAccountInactiveLimit(String accountInactiveLimit) {
        this.accountInactiveLimit = accountInactiveLimit;
        return this;
    }

    /**
     * The role configuration's default password of change time, specified in
     * days. This is applicable only for local user accounts.
     * 
     * @param changePasswordDurationInDays
     */
    @Input("change-password-duration-in-days")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "1000")
    public void setChangePasswordDurationInDays(Integer changePasswordDurationInDays) {
        // The @Range bounds of 0 to 1000 are only declared on the annotation; this setter assigns
        // any value, including null or one out of range, without checking it.
        this.changePasswordDurationInDays = changePasswordDurationInDays;
    }

    public Integer getChangePasswordDurationInDays() {
        return this.changePasswordDurationInDays;
    }

    public SecurityLoginRoleConfigModifyRequest withChangePasswordDurationInDays(Integer changePasswordDurationInDays) {
        this.changePasswordDurationInDays = changePasswordDurationInDays;
        return this;
    }

    /**
     * The role configuration's default time delay added between each failed CLI
     * login attempt, specified in seconds. The valid range is 1 to 60.
     * 
     * @param delayAfterFailedLogin
     */
    @Input("delay-after-failed-login")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "60")
    public void setDelayAfterFailedLogin(Integer delayAfterFailedLogin) {
        // The declared range is 1 to 60, so 0 falls outside it. This setter does not enforce that.
        this.delayAfterFailedLogin = delayAfterFailedLogin;
    }

    public Integer getDelayAfterFailedLogin() {
        return this.delayAfterFailedLogin;
    }

    public SecurityLoginRoleConfigModifyRequest withDelayAfterFailedLogin(Integer delayAfterFailedLogin) {
        this.delayAfterFailedLogin = delayAfterFailedLogin;
        return this;
    }

    /**
     * The role configuration's default number of recently used passwords that
     * are disallowed when a new password is created. The parameter is applicable
     * only for local user accounts. The valid range is 1 to 25.
     * 
     * @param lastPasswordsDisallowedCount
     */
    @Input("last-passwords-disallowed-count")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "25")
    public void setLastPasswordsDisallowedCount(Integer lastPasswordsDisallowedCount) {
        // The declared range is 1 to 25, so a count of 0 is outside it. Nothing here rejects it.
        this.lastPasswordsDisallowedCount = lastPasswordsDisallowedCount;
    }

    public Integer getLastPasswordsDisallowedCount() {
        return this.lastPasswordsDisallowedCount;
    }

    public SecurityLoginRoleConfigModifyRequest withLastPasswordsDisallowedCount(Integer lastPasswordsDisallowedCount) {
        this.lastPasswordsDisallowedCount = lastPasswordsDisallowedCount;
        return this;
    }

    /**
     * The role configuration's default duration, specified in seconds, for which
     * a user account is locked due to failed attempts. The valid range is 0 to
     * 2^32-1 seconds. Specify 0 to lock the user account indefinitely.
     * 
     * @param lockoutDuration
     */
    @Input("lockout-duration")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setLockoutDuration(Long lockoutDuration) {
        // Zero is a meaningful value here (lock indefinitely), so leaving the field null to skip
        // the input is different from sending 0.
        this.lockoutDuration = lockoutDuration;
    }

    public Long getLockoutDuration() {
        return this.lockoutDuration;
    }

    public SecurityLoginRoleConfigModifyRequest withLockoutDuration(Long lockoutDuration) {
        this.lockoutDuration = lockoutDuration;
        return this;
    }

    /**
     * The role configuration's default number of failed CLI login attempts that
     * are allowed before a user account gets locked. The valid range is 0 to
     * 2^32-1. Specify 0 to ensure that no user account gets locked.
     * 
     * @param maxFailedLoginAttempts
     */
    @Input("max-failed-login-attempts")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setMaxFailedLoginAttempts(Long maxFailedLoginAttempts) {
        // Zero is meaningful here (never lock), so null and 0 must not be treated as the same
        // thing.
        this.maxFailedLoginAttempts = maxFailedLoginAttempts;
    }

    public Long getMaxFailedLoginAttempts() {
        return this.maxFailedLoginAttempts;
    }

    public SecurityLoginRoleConfigModifyRequest withMaxFailedLoginAttempts(Long maxFailedLoginAttempts) {
        this.maxFailedLoginAttempts = maxFailedLoginAttempts;
        return this;
    }

    /**
     * The role configuration's default value for minimum number of
     * special-characters required in a password. The parameter is applicable
     * only for local user accounts. The valid range is 0 to 64.
     * 
     * @param minPasswdSpecialchar
     */
    @Input("min-passwd-specialchar")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "64")
    public void setMinPasswdSpecialchar(Integer minPasswdSpecialchar) {
        this.minPasswdSpecialchar = minPasswdSpecialchar;
    }

    public Integer getMinPasswdSpecialchar() {
        return this.minPasswdSpecialchar;
    }

    public SecurityLoginRoleConfigModifyRequest withMinPasswdSpecialchar(Integer minPasswdSpecialchar) {
        this.minPasswdSpecialchar = minPasswdSpecialchar;
        return this;
    }

    /**
     * The role configuration's default minimum number of characters required in
     * a user password. The parameter is applicable only for local user
     * accounts.The valid range is 3 to 64.
     * 
     * @param minPasswordSize
     */
    @Input("min-password-size")
    @Type("integer")
    @Optional
    @Range(min = "3", max = "64")
    public void setMinPasswordSize(Integer minPasswordSize) {
        // The declared minimum is 3, unlike the other password counts, which start at 0.
        this.minPasswordSize = minPasswordSize;
    }

    public Integer getMinPasswordSize() {
        return this.minPasswordSize;
    }

    public SecurityLoginRoleConfigModifyRequest withMinPasswordSize(Integer minPasswordSize) {
        this.minPasswordSize = minPasswordSize;
        return this;
    }

    /**
     * The role configuration's default minimum number of characters required in
     * the username. The parameter is applicable only for local user accounts.<br>
     * The valid range is 3 to 16.
     * 
     * @param minUsernameSize
     */
    @Input("min-username-size")
    @Type("integer")
    @Optional
    @Range(min = "3", max = "16")
    public void setMinUsernameSize(Integer minUsernameSize) {
        // The declared range is 3 to 16, narrower than the password size range of 3 to 64.
        this.minUsernameSize = minUsernameSize;
    }

    public Integer getMinUsernameSize() {
        return this.minUsernameSize;
    }

    public SecurityLoginRoleConfigModifyRequest withMinUsernameSize(Integer minUsernameSize) {
        this.minUsernameSize = minUsernameSize;
        return this;
    }

    /**
     * The role configuration's default time period during which password
     * expiry warning messages are displayed.
     * 
     * @param passwdExpiryWarnTime
     */
    @Input("passwd-expiry-warn-time")
    @Type("string")
    @Optional
    public void setPasswdExpiryWarnTime(String passwdExpiryWarnTime) {
        // Unlike the other timespan fields, no value format is given in the comment above, and
        // this setter stores the string unchanged.
        this.passwdExpiryWarnTime = passwdExpiryWarnTime;
    }

    public String getPasswdExpiryWarnTime() {
        return this.passwdExpiryWarnTime;
    }

    public SecurityLoginRoleConfigModifyRequest withPasswdExpiryWarnTime(String passwdExpiryWarnTime) {
        this.passwdExpiryWarnTime = passwdExpiryWarnTime;
        return this;
    }

    /**
     * The role configuration's default minimum number of digits required in a
     * password. The parameter is applicable only for local user accounts. The
     * valid range is 0 to 64.
     * 
     * @param passwdMinDigits
     */
    @Input("passwd-min-digits")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "64")
    public void setPasswdMinDigits(Integer passwdMinDigits) {
        this.passwdMinDigits = passwdMinDigits;
    }

    public Integer getPasswdMinDigits() {
        return this.passwdMinDigits;
    }

    public SecurityLoginRoleConfigModifyRequest withPasswdMinDigits(Integer passwdMinDigits) {
        this.passwdMinDigits = passwdMinDigits;
        return this;
    }

    /**
     * The role configuration's default minimum number of lowercase alphabetic
     * characters required in the password. The parameter is applicable only for
     * local user accounts. The valid range is 0 to 64.
     * 
     * @param passwdMinLowercaseChars
     */
    @Input("passwd-min-lowercase-chars")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "64")
    public void setPasswdMinLowercaseChars(Integer passwdMinLowercaseChars) {
        this.passwdMinLowercaseChars = passwdMinLowercaseChars;
    }

    public Integer getPasswdMinLowercaseChars() {
        return this.passwdMinLowercaseChars;
    }

    public SecurityLoginRoleConfigModifyRequest withPasswdMinLowercaseChars(Integer passwdMinLowercaseChars) {
        this.passwdMinLowercaseChars = passwdMinLowercaseChars;
        return this;
    }

    /**
     * The role configuration's default minimum number of uppercase alphabetic
     * characters required in the password. The parameter is applicable only for
     * local user accounts.The valid range is 0 to 64.
     * 
     * @param passwdMinUppercaseChars
     */
    @Input("passwd-min-uppercase-chars")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "64")
    public void setPasswdMinUppercaseChars(Integer passwdMinUppercaseChars) {
        this.passwdMinUppercaseChars = passwdMinUppercaseChars;
    }

    public Integer getPasswdMinUppercaseChars() {
        return this.passwdMinUppercaseChars;
    }

    public SecurityLoginRoleConfigModifyRequest withPasswdMinUppercaseChars(Integer passwdMinUppercaseChars) {
        this.passwdMinUppercaseChars = passwdMinUppercaseChars;
        return this;
    }

    /**
     * The role configuration's default timespan for user account password
     * expiration. There is no expiration of user passwords when set to "none".
     * This value can be set to any number followed by an 's' for seconds, 'm'
     * for minutes, 'h for hours, 'd' for days, 'w' for weeks, 'M' for month, or
     * 'y' for years e.g. 5M for 5 months.The parameter is applicable only for
     * local user accounts.
     * 
     * @param passwordExpirationDuration
     */
    @Input("password-expiration-duration")
    @Type("string")
    @Optional
    public void setPasswordExpirationDuration(String passwordExpirationDuration) {
        // The string is kept as given, for example "5M" or "none"; it is not converted to a
        // duration here.
        this.passwordExpirationDuration = passwordExpirationDuration;
    }

    public String getPasswordExpirationDuration() {
        return this.passwordExpirationDuration;
    }

    public SecurityLoginRoleConfigModifyRequest withPasswordExpirationDuration(String passwordExpirationDuration) {
        this.passwordExpirationDuration = passwordExpirationDuration;
        return this;
    }

    /**
     * The role configuration's default value for initial password update flag.
     * When set to "true" the initial login passwords for new user accounts are
     * expired and require that users update them upon initial login. The
     * parameter is applicable only for local user accounts and is applicable
     * only on admin vserver role configuration <adminvserver>.
     * 
     * @param requireInitialPasswordUpdate
     */
    @Input("require-initial-password-update")
    @Type("boolean")
    @Optional
    public void setRequireInitialPasswordUpdate(Boolean requireInitialPasswordUpdate) {
        this.requireInitialPasswordUpdate = requireInitialPasswordUpdate;
    }

    // The getter uses the "is" prefix but returns a Boolean, so it can return null when the flag
    // was never set; unboxing it directly can throw a NullPointerException.
    public Boolean isRequireInitialPasswordUpdate() {
        return this.requireInitialPasswordUpdate;
    }

    public SecurityLoginRoleConfigModifyRequest withRequireInitialPasswordUpdate(Boolean requireInitialPasswordUpdate) {
        this.requireInitialPasswordUpdate = requireInitialPasswordUpdate;
        return this;
    }

    /**
     * The role configuration's default value for requiring the password to be
     * alphanumeric. The parameter is applicable only for local user accounts, and
     * is applicable only on admin vserver role configuration <adminvserver>.
     * 
     * @param requirePasswordAlphaNumeric
     */
    @Input("require-password-alpha-numeric")
    @Type("boolean")
    @Optional
    public void setRequirePasswordAlphaNumeric(Boolean requirePasswordAlphaNumeric) {
        this.requirePasswordAlphaNumeric = requirePasswordAlphaNumeric;
    }

    public Boolean isRequirePasswordAlphaNumeric() {
        return this.requirePasswordAlphaNumeric;
    }

    public SecurityLoginRoleConfigModifyRequest withRequirePasswordAlphaNumeric(Boolean requirePasswordAlphaNumeric) {
        this.requirePasswordAlphaNumeric = requirePasswordAlphaNumeric;
        return this;
    }

    /**
     * The role configuration's default value for requiring the username to be
     * alphanumeric. The parameter is applicable only for local user accounts,
     * and is applicable only on admin vserver role configuration <adminvserver>.
     * 
     * @param requireUsernameAlphaNumeric
     */
    @Input("require-username-alpha-numeric")
    @Type("boolean")
    @Optional
    public void setRequireUsernameAlphaNumeric(Boolean requireUsernameAlphaNumeric) {
        this.requireUsernameAlphaNumeric = requireUsernameAlphaNumeric;
    }

    public Boolean isRequireUsernameAlphaNumeric() {
        return this.requireUsernameAlphaNumeric;
    }

    public SecurityLoginRoleConfigModifyRequest withRequireUsernameAlphaNumeric(Boolean requireUsernameAlphaNumeric) {
        this.requireUsernameAlphaNumeric = requireUsernameAlphaNumeric;
        return this;
    }

    /**
     * Name of the role.
     * 
     * @param roleName
     */
    @Input("role-name")
    @Type("string")
    public void setRoleName(String roleName) {
        // This setter is not marked @Optional, unlike most inputs of this request.
        this.roleName = roleName;
    }

    public String getRoleName() {
        return this.roleName;
    }

    public SecurityLoginRoleConfigModifyRequest withRoleName(String roleName) {
        this.roleName = roleName;
        return this;
    }

    /**
     * Vserver Name
     * 
     * @param vserver
     */
    @Input("vserver")
    @Type("string")
    public void setVserver(String vserver) {
        // This setter is not marked @Optional, even though the class comment describes leaving
        // vserver out.
        this.vserver = vserver;
    }

    public String getVserver() {
        return this.vserver;
    }

    public SecurityLoginRoleConfigModifyRequest withVserver(String vserver) {
        this.vserver = vserver;
        return this;
    }

    // Two requests are equal only when all twenty fields match. EqualsBuilder counts two nulls as
    // equal, so two empty requests compare equal.
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // The check uses instanceof, so an instance of a subclass can compare equal to an instance
        // of this class.
        if (!(obj instanceof com.soltevo.ontap.api.security.SecurityLoginRoleConfigModifyRequest)) {
            return false;
        }
        com.soltevo.ontap.api.security.SecurityLoginRoleConfigModifyRequest rhs = ((com.soltevo.ontap.api.security.SecurityLoginRoleConfigModifyRequest) obj);
        return new EqualsBuilder().append(this.accountExpiryTime, rhs.accountExpiryTime).append(this.accountInactiveLimit, rhs.accountInactiveLimit).append(this.changePasswordDurationInDays, rhs.changePasswordDurationInDays).append(this.delayAfterFailedLogin, rhs.delayAfterFailedLogin).append(this.lastPasswordsDisallowedCount, rhs.lastPasswordsDisallowedCount).append(this.lockoutDuration, rhs.lockoutDuration).append(this.maxFailedLoginAttempts, rhs.maxFailedLoginAttempts).append(this.minPasswdSpecialchar, rhs.minPasswdSpecialchar).append(this.minPasswordSize, rhs.minPasswordSize).append(this.minUsernameSize, rhs.minUsernameSize).append(this.passwdExpiryWarnTime, rhs.passwdExpiryWarnTime).append(this.passwdMinDigits, rhs.passwdMinDigits).append(this.passwdMinLowercaseChars, rhs.passwdMinLowercaseChars).append(this.passwdMinUppercaseChars, rhs.passwdMinUppercaseChars).append(this.passwordExpirationDuration, rhs.passwordExpirationDuration).append(this.requireInitialPasswordUpdate, rhs.requireInitialPasswordUpdate).append(this.requirePasswordAlphaNumeric, rhs.requirePasswordAlphaNumeric).append(this.requireUsernameAlphaNumeric, rhs.requireUsernameAlphaNumeric).append(this.roleName, rhs.roleName).append(this.vserver, rhs.vserver).isEquals();
    }

    // This hashes the same fields as equals, which keeps the two consistent. A field added to one
    // must be added to the other.
    public int hashCode() {
        return new HashCodeBuilder().append(this.accountExpiryTime).append(this.accountInactiveLimit).append(this.changePasswordDurationInDays).append(this.delayAfterFailedLogin).append(this.lastPasswordsDisallowedCount).append(this.lockoutDuration).append(this.maxFailedLoginAttempts).append(this.minPasswdSpecialchar).append(this.minPasswordSize).append(this.minUsernameSize).append(this.passwdExpiryWarnTime).append(this.passwdMinDigits).append(this.passwdMinLowercaseChars).append(this.passwdMinUppercaseChars).append(this.passwordExpirationDuration).append(this.requireInitialPasswordUpdate).append(this.requirePasswordAlphaNumeric).append(this.requireUsernameAlphaNumeric).append(this.roleName).append(this.vserver).toHashCode();
    }

}
