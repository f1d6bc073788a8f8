package com.soltevo.ontap.api.sis;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * This API modifies a data deduplication policy attribute.
 */
@Api("sis-policy-modify")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({
  "EINTERNALERROR",
  "EINVALIDINPUTERROR",
  "EOBJECTNOTFOUND",
  "EVSERVERNOTFOUND",
  "EVSERVER_OP_NOT_ALLOWED"
})
public class SisPolicyModifyRequest
  implements APIRequest<SisPolicyModifyResponse>, Serializable {

  // Fixed serialization version; changing it makes previously serialized instances unreadable.
  private static final long serialVersionUID = 1L;

  // Each field is boxed; null leaves that element out of the request, which is what marks an
  // attribute as unchanged in a modify.
  private Integer changelogThresholdPercent;

  private String comment;

  private String duration;

  private Boolean enabled;

  // policy-name carries no @Optional, so it is required and picks the policy to change.
  private String policyName;

  private String policyType;

  private String qosPolicy;

  private String schedule;

  /**
   * Sets the <b>changelog-threshold-percent</b> element.
   * <p>
   * <br>Percentage of changelog size to trigger a data deduplication scan.</br>
   * <br>Valid range: 0-100.</br>
   * </p>
   */
  @Input("changelog-threshold-percent")
  @Type("integer")
  @Optional
  @Range(min = "0", max = "100")
  public void setChangelogThresholdPercent(Integer changelogThresholdPercent) {
    // Stored as given; the 0-100 bound is only declared in @Range and is not checked here.
    this.changelogThresholdPercent = changelogThresholdPercent;
  }

  public Integer getChangelogThresholdPercent() {
    return changelogThresholdPercent;
  }

  public SisPolicyModifyRequest withChangelogThresholdPercent(
    Integer changelogThresholdPercent) {
    this.changelogThresholdPercent = changelogThresholdPercent;
    return this;
  }

  /**
   * Sets the <b>comment</b> element.
   * <p>
   * <br>Comment for the data deduplication policy.</br>
   * </p>
   */
  @Input("comment")
  @Type("string")
  @Optional
  public void setComment(String comment) {
    this.comment = comment;
  }

  public String getComment() {
    return comment;
  }

  public SisPolicyModifyRequest withComment(String comment) {
    this.comment = comment;
    return this;
  }

  /**
   * Sets the <b>duration</b> element.
   * <p>
   * <br>The duration for which throttled mode data deduplication scans will
   *     be run.</br>
   * </p>
   */
  @Input("duration")
  @Type("string")
  @Optional
  public void setDuration(String duration) {
    this.duration = duration;
  }

  public String getDuration() {
    return duration;
  }

  public SisPolicyModifyRequest withDuration(String duration) {
    this.duration = duration;
    return this;
  }

  /**
   * Sets the <b>enabled</b> element.
   * <p>
   * <br>Whether the data deduplication policy is to be enabled.</br>
   * </p>
   */
  @Input("enabled")
  @Type("boolean")
  @Optional
  public void setEnabled(Boolean enabled) {
    this.enabled = enabled;
  }

  // Returns the boxed value, which is null when never set, so unboxing it directly can throw.
  public Boolean isEnabled() {
    return enabled;
  }

  // Mutates this instance and returns it for chaining.
  public SisPolicyModifyRequest withEnabled(Boolean enabled) {
    this.enabled = enabled;
    return this;
  }

  /**
   * Sets the <b>policy-name</b> element.
   * <p>
   * <br>The data deduplication policy name.</br>
   * </p>
   */
  @Input("policy-name")
  @Type("string")
  public void setPolicyName(String policyName) {
    this.policyName = policyName;
  }

  public String getPolicyName() {
    return policyName;
  }

  public SisPolicyModifyRequest withPolicyName(String policyName) {
    this.policyName = policyName;
    return this;
  }

  /**
   * Sets the <b>policy-type</b> element.
   * <p>
   * <br>The data deduplication policy type.</br>
   * </p>
   */
  @Input("policy-type")
  @Type("string")
  @Optional
  public void setPolicyType(String policyType) {
    this.policyType = policyType;
  }

  public String getPolicyType() {
    return policyType;
  }

  public SisPolicyModifyRequest withPolicyType(String policyType) {
    this.policyType = policyType;
    return this;
  }

  /**
   * Sets the <b>qos-policy</b> element.
   * <p>
   * <br>QoS policy to control deduplication resource usage.</br>
   * </p>
   */
  @Input("qos-policy")
  @Type("string")
  @Optional
  @Internable
  public void setQosPolicy(String qosPolicy) {
    // Like create, this marks qos-policy with @Internable.
    this.qosPolicy = qosPolicy;
  }

  public String getQosPolicy() {
    return qosPolicy;
  }

  public SisPolicyModifyRequest withQosPolicy(String qosPolicy) {
    this.qosPolicy = qosPolicy;
    return this;
  }

  /**
   * Sets the <b>schedule</b> element.
   * <p>
   * <br>The schedule on which the data deduplication scan can be run.</br>
   * </p>
   */
  @Input("schedule")
  @Type("string")
  @Optional
  public void setSchedule(String schedule) {
    this.schedule = schedule;
  }

  public String getSchedule() {
    return schedule;
  }

  public SisPolicyModifyRequest withSchedule(String schedule) {
    this.schedule = schedule;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    // A same-reference check short-circuits the comparison.
    if (obj == this)
      return true;
    // instanceof rejects null and foreign types, and it lets a subclass compare equal when its
    // fields match.
    if (!(obj instanceof SisPolicyModifyRequest))
      return false;
    SisPolicyModifyRequest that = (SisPolicyModifyRequest) obj;
    // The field set matches SisPolicyCreateRequest, but the two classes never compare equal to
    // each other because of the instanceof check.
    return new EqualsBuilder()
      .append(this.changelogThresholdPercent,
                that.changelogThresholdPercent)
      .append(this.comment, that.comment)
      .append(this.duration, that.duration)
      .append(this.enabled, that.enabled)
      .append(this.policyName, that.policyName)
      .append(this.policyType, that.policyType)
      .append(this.qosPolicy, that.qosPolicy)
      .append(this.schedule, that.schedule)
      .isEquals();
  }

  @Override
  public int hashCode() {
    // Fields are appended in the same order and set as in equals; keep them in step when adding a
    // field.
    return new HashCodeBuilder()
      .append(this.changelogThresholdPercent)
      .append(this.comment)
      .append(this.duration)
      .append(this.enabled)
      .append(this.policyName)
      .append(this.policyType)
      .append(this.qosPolicy)
      .append(this.schedule)
      .toHashCode();
  }
}
