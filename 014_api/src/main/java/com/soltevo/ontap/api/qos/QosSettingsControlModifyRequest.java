/*
 * Builds the request for "qos-settings-control-modify". It carries the same two optional flags as
 * QosSettingsControlInfo: enforcement and rate-bucket rebalance. Values go in through annotated
 * setters or through with-methods that chain on one mutable instance. The type parameter pairs it
 * with QosSettingsControlModifyResponse, which has no fields.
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

@Api("qos-settings-control-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
@SuppressWarnings("all")
public class QosSettingsControlModifyRequest implements APIRequest<QosSettingsControlModifyResponse>, java.io.Serializable {

  private static final long serialVersionUID = 1L;
  
  /**
   * QOS enforcement
   */
  private java.lang.Boolean enforcement;

  // Any Boolean, including null, is stored as given. false and null remain different values for
  // equals and hashCode.
  @Input("enforcement")
  @Type("boolean")
  @Optional
  public void setEnforcement(java.lang.Boolean enforcement) {
    this.enforcement = enforcement;
  }

  // May return null when the flag was never set, so callers that unbox it must check first.
  public java.lang.Boolean isEnforcement() {
    return enforcement;
  }

  public QosSettingsControlModifyRequest withEnforcement(java.lang.Boolean enforcement) {
    this.enforcement = enforcement;
    return this;
  }

  /**
   * QOS rate-bucket rebalance
   */
  private java.lang.Boolean ratebucketRebalance;

  @Input("ratebucket-rebalance")
  @Type("boolean")
  @Optional
  public void setRatebucketRebalance(java.lang.Boolean ratebucketRebalance) {
    this.ratebucketRebalance = ratebucketRebalance;
  }

  public java.lang.Boolean isRatebucketRebalance() {
    return ratebucketRebalance;
  }

  // Returns this, so both flags can be set in one chained expression on a single object.
  public QosSettingsControlModifyRequest withRatebucketRebalance(java.lang.Boolean ratebucketRebalance) {
    this.ratebucketRebalance = ratebucketRebalance;
    return this;
  }
  
  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof QosSettingsControlModifyRequest)) {
      return false;
    }
    final QosSettingsControlModifyRequest that = (QosSettingsControlModifyRequest) obj;
    // Both flags must match, with null matching only null, for two requests to be equal.
    return new EqualsBuilder()
        .append(this.enforcement, that.enforcement)
        .append(this.ratebucketRebalance, that.ratebucketRebalance)
      .isEquals();
  }

  @Override
  public int hashCode() {
    // For example, enforcement false with rebalance null gives (17*37 + 1237)*37 + 0 = 69042.
    return new HashCodeBuilder()
        .append(this.enforcement)
        .append(this.ratebucketRebalance)
      .toHashCode();
  }
  
}
