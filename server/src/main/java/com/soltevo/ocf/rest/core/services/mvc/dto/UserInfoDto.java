/*
 * Carries the details of a user or group account, with Bean Validation annotations on the fields
 * for checking input. Values are set only through fluent withX methods that return this, so an
 * instance is filled in one chain. copy() builds a new instance whose two password fields hold a
 * fixed mask instead of the real values.
 */
package com.soltevo.ocf.rest.core.services.mvc.dto;

import com.soltevo.dfm.entity.platform.rbac.AuthorizationUnitType;
import com.soltevo.dfm.entity.platform.rbac.LockType;

import jakarta.validation.constraints.Email;
import jakarta.validation.constraints.NotEmpty;
import jakarta.validation.constraints.NotNull;

import org.hibernate.validator.constraints.Length;

public class UserInfoDto {

  private boolean group;

  @Email
  private String email;

  @NotNull
  @NotEmpty
  private String password;

  @NotNull
  private AuthorizationUnitType authorizationType;

  /**
   * The name must be non-null, non-empty and at most 64 characters; the custom message applies
   * only to the empty case.
   */
  @NotNull
  @NotEmpty(message = "may not be empty")
  @Length(max = 64)
  private String name;

  @NotNull
  private String role;

  @NotNull
  @NotEmpty
  private String confirmPassword;

  /**
   * The primitive id and group fields default to 0 and false when never set, and carry no
   * constraints.
   */
  private long id;

  @NotNull
  private LockType locked;


  public String getEmail() {
    return email;
  }

  public UserInfoDto withEmail(String email) {
    this.email = email;
    return this;
  }

  /**
   * @return the authorizationType
   */
  public AuthorizationUnitType getAuthorizationType() {
    return authorizationType;
  }

  public UserInfoDto withAuthorizationType(AuthorizationUnitType authorizationType) {
    this.authorizationType = authorizationType;
    return this;
  }

  /**
   * @return the password
   */
  public String getPassword() {
    return password;
  }

  public UserInfoDto withPassword(String password) {
    this.password = password;
    return this;
  }

  /**
   * @return the name
   */
  public String getName() {
    return name;
  }

  public UserInfoDto withName(String name) {
    this.name = name;
    return this;
  }

  /**
   * @return the Role
   */
  public String getRole() {
    return role;
  }

  public UserInfoDto withRole(String role) {
    this.role = role;
    return this;
  }

  public String getConfirmPassword() {
    return confirmPassword;
  }

  public UserInfoDto withConfirmPassword(String confirmPassword) {
    this.confirmPassword = confirmPassword;
    return this;
  }

  public boolean isGroup() {
    return group;
  }

  public UserInfoDto withGroup(boolean group) {
    this.group = group;
    return this;
  }

  public long getId() {
    return id;
  }

  public UserInfoDto withId(long id) {
    this.id = id;
    return this;
  }

  public LockType getLocked() {
    return locked;
  }

  public UserInfoDto withLocked(LockType lock) {
    this.locked = lock;
    return this;
  }

  /**
   * @return Copy of UserInfoDto with password and confirmPassword masked out
   */
  public UserInfoDto copy() {
    // Builds a fresh instance from the identifying fields and puts the eight-asterisk mask in both
    // password fields, so the copy still meets the not-empty password constraints without holding
    // the real value.
    return new UserInfoDto()
      .withId(this.id)
      .withAuthorizationType(this.authorizationType)
      .withName(this.name)
      .withRole(this.role)
      .withEmail(this.email)
      .withLocked(this.locked)
      .withPassword("********")
      .withConfirmPassword("********");
  }
}
