/*
 * Request object for the useradmin-domainuser-add call, carrying a user identifier string and a
 * list of UseradminGroupInfo records. Its generic parameter names UseradminDomainuserAddResponse
 * as the reply type. Fields are filled through annotated setters or chainable with-methods, and
 * equals and hashCode both cover the two fields.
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
 * The annotations give the call name, the families it belongs to, its public status and the error
 * names it can report. The paired response class repeats the same set.
 */
@Api("useradmin-domainuser-add")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"ECIFSNOTCONFIGURED", "EINTERNALERROR", "EONTAPI_EPERM"})
public class UseradminDomainuserAddRequest implements APIRequest<UseradminDomainuserAddResponse>, Serializable {
  private static final long serialVersionUID = 1L;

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

  public UseradminDomainuserAddRequest withUserIdentifier(String userIdentifier) {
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

  public UseradminDomainuserAddRequest withUseradminGroups(List<UseradminGroupInfo> useradminGroups) {
    this.useradminGroups = useradminGroups;
    return this;
  }

  // Copies the arguments into a new ArrayList, so the stored list can grow and is detached from
  // the array. Called with no arguments it stores an empty list, not null; passing a null array
  // throws NullPointerException.
  public UseradminDomainuserAddRequest withUseradminGroups(UseradminGroupInfo... useradminGroups) {
    this.useradminGroups = new ArrayList<UseradminGroupInfo>(Arrays.asList(useradminGroups));
    return this;
  }

  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }

    if (!(obj instanceof UseradminDomainuserAddRequest)) {
      return false;
    }

    UseradminDomainuserAddRequest that = (UseradminDomainuserAddRequest)obj;
    // The lists compare with List.equals, element by element in order. The same groups listed in a
    // different order therefore make two requests unequal.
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
