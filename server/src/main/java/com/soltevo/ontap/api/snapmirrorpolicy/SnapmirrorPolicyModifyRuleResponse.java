/*
 * Empty result of the snapmirror-policy-modify-rule call, tied by its type parameter to the rule
 * request; holding no fields, every instance equals every other and shares one hash code.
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
 * This API modifies a rule in an SnapMirror policy.
 */
@Api("snapmirror-policy-modify-rule")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND", "EOPNOTSUPPORTED", "EVSERVER_LOCKED_FOR_BASELINE", "EVSERVER_OPERATION_NOT_PERMITTED"})
public class SnapmirrorPolicyModifyRuleResponse implements APIResponse<SnapmirrorPolicyModifyRuleRequest>, Serializable {

  private static final long serialVersionUID = 1L;



  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }

    // With no fields, any instance of this class, subclasses included, is equal; null gives false.
    return obj instanceof SnapmirrorPolicyModifyRuleResponse;
  }

  public int hashCode() {

    // No values are appended, so this returns the builder's seed, 17 by default, keeping hashes
    // consistent with equals.
    return new HashCodeBuilder()
      .toHashCode();
  }
}
