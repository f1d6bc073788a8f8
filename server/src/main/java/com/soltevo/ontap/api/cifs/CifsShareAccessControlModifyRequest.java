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
 * Modifies the permissions of an access control for a CIFS share.
 * @see CifsShareAccessControlModifyResponse
 */


@Api("cifs-share-access-control-modify")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class CifsShareAccessControlModifyRequest implements APIRequest<CifsShareAccessControlModifyResponse>, Serializable {
  // Kept at 1L so serialized modify requests stay readable while the fields stay compatible.
  private static final long serialVersionUID = 1L;

  // Optional here, unlike on create, so a modify request can be sent without a new permission.
  private String permission;

  /**
  * Set CIFS access permissions of "full_control", "change" or "read".
  */
  @Input("permission")
  @Type("cifs-access-perms")
  @Optional
  @Internable
  public void setPermission(String permission) {
    // Stored as given; nothing here checks it against "full_control", "change" or "read".
    this.permission = permission;
  }
  public String getPermission() {
    return permission;
  }

  /**
  * Set CIFS access permissions of "full_control", "change" or "read".
  */
  public CifsShareAccessControlModifyRequest withPermission(String permission) {
    this.permission = permission;
    return this;
  }

  // Required; together with user-group-type and user-or-group it picks out the existing entry to
  // change.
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
  public CifsShareAccessControlModifyRequest withShare(String share) {
    this.share = share;
    return this;
  }

  // Optional; leaving it null lets the receiving side choose the type used to find the entry.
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
  public CifsShareAccessControlModifyRequest withUserGroupType(String userGroupType) {
    this.userGroupType = userGroupType;
    return this;
  }

  // Required input even though "anybody" and "none" ignore it.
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
  public CifsShareAccessControlModifyRequest withUserOrGroup(String userOrGroup) {
    this.userOrGroup = userOrGroup;
    return this;
  }

  // Optional SID kept alongside user-or-group; this class does not check that the two agree.
  private String winsid;

  /**
   * Get winsid.
   * Windows SID for user.
   */
  @Input("winsid")
  @Type("windows-sid")
  @Optional
  public void setWinsid(String winsid) {
    this.winsid = winsid;
  }
  public String getWinsid() {
    return winsid;
  }

  /**
   * Set winsid.
   * Windows SID for user.
   */
  public CifsShareAccessControlModifyRequest withWinsid(String winsid) {
    this.winsid = winsid;
    return this;
  }

  // Covers all five inputs; unlike the create request there is no return-record to compare.
  @Override
  public boolean equals(Object obj) {
    if(obj == this) {
      return true;
    }
    if(!(obj instanceof CifsShareAccessControlModifyRequest)) {
      return false;
    }
    CifsShareAccessControlModifyRequest that = (CifsShareAccessControlModifyRequest)obj;
    // Two nulls count as equal, so requests that both leave permission unset match.
    EqualsBuilder eb = new EqualsBuilder();
    eb.append(permission, that.permission);
    eb.append(share, that.share);
    eb.append(userGroupType, that.userGroupType);
    eb.append(userOrGroup, that.userOrGroup);
    eb.append(winsid, that.winsid);
    return eb.isEquals();
  }

  @Override
  public int hashCode() {
    // Same fields in the same order as equals; keep them in step.
    HashCodeBuilder hcb = new HashCodeBuilder();
    hcb.append(permission);
    hcb.append(share);
    hcb.append(userGroupType);
    hcb.append(userOrGroup);
    hcb.append(winsid);
    return hcb.toHashCode();
  }
}
