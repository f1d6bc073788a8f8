/*
 * Builds the request for the "qos-policy-group-modify" call. It holds a policy group name and an
 * optional maximum throughput, both as plain strings. Each value can be set through its annotated
 * setter or through a with-method that writes the same field and returns this, so calls chain on
 * one mutable instance. equals and hashCode compare both fields, so two requests built with the
 * same values behave as one key in hash-based collections.
 */
package com.soltevo.ontap.api.qos;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("qos-policy-group-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
@SuppressWarnings("all")
public class QosPolicyGroupModifyRequest implements APIRequest<QosPolicyGroupModifyResponse>, java.io.Serializable {

  private static final long serialVersionUID = 1L;
  
  /**
   * Max Throughput
   */
  private java.lang.String maxThroughput;

  // The string is stored exactly as given. The "qos-tput" type names only its declared input type,
  // and this body does no parsing or range check.
  @Input("max-throughput")
  @Type("qos-tput")
  @Optional
  public void setMaxThroughput(java.lang.String maxThroughput) {
    this.maxThroughput = maxThroughput;
  }

  public java.lang.String getMaxThroughput() {
    return maxThroughput;
  }

  // Changes this instance instead of building a copy, so every reference to the request sees the
  // new value.
  public QosPolicyGroupModifyRequest withMaxThroughput(java.lang.String maxThroughput) {
    this.maxThroughput = maxThroughput;
    return this;
  }

  /**
   * Policy Group
   */
  private java.lang.String policyGroup;

  // Unlike max-throughput, this setter carries no @Optional mark.
  @Input("policy-group")
  @Type("string")
  public void setPolicyGroup(java.lang.String policyGroup) {
    this.policyGroup = policyGroup;
  }

  public java.lang.String getPolicyGroup() {
    return policyGroup;
  }

  public QosPolicyGroupModifyRequest withPolicyGroup(java.lang.String policyGroup) {
    this.policyGroup = policyGroup;
    return this;
  }
  
  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof QosPolicyGroupModifyRequest)) {
      return false;
    }
    final QosPolicyGroupModifyRequest that = (QosPolicyGroupModifyRequest) obj;
    // EqualsBuilder treats two nulls as equal and a null against a non-null as unequal, so an
    // unset throughput matches only another unset throughput.
    return new EqualsBuilder()
        .append(this.maxThroughput, that.maxThroughput)
        .append(this.policyGroup, that.policyGroup)
      .isEquals();
  }

  @Override
  public int hashCode() {
    // With both fields null the hash is 17*37*37 = 23273. Each non-null string adds its own hash
    // at its step, in the order maxThroughput then policyGroup.
    return new HashCodeBuilder()
        .append(this.maxThroughput)
        .append(this.policyGroup)
      .toHashCode();
  }
  
  
}
