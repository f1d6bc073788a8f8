package com.soltevo.ontap.api.sis;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Information about a data deduplication policy.
 */
@Typedef("sis-policy-info")
public class SisPolicyInfo implements Serializable {

  /**
   * Fixed serialization version; changing it makes previously serialized instances unreadable.
   */
  private static final long serialVersionUID = 1L;

  /**
   * This type is both a returned record and a query or attribute template in get-iter, so every
   * field is optional and boxed, with null meaning absent.
   */
  private Integer changelogThresholdPercent;

  private String comment;

  private String duration;

  private Boolean enabled;

  /**
   * Unlike in the create and modify requests, policy-name is optional here because a query or
   * template may leave it out.
   */
  private String policyName;

  /**
   * policy-owner and vserver appear only in this type and not in the create or modify requests.
   */
  private String policyOwner;

  private String policyType;

  private String qosPolicy;

  private String schedule;

  private String vserver;

  /**
   * Arg element: <b>changelog-threshold-percent</b>.
   * <p>
   * <br>
   * <br>
   * Valid range: 0-100.
   * <br>
   * </p>
   */
  @Element("changelog-threshold-percent")
  @Type("integer")
  @Optional
  @Range(min = "0", max = "100")
  public void setChangelogThresholdPercent(Integer changelogThresholdPercent) {
    // Stored as given; the 0-100 bound is only declared in @Range.
    this.changelogThresholdPercent = changelogThresholdPercent;
  }

  public Integer getChangelogThresholdPercent() {
    return changelogThresholdPercent;
  }

  public SisPolicyInfo withChangelogThresholdPercent(
    Integer changelogThresholdPercent) {
    this.changelogThresholdPercent = changelogThresholdPercent;
    return this;
  }

  /**
   * Arg element: <b>comment</b>.
   * <p>
   * <br>
   * <br>
   * Comment for the data deduplication policy.
   * <br>
   * </p>
   */
  @Element("comment")
  @Type("string")
  @Optional
  public void setComment(String comment) {
    this.comment = comment;
  }

  public String getComment() {
    return comment;
  }

  public SisPolicyInfo withComment(String comment) {
    this.comment = comment;
    return this;
  }

  /**
   * Arg element: <b>duration</b>.
   * <p>
   * <br>
   * <br>
   * The length of time for which throttled mode data deduplication
   *         scans will be run.
   * <br>
   * </p>
   */
  @Element("duration")
  @Type("string")
  @Optional
  public void setDuration(String duration) {
    this.duration = duration;
  }

  public String getDuration() {
    return duration;
  }

  public SisPolicyInfo withDuration(String duration) {
    this.duration = duration;
    return this;
  }

  /**
   * Arg element: <b>enabled</b>.
   * <p>
   * <br>
   * <br>
   * Whether the data deduplication policy is enabled.
   * <br>
   * </p>
   */
  @Element("enabled")
  @Type("boolean")
  @Optional
  public void setEnabled(Boolean enabled) {
    this.enabled = enabled;
  }

  /**
   * Boxed; null means the element was absent, so callers must check before unboxing.
   */
  public Boolean isEnabled() {
    return enabled;
  }

  public SisPolicyInfo withEnabled(Boolean enabled) {
    this.enabled = enabled;
    return this;
  }

  /**
   * Arg element: <b>policy-name</b>.
   * <p>
   * <br>
   * <br>
   * Data deduplication policy name.
   * <br>
   * </p>
   */
  @Element("policy-name")
  @Type("string")
  @Optional
  public void setPolicyName(String policyName) {
    this.policyName = policyName;
  }

  public String getPolicyName() {
    return policyName;
  }

  public SisPolicyInfo withPolicyName(String policyName) {
    this.policyName = policyName;
    return this;
  }

  /**
   * Arg element: <b>policy-owner</b>.
   * <p>
   * <br>
   * <br>
   * Owner of the data deduplication policy.
   * <br>
   * </p>
   */
  @Element("policy-owner")
  @Type("string")
  @Optional
  @Internable
  public void setPolicyOwner(String policyOwner) {
    // @Internable is declared on this element and on qos-policy only.
    this.policyOwner = policyOwner;
  }

  public String getPolicyOwner() {
    return policyOwner;
  }

  public SisPolicyInfo withPolicyOwner(String policyOwner) {
    this.policyOwner = policyOwner;
    return this;
  }

  /**
   * Arg element: <b>policy-type</b>.
   * <p>
   * <br>
   * <br>
   * Data deduplication policy type.
   * <br>
   * </p>
   */
  @Element("policy-type")
  @Type("string")
  @Optional
  public void setPolicyType(String policyType) {
    this.policyType = policyType;
  }

  public String getPolicyType() {
    return policyType;
  }

  public SisPolicyInfo withPolicyType(String policyType) {
    this.policyType = policyType;
    return this;
  }

  /**
   * Arg element: <b>qos-policy</b>.
   * <p>
   * <br>
   * <br>
   * QoS policy to control data deduplication resource usage.
   * <br>
   * </p>
   */
  @Element("qos-policy")
  @Type("string")
  @Optional
  @Internable
  public void setQosPolicy(String qosPolicy) {
    this.qosPolicy = qosPolicy;
  }

  public String getQosPolicy() {
    return qosPolicy;
  }

  public SisPolicyInfo withQosPolicy(String qosPolicy) {
    this.qosPolicy = qosPolicy;
    return this;
  }

  /**
   * Arg element: <b>schedule</b>.
   * <p>
   * <br>
   * <br>
   * The schedule on which the data deduplication scan can be
   *          run.
   * <br>
   * </p>
   */
  @Element("schedule")
  @Type("string")
  @Optional
  public void setSchedule(String schedule) {
    this.schedule = schedule;
  }

  public String getSchedule() {
    return schedule;
  }

  public SisPolicyInfo withSchedule(String schedule) {
    this.schedule = schedule;
    return this;
  }

  /**
   * Arg element: <b>vserver</b>.
   * <p>
   * <br>
   * <br>
   * Name of the Vserver at which the policy is defined.
   * <br>
   * </p>
   */
  @Element("vserver")
  @Type("vserver-name")
  @Optional
  public void setVserver(String vserver) {
    // The declared element type is vserver-name, but the value is held as a plain String.
    this.vserver = vserver;
  }

  public String getVserver() {
    return vserver;
  }

  /**
   * Mutates and returns this; a shared instance used as a query changes for every holder.
   */
  public SisPolicyInfo withVserver(String vserver) {
    this.vserver = vserver;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this)
      return true;
    if (!(obj instanceof SisPolicyInfo))
      return false;
    // The cast is safe because instanceof already rejected null and other types.
    SisPolicyInfo that = (SisPolicyInfo) obj;
    // All ten fields take part, including owner and vserver, so records that differ only by
    // vserver are not equal.
    return new EqualsBuilder()
      .append(this.changelogThresholdPercent,
                that.changelogThresholdPercent)
      .append(this.comment, that.comment)
      .append(this.duration, that.duration)
      .append(this.enabled, that.enabled)
      .append(this.policyName, that.policyName)
      .append(this.policyOwner, that.policyOwner)
      .append(this.policyType, that.policyType)
      .append(this.qosPolicy, that.qosPolicy)
      .append(this.schedule, that.schedule)
      .append(this.vserver, that.vserver)
      .isEquals();
  }

  @Override
  public int hashCode() {
    // Must append the same fields as equals; the hash changes whenever a setter runs, so do not
    // mutate instances held in hash-based collections.
    return new HashCodeBuilder()
      .append(this.changelogThresholdPercent)
      .append(this.comment)
      .append(this.duration)
      .append(this.enabled)
      .append(this.policyName)
      .append(this.policyOwner)
      .append(this.policyType)
      .append(this.qosPolicy)
      .append(this.schedule)
      .append(this.vserver)
      .toHashCode();
  }
}
