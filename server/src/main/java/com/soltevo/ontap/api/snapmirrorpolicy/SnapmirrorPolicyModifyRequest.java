package com.soltevo.ontap.api.snapmirrorpolicy;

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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * This API modifies a SnapMirror policy.
 */
@Api("snapmirror-policy-modify")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDNPUTERROR", "EOBJECTNOTFOUND", "EOPNOTSUPPORTED", "EVSERVER_LOCKED_FOR_BASELINE", "EVSERVER_OPERATION_NOT_PERMITTED"})
public class SnapmirrorPolicyModifyRequest implements APIRequest<SnapmirrorPolicyModifyResponse>, Serializable {

  // Only the value 1 is declared, so changing any field's type or name makes older serialized
  // requests fail to read back or read back wrongly unless this is bumped.
  private static final long serialVersionUID = 1L;


  /**
   * Comment.
   */
  private String comment;




  /**
   * Comment.
   */
  @Input("comment")
  @Type("string")
  @Optional
  public void setComment(String comment) {
    this.comment = comment;
  }

  public String getComment() {
    return this.comment;
  }

  // Fluent form of setComment: assigns the same field and returns this same instance, not a copy,
  // so chained calls all mutate one request.
  public SnapmirrorPolicyModifyRequest withComment(String comment) {
    this.comment = comment;
    return this;
  }



  /**
   * Configurations that are meant to be discarded from the destination.
   */
  private List<String> discardConfigs;




  /**
   * Configurations that are meant to be discarded from the destination.
   */
  @Input("discard-configs")
  @Type("svmdr-config-obj[]")
  @Internable
  @Optional
  public void setDiscardConfigs(List<String> discardConfigs) {
    // The caller's list is stored by reference; later changes to that list show up in this request
    // and in its equals and hashCode.
    this.discardConfigs = discardConfigs;
  }

  public List<String> getDiscardConfigs() {
    return this.discardConfigs;
  }

  // Keeps the caller's list as-is, sharing it just like setDiscardConfigs.
  public SnapmirrorPolicyModifyRequest withDiscardConfigs(List<String> discardConfigs) {
    this.discardConfigs = discardConfigs;
    return this;
  }

  // Wraps the varargs in a new ArrayList so the stored list can grow or shrink; Arrays.asList
  // alone would be fixed-size. Passing no arguments stores an empty list, not null, which compares
  // unequal to an unset field.
  public SnapmirrorPolicyModifyRequest withDiscardConfigs(String... discardConfigs) {
    this.discardConfigs = new ArrayList<String>(Arrays.asList(discardConfigs));
    return this;
  }



  /**
   * Policy based SnapMirror transfer (update) should not consider atime.  Setting this field to &dquot;false&dquot; enables considering atime for any SnapMirror relationship which uses this policy.
   */
  private Boolean ignoreAtime;




  /**
   * Policy based SnapMirror transfer (update) should not consider atime.  Setting this field to &dquot;false&dquot; enables considering atime for any SnapMirror relationship which uses this policy.
   */
  @Input("ignore-atime")
  @Type("boolean")
  @Optional
  public void setIgnoreAtime(Boolean ignoreAtime) {
    this.ignoreAtime = ignoreAtime;
  }

  // Returns the Boolean wrapper, so null means the field was never set and an unboxing caller can
  // hit a NullPointerException.
  public Boolean isIgnoreAtime() {
    return this.ignoreAtime;
  }

  public SnapmirrorPolicyModifyRequest withIgnoreAtime(Boolean ignoreAtime) {
    this.ignoreAtime = ignoreAtime;
    return this;
  }



  /**
   * Flag indicating whether network compression is enabled.
   */
  private Boolean networkCompressionEnabled;




  /**
   * Flag indicating whether network compression is enabled.
   */
  @Input("is-network-compression-enabled")
  @Type("boolean")
  @Optional
  public void setNetworkCompressionEnabled(Boolean networkCompressionEnabled) {
    this.networkCompressionEnabled = networkCompressionEnabled;
  }

  public Boolean isNetworkCompressionEnabled() {
    return this.networkCompressionEnabled;
  }

  public SnapmirrorPolicyModifyRequest withNetworkCompressionEnabled(Boolean networkCompressionEnabled) {
    this.networkCompressionEnabled = networkCompressionEnabled;
    return this;
  }



  /**
   * List of keep of type string
   */
  private List<String> keep;




  /**
   * List of keep of type string
   */
  @Input("keep")
  @Type("string[]")
  @Optional
  public void setKeep(List<String> keep) {
    this.keep = keep;
  }

  public List<String> getKeep() {
    return this.keep;
  }

  public SnapmirrorPolicyModifyRequest withKeep(List<String> keep) {
    this.keep = keep;
    return this;
  }

  // Copies the varargs into a fresh ArrayList; withKeep() with no arguments yields an empty list
  // rather than leaving the field null.
  public SnapmirrorPolicyModifyRequest withKeep(String... keep) {
    this.keep = new ArrayList<String>(Arrays.asList(keep));
    return this;
  }



  /**
   * Type of policy owner.
   */
  private String owner;




  /**
   * Type of policy owner.
   */
  @Input("owner")
  @Type("policy-owner")
  @Internable
  @Optional
  public void setOwner(String owner) {
    this.owner = owner;
  }

  public String getOwner() {
    return this.owner;
  }

  public SnapmirrorPolicyModifyRequest withOwner(String owner) {
    this.owner = owner;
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
    // policy-name carries no @Optional, unlike the other inputs, so a request without it is
    // expected to be rejected.
    this.policyName = policyName;
  }

  public String getPolicyName() {
    return this.policyName;
  }

  public SnapmirrorPolicyModifyRequest withPolicyName(String policyName) {
    this.policyName = policyName;
    return this;
  }



  /**
   * List of prefix of type string
   */
  private List<String> prefix;




  /**
   * List of prefix of type string
   */
  @Input("prefix")
  @Type("string[]")
  @Optional
  public void setPrefix(List<String> prefix) {
    this.prefix = prefix;
  }

  public List<String> getPrefix() {
    return this.prefix;
  }

  public SnapmirrorPolicyModifyRequest withPrefix(List<String> prefix) {
    this.prefix = prefix;
    return this;
  }

  // Same varargs copy as withKeep: the result is a mutable list owned by this request.
  public SnapmirrorPolicyModifyRequest withPrefix(String... prefix) {
    this.prefix = new ArrayList<String>(Arrays.asList(prefix));
    return this;
  }



  /**
   * List of preserve of type boolean
   */
  private List<Boolean> preserve;




  /**
   * List of preserve of type boolean
   */
  @Input("preserve")
  @Type("boolean[]")
  @Optional
  public void setPreserve(List<Boolean> preserve) {
    this.preserve = preserve;
  }

  public List<Boolean> getPreserve() {
    return this.preserve;
  }

  public SnapmirrorPolicyModifyRequest withPreserve(List<Boolean> preserve) {
    this.preserve = preserve;
    return this;
  }

  // Null elements in the varargs are kept in the list as they are.
  public SnapmirrorPolicyModifyRequest withPreserve(Boolean... preserve) {
    this.preserve = new ArrayList<Boolean>(Arrays.asList(preserve));
    return this;
  }



  /**
   * Policy based SnapMirror transfer (update) should perform restart transfers.
   */
  private String restart;




  /**
   * Policy based SnapMirror transfer (update) should perform restart transfers.
   */
  @Input("restart")
  @Type("sm-restart-enum")
  @Internable
  @Optional
  public void setRestart(String restart) {
    this.restart = restart;
  }

  public String getRestart() {
    return this.restart;
  }

  public SnapmirrorPolicyModifyRequest withRestart(String restart) {
    this.restart = restart;
    return this;
  }



  /**
   * List of schedule of type string
   */
  private List<String> schedule;




  /**
   * List of schedule of type string
   */
  @Input("schedule")
  @Type("string[]")
  @Optional
  public void setSchedule(List<String> schedule) {
    this.schedule = schedule;
  }

  public List<String> getSchedule() {
    return this.schedule;
  }

  public SnapmirrorPolicyModifyRequest withSchedule(List<String> schedule) {
    this.schedule = schedule;
    return this;
  }

  public SnapmirrorPolicyModifyRequest withSchedule(String... schedule) {
    this.schedule = new ArrayList<String>(Arrays.asList(schedule));
    return this;
  }



  /**
   * List of snapmirror-label of type string
   */
  private List<String> snapmirrorLabel;




  /**
   * List of snapmirror-label of type string
   */
  @Input("snapmirror-label")
  @Type("string[]")
  @Optional
  public void setSnapmirrorLabel(List<String> snapmirrorLabel) {
    this.snapmirrorLabel = snapmirrorLabel;
  }

  public List<String> getSnapmirrorLabel() {
    return this.snapmirrorLabel;
  }

  public SnapmirrorPolicyModifyRequest withSnapmirrorLabel(List<String> snapmirrorLabel) {
    this.snapmirrorLabel = snapmirrorLabel;
    return this;
  }

  public SnapmirrorPolicyModifyRequest withSnapmirrorLabel(String... snapmirrorLabel) {
    this.snapmirrorLabel = new ArrayList<String>(Arrays.asList(snapmirrorLabel));
    return this;
  }



  /**
   * Policy based SnapMirror transfer (update) priority.
   */
  private String transferPriority;




  /**
   * Policy based SnapMirror transfer (update) priority.
   */
  @Input("transfer-priority")
  @Type("sm-transfer-priority-enum")
  @Internable
  @Optional
  public void setTransferPriority(String transferPriority) {
    this.transferPriority = transferPriority;
  }

  public String getTransferPriority() {
    return this.transferPriority;
  }

  public SnapmirrorPolicyModifyRequest withTransferPriority(String transferPriority) {
    this.transferPriority = transferPriority;
    return this;
  }



  /**
   * Maximum number of attempts to be made to get the SnapMirror transfer started if the transfer fails during the SnapMirror update operation or if the SnapMirror three-way resync operation fails.
   */
  private String tries;




  /**
   * Maximum number of attempts to be made to get the SnapMirror transfer started if the transfer fails during the SnapMirror update operation or if the SnapMirror three-way resync operation fails.
   */
  @Input("tries")
  @Type("string")
  @Optional
  public void setTries(String tries) {
    // tries is held as a string, not a number, so the value is passed along without numeric checks
    // on this side.
    this.tries = tries;
  }

  public String getTries() {
    return this.tries;
  }

  public SnapmirrorPolicyModifyRequest withTries(String tries) {
    this.tries = tries;
    return this;
  }



  /**
   * List of warn of type integer
   */
  private List<Long> warn;




  /**
   * List of warn of type integer
   */
  @Input("warn")
  @Type("integer[]")
  @Range(min = "0", max = "2^32-1")
  @Optional
  public void setWarn(List<Long> warn) {
    // @Range bounds each element to 0 through 2^32-1, which is 4294967295; Long is used because
    // that maximum does not fit in a signed int. Nothing here enforces the range.
    this.warn = warn;
  }

  public List<Long> getWarn() {
    return this.warn;
  }

  public SnapmirrorPolicyModifyRequest withWarn(List<Long> warn) {
    this.warn = warn;
    return this;
  }

  // Copies the varargs into a new mutable ArrayList.
  public SnapmirrorPolicyModifyRequest withWarn(Long... warn) {
    this.warn = new ArrayList<Long>(Arrays.asList(warn));
    return this;
  }



  /**
   * Policy based SnapMirror transfer (update) TCP window size
   */
  private Long windowSizeForTdpMirror;




  /**
   * Policy based SnapMirror transfer (update) TCP window size
   */
  @Input("window-size-for-tdp-mirror")
  @Type("size")
  @Optional
  public void setWindowSizeForTdpMirror(Long windowSizeForTdpMirror) {
    this.windowSizeForTdpMirror = windowSizeForTdpMirror;
  }

  public Long getWindowSizeForTdpMirror() {
    return this.windowSizeForTdpMirror;
  }

  public SnapmirrorPolicyModifyRequest withWindowSizeForTdpMirror(Long windowSizeForTdpMirror) {
    this.windowSizeForTdpMirror = windowSizeForTdpMirror;
    return this;
  }


  // Compares every field, null-aware, through EqualsBuilder; lists compare by element order, so
  // ["a","b"] and ["b","a"] differ.
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }

    if (!(obj instanceof SnapmirrorPolicyModifyRequest)) {
      return false;
    }

    SnapmirrorPolicyModifyRequest rhs = (SnapmirrorPolicyModifyRequest) obj;
    // Any field added to the class must be appended here and in hashCode, or equal requests could
    // hash differently.
    return new EqualsBuilder()
      .append(comment, rhs.comment)
      .append(discardConfigs, rhs.discardConfigs)
      .append(ignoreAtime, rhs.ignoreAtime)
      .append(networkCompressionEnabled, rhs.networkCompressionEnabled)
      .append(keep, rhs.keep)
      .append(owner, rhs.owner)
      .append(policyName, rhs.policyName)
      .append(prefix, rhs.prefix)
      .append(preserve, rhs.preserve)
      .append(restart, rhs.restart)
      .append(schedule, rhs.schedule)
      .append(snapmirrorLabel, rhs.snapmirrorLabel)
      .append(transferPriority, rhs.transferPriority)
      .append(tries, rhs.tries)
      .append(warn, rhs.warn)
      .append(windowSizeForTdpMirror, rhs.windowSizeForTdpMirror)
      .isEquals();
  }

  // Appends the same fields in the same order as equals so that equal requests always share a hash
  // code.
  public int hashCode() {

    return new HashCodeBuilder()
      .append(comment)
      .append(discardConfigs)
      .append(ignoreAtime)
      .append(networkCompressionEnabled)
      .append(keep)
      .append(owner)
      .append(policyName)
      .append(prefix)
      .append(preserve)
      .append(restart)
      .append(schedule)
      .append(snapmirrorLabel)
      .append(transferPriority)
      .append(tries)
      .append(warn)
      .append(windowSizeForTdpMirror)
      .toHashCode();
  }
}
