/*
 * Bean for one fpolicy-policy-status-info record with four optional elements: policy name,
 * sequence number, status flag and vserver. The get-iter request uses it as both its query and its
 * desired-attributes template, and the get-iter response holds a list of it, so a change here
 * affects all three. equals and hashCode cover every field.
 */
package com.soltevo.ontap.api.fpolicy;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("fpolicy-policy-status-info")
public class FpolicyPolicyStatusInfo
    implements Serializable {
  private static final long serialVersionUID = 1L;
  private String policyName;
  private Integer sequenceNumber;
  /**
   * A Boolean reached through isStatus that may be null, so unboxing it in a condition without a
   * check throws NullPointerException.
   */
  private Boolean status;
  private String vserver;

  @Element("policy-name")
  @Type("policy-name")
  @Optional
  public void setPolicyName(String policyName) {
    this.policyName = policyName;
  }

  public String getPolicyName() {
    return policyName;
  }

  public FpolicyPolicyStatusInfo withPolicyName(String policyName) {
    this.policyName = policyName;
    return this;
  }

  @Element("sequence-number")
  @Type("integer")
  @Optional
  @Range(min = "1", max = "10")
  public void setSequenceNumber(Integer sequenceNumber) {
    this.sequenceNumber = sequenceNumber;
  }

  public Integer getSequenceNumber() {
    return sequenceNumber;
  }

  public FpolicyPolicyStatusInfo withSequenceNumber(Integer sequenceNumber) {
    this.sequenceNumber = sequenceNumber;
    return this;
  }

  @Element("status")
  @Type("boolean")
  @Optional
  public void setStatus(Boolean status) {
    this.status = status;
  }

  public Boolean isStatus() {
    return status;
  }

  public FpolicyPolicyStatusInfo withStatus(Boolean status) {
    this.status = status;
    return this;
  }

  @Element("vserver")
  @Type("string")
  @Optional
  public void setVserver(String vserver) {
    this.vserver = vserver;
  }

  public String getVserver() {
    return vserver;
  }

  public FpolicyPolicyStatusInfo withVserver(String vserver) {
    this.vserver = vserver;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    } else if (!(obj instanceof FpolicyPolicyStatusInfo)) {
      return false;
    }

    FpolicyPolicyStatusInfo that = (FpolicyPolicyStatusInfo) obj;
    return new EqualsBuilder()
        .append(this.policyName, that.policyName)
        .append(this.sequenceNumber, that.sequenceNumber)
        .append(this.status, that.status)
        .append(this.vserver, that.vserver)
        .isEquals();
  }

  @Override
  public int hashCode() {
    return new HashCodeBuilder()
        .append(this.policyName)
        .append(this.sequenceNumber)
        .append(this.status)
        .append(this.vserver)
        .toHashCode();
  }
}
