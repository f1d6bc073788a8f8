/*
 * Stands for the empty reply to vserver-modify. Having no fields, every instance equals every
 * other and all share one fixed hash code.
 */
package com.soltevo.ontap.api.vserver;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api ("vserver-modify")
@Family ("ontap-cluster")
@Status (StatusEnum.PUBLIC)
@Errno ({"EINTERNALERROR", "EINVALIDINPUTERROR", "EVSERVERNOTFOUND", "E_QOS_NO_SUCH_PG", "E_QOS_OBJECT_OVERLAP_ERROR",
    "E_QOS_TOO_MANY_USER_WIDS", "E_QOS_VSERVERIZATION_VIOLATION_FOR_VS"})
public class VserverModifyResponse implements APIResponse<VserverModifyRequest>, Serializable {
  private static final long serialVersionUID = 1L;

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    // instanceof returns false for null, so null is never equal, while any VserverModifyResponse,
    // subclasses included, is.
    return obj instanceof VserverModifyResponse;
  }

  @Override
  public int hashCode() {
    // With nothing appended, the builder returns its starting value, 17, for every instance.
    return new HashCodeBuilder()
        .toHashCode();
  }
}
