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
 * The CIFS access control for the share.
 * @see CifsShareAccessControlCreateResponse
 */


@Api("cifs-share-access-control-create")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class CifsShareAccessControlCreateRequest implements APIRequest<CifsShareAccessControlCreateResponse>, Serializable {
  /**
   * Kept at 1L so serialized requests stay readable as long as the field set is compatible; change
   * it only when a field change breaks that.
   */
  private static final long serialVersionUID = 1L;

  private String permission;

  /**
   * Get permission.
   * This field represents CIFS access permissions of type 'full_control','change' or 'read'.
   */
  @Input("permission")
  @Type("cifs-access-perms")
  @Internable
  public void setPermission(String permission) {
    // The value is stored as given; nothing here checks it against the three permission names, so
    // a bad value is only caught wherever cifs-access-perms is enforced.
    this.permission = permission;
  }
  public String getPermission() {
    return permission;
  }

  /**
   * Set permission.
   * This field represents CIFS access permissions of type 'full_control','change' or 'read'.
   */
  public CifsShareAccessControlCreateRequest withPermission(String permission) {
    this.permission = permission;
    return this;
  }

  /**
   * A Boolean rather than boolean so that null can mean the input was never set and can be left
   * out of the call.
   */
  private Boolean returnRecord;

  /**
   * Get return-record.
   * If this is set to "true", in the case of a successful operation, the CLI will return the newly created
   * cifs share access control. The return record contains values for all fields of the record.
   */
  @Input("return-record")
  @Type("boolean")
  @Optional
  public void setReturnRecord(Boolean returnRecord) {
    this.returnRecord = returnRecord;
  }
  /**
   * Returns the boxed value, so callers that unbox it must handle null.
   */
  public Boolean isReturnRecord() {
    return returnRecord;
  }

  /**
   * Set return-record.
   * If this is set to "true", in the case of a successful operation, the CLI will return the newly created
   * cifs share access control. The return record contains values for all fields of the record.
   */
  public CifsShareAccessControlCreateRequest withReturnRecord(Boolean returnRecord) {
    this.returnRecord = returnRecord;
    return this;
  }

  /**
   * Required like permission and user-or-group; together with user-group-type these pick the entry
   * being created.
   */
  private String share;

  /**
   * Get share.
   * This field represents name of the CIFS share.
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
   * This field represents name of the CIFS share.
   */
  public CifsShareAccessControlCreateRequest withShare(String share) {
    this.share = share;
    return this;
  }

  /**
   * Optional, and when null the value is left to the receiving side; with "anybody" or "none" the
   * user-or-group value is not used.
   */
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
  public CifsShareAccessControlCreateRequest withUserGroupType(String userGroupType) {
    this.userGroupType = userGroupType;
    return this;
  }

  private String userOrGroup;

  /**
   * Get user-or-group.
   * This field represents user or group name.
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
   * This field represents user or group name.
   */
  public CifsShareAccessControlCreateRequest withUserOrGroup(String userOrGroup) {
    this.userOrGroup = userOrGroup;
    return this;
  }

  /**
   * Optional SID input that is carried alongside user-or-group; this class does not check that the
   * two agree.
   */
  private String winsid;

  /**
   * Get winsid.
   * This field represents windows SID for user.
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
   * This field represents windows SID for user.
   */
  public CifsShareAccessControlCreateRequest withWinsid(String winsid) {
    this.winsid = winsid;
    return this;
  }

  /**
   * All six fields take part, so two requests that differ only in return-record are not equal.
   */
  @Override
  public boolean equals(Object obj) {
    if(obj == this) {
      return true;
    }
    if(!(obj instanceof CifsShareAccessControlCreateRequest)) {
      return false;
    }
    CifsShareAccessControlCreateRequest that = (CifsShareAccessControlCreateRequest)obj;
    // EqualsBuilder compares each pair with equals and treats two nulls as equal, so unset fields
    // match each other.
    EqualsBuilder eb = new EqualsBuilder();
    eb.append(permission, that.permission);
    eb.append(returnRecord, that.returnRecord);
    eb.append(share, that.share);
    eb.append(userGroupType, that.userGroupType);
    eb.append(userOrGroup, that.userOrGroup);
    eb.append(winsid, that.winsid);
    return eb.isEquals();
  }

  @Override
  public int hashCode() {
    // Appends the same fields in the same order as equals, which keeps equal requests at equal
    // hash codes; update both together.
    HashCodeBuilder hcb = new HashCodeBuilder();
    hcb.append(permission);
    hcb.append(returnRecord);
    hcb.append(share);
    hcb.append(userGroupType);
    hcb.append(userOrGroup);
    hcb.append(winsid);
    return hcb.toHashCode();
  }
}
