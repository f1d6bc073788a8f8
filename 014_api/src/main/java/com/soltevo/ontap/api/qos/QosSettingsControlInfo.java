/*
 * Holds two on/off flags, enforcement and rate-bucket rebalance, as nullable Booleans.
 * QosSettingsControlGetRequest uses it as the type of its desiredAttributes. Each flag has three
 * states (true, false and null), and equals and hashCode tell all three apart.
 */
package com.soltevo.ontap.api.qos;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("qos-settings-control-info")
@SuppressWarnings("all")
public class QosSettingsControlInfo implements java.io.Serializable {

  private static final long serialVersionUID = 1L;
  
  /**
   * on or off
   */
  private java.lang.Boolean enforcement;

  /**
   * Stores the boxed value unchecked, so null is kept as a distinct state rather than turned into
   * false.
   */
  @Element("enforcement")
  @Type("boolean")
  @Optional
  public void setEnforcement(java.lang.Boolean enforcement) {
    this.enforcement = enforcement;
  }

  /**
   * The "is" prefix notwithstanding, this returns a Boolean object. Unboxing a null result into a
   * primitive boolean throws NullPointerException.
   */
  public java.lang.Boolean isEnforcement() {
    return enforcement;
  }

  public QosSettingsControlInfo withEnforcement(java.lang.Boolean enforcement) {
    this.enforcement = enforcement;
    return this;
  }

  /**
   * on or off
   */
  private java.lang.Boolean ratebucketRebalance;

  @Element("ratebucket-rebalance")
  @Type("boolean")
  @Optional
  public void setRatebucketRebalance(java.lang.Boolean ratebucketRebalance) {
    this.ratebucketRebalance = ratebucketRebalance;
  }

  public java.lang.Boolean isRatebucketRebalance() {
    return ratebucketRebalance;
  }

  public QosSettingsControlInfo withRatebucketRebalance(java.lang.Boolean ratebucketRebalance) {
    this.ratebucketRebalance = ratebucketRebalance;
    return this;
  }
  
  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof QosSettingsControlInfo)) {
      return false;
    }
    final QosSettingsControlInfo that = (QosSettingsControlInfo) obj;
    // Because null and false differ here, an info with enforcement unset does not equal one with
    // enforcement false.
    return new EqualsBuilder()
        .append(this.enforcement, that.enforcement)
        .append(this.ratebucketRebalance, that.ratebucketRebalance)
      .isEquals();
  }

  @Override
  public int hashCode() {
    // Boolean hashes are 1231 for true and 1237 for false, and null adds 0. With both flags true
    // the hash is (17*37 + 1231)*37 + 1231 = 70051.
    return new HashCodeBuilder()
        .append(this.enforcement)
        .append(this.ratebucketRebalance)
      .toHashCode();
  }
  
}
