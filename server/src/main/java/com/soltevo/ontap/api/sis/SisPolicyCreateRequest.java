/*
 * Holds the inputs of a sis-policy-create call as a mutable bean. Each of the eight fields has
 * three members: a setter that carries the element name, type and constraint annotations, a
 * getter, and a with- method that assigns the same field and returns this so calls can be chained.
 * Fields never set stay null. equals and hashCode cover all eight fields in the same order, so
 * requests with the same values compare equal and hash alike.
 */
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
 * Creates a data deduplication policy.
 */
@Api("sis-policy-create")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({
  "EINTERNALERROR",
  "EINVALIDINPUTERROR",
  "EOBJECTNOTFOUND",
  "EVSERVERNOTFOUND",
  "EVSERVER_OP_NOT_ALLOWED"
})
public class SisPolicyCreateRequest
  implements APIRequest<SisPolicyCreateResponse>, Serializable {

  // Declared explicitly, so the serialization stream version does not depend on the default the
  // JVM would compute from the class shape.
  private static final long serialVersionUID = 1L;

  // Boxed types throughout let null mean the element was never set; primitive fields could not
  // tell that apart from 0 or false.
  private Integer changelogThresholdPercent;

  private String comment;

  private String duration;

  private Boolean enabled;

  private String policyName;

  private String policyType;

  private String qosPolicy;

  private String schedule;

  /**
   * Sets the <b>changelog-threshold-percent</b> element.
   * <p>
   * <br>Valid range: 0-100.</br>
   * </p>
   */
  @Input("changelog-threshold-percent")
  @Type("integer")
  @Optional
  @Range(min = "0", max = "100")
  public void setChangelogThresholdPercent(Integer changelogThresholdPercent) {
    // Stores the value as given. The 0-100 range is declared only through the @Range annotation,
    // so a value such as 150 is kept here unchanged.
    this.changelogThresholdPercent = changelogThresholdPercent;
  }

  public Integer getChangelogThresholdPercent() {
    return changelogThresholdPercent;
  }

  // Assigns the same field as the setter and returns this instance, not a copy, so new
  // SisPolicyCreateRequest().withPolicyName(n).withEnabled(true) yields one object with two fields
  // set.
  public SisPolicyCreateRequest withChangelogThresholdPercent(
    Integer changelogThresholdPercent) {
    this.changelogThresholdPercent = changelogThresholdPercent;
    return this;
  }

  /**
   * Sets the <b>comment</b> element.
   * <p>
   * <br>Comment for the deduplication policy.</br>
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

  public SisPolicyCreateRequest withComment(String comment) {
    this.comment = comment;
    return this;
  }

  /**
   * Sets the <b>duration</b> element.
   * <p>
   * <br>The length of time for which to run the throttled mode data deduplication
   *     scan.</br>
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

  public SisPolicyCreateRequest withDuration(String duration) {
    this.duration = duration;
    return this;
  }

  /**
   * Sets the <b>enabled</b> element.
   * <p>
   * <br>Whether the data deduplication policy is enabled.</br>
   * </p>
   */
  @Input("enabled")
  @Type("boolean")
  @Optional
  public void setEnabled(Boolean enabled) {
    this.enabled = enabled;
  }

  // Returns the boxed value, so it is null when enabled was never set; using it directly in an if
  // statement unboxes it and throws NullPointerException in that case.
  public Boolean isEnabled() {
    return enabled;
  }

  public SisPolicyCreateRequest withEnabled(Boolean enabled) {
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
    // policy-name is the only input in this class whose setter lacks @Optional; nothing in this
    // class checks that it is set before the request is used.
    this.policyName = policyName;
  }

  public String getPolicyName() {
    return policyName;
  }

  public SisPolicyCreateRequest withPolicyName(String policyName) {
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

  public SisPolicyCreateRequest withPolicyType(String policyType) {
    this.policyType = policyType;
    return this;
  }

  /**
   * Sets the <b>qos-policy</b> element.
   * <p>
   * <br>QoS policy to control data deduplication resource usage.</br>
   * </p>
   */
  @Input("qos-policy")
  @Type("string")
  @Optional
  @Internable
  public void setQosPolicy(String qosPolicy) {
    // qos-policy is the only input here also marked @Internable; the setter still stores the
    // string unchanged.
    this.qosPolicy = qosPolicy;
  }

  public String getQosPolicy() {
    return qosPolicy;
  }

  public SisPolicyCreateRequest withQosPolicy(String qosPolicy) {
    this.qosPolicy = qosPolicy;
    return this;
  }

  /**
   * Sets the <b>schedule</b> element.
   * <p>
   * <br>The schedule on which the deduplication scan can be run.</br>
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

  public SisPolicyCreateRequest withSchedule(String schedule) {
    this.schedule = schedule;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this)
      return true;
    if (!(obj instanceof SisPolicyCreateRequest))
      return false;
    SisPolicyCreateRequest that = (SisPolicyCreateRequest) obj;
    // The instanceof check accepts subclasses too. Fields are compared pairwise with null-safe
    // equals, so two fresh requests with every field null are equal.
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
    // Appends the same eight fields as equals, so equal requests always give equal hashes; adding
    // a field to one method but not the other would break lookups in hashed collections.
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
