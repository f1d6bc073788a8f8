/*
 * Empty result of the snapmirror-policy-remove-rule call, linked through its type parameter to the
 * request that names the policy and label; it holds no state.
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
 * This API removes a rule from an SnapMirror policy.
 */
@Api("snapmirror-policy-remove-rule")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND", "EOPNOTSUPPORTED", "EVSERVER_LOCKED_FOR_BASELINE", "EVSERVER_OPERATION_NOT_PERMITTED"})
public class SnapmirrorPolicyRemoveRuleResponse implements APIResponse<SnapmirrorPolicyRemoveRuleRequest>, Serializable {

  private static final long serialVersionUID = 1L;



  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }

    // Any instance of this class counts as equal, since there are no fields; null returns false.
    return obj instanceof SnapmirrorPolicyRemoveRuleResponse;
  }

  public int hashCode() {

    // Returns the builder's seed, 17 by default, which is the same for every instance.
    return new HashCodeBuilder()
      .toHashCode();
  }
}
