/*
 * Empty reply for the useradmin-delete call, tied to its request type. With no fields, every
 * instance is equal to every other and shares one hash.
 */
package com.soltevo.ontap.api.useradmin;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("useradmin-domainuser-delete")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"ECIFSNOTCONFIGURED", "EINTERNALERROR", "EONTAPI_EPERM"})
public class UseradminDomainuserDeleteResponse implements APIResponse<UseradminDomainuserDeleteRequest>, Serializable {
  private static final long serialVersionUID = 1L;

  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }

    // The equality result depends only on the type check: any instance of this class or a subclass
    // matches, and null does not.
    return obj instanceof UseradminDomainuserDeleteResponse;
  }

  public int hashCode() {
    // No values are appended, so the result is always HashCodeBuilder's initial 17.
    return new HashCodeBuilder()
      .toHashCode();
  }
}
