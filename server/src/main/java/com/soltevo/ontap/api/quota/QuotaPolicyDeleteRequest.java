package com.soltevo.ontap.api.quota;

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

/** 
 * QuotaPolicyDeleteRequest.java
 * 
 * Deletes a quota policy. If the quota policy being deleted is the default
 *   quota policy, the vserver is returned to the cluster scope. In that case, all 
 *   tuning parameters associated with the policy will also be reset to default and
 *   the policy will remain in the vserver. Any quota policy linked to a volume 
 *   cannot be deleted.
 *
 **/
@Api("quota-policy-delete")
@Family({"ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND", "EVSERVER_LOCKED_FOR_BASELINE", 
  "EVSERVER_OPERATION_NOT_PERMITTED"})
public class QuotaPolicyDeleteRequest implements APIRequest<QuotaPolicyDeleteResponse>, Serializable {
  // The only input is the policy name, and this API is only in the vserver family.
  private static final long serialVersionUID = 1L;

  private String policyName;
  
  
  /** 
   * Quota policy name
   */
  @Input("policy-name")
  @Type("string")
  public void setPolicyName(String policyName) {
    // No Range is declared, unlike the create request, and the value is stored as given.
    this.policyName = policyName;
  }
  
  public String getPolicyName() {
    return policyName;
  }

  /** 
   * Convenience method for use in builder-style for <code>QuotaPolicyDeleteRequest</code>.
   * @param policyName
   *          Quota policy name
   */
  public QuotaPolicyDeleteRequest withPolicyName(String policyName) {
      this.policyName = policyName;
      return this;
  }

  /** 
   * Overridden to compare instances based on values of member variables.
   * @param obj
   *          instance to compare with
   * @return true/false based on equality tests
   */
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof QuotaPolicyDeleteRequest)) {
      return false;
    }
    
    QuotaPolicyDeleteRequest that = (QuotaPolicyDeleteRequest) obj;
    // Null names compare equal, so two empty requests are equal.
    return new EqualsBuilder() 
      .append(this.policyName, that.policyName)
      .isEquals();
  }

  /** 
   * Overridden to make hash code consistent with the <code>equals</code> method.
   * @return hash code for this instance
   */
  public int hashCode() {
    // Built from the same single field as equals.
    return new HashCodeBuilder()
      .append(policyName)
      .toHashCode();
  }

}
