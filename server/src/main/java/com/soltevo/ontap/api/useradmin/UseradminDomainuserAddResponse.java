/*
 * Empty reply for the useradmin-domainuser-add call, linked to its request type. It holds no
 * fields, so equality depends only on type and all instances share one hash.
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

@Api("useradmin-domainuser-add")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"ECIFSNOTCONFIGURED", "EINTERNALERROR", "EONTAPI_EPERM"})
public class UseradminDomainuserAddResponse implements APIResponse<UseradminDomainuserAddRequest>, Serializable {
  private static final long serialVersionUID = 1L;

  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }

    // Any two instances, subclasses included, are equal, while null fails the instanceof test.
    return obj instanceof UseradminDomainuserAddResponse;
  }

  public int hashCode() {
    // An empty HashCodeBuilder yields its starting value 17, so every instance hashes to the same
    // constant, which agrees with equals.
    return new HashCodeBuilder()
      .toHashCode();
  }
}
