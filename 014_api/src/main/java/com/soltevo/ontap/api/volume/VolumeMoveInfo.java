/*
 * Holds one volume-move record as a mutable bean of 35 nullable fields, each reached through a
 * setter, a getter and a chaining with-method, and all three touch only that one field. Only the
 * setters carry the element metadata from the zapi annotation package: the element name, its
 * declared type, an @Optional marker and, for numbers, a @Range. The class itself never checks any
 * of it. Values go in through setters or with-methods and come out through getters, and no method
 * reads another field, so calls may come in any order. equals and hashCode cover the same 35
 * fields in the same order, which keeps the two consistent.
 */
package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.math.BigInteger;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.joda.time.DateTime;

/**
 * <b>Description:</b><br>
 * It represents the volume move information.
 * <br>
 * It contains the following sub-elements:
 * <ul>
 * <li><i>actual-completion-timestamp</i></li>
 * <li><i>actual-duration</i></li>
 * <li><i>bytes-remaining</i></li>
 * <li><i>bytes-sent</i></li>
 * <li><i>completion-code</i></li>
 * <li><i>completion-status</i></li>
 * <li><i>cutover-action</i></li>
 * <li><i>cutover-attempted-count</i></li>
 * <li><i>cutover-attempts</i></li>
 * <li><i>cutover-hard-deferred-count</i></li>
 * <li><i>cutover-trigger-timestamp</i></li>
 * <li><i>cutover-window</i></li>
 * <li><i>cutovers-soft-deferred-count</i></li>
 * <li><i>destination-aggregate</i></li>
 * <li><i>destination-node</i></li>
 * <li><i>details</i></li>
 * <li><i>estimated-completion-time</i></li>
 * <li><i>estimated-remaining-duration</i></li>
 * <li><i>execution-progress</i></li>
 * <li><i>internal-state</i></li>
 * <li><i>job-id</i></li>
 * <li><i>job-uuid</i></li>
 * <li><i>last-cutover-trigger-timestamp</i></li>
 * <li><i>managing-node</i></li>
 * <li><i>percent-complete</i></li>
 * <li><i>phase</i></li>
 * <li><i>prior-issues</i></li>
 * <li><i>replication-throughput</i></li>
 * <li><i>source-aggregate</i></li>
 * <li><i>source-node</i></li>
 * <li><i>start-timestamp</i></li>
 * <li><i>state</i></li>
 * <li><i>volume</i></li>
 * <li><i>volume-instance-uuid</i></li>
 * <li><i>vserver</i></li>
 * </ul>
 */
@Typedef("volume-move-info")
public class VolumeMoveInfo implements Serializable
{
  /**
   * Fixed at 1 so the serialized stream keeps the same class identity while fields are unchanged;
   * every field type used here (String, Long, Integer, BigInteger and Joda DateTime) is itself
   * Serializable, so default Java serialization can write the whole object.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Five fields (this one, cutoverTriggerTimestamp, estimatedCompletionTime,
   * lastCutoverTriggerTimestamp and startTimestamp) are held as Joda DateTime objects even though
   * their setters declare the element as integer with range 0 to 2^31-1; nothing in this class
   * converts between the two forms.
   */
  private DateTime actualCompletionTimestamp;
  /**
   * Long rather than Integer because the declared range tops at 2^32-1 = 4294967295, which is
   * above Integer.MAX_VALUE of 2147483647; the same reasoning covers every other field whose
   * setter declares a 2^32-1 bound.
   */
  private Long actualDuration;
  /**
   * The declared maximum 2^63-1 equals Long.MAX_VALUE exactly, so a Long can hold every allowed
   * value here and in bytesSent; a negative Long is still accepted and stored as given.
   */
  private Long bytesRemaining;
  private Long bytesSent;
  /**
   * BigInteger because the declared maximum 2^64-1 = 18446744073709551615 exceeds Long.MAX_VALUE
   * of 9223372036854775807; the same applies to jobId.
   */
  private BigInteger completionCode;
  private String completionStatus;
  private String cutoverAction;
  private Long cutoverAttemptedCount;
  /**
   * Integer suffices for the declared range 1 to 25; values such as 0 or 26 are not rejected,
   * since the setter only assigns.
   */
  private Integer cutoverAttempts;
  private Long cutoverHardDeferredCount;
  private DateTime cutoverTriggerTimestamp;
  /**
   * Declared range is 30 to 300, small enough for an Integer; out-of-range values pass through
   * untouched.
   */
  private Integer cutoverWindow;
  private Long cutoversSoftDeferredCount;
  private String destinationAggregate;
  private String destinationNode;
  private String details;
  private DateTime estimatedCompletionTime;
  private Long estimatedRemainingDuration;
  private String executionProgress;
  private String internalState;
  /**
   * Job identity appears twice: as an unsigned 64-bit number here and as the uuid-typed string
   * jobUuid; the two are stored independently and nothing keeps them in step.
   */
  private BigInteger jobId;
  private String jobUuid;
  private DateTime lastCutoverTriggerTimestamp;
  private String managingNode;
  /**
   * Declared range 0 to 100 fits an Integer; null and values outside that range are both stored as
   * given.
   */
  private Integer percentComplete;
  private String phase;
  private String priorIssues;
  private String replicationThroughput;
  private String sourceAggregate;
  private String sourceNode;
  private DateTime startTimestamp;
  /**
   * Free-form state text; the class holds no list of allowed values, so callers comparing it must
   * match the exact string received.
   */
  private String state;
  /**
   * volume and vserver are declared with the custom types volume-name and vserver-name on their
   * setters, but both are held as ordinary Strings with no format check.
   */
  private String volume;
  private String volumeInstanceUuid;
  private String vserver;

  /**
   * Each setter, like this one, assigns its argument as given, null included, with no copy and no
   * range check; the annotations sit only on setters, so getters and with-methods carry no element
   * metadata.
   */
  @Element("actual-completion-timestamp")
  @Type("integer")
  @Optional
  @Range(min = "0", max = "2^31-1")
  public void setActualCompletionTimestamp(DateTime actualCompletionTimestamp) {this.actualCompletionTimestamp = actualCompletionTimestamp;}
  /**
   * Returns the stored reference itself; because Joda DateTime is immutable, sharing it with the
   * caller cannot change this object's state.
   */
  public DateTime getActualCompletionTimestamp() {return this.actualCompletionTimestamp;}
  /**
   * Performs the same assignment as the setter but returns this, so calls chain, e.g. new
   * VolumeMoveInfo().withVolume(v).withVserver(s); it changes this instance rather than producing
   * a new one.
   */
  public VolumeMoveInfo withActualCompletionTimestamp(DateTime actualCompletionTimestamp) {this.actualCompletionTimestamp = actualCompletionTimestamp; return this;}

  @Element("actual-duration")
  @Type("integer")
  @Optional
  @Range(min = "0", max = "2^32-1")
  public void setActualDuration(Long actualDuration) {this.actualDuration = actualDuration;}
  public Long getActualDuration() {return this.actualDuration;}
  public VolumeMoveInfo withActualDuration(Long actualDuration) {this.actualDuration = actualDuration; return this;}

  /**
   * The bound 2^63-1 is the only limit declared for byte counts; the setter still accepts negative
   * values and null.
   */
  @Element("bytes-remaining")
  @Type("integer")
  @Optional
  @Range(min = "0", max = "2^63-1")
  public void setBytesRemaining(Long bytesRemaining) {this.bytesRemaining = bytesRemaining;}
  public Long getBytesRemaining() {return this.bytesRemaining;}
  public VolumeMoveInfo withBytesRemaining(Long bytesRemaining) {this.bytesRemaining = bytesRemaining; return this;}

  @Element("bytes-sent")
  @Type("integer")
  @Optional
  @Range(min = "0", max = "2^63-1")
  public void setBytesSent(Long bytesSent) {this.bytesSent = bytesSent;}
  public Long getBytesSent() {return this.bytesSent;}
  public VolumeMoveInfo withBytesSent(Long bytesSent) {this.bytesSent = bytesSent; return this;}

  /**
   * The declared range is unsigned 64-bit, but a BigInteger argument of any size or sign is kept
   * unchanged.
   */
  @Element("completion-code")
  @Type("integer")
  @Optional
  @Range(min = "0", max = "2^64-1")
  public void setCompletionCode(BigInteger completionCode) {this.completionCode = completionCode;}
  public BigInteger getCompletionCode() {return this.completionCode;}
  public VolumeMoveInfo withCompletionCode(BigInteger completionCode) {this.completionCode = completionCode; return this;}

  @Element("completion-status")
  @Type("string")
  @Optional
  public void setCompletionStatus(String completionStatus) {this.completionStatus = completionStatus;}
  public String getCompletionStatus() {return this.completionStatus;}
  public VolumeMoveInfo withCompletionStatus(String completionStatus) {this.completionStatus = completionStatus; return this;}

  @Element("cutover-action")
  @Type("string")
  @Optional
  public void setCutoverAction(String cutoverAction) {this.cutoverAction = cutoverAction;}
  public String getCutoverAction() {return this.cutoverAction;}
  public VolumeMoveInfo withCutoverAction(String cutoverAction) {this.cutoverAction = cutoverAction; return this;}

  /**
   * The counter, deferred-count and duration setters that declare 2^32-1 take Long so the top of
   * that range is representable; nothing caps larger Long values.
   */
  @Element("cutover-attempted-count")
  @Type("integer")
  @Optional
  @Range(min = "0", max = "2^32-1")
  public void setCutoverAttemptedCount(Long cutoverAttemptedCount) {this.cutoverAttemptedCount = cutoverAttemptedCount;}
  public Long getCutoverAttemptedCount() {return this.cutoverAttemptedCount;}
  public VolumeMoveInfo withCutoverAttemptedCount(Long cutoverAttemptedCount) {this.cutoverAttemptedCount = cutoverAttemptedCount; return this;}

  /**
   * Declared range 1 to 25 is recorded as metadata only; the stored Integer is whatever the caller
   * passes.
   */
  @Element("cutover-attempts")
  @Type("integer")
  @Optional
  @Range(min = "1", max = "25")
  public void setCutoverAttempts(Integer cutoverAttempts) {this.cutoverAttempts = cutoverAttempts;}
  public Integer getCutoverAttempts() {return this.cutoverAttempts;}
  public VolumeMoveInfo withCutoverAttempts(Integer cutoverAttempts) {this.cutoverAttempts = cutoverAttempts; return this;}

  @Element("cutover-hard-deferred-count")
  @Type("integer")
  @Optional
  @Range(min = "0", max = "2^32-1")
  public void setCutoverHardDeferredCount(Long cutoverHardDeferredCount) {this.cutoverHardDeferredCount = cutoverHardDeferredCount;}
  public Long getCutoverHardDeferredCount() {return this.cutoverHardDeferredCount;}
  public VolumeMoveInfo withCutoverHardDeferredCount(Long cutoverHardDeferredCount) {this.cutoverHardDeferredCount = cutoverHardDeferredCount; return this;}

  @Element("cutover-trigger-timestamp")
  @Type("integer")
  @Optional
  @Range(min = "0", max = "2^31-1")
  public void setCutoverTriggerTimestamp(DateTime cutoverTriggerTimestamp) {this.cutoverTriggerTimestamp = cutoverTriggerTimestamp;}
  public DateTime getCutoverTriggerTimestamp() {return this.cutoverTriggerTimestamp;}
  public VolumeMoveInfo withCutoverTriggerTimestamp(DateTime cutoverTriggerTimestamp) {this.cutoverTriggerTimestamp = cutoverTriggerTimestamp; return this;}

  /**
   * Declared range 30 to 300; no clamping happens here, so 10 or 1000 would be kept as is.
   */
  @Element("cutover-window")
  @Type("integer")
  @Optional
  @Range(min = "30", max = "300")
  public void setCutoverWindow(Integer cutoverWindow) {this.cutoverWindow = cutoverWindow;}
  public Integer getCutoverWindow() {return this.cutoverWindow;}
  public VolumeMoveInfo withCutoverWindow(Integer cutoverWindow) {this.cutoverWindow = cutoverWindow; return this;}

  @Element("cutovers-soft-deferred-count")
  @Type("integer")
  @Optional
  @Range(min = "0", max = "2^32-1")
  public void setCutoversSoftDeferredCount(Long cutoversSoftDeferredCount) {this.cutoversSoftDeferredCount = cutoversSoftDeferredCount;}
  public Long getCutoversSoftDeferredCount() {return this.cutoversSoftDeferredCount;}
  public VolumeMoveInfo withCutoversSoftDeferredCount(Long cutoversSoftDeferredCount) {this.cutoversSoftDeferredCount = cutoversSoftDeferredCount; return this;}

  @Element("destination-aggregate")
  @Type("string")
  @Optional
  public void setDestinationAggregate(String destinationAggregate) {this.destinationAggregate = destinationAggregate;}
  public String getDestinationAggregate() {return this.destinationAggregate;}
  public VolumeMoveInfo withDestinationAggregate(String destinationAggregate) {this.destinationAggregate = destinationAggregate; return this;}

  @Element("destination-node")
  @Type("string")
  @Optional
  public void setDestinationNode(String destinationNode) {this.destinationNode = destinationNode;}
  public String getDestinationNode() {return this.destinationNode;}
  public VolumeMoveInfo withDestinationNode(String destinationNode) {this.destinationNode = destinationNode; return this;}

  @Element("details")
  @Type("string")
  @Optional
  public void setDetails(String details) {this.details = details;}
  public String getDetails() {return this.details;}
  public VolumeMoveInfo withDetails(String details) {this.details = details; return this;}

  /**
   * Like the other timestamp setters, the element is typed integer while the parameter is a
   * DateTime; the 2^31-1 bound has no meaning that this class applies to the DateTime.
   */
  @Element("estimated-completion-time")
  @Type("integer")
  @Optional
  @Range(min = "0", max = "2^31-1")
  public void setEstimatedCompletionTime(DateTime estimatedCompletionTime) {this.estimatedCompletionTime = estimatedCompletionTime;}
  public DateTime getEstimatedCompletionTime() {return this.estimatedCompletionTime;}
  public VolumeMoveInfo withEstimatedCompletionTime(DateTime estimatedCompletionTime) {this.estimatedCompletionTime = estimatedCompletionTime; return this;}

  @Element("estimated-remaining-duration")
  @Type("integer")
  @Optional
  @Range(min = "0", max = "2^32-1")
  public void setEstimatedRemainingDuration(Long estimatedRemainingDuration) {this.estimatedRemainingDuration = estimatedRemainingDuration;}
  public Long getEstimatedRemainingDuration() {return this.estimatedRemainingDuration;}
  public VolumeMoveInfo withEstimatedRemainingDuration(Long estimatedRemainingDuration) {this.estimatedRemainingDuration = estimatedRemainingDuration; return this;}

  @Element("execution-progress")
  @Type("string")
  @Optional
  public void setExecutionProgress(String executionProgress) {this.executionProgress = executionProgress;}
  public String getExecutionProgress() {return this.executionProgress;}
  public VolumeMoveInfo withExecutionProgress(String executionProgress) {this.executionProgress = executionProgress; return this;}

  @Element("internal-state")
  @Type("string")
  @Optional
  public void setInternalState(String internalState) {this.internalState = internalState;}
  public String getInternalState() {return this.internalState;}
  public VolumeMoveInfo withInternalState(String internalState) {this.internalState = internalState; return this;}

  /**
   * Takes a BigInteger so the full 0 to 2^64-1 range fits; the value is stored as given.
   */
  @Element("job-id")
  @Type("integer")
  @Optional
  @Range(min = "0", max = "2^64-1")
  public void setJobId(BigInteger jobId) {this.jobId = jobId;}
  public BigInteger getJobId() {return this.jobId;}
  public VolumeMoveInfo withJobId(BigInteger jobId) {this.jobId = jobId; return this;}

  /**
   * Typed uuid on the element, yet held as a plain String; no format is checked, so any text or
   * null is kept.
   */
  @Element("job-uuid")
  @Type("uuid")
  @Optional
  public void setJobUuid(String jobUuid) {this.jobUuid = jobUuid;}
  public String getJobUuid() {return this.jobUuid;}
  public VolumeMoveInfo withJobUuid(String jobUuid) {this.jobUuid = jobUuid; return this;}

  @Element("last-cutover-trigger-timestamp")
  @Type("integer")
  @Optional
  @Range(min = "0", max = "2^31-1")
  public void setLastCutoverTriggerTimestamp(DateTime lastCutoverTriggerTimestamp) {this.lastCutoverTriggerTimestamp = lastCutoverTriggerTimestamp;}
  public DateTime getLastCutoverTriggerTimestamp() {return this.lastCutoverTriggerTimestamp;}
  public VolumeMoveInfo withLastCutoverTriggerTimestamp(DateTime lastCutoverTriggerTimestamp) {this.lastCutoverTriggerTimestamp = lastCutoverTriggerTimestamp; return this;}

  @Element("managing-node")
  @Type("string")
  @Optional
  public void setManagingNode(String managingNode) {this.managingNode = managingNode;}
  public String getManagingNode() {return this.managingNode;}
  public VolumeMoveInfo withManagingNode(String managingNode) {this.managingNode = managingNode; return this;}

  /**
   * Range 0 to 100 is declared but not checked; a caller reading percentComplete should allow for
   * null.
   */
  @Element("percent-complete")
  @Type("integer")
  @Optional
  @Range(min = "0", max = "100")
  public void setPercentComplete(Integer percentComplete) {this.percentComplete = percentComplete;}
  public Integer getPercentComplete() {return this.percentComplete;}
  public VolumeMoveInfo withPercentComplete(Integer percentComplete) {this.percentComplete = percentComplete; return this;}

  @Element("phase")
  @Type("string")
  @Optional
  public void setPhase(String phase) {this.phase = phase;}
  public String getPhase() {return this.phase;}
  public VolumeMoveInfo withPhase(String phase) {this.phase = phase; return this;}

  @Element("prior-issues")
  @Type("string")
  @Optional
  public void setPriorIssues(String priorIssues) {this.priorIssues = priorIssues;}
  public String getPriorIssues() {return this.priorIssues;}
  public VolumeMoveInfo withPriorIssues(String priorIssues) {this.priorIssues = priorIssues; return this;}

  @Element("replication-throughput")
  @Type("string")
  @Optional
  public void setReplicationThroughput(String replicationThroughput) {this.replicationThroughput = replicationThroughput;}
  public String getReplicationThroughput() {return this.replicationThroughput;}
  public VolumeMoveInfo withReplicationThroughput(String replicationThroughput) {this.replicationThroughput = replicationThroughput; return this;}

  @Element("source-aggregate")
  @Type("string")
  @Optional
  public void setSourceAggregate(String sourceAggregate) {this.sourceAggregate = sourceAggregate;}
  public String getSourceAggregate() {return this.sourceAggregate;}
  public VolumeMoveInfo withSourceAggregate(String sourceAggregate) {this.sourceAggregate = sourceAggregate; return this;}

  @Element("source-node")
  @Type("string")
  @Optional
  public void setSourceNode(String sourceNode) {this.sourceNode = sourceNode;}
  public String getSourceNode() {return this.sourceNode;}
  public VolumeMoveInfo withSourceNode(String sourceNode) {this.sourceNode = sourceNode; return this;}

  @Element("start-timestamp")
  @Type("integer")
  @Optional
  @Range(min = "0", max = "2^31-1")
  public void setStartTimestamp(DateTime startTimestamp) {this.startTimestamp = startTimestamp;}
  public DateTime getStartTimestamp() {return this.startTimestamp;}
  public VolumeMoveInfo withStartTimestamp(DateTime startTimestamp) {this.startTimestamp = startTimestamp; return this;}

  @Element("state")
  @Type("string")
  @Optional
  public void setState(String state) {this.state = state;}
  public String getState() {return this.state;}
  public VolumeMoveInfo withState(String state) {this.state = state; return this;}

  /**
   * The element type volume-name differs from the string type of most other fields, but the setter
   * behaves the same, storing the String unchanged.
   */
  @Element("volume")
  @Type("volume-name")
  @Optional
  public void setVolume(String volume) {this.volume = volume;}
  public String getVolume() {return this.volume;}
  public VolumeMoveInfo withVolume(String volume) {this.volume = volume; return this;}

  @Element("volume-instance-uuid")
  @Type("uuid")
  @Optional
  public void setVolumeInstanceUuid(String volumeInstanceUuid) {this.volumeInstanceUuid = volumeInstanceUuid;}
  public String getVolumeInstanceUuid() {return this.volumeInstanceUuid;}
  public VolumeMoveInfo withVolumeInstanceUuid(String volumeInstanceUuid) {this.volumeInstanceUuid = volumeInstanceUuid; return this;}

  /**
   * vserver-name is the declared element type; like volume it is stored as a plain String with no
   * check.
   */
  @Element("vserver")
  @Type("vserver-name")
  @Optional
  public void setVserver(String vserver) {this.vserver = vserver;}
  public String getVserver() {return this.vserver;}
  public VolumeMoveInfo withVserver(String vserver) {this.vserver = vserver; return this;}

  /**
   * Two objects are equal when the argument is a VolumeMoveInfo or a subclass and all 35 fields
   * match pairwise; EqualsBuilder treats two nulls as equal and a null against a value as unequal.
   */
  @Override
  public boolean equals(Object obj)
  {
     // Identity shortcut, which makes x.equals(x) true without running the 35 comparisons.
     if (obj == this) return true;
     // instanceof is false for null, so equals(null) returns false rather than throwing.
     if (!(obj instanceof VolumeMoveInfo)) return false;
     VolumeMoveInfo that = (VolumeMoveInfo) obj;
     // Once one pair differs, EqualsBuilder skips the remaining comparisons. BigInteger compares
     // by value. Joda DateTime compares both the instant and its chronology, so the same moment
     // held in two time zones counts as different.
     return new EqualsBuilder()
         .append(actualCompletionTimestamp, that.actualCompletionTimestamp)
         .append(actualDuration, that.actualDuration)
         .append(bytesRemaining, that.bytesRemaining)
         .append(bytesSent, that.bytesSent)
         .append(completionCode, that.completionCode)
         .append(completionStatus, that.completionStatus)
         .append(cutoverAction, that.cutoverAction)
         .append(cutoverAttemptedCount, that.cutoverAttemptedCount)
         .append(cutoverAttempts, that.cutoverAttempts)
         .append(cutoverHardDeferredCount, that.cutoverHardDeferredCount)
         .append(cutoverTriggerTimestamp, that.cutoverTriggerTimestamp)
         .append(cutoverWindow, that.cutoverWindow)
         .append(cutoversSoftDeferredCount, that.cutoversSoftDeferredCount)
         .append(destinationAggregate, that.destinationAggregate)
         .append(destinationNode, that.destinationNode)
         .append(details, that.details)
         .append(estimatedCompletionTime, that.estimatedCompletionTime)
         .append(estimatedRemainingDuration, that.estimatedRemainingDuration)
         .append(executionProgress, that.executionProgress)
         .append(internalState, that.internalState)
         .append(jobId, that.jobId)
         .append(jobUuid, that.jobUuid)
         .append(lastCutoverTriggerTimestamp, that.lastCutoverTriggerTimestamp)
         .append(managingNode, that.managingNode)
         .append(percentComplete, that.percentComplete)
         .append(phase, that.phase)
         .append(priorIssues, that.priorIssues)
         .append(replicationThroughput, that.replicationThroughput)
         .append(sourceAggregate, that.sourceAggregate)
         .append(sourceNode, that.sourceNode)
         .append(startTimestamp, that.startTimestamp)
         .append(state, that.state)
         .append(volume, that.volume)
         .append(volumeInstanceUuid, that.volumeInstanceUuid)
         .append(vserver, that.vserver)
         .isEquals();

  }

  /**
   * Appends the same 35 fields in the same order as equals, so equal objects get equal hashes;
   * because every field is settable, changing one after the object is stored in a HashSet or used
   * as a HashMap key changes its hash and it will no longer be found there.
   */
  @Override
  public int hashCode()
  {
    // The default HashCodeBuilder starts at 17 and multiplies the running total by 37 before
    // adding each field's hash, with a null field adding nothing; the int arithmetic wraps on
    // overflow, so an all-null instance still gets one fixed value.
    return new HashCodeBuilder()
        .append(actualCompletionTimestamp)
        .append(actualDuration)
        .append(bytesRemaining)
        .append(bytesSent)
        .append(completionCode)
        .append(completionStatus)
        .append(cutoverAction)
        .append(cutoverAttemptedCount)
        .append(cutoverAttempts)
        .append(cutoverHardDeferredCount)
        .append(cutoverTriggerTimestamp)
        .append(cutoverWindow)
        .append(cutoversSoftDeferredCount)
        .append(destinationAggregate)
        .append(destinationNode)
        .append(details)
        .append(estimatedCompletionTime)
        .append(estimatedRemainingDuration)
        .append(executionProgress)
        .append(internalState)
        .append(jobId)
        .append(jobUuid)
        .append(lastCutoverTriggerTimestamp)
        .append(managingNode)
        .append(percentComplete)
        .append(phase)
        .append(priorIssues)
        .append(replicationThroughput)
        .append(sourceAggregate)
        .append(sourceNode)
        .append(startTimestamp)
        .append(state)
        .append(volume)
        .append(volumeInstanceUuid)
        .append(vserver)
        .toHashCode();
  }
}
