/*
 * Result type for ndmp-vserver-attributes-modify, typed through APIResponse against
 * NdmpVserverAttributesModifyRequest. It declares no output fields, so instances carry no data and
 * every instance compares equal to every other.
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

@Api("ndmp-vserver-attributes-modify")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno( { "EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND", "EOPNOTSUPPORTED",
    "EVSERVER_LOCKED_FOR_BASELINE", "EVSERVER_OPERATION_NOT_PERMITTED" })
public class NdmpVserverAttributesModifyResponse implements
    APIResponse<NdmpVserverAttributesModifyRequest>, Serializable {

  private static final long serialVersionUID = 1L;

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }

    if (obj instanceof NdmpVserverAttributesModifyResponse == false) {
      return false;
    }

    // With no fields to compare, any two instances of this class are equal.
    return true;
  }

  @Override
  public int hashCode() {
    // Nothing is appended, so this returns HashCodeBuilder's starting value of 17 for every
    // instance.
    return new HashCodeBuilder().toHashCode();
  }
}
