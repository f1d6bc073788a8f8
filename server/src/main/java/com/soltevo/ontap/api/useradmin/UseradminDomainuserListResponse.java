/*
 * Reply for the useradmin-domainuser-list call, holding the user identifiers as a list of strings
 * declared with type sid[]. Its generic parameter names UseradminDomainuserListRequest as the
 * matching request. The list is set through an annotated setter or either of two with-methods, and
 * equals and hashCode depend on it alone.
 */
package com.soltevo.ontap.api.useradmin;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("useradmin-domainuser-list")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"ECIFSNOTCONFIGURED", "EINTERNALERROR", "EONTAPI_EPERM"})
public class UseradminDomainuserListResponse implements APIResponse<UseradminDomainuserListRequest>, Serializable {
  private static final long serialVersionUID = 1L;

  private List<String> userIdentifiers;

  @Output("user-identifiers")
  @Type("sid[]")
  public void setUserIdentifiers(List<String> userIdentifiers) {
    this.userIdentifiers = userIdentifiers;
  }

  public List<String> getUserIdentifiers() {
    return userIdentifiers;
  }

  public UseradminDomainuserListResponse withUserIdentifiers(List<String> userIdentifiers) {
    this.userIdentifiers = userIdentifiers;
    return this;
  }

  // Builds a new ArrayList from the arguments, so withUserIdentifiers("x", "y") stores a growable
  // two-element list. An empty call gives an empty list rather than null.
  public UseradminDomainuserListResponse withUserIdentifiers(String... userIdentifiers) {
    this.userIdentifiers = new ArrayList<String>(Arrays.asList(userIdentifiers));
    return this;
  }

  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }

    if (!(obj instanceof UseradminDomainuserListResponse)) {
      return false;
    }

    UseradminDomainuserListResponse that = (UseradminDomainuserListResponse)obj;
    // Two responses match only when both lists are null or both hold equal strings in the same
    // order. A null list and an empty list do not match.
    return new EqualsBuilder()
      .append(this.userIdentifiers, that.userIdentifiers)
      .isEquals();
  }

  public int hashCode() {
    return new HashCodeBuilder()
      .append(this.userIdentifiers)
      .toHashCode();
  }
}
