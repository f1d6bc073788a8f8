/*
 * Reply type for fpolicy-server-connect, linked back to its request through APIResponse; it holds
 * no fields.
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

@Api("fpolicy-server-connect")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EPOLICYNOTFOUND", "ESERVERNOTFOUND", "EVSERVERNOTFOUND"})
public class FpolicyServerConnectResponse
    implements APIResponse<FpolicyServerConnectRequest>,
    Serializable {
  private static final long serialVersionUID = 1L;
  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    return obj instanceof FpolicyServerConnectResponse;
  }

  @Override
  public int hashCode() {
    return new HashCodeBuilder()
        .toHashCode();
  }
}
