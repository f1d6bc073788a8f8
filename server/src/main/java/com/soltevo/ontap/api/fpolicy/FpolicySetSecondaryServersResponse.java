/*
 * Empty reply type, paired with FpolicySetSecondaryServersRequest through its APIResponse type
 * argument; it holds no fields, so a reply carries nothing beyond its type.
 */
package com.soltevo.ontap.api.fpolicy;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * This is used to add secondary servers to the fpolicy policy.
 */
@Api("fpolicy-set-secondary-servers")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR" })
public class FpolicySetSecondaryServersResponse implements APIResponse<FpolicySetSecondaryServersRequest>, Serializable {
  private static final long serialVersionUID = 1L;

  @Override
  public boolean equals(Object obj) {
    if(obj == this) {
      return true;
    }
    // With no state, any two instances are equal, and null fails the instanceof test.
    return obj instanceof FpolicySetSecondaryServersResponse;
  }

  @Override
  public int hashCode() {
    // An empty builder yields the same constant for every instance, which agrees with equals.
    return new HashCodeBuilder().toHashCode();
  }
}
