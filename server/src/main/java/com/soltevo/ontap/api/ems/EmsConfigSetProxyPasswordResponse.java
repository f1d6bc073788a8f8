/*
 * Empty response paired with EmsConfigSetProxyPasswordRequest under the same API annotations; it
 * has no output fields, so all instances are interchangeable.
 */
package com.soltevo.ontap.api.ems;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("ems-config-set-proxy-password")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND", "E_EMS_PASSWORDS_NOT_MATCH", "E_EMS_PASSWORD_REQUIRED" })
public class EmsConfigSetProxyPasswordResponse implements APIResponse<EmsConfigSetProxyPasswordRequest>, Serializable {

  private static final long serialVersionUID = 1L;

  @Override
  public boolean equals(Object obj) {
    if (obj == this) return true;
    if (!(obj instanceof EmsConfigSetProxyPasswordResponse)) return false;
    // With no fields to compare, any instance of this class or a subclass equals any other.
    return true;
  }

  @Override
  public int hashCode() {
    // An empty builder always returns its seed value, so every instance shares one hash, matching
    // equals.
    return new HashCodeBuilder().toHashCode();
  }

}
