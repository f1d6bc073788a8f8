/*
 * Names the on-access policy to delete through a single field, policyName, and is typed to
 * VscanOnAccessPolicyDeleteResponse. The setter carries the policy-name input name and type, the
 * with-method returns this for chaining, and equality and hashing depend only on that name.
 */
package com.soltevo.ontap.api.vscan;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("vscan-on-access-policy-delete")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EAPIPRIVILEGE", "EINTERNALERROR", "EINVALIDINPUTERROR", "ERESOURCEINUSE", "EVSERVERNOTFOUND", "E_OA_POLICY_CANNOT_DELETE", "E_OA_POLICY_NOT_FOUND"})
public class VscanOnAccessPolicyDeleteRequest implements APIRequest<VscanOnAccessPolicyDeleteResponse>, Serializable {
  private static final long serialVersionUID = 1L;
  // Null until set; nothing in this class checks it for null or emptiness.
  private String policyName;

  @Input("policy-name")
  @Type("policy-name")
  public void setPolicyName(String policyName) {
    this.policyName = policyName;
  }

  public String getPolicyName() {
    return policyName;
  }

  /**
   * Specifies the name of an On-Access policy.
   */
  public VscanOnAccessPolicyDeleteRequest withPolicyName(String policyName) {
    this.policyName = policyName;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof VscanOnAccessPolicyDeleteRequest)) {
      return false;
    }
    VscanOnAccessPolicyDeleteRequest that = (VscanOnAccessPolicyDeleteRequest) obj;
    // Names are compared with exact String.equals, so "Policy1" and "policy1" make unequal
    // requests, while two unset names are equal.
    return new EqualsBuilder()
      .append(this.policyName, that.policyName)
      .isEquals();
  }

  @Override
  public int hashCode() {
    return new HashCodeBuilder()
      .append(policyName)
      .toHashCode();
  }

}
