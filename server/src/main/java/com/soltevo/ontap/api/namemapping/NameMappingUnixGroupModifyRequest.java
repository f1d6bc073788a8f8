/*
 * Carries the inputs of the name-mapping-unix-group-modify call: a group name and an optional
 * numeric group ID. The result type is NameMappingUnixGroupModifyResponse, which has no fields.
 * Each value can be written by its annotated setter or by a chaining with-method on the same
 * field. equals and hashCode cover both fields in the same order.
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

@Api("name-mapping-unix-group-modify")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND",
        "EVSERVERNTFOUND", "EVSERVER_LOCKED_FOR_BASELINE",
        "EVSERVER_OPERATION_NOT_PERMITTED",
        "E_NS_CONFIG_FILEONLY_ENABLED"})
public class NameMappingUnixGroupModifyRequest
    implements APIRequest<NameMappingUnixGroupModifyResponse>, Serializable {

  private static final long serialVersionUID = 1L;

  // group-id
  @Input("group-id")
  @Type("integer")
  @Optional
  @Range(min = "0", max = "2^32-1")
  public void setGroupId(Long groupId) {
    this.groupId = groupId;
  }

  public Long getGroupId() {
    return this.groupId;
  }

  // Long rather than Integer, so the whole annotated range, 0 to 2^32-1 (up to 4294967295), fits.
  // Null leaves it unset, which its @Optional setter allows.
  private Long groupId;

  /**
   * <p>group-id</p>
   *
   * @param groupId to set
   * @return this object
   */
  public NameMappingUnixGroupModifyRequest
      withGroupId(Long groupId) {
    this.groupId = groupId;
    return this;
  }

  // group-name
  @Input("group-name")
  @Type("string")
  public void setGroupName(String groupName) {
    this.groupName = groupName;
  }

  public String getGroupName() {
    return this.groupName;
  }

  // Not marked @Optional, unlike groupId, but this class does not check it for null.
  private String groupName;

  /**
   * <p>group-name</p>
   *
   * @param groupName to set
   * @return this object
   */
  public NameMappingUnixGroupModifyRequest
      withGroupName(String groupName) {
    this.groupName = groupName;
    return this;
  }

  // Null-safe field-by-field comparison. groupId values compare with Long.equals, so two
  // separately boxed 5L values are equal.
  @Override
  public boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    if (!(object instanceof NameMappingUnixGroupModifyRequest)) {
      return false;
    }

    NameMappingUnixGroupModifyRequest rhs =
        (NameMappingUnixGroupModifyRequest) object;
    return new EqualsBuilder()
        .append(this.groupId, rhs.groupId)
        .append(this.groupName, rhs.groupName)
        .isEquals();
  }

  // Example: groupId 5 and groupName null give (17 * 37 + 5) * 37 + 0 = 23458.
  @Override
  public int hashCode() {
    return new HashCodeBuilder()
        .append(groupId)
        .append(groupName)
        .toHashCode();
  }
}
