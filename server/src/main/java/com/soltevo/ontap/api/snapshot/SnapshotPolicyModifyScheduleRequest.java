/*
 * Holds the parameters of one snapshot-policy-modify-schedule call as a mutable bean. The policy
 * and schedule pick the entry to change, and an optional new count and new label give its new
 * values. Each field has a setter, a getter and a chaining with-method that write or read the same
 * field, so whichever write ran last wins. Class and setter annotations record the API name,
 * families, error codes, input names, types and ranges. equals and hashCode compare all four
 * fields.
 */
package com.soltevo.ontap.api.snapshot;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("snapshot-policy-modify-schedule") @Family({"ontap-cluster","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EINVALIDINPUTERROR","EOBJECTNOTFOUND","EOPNOTSUPPORTED"})
public class SnapshotPolicyModifyScheduleRequest
  implements APIRequest<SnapshotPolicyModifyScheduleResponse>, Serializable {

  private static final long serialVersionUID = 1L;

  // Boxed so that null can mean "not supplied"; all four fields start null and stay null until a
  // setter or with-method writes them.
  private Integer newCount;
  private String newSnapmirrorLabel;
  private String policy;
  private String schedule;

  // The 0 to 1023 range is only declared by the annotation; the setter itself stores any Integer
  // unchanged, including null or a negative value.
  @Input("new-count")
  @Type("integer")
  @Optional
  @Range(min="0",max="1023")
  public void setNewCount(Integer newCount) {
    this.newCount = newCount;
  }
  public Integer getNewCount() {
    return newCount;
  }
  // Returns this so calls chain: new
  // SnapshotPolicyModifyScheduleRequest().withPolicy(p).withSchedule(s) sets both fields on the
  // same object.
  public SnapshotPolicyModifyScheduleRequest withNewCount(Integer newCount) {
    this.newCount = newCount;
    return this;
  }

  @Input("new-snapmirror-label")
  @Type("string")
  @Optional
  public void setNewSnapmirrorLabel(String newSnapmirrorLabel) {
    this.newSnapmirrorLabel = newSnapmirrorLabel;
  }
  public String getNewSnapmirrorLabel() {
    return newSnapmirrorLabel;
  }
  public SnapshotPolicyModifyScheduleRequest withNewSnapmirrorLabel(String newSnapmirrorLabel) {
    this.newSnapmirrorLabel = newSnapmirrorLabel;
    return this;
  }

  @Input("policy")
  @Type("snapshot-policy")
  public void setPolicy(String policy) {
    this.policy = policy;
  }
  public String getPolicy() {
    return policy;
  }
  public SnapshotPolicyModifyScheduleRequest withPolicy(String policy) {
    this.policy = policy;
    return this;
  }

  @Input("schedule")
  @Type("string")
  public void setSchedule(String schedule) {
    this.schedule = schedule;
  }
  public String getSchedule() {
    return schedule;
  }
  public SnapshotPolicyModifyScheduleRequest withSchedule(String schedule) {
    this.schedule = schedule;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) return true;
    if (!(obj instanceof SnapshotPolicyModifyScheduleRequest)) return false;
    SnapshotPolicyModifyScheduleRequest that = (SnapshotPolicyModifyScheduleRequest)obj;
    // EqualsBuilder compares each pair with null-safe equals, so two requests whose unset fields
    // are both null still match; a single differing field makes them unequal.
    return new EqualsBuilder()
      .append(this.newCount, that.newCount)
      .append(this.newSnapmirrorLabel, that.newSnapmirrorLabel)
      .append(this.policy, that.policy)
      .append(this.schedule, that.schedule)
      .isEquals();
  }

  @Override
  public int hashCode() {
    // Hashes the same four fields that equals compares, so equal requests give equal codes;
    // changing a field after the object is placed in a hash set changes its code.
    return new HashCodeBuilder()
      .append(this.newCount)
      .append(this.newSnapmirrorLabel)
      .append(this.policy)
      .append(this.schedule)
      .toHashCode();
  }

}
