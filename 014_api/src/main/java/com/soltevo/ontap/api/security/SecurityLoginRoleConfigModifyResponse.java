package com.soltevo.ontap.api.security;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * This API is used to modify the various role configuration attributes.
 * <br>
 * Note : The associated role for the role config must be present.
 */
@Api("security-login-role-config-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND", "EROLECONFIGNOTFOUND", "EROLENOTFOUND", "EVSERVERNOTFOUND"})
public class SecurityLoginRoleConfigModifyResponse implements APIResponse<SecurityLoginRoleConfigModifyRequest>, Serializable {

  // The modify call returns no output fields, so this class carries no state.
  private static final long serialVersionUID = 1L;

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
        return true;
    }
    // Having no state, every instance of this class is equal to every other.
    return obj instanceof SecurityLoginRoleConfigModifyResponse;
  }

  @Override
  public int hashCode() {
    // An empty builder always produces the same constant hash, which stays consistent with equals.
    return new HashCodeBuilder()
            .toHashCode();
  }
}
