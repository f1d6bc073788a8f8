package com.soltevo.ontap.api.cifs;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Delete an access control for a CIFS share.
 * @see CifsShareAccessControlDeleteResponse
 */


@Api("cifs-share-access-control-delete")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class CifsShareAccessControlDeleteRequest implements APIRequest<CifsShareAccessControlDeleteResponse>, Serializable {
  // Kept at 1L so serialized delete requests stay readable while the fields stay compatible.
  private static final long serialVersionUID = 1L;

  // Required; share, user-group-type and user-or-group are the only inputs and together name the
  // entry to delete.
  private String share;

  /**
   * Get share.
   * Name of the CIFS share.
   */
  @Input("share")
  @Type("string")
  public void setShare(String share) {
    this.share = share;
  }
  public String getShare() {
    return share;
  }

  /**
   * Set share.
   * Name of the CIFS share.
   */
  public CifsShareAccessControlDeleteRequest withShare(String share) {
    this.share = share;
    return this;
  }

  // Optional like on create; leaving it null lets the receiving side choose, and with "anybody" or
  // "none" user-or-group is not used.
  private String userGroupType;

  /**
   * Get user-group-type.
   * This field represents whether the rule is for user/group ( with "windows" or "unix_user" or
   * "unix_group" user) or for external entity ( with "anybody" user).
   * The possible values are:
   * <ul MDoc.xmlLabelStripNL="true">
   *   <li MDoc.xmlLabelStripNL="true"> windows - Allowed user of this type must be a windows user or
   * group name.
   *   <li> unix_user - Allowed user of this type must be a unix user name.
   *   <li> unix_group - Allowed user of this type must be a unix group name.
   *   <li> anybody - When user type is "anybody", user parameter is not used.
   *   <li> none - When user type is "none", user parameter is not used. This is used for default
   * access control (when neither anybody nor windows, no UNIX user/group access allowed)
   * </ul>
   * Also see User-group description
   */
  @Input("user-group-type")
  @Type("string")
  @Optional
  @Internable
  public void setUserGroupType(String userGroupType) {
    this.userGroupType = userGroupType;
  }
  public String getUserGroupType() {
    return userGroupType;
  }

  /**
   * Set user-group-type.
   * This field represents whether the rule is for user/group ( with "windows" or "unix_user" or
   * "unix_group" user) or for external entity ( with "anybody" user).
   * The possible values are:
   * <ul MDoc.xmlLabelStripNL="true">
   *   <li MDoc.xmlLabelStripNL="true"> windows - Allowed user of this type must be a windows user or
   * group name.
   *   <li> unix_user - Allowed user of this type must be a unix user name.
   *   <li> unix_group - Allowed user of this type must be a unix group name.
   *   <li> anybody - When user type is "anybody", user parameter is not used.
   *   <li> none - When user type is "none", user parameter is not used. This is used for default
   * access control (when neither anybody nor windows, no UNIX user/group access allowed)
   * </ul>
   * Also see User-group description
   */
  public CifsShareAccessControlDeleteRequest withUserGroupType(String userGroupType) {
    this.userGroupType = userGroupType;
    return this;
  }

  // Required input even though some user-group-type values ignore it.
  private String userOrGroup;

  /**
   * Get user-or-group.
   * User or group name.
   */
  @Input("user-or-group")
  @Type("string")
  public void setUserOrGroup(String userOrGroup) {
    this.userOrGroup = userOrGroup;
  }
  public String getUserOrGroup() {
    return userOrGroup;
  }

  /**
   * Set user-or-group.
   * User or group name.
   */
  public CifsShareAccessControlDeleteRequest withUserOrGroup(String userOrGroup) {
    this.userOrGroup = userOrGroup;
    return this;
  }

  // Compares exactly the three inputs, so two requests that would delete the same entry are equal.
  @Override
  public boolean equals(Object obj) {
    if(obj == this) {
      return true;
    }
    if(!(obj instanceof CifsShareAccessControlDeleteRequest)) {
      return false;
    }
    CifsShareAccessControlDeleteRequest that = (CifsShareAccessControlDeleteRequest)obj;
    // Nulls on both sides count as equal, so two requests with no user-group-type still match.
    EqualsBuilder eb = new EqualsBuilder();
    eb.append(share, that.share);
    eb.append(userGroupType, that.userGroupType);
    eb.append(userOrGroup, that.userOrGroup);
    return eb.isEquals();
  }

  @Override
  public int hashCode() {
    // Uses the same fields as equals; keep the two lists in step.
    HashCodeBuilder hcb = new HashCodeBuilder();
    hcb.append(share);
    hcb.append(userGroupType);
    hcb.append(userOrGroup);
    return hcb.toHashCode();
  }
}
