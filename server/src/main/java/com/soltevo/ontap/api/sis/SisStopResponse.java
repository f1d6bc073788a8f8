package com.soltevo.ontap.api.sis;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Stops the current or scheduled checkpoint or deduplication operation on the specified volume.
 * <p>
 * Attributes:<br>
 * Required: none<br>
 * Optional: none
 * <p>
 * Errors:<br>
 * EOBJECTNOTFOUND: It is possible that the key attributes which uniquely identify the object is not correct<br>
 * EVOLUMENOTONLINE: Operation cannot be performed on volume volname. Operation can only be performed when the
 * volume is online<br>
 * EVOLUME_TYPE_NOT_SUPPORTED: The operation is not supported on the volume<br>
 * EVSERVERNOTFOUND: Cannot perform this operation on a non-Vserver target object. During Vserver create, the
 * entry for the vserver was not found<br>
 * EVSERVER_OP_NOT_ALLOWED: Cannot perform this operation on a Vserver management LIF. The operation is valid
 * only if Vserver is specified
 *
 *
 * @ingroup sis
 *
 */
@Api("sis-stop")
@Family({ "ontap-c", "ontap-vserver", "vfiler" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EAPIERROR", "EAPIMISSINGARGUMENT", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND", "EONTAPI_EINVAL", "EVOLUMENOTONLINE", "EVOLUME_TYPE_NOT_SUPPORTED", "EVSERVERNOTFOUND", "EVSERVER_OP_NOT_ALLOWED" })
public class SisStopResponse implements APIResponse<SisStopRequest>, Serializable {

  private static final long    serialVersionUID = 1L;
 
  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    return obj instanceof SisStopResponse;
  }

  @Override
  public int hashCode() {
    // With nothing appended, every instance gets the same hash code, which is consistent with
    // equals treating all instances as equal.
    return new HashCodeBuilder().toHashCode();
  }
  
}
