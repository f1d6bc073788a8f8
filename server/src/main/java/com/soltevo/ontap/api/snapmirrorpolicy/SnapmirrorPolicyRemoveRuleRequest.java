/*
 * Input for the snapmirror-policy-remove-rule call: a policy name and a SnapMirror label, neither
 * marked @Optional, unlike most fields of the modify requests. Values are set through plain
 * setters or through with* methods that return this for chaining, and equality and hashing both
 * use the two fields.
 */
package com.soltevo.ontap.api.snapmirrorpolicy;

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
 * This API removes a rule from an SnapMirror policy.
 */
@Api("snapmirror-policy-remove-rule")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND", "EOPNOTSUPPORTED", "EVSERVER_LOCKED_FOR_BASELINE", "EVSERVER_OPERATION_NOT_PERMITTED"})
public class SnapmirrorPolicyRemoveRuleRequest implements APIRequest<SnapmirrorPolicyRemoveRuleResponse>, Serializable {

  // Fixed at 1, so the serialized form does not follow a computed class hash, and changing the
  // fields does not change this value.
  private static final long serialVersionUID = 1L;


  /**
   * Policy Name.
   */
  private String policyName;




  /**
   * Policy Name.
   */
  @Input("policy-name")
  @Type("sm-policy")
  public void setPolicyName(String policyName) {
    this.policyName = policyName;
  }

  public String getPolicyName() {
    return this.policyName;
  }

  // Makes the same assignment as the setter but returns this, so calls chain, e.g. new
  // SnapmirrorPolicyRemoveRuleRequest().withPolicyName(p).withSnapmirrorLabel(l).
  public SnapmirrorPolicyRemoveRuleRequest withPolicyName(String policyName) {
    this.policyName = policyName;
    return this;
  }



  /**
   * Identifier for SnapMirror Snapshot copies
   */
  private String snapmirrorLabel;




  /**
   * Identifier for SnapMirror Snapshot copies
   */
  @Input("snapmirror-label")
  @Type("string")
  public void setSnapmirrorLabel(String snapmirrorLabel) {
    // There is no check here, so null or empty values are stored as given.
    this.snapmirrorLabel = snapmirrorLabel;
  }

  public String getSnapmirrorLabel() {
    return this.snapmirrorLabel;
  }

  public SnapmirrorPolicyRemoveRuleRequest withSnapmirrorLabel(String snapmirrorLabel) {
    this.snapmirrorLabel = snapmirrorLabel;
    return this;
  }


  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }

    if (!(obj instanceof SnapmirrorPolicyRemoveRuleRequest)) {
      return false;
    }

    SnapmirrorPolicyRemoveRuleRequest rhs = (SnapmirrorPolicyRemoveRuleRequest) obj;
    // Both fields are compared in order, and null matches only null, so two requests with nothing
    // set are equal.
    return new EqualsBuilder()
      .append(policyName, rhs.policyName)
      .append(snapmirrorLabel, rhs.snapmirrorLabel)
      .isEquals();
  }

  public int hashCode() {

    // Uses the same two fields as equals, so equal requests hash alike.
    return new HashCodeBuilder()
      .append(policyName)
      .append(snapmirrorLabel)
      .toHashCode();
  }
}
