package com.soltevo.ontap.api.quota;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/** 
 * QuotaPolicyCreateRequest.java
 * 
 * Creates a quota policy.
 *
 **/
@Api("quota-policy-create")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EVSERVER_LOCKED_FOR_BASELINE", 
  "EVSERVER_OPERATION_NOT_PERMITTED"})
public class QuotaPolicyCreateRequest implements APIRequest<QuotaPolicyCreateResponse>, Serializable {
  private static final long serialVersionUID = 1L;

  // Marked with a range of 1 to 32 on its setter; the range is only declared on the annotation and
  // is not checked when the value is set.
  private String policyName;
  
  private String vserver;
  
  
  /** 
   * Quota policy name
   */
  @Input("policy-name")
  @Type("string")
  @Range(min = "1", max = "32")
  public void setPolicyName(String policyName) {
    // No length or null check is done here, so a null or 33-character name is stored as given.
    this.policyName = policyName;
  }
  
  public String getPolicyName() {
    return policyName;
  }

  /** 
   * Convenience method for use in builder-style for <code>QuotaPolicyCreateRequest</code>.
   * @param policyName
   *          Quota policy name
   */
  public QuotaPolicyCreateRequest withPolicyName(String policyName) {
      // This sets the same field as the setter but returns this so calls can be chained; any check
      // added to the setter must be repeated here.
      this.policyName = policyName;
      return this;
  }

  /** 
   * Vserver name
   */
  @Input("vserver")
  @Type("string")
  public void setVserver(String vserver) {
    // Unlike the policy name, this input declares no range, so any string, including null, passes
    // through.
    this.vserver = vserver;
  }
  
  public String getVserver() {
    return vserver;
  }

  /** 
   * Convenience method for use in builder-style for <code>QuotaPolicyCreateRequest</code>.
   * @param vserver
   *          Vserver name
   */
  public QuotaPolicyCreateRequest withVserver(String vserver) {
      this.vserver = vserver;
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
    if (!(obj instanceof QuotaPolicyCreateRequest)) {
      return false;
    }
    
    QuotaPolicyCreateRequest that = (QuotaPolicyCreateRequest) obj;
    // Both fields are compared with null treated as equal to null, so two requests that were never
    // filled in compare equal.
    return new EqualsBuilder() 
      .append(this.policyName, that.policyName)
      .append(this.vserver, that.vserver)
      .isEquals();
  }

  /** 
   * Overridden to make hash code consistent with the <code>equals</code> method.
   * @return hash code for this instance
   */
  public int hashCode() {
    // The same two fields as in equals are appended, so equal requests hash the same; add any new
    // field to both methods.
    return new HashCodeBuilder()
      .append(policyName)
      .append(vserver)
      .toHashCode();
  }

}
