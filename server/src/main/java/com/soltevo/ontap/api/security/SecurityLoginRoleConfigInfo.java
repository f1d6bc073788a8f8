/*
 * Models one login-role configuration record. Its typedef name is the type name used by the
 * request's query and desired-attributes inputs and by the response's record list. All twenty
 * fields are boxed numbers, Booleans or Strings marked @Optional, so null means the element is
 * absent and any subset may be filled. Each field has a setter with its element name, type name
 * and, for numeric fields, a declared range; a getter, named is- for the three Booleans; and a
 * with- method returning this. equals and hashCode both cover all twenty fields in one fixed
 * order.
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

@Typedef("security-login-role-config-info")
public class SecurityLoginRoleConfigInfo implements Serializable {
    /**
     * A fixed UID keeps adding or removing an element from being, by itself, a serialization
     * version mismatch; changing a field's type is still incompatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The four time and duration elements here and below are plain Strings with no declared range,
     * so this class imposes no bound or format on their text.
     */
    private String accountExpiryTime;

    private String accountInactiveLimit;

    /**
     * The numeric limits are boxed so null can mean unset; unboxing an unset one into an int or
     * long throws NullPointerException.
     */
    private Integer changePasswordDurationInDays;

    private Integer delayAfterFailedLogin;

    private Integer lastPasswordsDisallowedCount;

    /**
     * Long rather than Integer because the declared maximum 2^32-1, 4294967295, exceeds
     * Integer.MAX_VALUE, 2147483647; maxFailedLoginAttempts below is Long for the same range.
     */
    private Long lockoutDuration;

    private Long maxFailedLoginAttempts;

    private Integer minPasswdSpecialchar;

    private Integer minPasswordSize;

    private Integer minUsernameSize;

    private String passwdExpiryWarnTime;

    private Integer passwdMinDigits;

    private Integer passwdMinLowercaseChars;

    private Integer passwdMinUppercaseChars;

    private String passwordExpirationDuration;

    /**
     * The three flags can be TRUE, FALSE or null, where null means the element was not given.
     */
    private Boolean requireInitialPasswordUpdate;

    private Boolean requirePasswordAlphaNumeric;

    private Boolean requireUsernameAlphaNumeric;

    /**
     * roleName and vserver are optional like every other element; nothing in this class requires
     * them or treats them differently from the limits.
     */
    private String roleName;

    private String vserver;

    /**
     * Like every setter here, this one only assigns the field; the annotations describe the
     * element but add no validation to the call.
     */
    @Element("account-expiry-time")
    @Type("string")
    @Optional
    public void setAccountExpiryTime(String accountExpiryTime) {
        this.accountExpiryTime = accountExpiryTime;
    }

    public String getAccountExpiryTime() {
        return this.accountExpiryTime;
    }

    public SecurityLoginRoleConfigInfo withAccountExpiryTime(String accountExpiryTime) {
        this.accountExpiryTime = accountExpiryTime;
        return this;
    }

    @Element("account-inactive-limit")
    @Type("string")
    @Optional
    public void setAccountInactiveLimit(String accountInactiveLimit) {
        this.accountInactiveLimit = accountInactiveLimit;
    }

    public String getAccountInactiveLimit() {
        return this.accountInactiveLimit;
    }

    public SecurityLoginRoleConfigInfo withAccountInactiveLimit(String accountInactiveLimit) {
        this.accountInactiveLimit = accountInactiveLimit;
        return this;
    }

    /**
     * Declared range is 0 to 1000 inclusive. The assignment below still accepts 1001, a negative
     * number or null, because the bound is only annotation data here.
     */
    @Element("change-password-duration-in-days")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "1000")
    public void setChangePasswordDurationInDays(Integer changePasswordDurationInDays) {
        this.changePasswordDurationInDays = changePasswordDurationInDays;
    }

    public Integer getChangePasswordDurationInDays() {
        return this.changePasswordDurationInDays;
    }

    public SecurityLoginRoleConfigInfo withChangePasswordDurationInDays(Integer changePasswordDurationInDays) {
        this.changePasswordDurationInDays = changePasswordDurationInDays;
        return this;
    }

    /**
     * The declared minimum here is 1, not 0, so 0 lies outside the declared range, unlike
     * changePasswordDurationInDays above.
     */
    @Element("delay-after-failed-login")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "60")
    public void setDelayAfterFailedLogin(Integer delayAfterFailedLogin) {
        this.delayAfterFailedLogin = delayAfterFailedLogin;
    }

    public Integer getDelayAfterFailedLogin() {
        return this.delayAfterFailedLogin;
    }

    public SecurityLoginRoleConfigInfo withDelayAfterFailedLogin(Integer delayAfterFailedLogin) {
        this.delayAfterFailedLogin = delayAfterFailedLogin;
        return this;
    }

    /**
     * Declared range is 1 to 25; a value such as 30 is still stored by this setter unchanged.
     */
    @Element("last-passwords-disallowed-count")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "25")
    public void setLastPasswordsDisallowedCount(Integer lastPasswordsDisallowedCount) {
        this.lastPasswordsDisallowedCount = lastPasswordsDisallowedCount;
    }

    public Integer getLastPasswordsDisallowedCount() {
        return this.lastPasswordsDisallowedCount;
    }

    public SecurityLoginRoleConfigInfo withLastPasswordsDisallowedCount(Integer lastPasswordsDisallowedCount) {
        this.lastPasswordsDisallowedCount = lastPasswordsDisallowedCount;
        return this;
    }

    /**
     * Takes the full unsigned 32-bit range; for example 5000000000L lies above the declared
     * maximum of 4294967295 but is still stored.
     */
    @Element("lockout-duration")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setLockoutDuration(Long lockoutDuration) {
        this.lockoutDuration = lockoutDuration;
    }

    public Long getLockoutDuration() {
        return this.lockoutDuration;
    }

    public SecurityLoginRoleConfigInfo withLockoutDuration(Long lockoutDuration) {
        this.lockoutDuration = lockoutDuration;
        return this;
    }

    /**
     * Same 0 to 2^32-1 range and Long type as lockoutDuration, with 0 included as a valid value.
     */
    @Element("max-failed-login-attempts")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setMaxFailedLoginAttempts(Long maxFailedLoginAttempts) {
        this.maxFailedLoginAttempts = maxFailedLoginAttempts;
    }

    public Long getMaxFailedLoginAttempts() {
        return this.maxFailedLoginAttempts;
    }

    public SecurityLoginRoleConfigInfo withMaxFailedLoginAttempts(Long maxFailedLoginAttempts) {
        this.maxFailedLoginAttempts = maxFailedLoginAttempts;
        return this;
    }

    /**
     * The four per-character-class minimums share the range 0 to 64, the same upper bound as
     * minPasswordSize. This class does not check that their sum stays within the password size.
     */
    @Element("min-passwd-specialchar")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "64")
    public void setMinPasswdSpecialchar(Integer minPasswdSpecialchar) {
        this.minPasswdSpecialchar = minPasswdSpecialchar;
    }

    public Integer getMinPasswdSpecialchar() {
        return this.minPasswdSpecialchar;
    }

    public SecurityLoginRoleConfigInfo withMinPasswdSpecialchar(Integer minPasswdSpecialchar) {
        this.minPasswdSpecialchar = minPasswdSpecialchar;
        return this;
    }

    /**
     * Declared range is 3 to 64, while minUsernameSize below is limited to 3 to 16.
     */
    @Element("min-password-size")
    @Type("integer")
    @Optional
    @Range(min = "3", max = "64")
    public void setMinPasswordSize(Integer minPasswordSize) {
        this.minPasswordSize = minPasswordSize;
    }

    public Integer getMinPasswordSize() {
        return this.minPasswordSize;
    }

    public SecurityLoginRoleConfigInfo withMinPasswordSize(Integer minPasswordSize) {
        this.minPasswordSize = minPasswordSize;
        return this;
    }

    /**
     * Any value from 3 to 16 fits the declared range; 2 or 17 would fall outside it but would
     * still be stored.
     */
    @Element("min-username-size")
    @Type("integer")
    @Optional
    @Range(min = "3", max = "16")
    public void setMinUsernameSize(Integer minUsernameSize) {
        this.minUsernameSize = minUsernameSize;
    }

    public Integer getMinUsernameSize() {
        return this.minUsernameSize;
    }

    public SecurityLoginRoleConfigInfo withMinUsernameSize(Integer minUsernameSize) {
        this.minUsernameSize = minUsernameSize;
        return this;
    }

    /**
     * Free text with no declared range, unlike the numeric limits around it.
     */
    @Element("passwd-expiry-warn-time")
    @Type("string")
    @Optional
    public void setPasswdExpiryWarnTime(String passwdExpiryWarnTime) {
        this.passwdExpiryWarnTime = passwdExpiryWarnTime;
    }

    public String getPasswdExpiryWarnTime() {
        return this.passwdExpiryWarnTime;
    }

    public SecurityLoginRoleConfigInfo withPasswdExpiryWarnTime(String passwdExpiryWarnTime) {
        this.passwdExpiryWarnTime = passwdExpiryWarnTime;
        return this;
    }

    /**
     * Shares the 0 to 64 range with the other character-class minimums; 0 lies within the range.
     */
    @Element("passwd-min-digits")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "64")
    public void setPasswdMinDigits(Integer passwdMinDigits) {
        this.passwdMinDigits = passwdMinDigits;
    }

    public Integer getPasswdMinDigits() {
        return this.passwdMinDigits;
    }

    public SecurityLoginRoleConfigInfo withPasswdMinDigits(Integer passwdMinDigits) {
        this.passwdMinDigits = passwdMinDigits;
        return this;
    }

    /**
     * Same 0 to 64 range as passwdMinDigits and passwdMinUppercaseChars.
     */
    @Element("passwd-min-lowercase-chars")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "64")
    public void setPasswdMinLowercaseChars(Integer passwdMinLowercaseChars) {
        this.passwdMinLowercaseChars = passwdMinLowercaseChars;
    }

    public Integer getPasswdMinLowercaseChars() {
        return this.passwdMinLowercaseChars;
    }

    public SecurityLoginRoleConfigInfo withPasswdMinLowercaseChars(Integer passwdMinLowercaseChars) {
        this.passwdMinLowercaseChars = passwdMinLowercaseChars;
        return this;
    }

    /**
     * Last of the character-class minimums, also declared 0 to 64.
     */
    @Element("passwd-min-uppercase-chars")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "64")
    public void setPasswdMinUppercaseChars(Integer passwdMinUppercaseChars) {
        this.passwdMinUppercaseChars = passwdMinUppercaseChars;
    }

    public Integer getPasswdMinUppercaseChars() {
        return this.passwdMinUppercaseChars;
    }

    public SecurityLoginRoleConfigInfo withPasswdMinUppercaseChars(Integer passwdMinUppercaseChars) {
        this.passwdMinUppercaseChars = passwdMinUppercaseChars;
        return this;
    }

    /**
     * Another string duration, so no numeric range is declared or checked.
     */
    @Element("password-expiration-duration")
    @Type("string")
    @Optional
    public void setPasswordExpirationDuration(String passwordExpirationDuration) {
        this.passwordExpirationDuration = passwordExpirationDuration;
    }

    public String getPasswordExpirationDuration() {
        return this.passwordExpirationDuration;
    }

    public SecurityLoginRoleConfigInfo withPasswordExpirationDuration(String passwordExpirationDuration) {
        this.passwordExpirationDuration = passwordExpirationDuration;
        return this;
    }

    /**
     * Declared as type boolean on the wire, while the Java field is a nullable Boolean.
     */
    @Element("require-initial-password-update")
    @Type("boolean")
    @Optional
    public void setRequireInitialPasswordUpdate(Boolean requireInitialPasswordUpdate) {
        this.requireInitialPasswordUpdate = requireInitialPasswordUpdate;
    }

    /**
     * Named with is- but returns the boxed Boolean, so null passes through; if
     * (info.isRequireInitialPasswordUpdate()) throws NullPointerException while the flag is unset.
     */
    public Boolean isRequireInitialPasswordUpdate() {
        return this.requireInitialPasswordUpdate;
    }

    public SecurityLoginRoleConfigInfo withRequireInitialPasswordUpdate(Boolean requireInitialPasswordUpdate) {
        this.requireInitialPasswordUpdate = requireInitialPasswordUpdate;
        return this;
    }

    @Element("require-password-alpha-numeric")
    @Type("boolean")
    @Optional
    public void setRequirePasswordAlphaNumeric(Boolean requirePasswordAlphaNumeric) {
        this.requirePasswordAlphaNumeric = requirePasswordAlphaNumeric;
    }

    /**
     * Same nullable Boolean as the other flags; test with Boolean.TRUE.equals(...) when unset must
     * read as false.
     */
    public Boolean isRequirePasswordAlphaNumeric() {
        return this.requirePasswordAlphaNumeric;
    }

    public SecurityLoginRoleConfigInfo withRequirePasswordAlphaNumeric(Boolean requirePasswordAlphaNumeric) {
        this.requirePasswordAlphaNumeric = requirePasswordAlphaNumeric;
        return this;
    }

    @Element("require-username-alpha-numeric")
    @Type("boolean")
    @Optional
    public void setRequireUsernameAlphaNumeric(Boolean requireUsernameAlphaNumeric) {
        this.requireUsernameAlphaNumeric = requireUsernameAlphaNumeric;
    }

    /**
     * Returns null while unset, like the other two is- getters.
     */
    public Boolean isRequireUsernameAlphaNumeric() {
        return this.requireUsernameAlphaNumeric;
    }

    public SecurityLoginRoleConfigInfo withRequireUsernameAlphaNumeric(Boolean requireUsernameAlphaNumeric) {
        this.requireUsernameAlphaNumeric = requireUsernameAlphaNumeric;
        return this;
    }

    /**
     * Stored as given; no length or character rule is declared for the role name.
     */
    @Element("role-name")
    @Type("string")
    @Optional
    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getRoleName() {
        return this.roleName;
    }

    /**
     * Chainable like every with- method here, e.g. new
     * SecurityLoginRoleConfigInfo().withRoleName(r).withVserver(v).
     */
    public SecurityLoginRoleConfigInfo withRoleName(String roleName) {
        this.roleName = roleName;
        return this;
    }

    /**
     * Optional like every other element, so a record may carry no vserver at all.
     */
    @Element("vserver")
    @Type("string")
    @Optional
    public void setVserver(String vserver) {
        this.vserver = vserver;
    }

    public String getVserver() {
        return this.vserver;
    }

    public SecurityLoginRoleConfigInfo withVserver(String vserver) {
        this.vserver = vserver;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SecurityLoginRoleConfigInfo)) {
            return false;
        }
        SecurityLoginRoleConfigInfo that = (SecurityLoginRoleConfigInfo) obj;
        // Compares all twenty fields with null-safe equals. Two records match only when each
        // element is either absent in both or equal in both; a record with every field null equals
        // only another all-null record.
        return new EqualsBuilder()
                .append(this.accountExpiryTime, that.accountExpiryTime)
                .append(this.accountInactiveLimit, that.accountInactiveLimit)
                .append(this.changePasswordDurationInDays, that.changePasswordDurationInDays)
                .append(this.delayAfterFailedLogin, that.delayAfterFailedLogin)
                .append(this.lastPasswordsDisallowedCount, that.lastPasswordsDisallowedCount)
                .append(this.lockoutDuration, that.lockoutDuration)
                .append(this.maxFailedLoginAttempts, that.maxFailedLoginAttempts)
                .append(this.minPasswdSpecialchar, that.minPasswdSpecialchar)
                .append(this.minPasswordSize, that.minPasswordSize)
                .append(this.minUsernameSize, that.minUsernameSize)
                .append(this.passwdExpiryWarnTime, that.passwdExpiryWarnTime)
                .append(this.passwdMinDigits, that.passwdMinDigits)
                .append(this.passwdMinLowercaseChars, that.passwdMinLowercaseChars)
                .append(this.passwdMinUppercaseChars, that.passwdMinUppercaseChars)
                .append(this.passwordExpirationDuration, that.passwordExpirationDuration)
                .append(this.requireInitialPasswordUpdate, that.requireInitialPasswordUpdate)
                .append(this.requirePasswordAlphaNumeric, that.requirePasswordAlphaNumeric)
                .append(this.requireUsernameAlphaNumeric, that.requireUsernameAlphaNumeric)
                .append(this.roleName, that.roleName)
                .append(this.vserver, that.vserver)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same twenty fields in the same order as equals, so equal records hash alike.
        // The running int is multiplied by 37 at each step and wraps on overflow, which is
        // harmless because only consistency with equals matters. A field added to equals must be
        // appended here too.
        return new HashCodeBuilder()
                .append(this.accountExpiryTime)
                .append(this.accountInactiveLimit)
                .append(this.changePasswordDurationInDays)
                .append(this.delayAfterFailedLogin)
                .append(this.lastPasswordsDisallowedCount)
                .append(this.lockoutDuration)
                .append(this.maxFailedLoginAttempts)
                .append(this.minPasswdSpecialchar)
                .append(this.minPasswordSize)
                .append(this.minUsernameSize)
                .append(this.passwdExpiryWarnTime)
                .append(this.passwdMinDigits)
                .append(this.passwdMinLowercaseChars)
                .append(this.passwdMinUppercaseChars)
                .append(this.passwordExpirationDuration)
                .append(this.requireInitialPasswordUpdate)
                .append(this.requirePasswordAlphaNumeric)
                .append(this.requireUsernameAlphaNumeric)
                .append(this.roleName)
                .append(this.vserver)
                .toHashCode();
    }
}
