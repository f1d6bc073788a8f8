/*
 * Holds one volume-move record as a mutable bean. Annotations on the setters tie each property to
 * a named element under the "volume-move-info" typedef. Each property has one private field shared
 * by three accessors: a void setter that carries the element metadata, a getter (an is-getter for
 * Boolean), and a with-method that sets the same field and returns this for chaining. Every field
 * starts as null, and the class does no conversion or range checking of its own. equals and
 * hashCode cover all properties, so two records are equal only when every property matches.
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
 * The typedef name applies to the class as a whole. Element names for single properties are
 * declared on the setters, not on the fields or getters, so a new property's metadata belongs on
 * its setter.
 */
@Typedef("volume-move-info")
public class VolumeMoveInfo implements Serializable {

	/**
	 * Held fixed at 1L so that, under standard Java serialization, data written before a field was
	 * added can still be read back; a field absent from the stream stays null. Every field type
	 * here (String, boxed numbers, BigInteger, Joda DateTime) implements Serializable.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Held as a Joda DateTime although its element is declared with type "integer" and a range of
	 * 0 to 2^31-1. This class stores the DateTime as given and does no conversion between the two
	 * forms; the other DateTime properties follow the same pattern.
	 */
	private DateTime actualCompletionTimestamp;

	/**
	 * Long rather than Integer because the declared range reaches 2^32-1 = 4294967295, which is
	 * above Integer.MAX_VALUE of 2147483647. The other counters with that range use Long for the
	 * same reason.
	 */
	private Long actualDuration;

	/**
	 * Boolean properties use the wrapper type, so each can stay null when no value was set, which
	 * is distinct from false.
	 */
	private Boolean bypassThrottling;

	private Long bytesRemaining;

	private Long bytesSent;

	/**
	 * BigInteger because the declared maximum 2^64-1 = 18446744073709551615 exceeds Long.MAX_VALUE
	 * of 9223372036854775807. jobId and originalJobId share this range and this type.
	 */
	private BigInteger completionCode;

	private String completionStatus;

	private String cutoverAction;

	private Long cutoverAttemptedCount;

	/**
	 * Integer is enough here because the declared range is only 1 to 25. Compare
	 * cutoverAttemptedCount, a Long whose range reaches 2^32-1.
	 */
	private Integer cutoverAttempts;

	private Long cutoverHardDeferredCount;

	private DateTime cutoverTriggerTimestamp;

	private Integer cutoverWindow;

	private Long cutoversSoftDeferredCount;

	private String destinationAggregate;

	private String destinationKeyId;

	private String destinationNode;

	private String details;

	private DateTime estimatedCompletionTime;

	private Long estimatedRemainingDuration;

	private String executionProgress;

	private String internalState;

	private Boolean destinationEncrypted;

	private Boolean sourceEncrypted;

	private BigInteger jobId;

	/**
	 * A UUID kept as a plain String. The "uuid" type is only declared on its setter, so nothing in
	 * this class parses it or checks its format; volumeInstanceUuid is handled the same way.
	 */
	private String jobUuid;

	private DateTime lastCutoverTriggerTimestamp;

	private String managingNode;

	private Boolean movedByAutobalance;

	private BigInteger originalJobId;

	private Integer percentComplete;

	private String phase;

	private String priorIssues;

	private String replicationThroughput;

	private Boolean skipDeltaCalculation;

	private String sourceAggregate;

	private String sourceKeyId;

	private String sourceNode;

	private DateTime startTimestamp;

	private String state;

	private String volume;

	private String volumeInstanceUuid;

	private String vserver;

	/**
	 * Each setter's annotations give the element name, its declared type, the optional marker and,
	 * for numbers, the allowed range written as an expression such as "2^31-1".
	 */
	@Element("actual-completion-timestamp")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^31-1")
	public void setActualCompletionTimestamp(final DateTime actualCompletionTimestamp) {
		// Stores the argument exactly as given. Null clears the property, and a value outside the
		// declared range is still kept, because nothing here checks the @Range bounds.
		this.actualCompletionTimestamp = actualCompletionTimestamp;
	}

	public DateTime getActualCompletionTimestamp() {
		return this.actualCompletionTimestamp;
	}

	/**
	 * Sets the same field as the setter and returns this same instance, not a copy, so a chain
	 * changes one object. For example, new
	 * VolumeMoveInfo().withActualDuration(5L).withBytesSent(10L) yields a single record with both
	 * values set.
	 */
	public VolumeMoveInfo withActualCompletionTimestamp(final DateTime actualCompletionTimestamp) {
		this.actualCompletionTimestamp = actualCompletionTimestamp;
		return this;
	}

	@Element("actual-duration")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setActualDuration(final Long actualDuration) {
		this.actualDuration = actualDuration;
	}

	public Long getActualDuration() {
		return this.actualDuration;
	}

	public VolumeMoveInfo withActualDuration(final Long actualDuration) {
		this.actualDuration = actualDuration;
		return this;
	}

	@Element("bypass-throttling")
	@Type("boolean")
	@Optional
	public void setBypassThrottling(final Boolean bypassThrottling) {
		this.bypassThrottling = bypassThrottling;
	}

	/**
	 * Returns the Boolean wrapper, which is null until set. Assigning it to a primitive boolean
	 * unboxes it and throws NullPointerException when unset, so callers should test for null or
	 * compare against Boolean.TRUE. The same applies to every is-getter here.
	 */
	public Boolean isBypassThrottling() {
		return this.bypassThrottling;
	}

	public VolumeMoveInfo withBypassThrottling(final Boolean bypassThrottling) {
		this.bypassThrottling = bypassThrottling;
		return this;
	}

	/**
	 * The declared maximum 2^63-1 equals Long.MAX_VALUE, 9223372036854775807, so any non-negative
	 * long fits; bytesSent has the same range.
	 */
	@Element("bytes-remaining")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^63-1")
	public void setBytesRemaining(final Long bytesRemaining) {
		this.bytesRemaining = bytesRemaining;
	}

	public Long getBytesRemaining() {
		return this.bytesRemaining;
	}

	public VolumeMoveInfo withBytesRemaining(final Long bytesRemaining) {
		this.bytesRemaining = bytesRemaining;
		return this;
	}

	@Element("bytes-sent")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^63-1")
	public void setBytesSent(final Long bytesSent) {
		this.bytesSent = bytesSent;
	}

	public Long getBytesSent() {
		return this.bytesSent;
	}

	public VolumeMoveInfo withBytesSent(final Long bytesSent) {
		this.bytesSent = bytesSent;
		return this;
	}

	/**
	 * A negative BigInteger lies below the declared minimum of 0 but is still stored, since this
	 * setter only assigns the field.
	 */
	@Element("completion-code")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^64-1")
	public void setCompletionCode(final BigInteger completionCode) {
		this.completionCode = completionCode;
	}

	public BigInteger getCompletionCode() {
		return this.completionCode;
	}

	public VolumeMoveInfo withCompletionCode(final BigInteger completionCode) {
		this.completionCode = completionCode;
		return this;
	}

	@Element("completion-status")
	@Type("string")
	@Optional
	public void setCompletionStatus(final String completionStatus) {
		this.completionStatus = completionStatus;
	}

	public String getCompletionStatus() {
		return this.completionStatus;
	}

	public VolumeMoveInfo withCompletionStatus(final String completionStatus) {
		this.completionStatus = completionStatus;
		return this;
	}

	@Element("cutover-action")
	@Type("string")
	@Optional
	public void setCutoverAction(final String cutoverAction) {
		this.cutoverAction = cutoverAction;
	}

	public String getCutoverAction() {
		return this.cutoverAction;
	}

	public VolumeMoveInfo withCutoverAction(final String cutoverAction) {
		this.cutoverAction = cutoverAction;
		return this;
	}

	@Element("cutover-attempted-count")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setCutoverAttemptedCount(final Long cutoverAttemptedCount) {
		this.cutoverAttemptedCount = cutoverAttemptedCount;
	}

	public Long getCutoverAttemptedCount() {
		return this.cutoverAttemptedCount;
	}

	public VolumeMoveInfo withCutoverAttemptedCount(final Long cutoverAttemptedCount) {
		this.cutoverAttemptedCount = cutoverAttemptedCount;
		return this;
	}

	/**
	 * The declared minimum here is 1, not 0 as for the counters, so zero lies outside the declared
	 * range even though the setter accepts it.
	 */
	@Element("cutover-attempts")
	@Type("integer")
	@Optional
	@Range(min = "1", max = "25")
	public void setCutoverAttempts(final Integer cutoverAttempts) {
		this.cutoverAttempts = cutoverAttempts;
	}

	public Integer getCutoverAttempts() {
		return this.cutoverAttempts;
	}

	public VolumeMoveInfo withCutoverAttempts(final Integer cutoverAttempts) {
		this.cutoverAttempts = cutoverAttempts;
		return this;
	}

	@Element("cutover-hard-deferred-count")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setCutoverHardDeferredCount(final Long cutoverHardDeferredCount) {
		this.cutoverHardDeferredCount = cutoverHardDeferredCount;
	}

	public Long getCutoverHardDeferredCount() {
		return this.cutoverHardDeferredCount;
	}

	public VolumeMoveInfo withCutoverHardDeferredCount(final Long cutoverHardDeferredCount) {
		this.cutoverHardDeferredCount = cutoverHardDeferredCount;
		return this;
	}

	@Element("cutover-trigger-timestamp")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^31-1")
	public void setCutoverTriggerTimestamp(final DateTime cutoverTriggerTimestamp) {
		this.cutoverTriggerTimestamp = cutoverTriggerTimestamp;
	}

	public DateTime getCutoverTriggerTimestamp() {
		return this.cutoverTriggerTimestamp;
	}

	public VolumeMoveInfo withCutoverTriggerTimestamp(final DateTime cutoverTriggerTimestamp) {
		this.cutoverTriggerTimestamp = cutoverTriggerTimestamp;
		return this;
	}

	/**
	 * The declared range is 30 to 300. Like every range in the class it is metadata only, so
	 * values such as 0 or null are stored unchanged.
	 */
	@Element("cutover-window")
	@Type("integer")
	@Optional
	@Range(min = "30", max = "300")
	public void setCutoverWindow(final Integer cutoverWindow) {
		this.cutoverWindow = cutoverWindow;
	}

	public Integer getCutoverWindow() {
		return this.cutoverWindow;
	}

	public VolumeMoveInfo withCutoverWindow(final Integer cutoverWindow) {
		this.cutoverWindow = cutoverWindow;
		return this;
	}

	@Element("cutovers-soft-deferred-count")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setCutoversSoftDeferredCount(final Long cutoversSoftDeferredCount) {
		this.cutoversSoftDeferredCount = cutoversSoftDeferredCount;
	}

	public Long getCutoversSoftDeferredCount() {
		return this.cutoversSoftDeferredCount;
	}

	public VolumeMoveInfo withCutoversSoftDeferredCount(final Long cutoversSoftDeferredCount) {
		this.cutoversSoftDeferredCount = cutoversSoftDeferredCount;
		return this;
	}

	@Element("destination-aggregate")
	@Type("string")
	@Optional
	public void setDestinationAggregate(final String destinationAggregate) {
		this.destinationAggregate = destinationAggregate;
	}

	public String getDestinationAggregate() {
		return this.destinationAggregate;
	}

	public VolumeMoveInfo withDestinationAggregate(final String destinationAggregate) {
		this.destinationAggregate = destinationAggregate;
		return this;
	}

	@Element("destination-key-id")
	@Type("string")
	@Optional
	public void setDestinationKeyId(final String destinationKeyId) {
		this.destinationKeyId = destinationKeyId;
	}

	public String getDestinationKeyId() {
		return this.destinationKeyId;
	}

	public VolumeMoveInfo withDestinationKeyId(final String destinationKeyId) {
		this.destinationKeyId = destinationKeyId;
		return this;
	}

	@Element("destination-node")
	@Type("string")
	@Optional
	public void setDestinationNode(final String destinationNode) {
		this.destinationNode = destinationNode;
	}

	public String getDestinationNode() {
		return this.destinationNode;
	}

	public VolumeMoveInfo withDestinationNode(final String destinationNode) {
		this.destinationNode = destinationNode;
		return this;
	}

	@Element("details")
	@Type("string")
	@Optional
	public void setDetails(final String details) {
		this.details = details;
	}

	public String getDetails() {
		return this.details;
	}

	public VolumeMoveInfo withDetails(final String details) {
		this.details = details;
		return this;
	}

	/**
	 * Although named a time, its element type is "integer" with the same 0 to 2^31-1 range as the
	 * timestamp properties, and the value is held as a DateTime like them.
	 */
	@Element("estimated-completion-time")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^31-1")
	public void setEstimatedCompletionTime(final DateTime estimatedCompletionTime) {
		this.estimatedCompletionTime = estimatedCompletionTime;
	}

	public DateTime getEstimatedCompletionTime() {
		return this.estimatedCompletionTime;
	}

	public VolumeMoveInfo withEstimatedCompletionTime(final DateTime estimatedCompletionTime) {
		this.estimatedCompletionTime = estimatedCompletionTime;
		return this;
	}

	@Element("estimated-remaining-duration")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setEstimatedRemainingDuration(final Long estimatedRemainingDuration) {
		this.estimatedRemainingDuration = estimatedRemainingDuration;
	}

	public Long getEstimatedRemainingDuration() {
		return this.estimatedRemainingDuration;
	}

	public VolumeMoveInfo withEstimatedRemainingDuration(final Long estimatedRemainingDuration) {
		this.estimatedRemainingDuration = estimatedRemainingDuration;
		return this;
	}

	@Element("execution-progress")
	@Type("string")
	@Optional
	public void setExecutionProgress(final String executionProgress) {
		this.executionProgress = executionProgress;
	}

	public String getExecutionProgress() {
		return this.executionProgress;
	}

	public VolumeMoveInfo withExecutionProgress(final String executionProgress) {
		this.executionProgress = executionProgress;
		return this;
	}

	@Element("internal-state")
	@Type("string")
	@Optional
	public void setInternalState(final String internalState) {
		this.internalState = internalState;
	}

	public String getInternalState() {
		return this.internalState;
	}

	public VolumeMoveInfo withInternalState(final String internalState) {
		this.internalState = internalState;
		return this;
	}

	/**
	 * The element name keeps the "is-" prefix, while the setter, getter and field names drop it.
	 * This annotation value is the only place the full element name appears, so it must not be
	 * derived from the method name. The same holds for is-source-encrypted.
	 */
	@Element("is-destination-encrypted")
	@Type("boolean")
	@Optional
	public void setDestinationEncrypted(final Boolean destinationEncrypted) {
		this.destinationEncrypted = destinationEncrypted;
	}

	public Boolean isDestinationEncrypted() {
		return this.destinationEncrypted;
	}

	public VolumeMoveInfo withDestinationEncrypted(final Boolean destinationEncrypted) {
		this.destinationEncrypted = destinationEncrypted;
		return this;
	}

	@Element("is-source-encrypted")
	@Type("boolean")
	@Optional
	public void setSourceEncrypted(final Boolean sourceEncrypted) {
		this.sourceEncrypted = sourceEncrypted;
	}

	public Boolean isSourceEncrypted() {
		return this.sourceEncrypted;
	}

	public VolumeMoveInfo withSourceEncrypted(final Boolean sourceEncrypted) {
		this.sourceEncrypted = sourceEncrypted;
		return this;
	}

	@Element("job-id")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^64-1")
	public void setJobId(final BigInteger jobId) {
		this.jobId = jobId;
	}

	public BigInteger getJobId() {
		return this.jobId;
	}

	public VolumeMoveInfo withJobId(final BigInteger jobId) {
		this.jobId = jobId;
		return this;
	}

	@Element("job-uuid")
	@Type("uuid")
	@Optional
	public void setJobUuid(final String jobUuid) {
		this.jobUuid = jobUuid;
	}

	public String getJobUuid() {
		return this.jobUuid;
	}

	public VolumeMoveInfo withJobUuid(final String jobUuid) {
		this.jobUuid = jobUuid;
		return this;
	}

	@Element("last-cutover-trigger-timestamp")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^31-1")
	public void setLastCutoverTriggerTimestamp(final DateTime lastCutoverTriggerTimestamp) {
		this.lastCutoverTriggerTimestamp = lastCutoverTriggerTimestamp;
	}

	public DateTime getLastCutoverTriggerTimestamp() {
		return this.lastCutoverTriggerTimestamp;
	}

	public VolumeMoveInfo withLastCutoverTriggerTimestamp(final DateTime lastCutoverTriggerTimestamp) {
		this.lastCutoverTriggerTimestamp = lastCutoverTriggerTimestamp;
		return this;
	}

	@Element("managing-node")
	@Type("string")
	@Optional
	public void setManagingNode(final String managingNode) {
		this.managingNode = managingNode;
	}

	public String getManagingNode() {
		return this.managingNode;
	}

	public VolumeMoveInfo withManagingNode(final String managingNode) {
		this.managingNode = managingNode;
		return this;
	}

	@Element("moved-by-autobalance")
	@Type("boolean")
	@Optional
	public void setMovedByAutobalance(final Boolean movedByAutobalance) {
		this.movedByAutobalance = movedByAutobalance;
	}

	public Boolean isMovedByAutobalance() {
		return this.movedByAutobalance;
	}

	public VolumeMoveInfo withMovedByAutobalance(final Boolean movedByAutobalance) {
		this.movedByAutobalance = movedByAutobalance;
		return this;
	}

	@Element("original-job-id")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^64-1")
	public void setOriginalJobId(final BigInteger originalJobId) {
		this.originalJobId = originalJobId;
	}

	public BigInteger getOriginalJobId() {
		return this.originalJobId;
	}

	public VolumeMoveInfo withOriginalJobId(final BigInteger originalJobId) {
		this.originalJobId = originalJobId;
		return this;
	}

	/**
	 * Declared range 0 to 100. A value such as 101 or -1 is still stored; only code reading the
	 * annotation could reject it.
	 */
	@Element("percent-complete")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "100")
	public void setPercentComplete(final Integer percentComplete) {
		this.percentComplete = percentComplete;
	}

	public Integer getPercentComplete() {
		return this.percentComplete;
	}

	public VolumeMoveInfo withPercentComplete(final Integer percentComplete) {
		this.percentComplete = percentComplete;
		return this;
	}

	@Element("phase")
	@Type("string")
	@Optional
	public void setPhase(final String phase) {
		this.phase = phase;
	}

	public String getPhase() {
		return this.phase;
	}

	public VolumeMoveInfo withPhase(final String phase) {
		this.phase = phase;
		return this;
	}

	@Element("prior-issues")
	@Type("string")
	@Optional
	public void setPriorIssues(final String priorIssues) {
		this.priorIssues = priorIssues;
	}

	public String getPriorIssues() {
		return this.priorIssues;
	}

	public VolumeMoveInfo withPriorIssues(final String priorIssues) {
		this.priorIssues = priorIssues;
		return this;
	}

	@Element("replication-throughput")
	@Type("string")
	@Optional
	public void setReplicationThroughput(final String replicationThroughput) {
		this.replicationThroughput = replicationThroughput;
	}

	public String getReplicationThroughput() {
		return this.replicationThroughput;
	}

	public VolumeMoveInfo withReplicationThroughput(final String replicationThroughput) {
		this.replicationThroughput = replicationThroughput;
		return this;
	}

	@Element("skip-delta-calculation")
	@Type("boolean")
	@Optional
	public void setSkipDeltaCalculation(final Boolean skipDeltaCalculation) {
		this.skipDeltaCalculation = skipDeltaCalculation;
	}

	public Boolean isSkipDeltaCalculation() {
		return this.skipDeltaCalculation;
	}

	public VolumeMoveInfo withSkipDeltaCalculation(final Boolean skipDeltaCalculation) {
		this.skipDeltaCalculation = skipDeltaCalculation;
		return this;
	}

	@Element("source-aggregate")
	@Type("string")
	@Optional
	public void setSourceAggregate(final String sourceAggregate) {
		this.sourceAggregate = sourceAggregate;
	}

	public String getSourceAggregate() {
		return this.sourceAggregate;
	}

	public VolumeMoveInfo withSourceAggregate(final String sourceAggregate) {
		this.sourceAggregate = sourceAggregate;
		return this;
	}

	@Element("source-key-id")
	@Type("string")
	@Optional
	public void setSourceKeyId(final String sourceKeyId) {
		this.sourceKeyId = sourceKeyId;
	}

	public String getSourceKeyId() {
		return this.sourceKeyId;
	}

	public VolumeMoveInfo withSourceKeyId(final String sourceKeyId) {
		this.sourceKeyId = sourceKeyId;
		return this;
	}

	@Element("source-node")
	@Type("string")
	@Optional
	public void setSourceNode(final String sourceNode) {
		this.sourceNode = sourceNode;
	}

	public String getSourceNode() {
		return this.sourceNode;
	}

	public VolumeMoveInfo withSourceNode(final String sourceNode) {
		this.sourceNode = sourceNode;
		return this;
	}

	@Element("start-timestamp")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^31-1")
	public void setStartTimestamp(final DateTime startTimestamp) {
		this.startTimestamp = startTimestamp;
	}

	public DateTime getStartTimestamp() {
		return this.startTimestamp;
	}

	public VolumeMoveInfo withStartTimestamp(final DateTime startTimestamp) {
		this.startTimestamp = startTimestamp;
		return this;
	}

	@Element("state")
	@Type("string")
	@Optional
	public void setState(final String state) {
		this.state = state;
	}

	public String getState() {
		return this.state;
	}

	public VolumeMoveInfo withState(final String state) {
		this.state = state;
		return this;
	}

	/**
	 * The element type "volume-name" is only declared; the value is held and returned as a plain
	 * String, and "vserver-name" below is treated the same way.
	 */
	@Element("volume")
	@Type("volume-name")
	@Optional
	public void setVolume(final String volume) {
		this.volume = volume;
	}

	public String getVolume() {
		return this.volume;
	}

	public VolumeMoveInfo withVolume(final String volume) {
		this.volume = volume;
		return this;
	}

	@Element("volume-instance-uuid")
	@Type("uuid")
	@Optional
	public void setVolumeInstanceUuid(final String volumeInstanceUuid) {
		this.volumeInstanceUuid = volumeInstanceUuid;
	}

	public String getVolumeInstanceUuid() {
		return this.volumeInstanceUuid;
	}

	public VolumeMoveInfo withVolumeInstanceUuid(final String volumeInstanceUuid) {
		this.volumeInstanceUuid = volumeInstanceUuid;
		return this;
	}

	@Element("vserver")
	@Type("vserver-name")
	@Optional
	public void setVserver(final String vserver) {
		this.vserver = vserver;
	}

	public String getVserver() {
		return this.vserver;
	}

	public VolumeMoveInfo withVserver(final String vserver) {
		this.vserver = vserver;
		return this;
	}

	/**
	 * Two records are equal only when each pair of fields is equal or both are null. Joda DateTime
	 * equality also compares chronology and time zone, so the same instant in two zones counts as
	 * different.
	 */
	@Override
	public boolean equals(final Object obj) {
		// Shortcut for the same reference. The result would be the same without it; it only skips
		// the field comparisons.
		if (obj == this) {
			return true;
		}
		// instanceof is false for null, so equals(null) returns false here. It also lets a
		// subclass instance compare equal to a VolumeMoveInfo when all fields match.
		if (!(obj instanceof VolumeMoveInfo)) {
			return false;
		}

		VolumeMoveInfo that = (VolumeMoveInfo) obj;
		// EqualsBuilder calls equals on each pair and treats two nulls as equal. BigInteger
		// compares by value, and Long and Integer compare only within their own type. Keep this
		// field list the same as the one in hashCode: a field hashed there but skipped here would
		// let equal objects hash differently.
		return new EqualsBuilder().append(this.actualCompletionTimestamp, that.actualCompletionTimestamp)
				.append(this.actualDuration, that.actualDuration).append(this.bypassThrottling, that.bypassThrottling)
				.append(this.bytesRemaining, that.bytesRemaining).append(this.bytesSent, that.bytesSent)
				.append(this.completionCode, that.completionCode)
				.append(this.completionStatus, that.completionStatus).append(this.cutoverAction, that.cutoverAction)
				.append(this.cutoverAttemptedCount, that.cutoverAttemptedCount)
				.append(this.cutoverAttempts, that.cutoverAttempts)
				.append(this.cutoverHardDeferredCount, that.cutoverHardDeferredCount)
				.append(this.cutoverTriggerTimestamp, that.cutoverTriggerTimestamp)
				.append(this.cutoverWindow, that.cutoverWindow)
				.append(this.cutoversSoftDeferredCount, that.cutoversSoftDeferredCount)
				.append(this.destinationAggregate, that.destinationAggregate)
				.append(this.destinationKeyId, that.destinationKeyId)
				.append(this.destinationNode, that.destinationNode).append(this.details, that.details)
				.append(this.estimatedCompletionTime, that.estimatedCompletionTime)
				.append(this.estimatedRemainingDuration, that.estimatedRemainingDuration)
				.append(this.executionProgress, that.executionProgress)
				.append(this.internalState, that.internalState)
				.append(this.destinationEncrypted, that.destinationEncrypted)
				.append(this.sourceEncrypted, that.sourceEncrypted).append(this.jobId, that.jobId)
				.append(this.jobUuid, that.jobUuid)
				.append(this.lastCutoverTriggerTimestamp, that.lastCutoverTriggerTimestamp)
				.append(this.managingNode, that.managingNode).append(this.movedByAutobalance, that.movedByAutobalance)
				.append(this.originalJobId, that.originalJobId).append(this.percentComplete, that.percentComplete)
				.append(this.phase, that.phase).append(this.priorIssues, that.priorIssues)
				.append(this.replicationThroughput, that.replicationThroughput)
				.append(this.skipDeltaCalculation, that.skipDeltaCalculation)
				.append(this.sourceAggregate, that.sourceAggregate).append(this.sourceKeyId, that.sourceKeyId)
				.append(this.sourceNode, that.sourceNode).append(this.startTimestamp, that.startTimestamp)
				.append(this.state, that.state).append(this.volume, that.volume)
				.append(this.volumeInstanceUuid, that.volumeInstanceUuid).append(this.vserver, that.vserver)
				.isEquals();
	}

	/**
	 * All fields are mutable and all take part in the hash. Changing one after the object is put
	 * into a HashSet, or used as a HashMap key, changes its hash, and the entry can then no longer
	 * be found by lookup.
	 */
	@Override
	public int hashCode() {
		// HashCodeBuilder starts at 17 and, for each field, multiplies by 37 and adds the field's
		// hashCode, or 0 for null. A record with every field null therefore hashes to 17 times 37
		// once per field, in int arithmetic that wraps on overflow. The fields are appended in the
		// same order as in equals.
		return new HashCodeBuilder().append(this.actualCompletionTimestamp).append(this.actualDuration)
				.append(this.bypassThrottling).append(this.bytesRemaining).append(this.bytesSent)
				.append(this.completionCode).append(this.completionStatus).append(this.cutoverAction)
				.append(this.cutoverAttemptedCount).append(this.cutoverAttempts).append(this.cutoverHardDeferredCount)
				.append(this.cutoverTriggerTimestamp).append(this.cutoverWindow)
				.append(this.cutoversSoftDeferredCount).append(this.destinationAggregate)
				.append(this.destinationKeyId).append(this.destinationNode).append(this.details)
				.append(this.estimatedCompletionTime).append(this.estimatedRemainingDuration)
				.append(this.executionProgress).append(this.internalState).append(this.destinationEncrypted)
				.append(this.sourceEncrypted).append(this.jobId).append(this.jobUuid)
				.append(this.lastCutoverTriggerTimestamp).append(this.managingNode).append(this.movedByAutobalance)
				.append(this.originalJobId).append(this.percentComplete).append(this.phase).append(this.priorIssues)
				.append(this.replicationThroughput).append(this.skipDeltaCalculation).append(this.sourceAggregate)
				.append(this.sourceKeyId).append(this.sourceNode).append(this.startTimestamp).append(this.state)
				.append(this.volume).append(this.volumeInstanceUuid).append(this.vserver).toHashCode();
	}
}
