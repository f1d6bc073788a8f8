/*
 * Empty result of the snapmirror-policy-modify call, paired by its type parameter with the request
 * class; with no fields, all instances are equal and hash alike.
 */
package com.soltevo.ontap.api.snapmirrorpolicy;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * This API modifies a SnapMirror policy.
 */
@Api("snapmirror-policy-modify")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDNPUTERROR", "EOBJECTNOTFOUND", "EOPNOTSUPPORTED", "EVSERVER_LOCKED_FOR_BASELINE", "EVSERVER_OPERATION_NOT_PERMITTED"})
public class SnapmirrorPolicyModifyResponse implements APIResponse<SnapmirrorPolicyModifyRequest>, Serializable {

  private static final long serialVersionUID = 1L;



  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }

    // There is no state to compare, so any instance of this class matches; null fails instanceof
    // and gives false.
    return obj instanceof SnapmirrorPolicyModifyResponse;
  }

  public int hashCode() {

    // Nothing is appended, so the builder returns its seed, 17 by default, for every instance.
    return new HashCodeBuilder()
      .toHashCode();
  }
}
