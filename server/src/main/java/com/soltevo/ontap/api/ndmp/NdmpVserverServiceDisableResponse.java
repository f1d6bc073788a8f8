/*
 * Result type for ndmp-vserver-service-disable, with the same call name, family, status and error
 * code annotations as its request. It holds no output fields, so all instances are equal and hash
 * to the same value.
 */
package com.soltevo.ontap.api.ndmp;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("ndmp-vserver-service-disable")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno( { "EAPIMISSINGARGUMENT", "EINTERNALERROR", "EINVALIDINPUTERROR",
    "EOBJECTNOTFOUND", "EOPNOTSUPPORTED" })
public class NdmpVserverServiceDisableResponse implements
    APIResponse<NdmpVserverServiceDisableRequest>, Serializable {

  private static final long serialVersionUID = 1L;

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }

    if (obj instanceof NdmpVserverServiceDisableResponse == false) {
      return false;
    }

    // Having no fields means any instance of this type counts as equal.
    return true;
  }

  @Override
  public int hashCode() {
    // Always 17, HashCodeBuilder's initial value with nothing appended.
    return new HashCodeBuilder().toHashCode();
  }
}
