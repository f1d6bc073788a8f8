/*
 * Request for the ndmp-vserver-aware-mode-enable call, marked UNSUPPORTED in the ontap-cluster
 * family. It defines no input fields, so every instance is equal to every other and shares one
 * hash code.
 */
package com.soltevo.ontap.api.ndmp;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("ndmp-vserver-aware-mode-enable")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno("EINTERNALERROR")
public class NdmpVserverAwareModeEnableRequest implements
    APIRequest<NdmpVserverAwareModeEnableResponse>, Serializable {

  private static final long serialVersionUID = 1L;

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }

    if (obj instanceof NdmpVserverAwareModeEnableRequest == false) {
      return false;
    }

    // Having no fields means any instance of this type counts as equal.
    return true;
  }

  @Override
  public int hashCode() {
    // Always 17, HashCodeBuilder's initial value, since nothing is appended.
    return new HashCodeBuilder().toHashCode();
  }
}
