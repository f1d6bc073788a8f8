/*
 * Builds the request for "qos-policy-group-rename". It carries the current policy group name and
 * the new name, both as strings. Both fields are filled through annotated setters or through
 * chained with-methods that write to this same instance. equals and hashCode cover both names.
 */
package com.soltevo.ontap.api.qos;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("qos-policy-group-rename")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
@SuppressWarnings("all")
public class QosPolicyGroupRenameRequest implements APIRequest<QosPolicyGroupRenameResponse>, java.io.Serializable {

  private static final long serialVersionUID = 1L;
  
  /**
   * New name
   */
  private java.lang.String newName;

  // Neither input in this class carries @Optional, unlike the optional inputs of the modify
  // requests.
  @Input("new-name")
  @Type("string")
  public void setNewName(java.lang.String newName) {
    this.newName = newName;
  }

  public java.lang.String getNewName() {
    return newName;
  }

  // Returns this after the assignment, so new
  // QosPolicyGroupRenameRequest().withPolicyGroupName(a).withNewName(b) fills both fields on one
  // object.
  public QosPolicyGroupRenameRequest withNewName(java.lang.String newName) {
    this.newName = newName;
    return this;
  }

  /**
   * policy group name
   */
  private java.lang.String policyGroupName;

  @Input("policy-group-name")
  @Type("string")
  public void setPolicyGroupName(java.lang.String policyGroupName) {
    this.policyGroupName = policyGroupName;
  }

  public java.lang.String getPolicyGroupName() {
    return policyGroupName;
  }

  public QosPolicyGroupRenameRequest withPolicyGroupName(java.lang.String policyGroupName) {
    this.policyGroupName = policyGroupName;
    return this;
  }
  
  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof QosPolicyGroupRenameRequest)) {
      return false;
    }
    final QosPolicyGroupRenameRequest that = (QosPolicyGroupRenameRequest) obj;
    // Each field is compared only with its counterpart, so swapping the old and new names produces
    // a request that is not equal.
    return new EqualsBuilder()
        .append(this.newName, that.newName)
        .append(this.policyGroupName, that.policyGroupName)
      .isEquals();
  }

  @Override
  public int hashCode() {
    // With both names null the result is 17*37*37 = 23273. Otherwise each non-null name's String
    // hash is added at its step: newName first, then policyGroupName.
    return new HashCodeBuilder()
        .append(this.newName)
        .append(this.policyGroupName)
      .toHashCode();
  }
  
}
