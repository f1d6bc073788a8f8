/*
 * Empty reply type, paired with FpolicySetPolicyOptionsRequest through its APIResponse type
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
 * This API is used to update an existing file policy specified by its name.
*/
@Api("fpolicy-set-policy-options")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR" })
public class FpolicySetPolicyOptionsResponse implements APIResponse<FpolicySetPolicyOptionsRequest>, Serializable {
  private static final long serialVersionUID = 1L;

  @Override
  public boolean equals(Object obj) {
    if(obj == this) {
      return true;
    }
    // With no state, any two instances are equal, and null fails the instanceof test.
    return obj instanceof FpolicySetPolicyOptionsResponse;
  }

  @Override
  public int hashCode() {
    // An empty builder gives one constant for every instance, which agrees with equals.
    return new HashCodeBuilder().toHashCode();
  }
}
