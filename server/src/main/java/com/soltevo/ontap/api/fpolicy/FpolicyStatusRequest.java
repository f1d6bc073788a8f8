/*
 * Request type for the fpolicy-status call, which takes no inputs; it holds no fields and is
 * paired with FpolicyStatusResponse through its APIRequest type argument.
 */
package com.soltevo.ontap.api.fpolicy;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Reports the current status of the fpolicy feature.
 */
@Api("fpolicy-status")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR" })
public class FpolicyStatusRequest implements APIRequest<FpolicyStatusResponse>, Serializable {
  private static final long serialVersionUID = 1L;

  @Override
  public boolean equals(Object obj) {
    if(obj == this) {
      return true;
    }
    // Without state, any two instances are equal, and null fails instanceof.
    return obj instanceof FpolicyStatusRequest;
  }

  @Override
  public int hashCode() {
    // Gives a constant hash for all instances, which agrees with equals.
    return new HashCodeBuilder().toHashCode();
  }
}
