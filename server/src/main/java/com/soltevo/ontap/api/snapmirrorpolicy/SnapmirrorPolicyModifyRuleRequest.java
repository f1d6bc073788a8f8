package com.soltevo.ontap.api.snapmirrorpolicy;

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

/**
 * This API modifies a rule in an SnapMirror policy.
 */
@Api("snapmirror-policy-modify-rule")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND", "EOPNOTSUPPORTED", "EVSERVER_LOCKED_FOR_BASELINE", "EVSERVER_OPERATION_NOT_PERMITTED"})
public class SnapmirrorPolicyModifyRuleRequest implements APIRequest<SnapmirrorPolicyModifyRuleResponse>, Serializable {

  // Only the value 1 is declared; changing field types or names breaks reading older serialized
  // forms unless this changes.
  private static final long serialVersionUID = 1L;


  /**
   * Number of Snapshot copies to retain.
   */
  private String keep;




  /**
   * Number of Snapshot copies to retain.
   */
  @Input("keep")
  @Type("string")
  @Optional
  public void setKeep(String keep) {
    // keep is a string here, so a count such as "5" is passed on without numeric validation.
    this.keep = keep;
  }

  public String getKeep() {
    return this.keep;
  }

  public SnapmirrorPolicyModifyRuleRequest withKeep(String keep) {
    this.keep = keep;
    return this;
  }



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
    // Not marked @Optional, so policy-name is required, together with snapmirror-label, to pick
    // out the rule.
    this.policyName = policyName;
  }

  public String getPolicyName() {
    return this.policyName;
  }

  public SnapmirrorPolicyModifyRuleRequest withPolicyName(String policyName) {
    this.policyName = policyName;
    return this;
  }



  /**
   * Identifier to be attached to the names of SnapMirror Snapshot copies
   */
  private String prefix;




  /**
   * Identifier to be attached to the names of SnapMirror Snapshot copies
   */
  @Input("prefix")
  @Type("string")
  @Optional
  public void setPrefix(String prefix) {
    this.prefix = prefix;
  }

  public String getPrefix() {
    return this.prefix;
  }

  public SnapmirrorPolicyModifyRuleRequest withPrefix(String prefix) {
    this.prefix = prefix;
    return this;
  }



  /**
   * Flag indicating whether this rule should preserve the snapshot during update
   */
  private Boolean preserve;




  /**
   * Flag indicating whether this rule should preserve the snapshot during update
   */
  @Input("preserve")
  @Type("boolean")
  @Optional
  public void setPreserve(Boolean preserve) {
    this.preserve = preserve;
  }

  // Returns the wrapper; null means unset, as opposed to an explicit false.
  public Boolean isPreserve() {
    return this.preserve;
  }

  public SnapmirrorPolicyModifyRuleRequest withPreserve(Boolean preserve) {
    this.preserve = preserve;
    return this;
  }



  /**
   * Corresponding job schedule
   */
  private String schedule;




  /**
   * Corresponding job schedule
   */
  @Input("schedule")
  @Type("string")
  @Optional
  public void setSchedule(String schedule) {
    this.schedule = schedule;
  }

  public String getSchedule() {
    return this.schedule;
  }

  public SnapmirrorPolicyModifyRuleRequest withSchedule(String schedule) {
    this.schedule = schedule;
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
    // snapmirror-label has no @Optional; it names which rule of the policy to modify.
    this.snapmirrorLabel = snapmirrorLabel;
  }

  public String getSnapmirrorLabel() {
    return this.snapmirrorLabel;
  }

  public SnapmirrorPolicyModifyRuleRequest withSnapmirrorLabel(String snapmirrorLabel) {
    this.snapmirrorLabel = snapmirrorLabel;
    return this;
  }



  /**
   * Warning threshold limit for Snapshot copy creation warnings.
   */
  private Long warn;




  /**
   * Warning threshold limit for Snapshot copy creation warnings.
   */
  @Input("warn")
  @Type("integer")
  @Range(min = "0", max = "2^32-1")
  @Optional
  public void setWarn(Long warn) {
    // @Range allows 0 through 4294967295 (2^32-1), beyond the int range, hence Long. This setter
    // performs no check.
    this.warn = warn;
  }

  public Long getWarn() {
    return this.warn;
  }

  public SnapmirrorPolicyModifyRuleRequest withWarn(Long warn) {
    this.warn = warn;
    return this;
  }


  // Null-aware comparison of all seven fields; two requests with every field unset are equal.
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }

    if (!(obj instanceof SnapmirrorPolicyModifyRuleRequest)) {
      return false;
    }

    SnapmirrorPolicyModifyRuleRequest rhs = (SnapmirrorPolicyModifyRuleRequest) obj;
    return new EqualsBuilder()
      .append(keep, rhs.keep)
      .append(policyName, rhs.policyName)
      .append(prefix, rhs.prefix)
      .append(preserve, rhs.preserve)
      .append(schedule, rhs.schedule)
      .append(snapmirrorLabel, rhs.snapmirrorLabel)
      .append(warn, rhs.warn)
      .isEquals();
  }

  // Appends the same fields in the same order as equals, keeping equal objects' hash codes equal.
  public int hashCode() {

    return new HashCodeBuilder()
      .append(keep)
      .append(policyName)
      .append(prefix)
      .append(preserve)
      .append(schedule)
      .append(snapmirrorLabel)
      .append(warn)
      .toHashCode();
  }
}
