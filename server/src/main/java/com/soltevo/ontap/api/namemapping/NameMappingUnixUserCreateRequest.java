/*
 * Gathers the inputs of the name-mapping-unix-user-create call: a user name, numeric user and
 * group IDs, an optional full name, and two optional boolean flags, return-record and
 * skip-name-validation. NameMappingUnixUserCreateResponse is fixed as its result through the
 * APIRequest type parameter. Each field has an annotated setter and a chaining with-method that
 * write the same field. The setters for userName, userId and groupId lack @Optional, though the
 * class itself checks nothing. equals and hashCode cover all six fields in the same order.
 */
package com.soltevo.ontap.api.namemapping;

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

@Api("name-mapping-unix-user-create")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND",
        "EVSERVERNTFOUND", "EVSERVER_LOCKED_FOR_BASELINE",
        "EVSERVER_OPERATION_NOT_PERMITTED",
        "E_NS_CONFIG_FILEONLY_ENABLED"})
public class NameMappingUnixUserCreateRequest
    implements APIRequest<NameMappingUnixUserCreateResponse>, Serializable {

  // Set explicitly, so Java serialization keeps the same identifier when members are added. A
  // change that breaks old serialized forms has to raise it deliberately.
  private static final long serialVersionUID = 1L;

  // full-name
  @Input("full-name")
  @Type("string")
  @Optional
  public void setFullName(String fullName) {
    this.fullName = fullName;
  }

  public String getFullName() {
    return this.fullName;
  }

  // Optional free-text value stored as given; null leaves it unset.
  private String fullName;

  /**
   * <p>full-name</p>
   *
   * @param fullName to set
   * @return this object
   */
  public NameMappingUnixUserCreateRequest
      withFullName(String fullName) {
    this.fullName = fullName;
    return this;
  }

  // group-id
  @Input("group-id")
  @Type("integer")
  @Range(min = "0", max = "2^32-1")
  public void setGroupId(Long groupId) {
    this.groupId = groupId;
  }

  public Long getGroupId() {
    return this.groupId;
  }

  // Long, so the annotated range 0 to 2^32-1 (up to 4294967295) fits without overflow; this class
  // does not enforce the range.
  private Long groupId;

  /**
   * <p>group-id</p>
   *
   * @param groupId to set
   * @return this object
   */
  public NameMappingUnixUserCreateRequest
      withGroupId(Long groupId) {
    this.groupId = groupId;
    return this;
  }

  // return-record
  @Input("return-record")
  @Type("boolean")
  @Optional
  public void setReturnRecord(Boolean returnRecord) {
    this.returnRecord = returnRecord;
  }

  // Returns the boxed field, so it is null until set. Unboxing it straight into a boolean then
  // throws NullPointerException.
  public Boolean isReturnRecord() {
    return this.returnRecord;
  }

  private Boolean returnRecord;

  /**
   * <p>return-record</p>
   *
   * @param returnRecord to set
   * @return this object
   */
  public NameMappingUnixUserCreateRequest
      withReturnRecord(Boolean returnRecord) {
    this.returnRecord = returnRecord;
    return this;
  }

  // skip-name-validation
  @Input("skip-name-validation")
  @Type("boolean")
  @Optional
  public void setSkipNameValidation(Boolean skipNameValidation) {
    this.skipNameValidation = skipNameValidation;
  }

  // Follows the same null-when-unset rule as isReturnRecord, so callers must handle null before
  // unboxing.
  public Boolean isSkipNameValidation() {
    return this.skipNameValidation;
  }

  private Boolean skipNameValidation;

  /**
   * <p>skip-name-validation</p>
   *
   * @param skipNameValidation to set
   * @return this object
   */
  public NameMappingUnixUserCreateRequest
      withSkipNameValidation(Boolean skipNameValidation) {
    this.skipNameValidation = skipNameValidation;
    return this;
  }

  // user-id
  @Input("user-id")
  @Type("integer")
  @Range(min = "0", max = "2^32-1")
  public void setUserId(Long userId) {
    this.userId = userId;
  }

  public Long getUserId() {
    return this.userId;
  }

  // Same Long type and 0 to 2^32-1 range as groupId, and nothing in this class checks the range.
  private Long userId;

  /**
   * <p>user-id</p>
   *
   * @param userId to set
   * @return this object
   */
  public NameMappingUnixUserCreateRequest
      withUserId(Long userId) {
    this.userId = userId;
    return this;
  }

  // user-name
  @Input("user-name")
  @Type("string")
  public void setUserName(String userName) {
    this.userName = userName;
  }

  public String getUserName() {
    return this.userName;
  }

  // The setter is not marked @Optional, yet the field may still be null, since no check runs here.
  private String userName;

  /**
   * <p>user-name</p>
   *
   * @param userName to set
   * @return this object
   */
  public NameMappingUnixUserCreateRequest
      withUserName(String userName) {
    this.userName = userName;
    return this;
  }

  // Compares all six fields in declaration order. Boolean flags compare by value, so an unset flag
  // (null) differs from an explicit false.
  @Override
  public boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    if (!(object instanceof NameMappingUnixUserCreateRequest)) {
      return false;
    }

    NameMappingUnixUserCreateRequest rhs =
        (NameMappingUnixUserCreateRequest) object;
    return new EqualsBuilder()
        .append(this.fullName, rhs.fullName)
        .append(this.groupId, rhs.groupId)
        .append(this.returnRecord, rhs.returnRecord)
        .append(this.skipNameValidation, rhs.skipNameValidation)
        .append(this.userId, rhs.userId)
        .append(this.userName, rhs.userName)
        .isEquals();
  }

  // Must append the same six fields as equals, in the same order. Adding a field to only one of
  // the two methods could let equal requests hash apart.
  @Override
  public int hashCode() {
    return new HashCodeBuilder()
        .append(fullName)
        .append(groupId)
        .append(returnRecord)
        .append(skipNameValidation)
        .append(userId)
        .append(userName)
        .toHashCode();
  }
}
