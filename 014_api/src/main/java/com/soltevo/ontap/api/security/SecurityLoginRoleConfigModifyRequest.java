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
 * This API is used to modify the various role configuration attributes.
 * <br>
 * Note : The associated role for the role config must be present.
 */
@Api("security-login-role-config-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND", "EROLECONFIGNOTFOUND", "EROLENOTFOUND", "EVSERVERNOTFOUND"})
public class SecurityLoginRoleConfigModifyRequest implements APIRequest<SecurityLoginRoleConfigModifyResponse>, Serializable {

  private static final long serialVersionUID = 1L;

  private Integer changePasswordDurationInDays;

  private Integer lastPasswordsDisallowedCount;

  // Declared as Long because the allowed range reaches 2^32-1 seconds, which is beyond int.
  private Long lockoutDuration;

  // Declared as Long for the same 2^32-1 upper bound; a value of 0 means failed attempts never
  // lock the account.
  private Long maxFailedLoginAttempts;

  private Integer minPasswdSpecialchar;

  private Integer minPasswordSize;

  private Integer minUsernameSize;

  private String passwordExpirationDuration;

  private Boolean requireInitialPasswordUpdate;

  private Boolean requirePasswordAlphaNumeric;

  private Boolean requireUsernameAlphaNumeric;

  private String roleName;

  // Of all the fields, only role-name and vserver lack the optional annotation; together they
  // identify the config to change.
  private String vserver;

  /**
   * Changes the expiration duration of the password to match the password expiration duration of the role.
   * Valid range is 0 to 1000 days, value 0 disables password expiration duration.
   */
  @Input("change-password-duration-in-days")
  @Type("integer")
  @Optional
  @Range(min = "0",max = "1000")
  public void setChangePasswordDurationInDays(Integer changePasswordDurationInDays) {
    this.changePasswordDurationInDays = changePasswordDurationInDays;
  }

  public Integer getChangePasswordDurationInDays() {
    return changePasswordDurationInDays;
  }

  // The with methods set the same field as the setters but return this, so calls can be chained,
  // for example new SecurityLoginRoleConfigModifyRequest().withRoleName(r).withVserver(v).
  public SecurityLoginRoleConfigModifyRequest withChangePasswordDurationInDays(Integer changePasswordDurationInDays) {
    this.changePasswordDurationInDays = changePasswordDurationInDays;
    return this;
  }

  /**
   * Specifies the number of most recent passwords that may not be reused for the current password.
   * Valid range is between 1 to 25.
   */
  @Input("last-passwords-disallowed-count")
  @Type("integer")
  @Optional
  @Range(min = "1",max = "25")
  public void setLastPasswordsDisallowedCount(Integer lastPasswordsDisallowedCount) {
    this.lastPasswordsDisallowedCount = lastPasswordsDisallowedCount;
  }

  public Integer getLastPasswordsDisallowedCount() {
    return lastPasswordsDisallowedCount;
  }

  public SecurityLoginRoleConfigModifyRequest withLastPasswordsDisallowedCount(Integer lastPasswordsDisallowedCount) {
    this.lastPasswordsDisallowedCount = lastPasswordsDisallowedCount;
    return this;
  }

  /**
   * Specifies for how long a particular user account would be disabled after crossing the threshold number of failed attempts.
   * The value of the lockout duration is in seconds.
   * This must be less than 2^32 seconds.
   */
  @Input("lockout-duration")
  @Type("integer")
  @Optional
  @Range(min = "0",max = "2^32-1")
  public void setLockoutDuration(Long lockoutDuration) {
    this.lockoutDuration = lockoutDuration;
  }

  public Long getLockoutDuration() {
    return lockoutDuration;
  }

  public SecurityLoginRoleConfigModifyRequest withLockoutDuration(Long lockoutDuration) {
    this.lockoutDuration = lockoutDuration;
    return this;
  }

  /**
   * Specifies the maximum number of failed login attempts that are allowed to a user.
   * A value of 0 indicates that there is no limit on the maximum number of failed login attempts that are allowed to a user.
   * If this value is non-zero the account will be locked if the user fails the threshold number of attempts to login.
   */
  @Input("max-failed-login-attempts")
  @Type("integer")
  @Optional
  @Range(min = "0",max = "2^32-1")
  public void setMaxFailedLoginAttempts(Long maxFailedLoginAttempts) {
    this.maxFailedLoginAttempts = maxFailedLoginAttempts;
  }

  public Long getMaxFailedLoginAttempts() {
    return maxFailedLoginAttempts;
  }

  public SecurityLoginRoleConfigModifyRequest withMaxFailedLoginAttempts(Long maxFailedLoginAttempts) {
    this.maxFailedLoginAttempts = maxFailedLoginAttempts;
    return this;
  }

  /**
   * Specifies the minimum number of special characters that are required in the password.
   * Valid range is between 0 to 64.
   */
  @Input("min-passwd-specialchar")
  @Type("integer")
  @Optional
  @Range(min = "0",max = "64")
  public void setMinPasswdSpecialchar(Integer minPasswdSpecialchar) {
    this.minPasswdSpecialchar = minPasswdSpecialchar;
  }

  public Integer getMinPasswdSpecialchar() {
    return minPasswdSpecialchar;
  }

  public SecurityLoginRoleConfigModifyRequest withMinPasswdSpecialchar(Integer minPasswdSpecialchar) {
    this.minPasswdSpecialchar = minPasswdSpecialchar;
    return this;
  }

  /**
   * Specifies the minimum number of characters that are required while creating a password.
   * Valid range is between 3 to 64.
   */
  @Input("min-password-size")
  @Type("integer")
  @Optional
  @Range(min = "3",max = "64")
  public void setMinPasswordSize(Integer minPasswordSize) {
    this.minPasswordSize = minPasswordSize;
  }

  public Integer getMinPasswordSize() {
    return minPasswordSize;
  }

  public SecurityLoginRoleConfigModifyRequest withMinPasswordSize(Integer minPasswordSize) {
    this.minPasswordSize = minPasswordSize;
    return this;
  }

  /**
   * Specifies the minimum number of characters that are required while creating a username.
   * Valid range is between 3 to 16.
   */
  @Input("min-username-size")
  @Type("integer")
  @Optional
  @Range(min = "3",max = "16")
  public void setMinUsernameSize(Integer minUsernameSize) {
    this.minUsernameSize = minUsernameSize;
  }

  public Integer getMinUsernameSize() {
    return minUsernameSize;
  }

  public SecurityLoginRoleConfigModifyRequest withMinUsernameSize(Integer minUsernameSize) {
    this.minUsernameSize = minUsernameSize;
    return this;
  }

  /**
   * Specifies after how long the user's password will expire.
   */
  @Input("password-expiration-duration")
  @Type("string")
  @Optional
  public void setPasswordExpirationDuration(String passwordExpirationDuration) {
    // Passed through as a string with no range annotation, so no limits are stated for it in this
    // class.
    this.passwordExpirationDuration = passwordExpirationDuration;
  }

  public String getPasswordExpirationDuration() {
    return passwordExpirationDuration;
  }

  public SecurityLoginRoleConfigModifyRequest withPasswordExpirationDuration(String passwordExpirationDuration) {
    this.passwordExpirationDuration = passwordExpirationDuration;
    return this;
  }

  /**
   * Boolean value that is "true" if the system enforces a password change for a newly-created user account before
   * the account becomes active.
   */
  @Input("require-initial-password-update")
  @Type("boolean")
  @Optional
  public void setRequireInitialPasswordUpdate(Boolean requireInitialPasswordUpdate) {
    this.requireInitialPasswordUpdate = requireInitialPasswordUpdate;
  }

  public Boolean isRequireInitialPasswordUpdate() {
    return requireInitialPasswordUpdate;
  }

  public SecurityLoginRoleConfigModifyRequest withRequireInitialPasswordUpdate(Boolean requireInitialPasswordUpdate) {
    this.requireInitialPasswordUpdate = requireInitialPasswordUpdate;
    return this;
  }

  /**
   * Boolean value that is "true" if the system requires alphanumeric characters in password.
   */
  @Input("require-password-alpha-numeric")
  @Type("boolean")
  @Optional
  public void setRequirePasswordAlphaNumeric(Boolean requirePasswordAlphaNumeric) {
    this.requirePasswordAlphaNumeric = requirePasswordAlphaNumeric;
  }

  public Boolean isRequirePasswordAlphaNumeric() {
    return requirePasswordAlphaNumeric;
  }

  public SecurityLoginRoleConfigModifyRequest withRequirePasswordAlphaNumeric(Boolean requirePasswordAlphaNumeric) {
    this.requirePasswordAlphaNumeric = requirePasswordAlphaNumeric;
    return this;
  }

  /**
   * Boolean value that is "true" if the system requires alphanumeric characters in username.
   */
  @Input("require-username-alpha-numeric")
  @Type("boolean")
  @Optional
  public void setRequireUsernameAlphaNumeric(Boolean requireUsernameAlphaNumeric) {
    this.requireUsernameAlphaNumeric = requireUsernameAlphaNumeric;
  }

  public Boolean isRequireUsernameAlphaNumeric() {
    return requireUsernameAlphaNumeric;
  }

  public SecurityLoginRoleConfigModifyRequest withRequireUsernameAlphaNumeric(Boolean requireUsernameAlphaNumeric) {
    this.requireUsernameAlphaNumeric = requireUsernameAlphaNumeric;
    return this;
  }

  /**
   * Name of the role.
   */
  @Input("role-name")
  @Type("string")
  public void setRoleName(String roleName) {
    this.roleName = roleName;
  }

  public String getRoleName() {
    return roleName;
  }

  public SecurityLoginRoleConfigModifyRequest withRoleName(String roleName) {
    this.roleName = roleName;
    return this;
  }

  /**
   * Name of the Vserver that contains the role.
   */
  @Input("vserver")
  @Type("string")
  public void setVserver(String vserver) {
    this.vserver = vserver;
  }

  public String getVserver() {
    return vserver;
  }

  public SecurityLoginRoleConfigModifyRequest withVserver(String vserver) {
    this.vserver = vserver;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
        return true;
    }
    if (!(obj instanceof SecurityLoginRoleConfigModifyRequest)) {
        return false;
    }
    SecurityLoginRoleConfigModifyRequest that = (SecurityLoginRoleConfigModifyRequest)obj;
    // Covers all thirteen fields in declaration order, with nulls compared as equal to each other.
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

  @Override
  public int hashCode() {
    // Appends the same fields as equals, so equal requests produce equal hash codes.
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
