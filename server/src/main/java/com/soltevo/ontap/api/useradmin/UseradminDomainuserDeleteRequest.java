/*
 * Request object for the useradmin-domainuser-delete call, shaped like the add request: a user
 * identifier string plus a list of UseradminGroupInfo records. Its generic parameter pairs it with
 * UseradminDomainuserDeleteResponse. Values go in through annotated setters or with-methods that
 * return this, and equality and hashing cover both fields.
 */
package com.soltevo.ontap.api.useradmin;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The annotations carry the call name, the families, the public status and three error names,
 * which match those on the delete response.
 */
@Api("useradmin-domainuser-delete")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"ECIFSNOTCONFIGURED", "EINTERNALERROR", "EONTAPI_EPERM"})
public class UseradminDomainuserDeleteRequest implements APIRequest<UseradminDomainuserDeleteResponse>, Serializable {
  private static final long serialVersionUID = 1L;

  // A request built with the no-argument constructor leaves both fields null until they are set.
  private String userIdentifier;
  private List<UseradminGroupInfo> useradminGroups;

  @Input("user-identifier")
  @Type("string")
  public void setUserIdentifier(String userIdentifier) {
    this.userIdentifier = userIdentifier;
  }

  public String getUserIdentifier() {
    return userIdentifier;
  }

  public UseradminDomainuserDeleteRequest withUserIdentifier(String userIdentifier) {
    this.userIdentifier = userIdentifier;
    return this;
  }

  @Input("useradmin-groups")
  @Type("useradmin-group-info[]")
  public void setUseradminGroups(List<UseradminGroupInfo> useradminGroups) {
    this.useradminGroups = useradminGroups;
  }

  public List<UseradminGroupInfo> getUseradminGroups() {
    return useradminGroups;
  }

  public UseradminDomainuserDeleteRequest withUseradminGroups(List<UseradminGroupInfo> useradminGroups) {
    this.useradminGroups = useradminGroups;
    return this;
  }

  // Wraps the arguments in a fresh ArrayList. For example, withUseradminGroups(a, b) stores a
  // growable two-element list; an empty call stores an empty list; a null array throws
  // NullPointerException.
  public UseradminDomainuserDeleteRequest withUseradminGroups(UseradminGroupInfo... useradminGroups) {
    this.useradminGroups = new ArrayList<UseradminGroupInfo>(Arrays.asList(useradminGroups));
    return this;
  }

  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }

    if (!(obj instanceof UseradminDomainuserDeleteRequest)) {
      return false;
    }

    UseradminDomainuserDeleteRequest that = (UseradminDomainuserDeleteRequest)obj;
    // A null list and an empty list are not equal here, and list order counts because List.equals
    // compares position by position.
    return new EqualsBuilder()
      .append(this.userIdentifier, that.userIdentifier)
      .append(this.useradminGroups, that.useradminGroups)
      .isEquals();
  }

  public int hashCode() {
    return new HashCodeBuilder()
      .append(this.userIdentifier)
      .append(this.useradminGroups)
      .toHashCode();
  }
}
