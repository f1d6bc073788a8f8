/*
 * Represents the reply to the set-config call, which declares no output values, only the call's
 * annotations and its error list.
 */
package com.soltevo.ontap.api.sis;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("sis-set-config")

@Family({"ontap-c","ontap-vserver","vfiler"})

@Status(StatusEnum.PUBLIC)

@Errno({
  "EAPIERROR",

  "EAPIMISSINGARGUMENT",

  "EINVALIDINPUTERROR",

  "EOBJECTNOTFOUND",

  "EONTAPI_EINVAL",

  "EVOLUMENOTONLINE",

  "EVOLUME_TYPE_NOT_SUPPORTED",

  "EVSERVERNOTFOUND",

  "EVSERVER_OP_NOT_ALLOWED"
  })

public class SisSetConfigResponse implements APIResponse<SisSetConfigRequest>, Serializable {

  private static final long serialVersionUID = 1L;

  @Override
  public boolean equals(Object obj) {
    if (obj == this) { return true; }
    if (!(obj instanceof SisSetConfigResponse)) { return false; }
    // With no fields to compare, any instance of this class, including a subclass instance, equals
    // any other.
    return true;
  }
  @Override
  public int hashCode() {
    // Nothing is appended, so every instance gets the builder's initial value 17, which keeps the
    // hash consistent with equals.
    return new HashCodeBuilder()
                  .toHashCode();
  }

}
