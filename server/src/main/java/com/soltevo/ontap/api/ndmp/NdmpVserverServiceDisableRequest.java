/*
 * Request for the ndmp-vserver-service-disable call in the ontap-vserver family, paired with
 * NdmpVserverServiceDisableResponse. It declares no input fields, so there is nothing to set,
 * every instance compares equal and all of them share one hash code.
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

@Api("ndmp-vserver-service-disable")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno( { "EAPIMISSINGARGUMENT", "EINTERNALERROR", "EINVALIDINPUTERROR",
    "EOBJECTNOTFOUND", "EOPNOTSUPPORTED" })
public class NdmpVserverServiceDisableRequest implements
    APIRequest<NdmpVserverServiceDisableResponse>, Serializable {

  private static final long serialVersionUID = 1L;

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }

    if (obj instanceof NdmpVserverServiceDisableRequest == false) {
      return false;
    }

    // Having no fields means any instance of this type counts as equal.
    return true;
  }

  @Override
  public int hashCode() {
    // Always 17, since no values are appended to the builder.
    return new HashCodeBuilder().toHashCode();
  }
}
