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
 * Undoes a deduplication operation on the specified volume or path.
 * <p>
 * Attributes:<br>
 * Required: none<br>
 * Optional: none
 * <p>
 * Errors:<br>
 * EINTERNALERROR: Internal Error<br>
 * EOBJECTNOTFOUND: It is possible that the key attributes which uniquely identify the object is not correct
 *
 *
 * @ingroup sis
 *
 */
@Api("sis-undo")
@Family("ontap-vserver")
@Status(StatusEnum.UNSUPPORTED)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class SisUndoResponse implements APIResponse<SisUndoRequest>, Serializable {

  private static final long    serialVersionUID = 1L;
 
  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    return obj instanceof SisUndoResponse;
  }

  @Override
  public int hashCode() {
    // An empty builder gives the same hash for every instance, which matches equals.
    return new HashCodeBuilder().toHashCode();
  }
  
}
