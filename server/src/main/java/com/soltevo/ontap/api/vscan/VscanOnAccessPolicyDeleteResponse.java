/*
 * Stands for the reply to the delete call, which carries no output fields, and is typed back to
 * VscanOnAccessPolicyDeleteRequest.
 */
package com.soltevo.ontap.api.vscan;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("vscan-on-access-policy-delete")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EAPIPRIVILEGE", "EINTERNALERROR", "EINVALIDINPUTERROR", "ERESOURCEINUSE", "EVSERVERNOTFOUND", "E_OA_POLICY_CANNOT_DELETE", "E_OA_POLICY_NOT_FOUND"})
public class VscanOnAccessPolicyDeleteResponse implements APIResponse<VscanOnAccessPolicyDeleteRequest>, Serializable {
  private static final long serialVersionUID = 1L;

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    // With no state to compare, every instance of this class equals every other.
    return obj instanceof VscanOnAccessPolicyDeleteResponse;
  }

  @Override
  public int hashCode() {
    // An empty HashCodeBuilder returns its starting value, so every instance shares one hash code,
    // which agrees with equals treating all instances as equal.
    return new HashCodeBuilder().toHashCode();
  }

}
