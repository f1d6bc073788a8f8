/*
 * Carries the single optional output of policy creation, a VscanOnAccessPolicyInfo record, and is
 * typed back to VscanOnAccessPolicyCreateRequest through its generic parameter. The result field
 * stays null unless setResult or withResult is called, and equals and hashCode depend on that
 * field alone.
 */
package com.soltevo.ontap.api.vscan;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("vscan-on-access-policy-create")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EOPNOTSUPPORTED", "EVSERVERNOTFOUND", "E_CIFS_OPERATION_NOT_SUPPORTED_IN_REALM_MODE", "E_OA_POLICY_CANNOT_CREATE_MAX_LIMIT", "E_OA_POLICY_EXISTS", "E_VSERVER_TYPE_NOT_SUPPORTED"})
public class VscanOnAccessPolicyCreateResponse implements APIResponse<VscanOnAccessPolicyCreateRequest>, Serializable {
  private static final long serialVersionUID = 1L;
  // Null means no record is held, and getResult returns it unchanged, so callers must check for
  // null before reading the policy.
  private VscanOnAccessPolicyInfo result;  // optional

  @Output("result")
  @Type("vscan-on-access-policy-info")
  @Optional
  public void setResult(VscanOnAccessPolicyInfo result) {
    this.result = result;
  }

  public VscanOnAccessPolicyInfo getResult() {
    return result;
  }

  public VscanOnAccessPolicyCreateResponse withResult(VscanOnAccessPolicyInfo result) {
    // Stores the record by reference and returns this so the call can be chained.
    this.result = result;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof VscanOnAccessPolicyCreateResponse)) {
      return false;
    }
    VscanOnAccessPolicyCreateResponse that = (VscanOnAccessPolicyCreateResponse) obj;
    // Two responses with null results are equal; otherwise VscanOnAccessPolicyInfo.equals decides.
    return new EqualsBuilder()
      .append(this.result, that.result)
      .isEquals();
  }

  @Override
  public int hashCode() {
    return new HashCodeBuilder()
      .append(result)
      .toHashCode();
  }

}
