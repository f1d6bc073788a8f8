/*
 * Holds one status record as a typed element, with one nullable field for each child element. Each
 * field has an annotated setter, a plain getter and a with-method that assigns the same field and
 * returns this so calls can be chained. The setter's annotations declare the element name, wire
 * type, optionality, range and family. No accessor checks or converts its argument, so whatever a
 * caller passes is stored as is. equals and hashCode both cover all 32 fields in the same order,
 * so the two stay consistent.
 */
package com.soltevo.ontap.api.sis;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Internable;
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
 * Every field starts as null, and no constructor or accessor fills in defaults. A freshly built
 * instance therefore equals any other fresh one. Instances are mutable and none of the methods are
 * synchronized.
 */
@Typedef("dense-status")
public class DenseStatus implements Serializable {


	/**
	 * The UID stays at 1L when fields are added or removed, so streams written before such a
	 * change still match the class. Fields absent from an older stream come back as null.
	 */
	private final static long serialVersionUID = 1L;


	/**
	 * Unsigned 32-bit counts are held in a Long because the declared maximum, 2^32-1 = 4294967295,
	 * is larger than Integer.MAX_VALUE, 2147483647. changelogUsedPercent, minimumBlocksShared and
	 * staleFingerprintPercentage use Long for the same reason.
	 */
	private Long blocksSkippedSharing;

	private Long changelogUsedPercent;

	private String checkpointOpType;

	private String checkpointProgress;

	private String checkpointStage;

	private String checkpointSubStage;

	/**
	 * The wire type is declared as integer, but the field holds a Joda DateTime. Any mapping
	 * between the number and the DateTime is done by whoever calls the setter or getter.
	 */
	private DateTime checkpointTime;

	private Boolean compressionEnabled;

	private Boolean contentAvailable;

	private Boolean iddEnabled;

	private Boolean inlineCompressionEnabled;

	/**
	 * This field and the three other last-operation timestamps are declared as integers from 0 to
	 * 2^31-1. They are stored as DateTime, just like checkpointTime.
	 */
	private DateTime lastOperationBeginTimestamp;

	private DateTime lastOperationEndTimestamp;

	private String lastOperationError;

	/**
	 * This text size and lastOperationSizeBytes are separate fields. Setting one never updates the
	 * other, so they can disagree.
	 */
	private String lastOperationSize;

	private Long lastOperationSizeBytes;

	private String lastOperationState;

	private DateTime lastSuccessOperationBeginTimestamp;

	private DateTime lastSuccessOperationEndTimestamp;

	/**
	 * The nested object is stored by reference, not copied. Changes made to it after it is set
	 * show through this getter, and through equals and hashCode. It must itself be Serializable
	 * for this object to serialize.
	 */
	private SisLogicalData logicalData;

	private Long minimumBlocksShared;

	private String path;

	private String policy;

	private String progress;

	private String queuedJobType;

	/**
	 * BigInteger is needed because the declared maximum, 2^64-1 = 18446744073709551615, is larger
	 * than Long.MAX_VALUE, 9223372036854775807.
	 */
	private BigInteger quickCheckFsize;

	private String schedule;

	private Long staleFingerprintPercentage;

	private String state;

	private String status;

	private String type;

	private String vserver;



	@Element("blocks-skipped-sharing")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setBlocksSkippedSharing(Long blocksSkippedSharing) {
		this.blocksSkippedSharing = blocksSkippedSharing;
	}

	public Long getBlocksSkippedSharing() {
		return this.blocksSkippedSharing;
	}

	/**
	 * With-methods carry no annotations, so the element metadata sits only on the setters. Both
	 * paths write the same field, and the later call wins.
	 */
	public DenseStatus withBlocksSkippedSharing(Long blocksSkippedSharing) {
		this.blocksSkippedSharing = blocksSkippedSharing;
		return this;
	}



	@Element("changelog-used-percent")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setChangelogUsedPercent(Long changelogUsedPercent) {
		this.changelogUsedPercent = changelogUsedPercent;
	}

	public Long getChangelogUsedPercent() {
		return this.changelogUsedPercent;
	}

	public DenseStatus withChangelogUsedPercent(Long changelogUsedPercent) {
		this.changelogUsedPercent = changelogUsedPercent;
		return this;
	}



	@Element("checkpoint-op-type")
	@Type("string")
	@Optional
	@Internable
	public void setCheckpointOpType(String checkpointOpType) {
		this.checkpointOpType = checkpointOpType;
	}

	public String getCheckpointOpType() {
		return this.checkpointOpType;
	}

	public DenseStatus withCheckpointOpType(String checkpointOpType) {
		this.checkpointOpType = checkpointOpType;
		return this;
	}



	@Element("checkpoint-progress")
	@Type("string")
	@Optional
	public void setCheckpointProgress(String checkpointProgress) {
		this.checkpointProgress = checkpointProgress;
	}

	public String getCheckpointProgress() {
		return this.checkpointProgress;
	}

	public DenseStatus withCheckpointProgress(String checkpointProgress) {
		this.checkpointProgress = checkpointProgress;
		return this;
	}



	@Element("checkpoint-stage")
	@Type("string")
	@Optional
	@Internable
	public void setCheckpointStage(String checkpointStage) {
		this.checkpointStage = checkpointStage;
	}

	public String getCheckpointStage() {
		return this.checkpointStage;
	}

	public DenseStatus withCheckpointStage(String checkpointStage) {
		this.checkpointStage = checkpointStage;
		return this;
	}



	@Element("checkpoint-sub-stage")
	@Type("string")
	@Optional
	@Internable
	public void setCheckpointSubStage(String checkpointSubStage) {
		this.checkpointSubStage = checkpointSubStage;
	}

	public String getCheckpointSubStage() {
		return this.checkpointSubStage;
	}

	public DenseStatus withCheckpointSubStage(String checkpointSubStage) {
		this.checkpointSubStage = checkpointSubStage;
		return this;
	}



	/**
	 * The upper bound here is 2^63-1, while the four last-operation timestamps declare 2^31-1.
	 * Values that fit this field may not fit those.
	 */
	@Element("checkpoint-time")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^63-1")
	public void setCheckpointTime(DateTime checkpointTime) {
		this.checkpointTime = checkpointTime;
	}

	public DateTime getCheckpointTime() {
		return this.checkpointTime;
	}

	public DenseStatus withCheckpointTime(DateTime checkpointTime) {
		this.checkpointTime = checkpointTime;
		return this;
	}



	/**
	 * Boolean getters named is... return the boxed value, which is null when unset. Writing if
	 * (s.isCompressionEnabled()) on an unset field throws NullPointerException during unboxing.
	 */
	@Element("is-compression-enabled")
	@Type("boolean")
	@Optional
	public void setCompressionEnabled(Boolean compressionEnabled) {
		this.compressionEnabled = compressionEnabled;
	}

	public Boolean isCompressionEnabled() {
		return this.compressionEnabled;
	}

	public DenseStatus withCompressionEnabled(Boolean compressionEnabled) {
		this.compressionEnabled = compressionEnabled;
		return this;
	}



	@Element("is-content-available")
	@Type("boolean")
	@Family("ontap-cluster")
	public void setContentAvailable(Boolean contentAvailable) {
		this.contentAvailable = contentAvailable;
	}

	public Boolean isContentAvailable() {
		return this.contentAvailable;
	}

	public DenseStatus withContentAvailable(Boolean contentAvailable) {
		this.contentAvailable = contentAvailable;
		return this;
	}



	@Element("is-idd-enabled")
	@Type("boolean")
	@Optional
	public void setIddEnabled(Boolean iddEnabled) {
		this.iddEnabled = iddEnabled;
	}

	public Boolean isIddEnabled() {
		return this.iddEnabled;
	}

	public DenseStatus withIddEnabled(Boolean iddEnabled) {
		this.iddEnabled = iddEnabled;
		return this;
	}



	@Element("is-inline-compression-enabled")
	@Type("boolean")
	@Optional
	public void setInlineCompressionEnabled(Boolean inlineCompressionEnabled) {
		this.inlineCompressionEnabled = inlineCompressionEnabled;
	}

	public Boolean isInlineCompressionEnabled() {
		return this.inlineCompressionEnabled;
	}

	public DenseStatus withInlineCompressionEnabled(Boolean inlineCompressionEnabled) {
		this.inlineCompressionEnabled = inlineCompressionEnabled;
		return this;
	}



	/**
	 * Nothing here checks that a begin timestamp precedes its matching end timestamp, for either
	 * the last-operation pair or the last-success pair.
	 */
	@Element("last-operation-begin-timestamp")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^31-1")
	public void setLastOperationBeginTimestamp(DateTime lastOperationBeginTimestamp) {
		this.lastOperationBeginTimestamp = lastOperationBeginTimestamp;
	}

	public DateTime getLastOperationBeginTimestamp() {
		return this.lastOperationBeginTimestamp;
	}

	public DenseStatus withLastOperationBeginTimestamp(DateTime lastOperationBeginTimestamp) {
		this.lastOperationBeginTimestamp = lastOperationBeginTimestamp;
		return this;
	}



	@Element("last-operation-end-timestamp")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^31-1")
	public void setLastOperationEndTimestamp(DateTime lastOperationEndTimestamp) {
		this.lastOperationEndTimestamp = lastOperationEndTimestamp;
	}

	public DateTime getLastOperationEndTimestamp() {
		return this.lastOperationEndTimestamp;
	}

	public DenseStatus withLastOperationEndTimestamp(DateTime lastOperationEndTimestamp) {
		this.lastOperationEndTimestamp = lastOperationEndTimestamp;
		return this;
	}



	@Element("last-operation-error")
	@Type("string")
	@Optional
	public void setLastOperationError(String lastOperationError) {
		this.lastOperationError = lastOperationError;
	}

	public String getLastOperationError() {
		return this.lastOperationError;
	}

	public DenseStatus withLastOperationError(String lastOperationError) {
		this.lastOperationError = lastOperationError;
		return this;
	}



	/**
	 * This setter declares two families, ontap-c and vfiler. lastOperationSizeBytes declares none.
	 */
	@Element("last-operation-size")
	@Type("string")
	@Optional
	@Family(value = {"ontap-c", "vfiler"})
	public void setLastOperationSize(String lastOperationSize) {
		this.lastOperationSize = lastOperationSize;
	}

	public String getLastOperationSize() {
		return this.lastOperationSize;
	}

	public DenseStatus withLastOperationSize(String lastOperationSize) {
		this.lastOperationSize = lastOperationSize;
		return this;
	}



	@Element("last-operation-size-bytes")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^63-1")
	public void setLastOperationSizeBytes(Long lastOperationSizeBytes) {
		this.lastOperationSizeBytes = lastOperationSizeBytes;
	}

	public Long getLastOperationSizeBytes() {
		return this.lastOperationSizeBytes;
	}

	public DenseStatus withLastOperationSizeBytes(Long lastOperationSizeBytes) {
		this.lastOperationSizeBytes = lastOperationSizeBytes;
		return this;
	}



	@Element("last-operation-state")
	@Type("string")
	@Optional
	@Internable
	public void setLastOperationState(String lastOperationState) {
		this.lastOperationState = lastOperationState;
	}

	public String getLastOperationState() {
		return this.lastOperationState;
	}

	public DenseStatus withLastOperationState(String lastOperationState) {
		this.lastOperationState = lastOperationState;
		return this;
	}



	@Element("last-success-operation-begin-timestamp")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^31-1")
	public void setLastSuccessOperationBeginTimestamp(DateTime lastSuccessOperationBeginTimestamp) {
		this.lastSuccessOperationBeginTimestamp = lastSuccessOperationBeginTimestamp;
	}

	public DateTime getLastSuccessOperationBeginTimestamp() {
		return this.lastSuccessOperationBeginTimestamp;
	}

	public DenseStatus withLastSuccessOperationBeginTimestamp(DateTime lastSuccessOperationBeginTimestamp) {
		this.lastSuccessOperationBeginTimestamp = lastSuccessOperationBeginTimestamp;
		return this;
	}



	@Element("last-success-operation-end-timestamp")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^31-1")
	public void setLastSuccessOperationEndTimestamp(DateTime lastSuccessOperationEndTimestamp) {
		this.lastSuccessOperationEndTimestamp = lastSuccessOperationEndTimestamp;
	}

	public DateTime getLastSuccessOperationEndTimestamp() {
		return this.lastSuccessOperationEndTimestamp;
	}

	public DenseStatus withLastSuccessOperationEndTimestamp(DateTime lastSuccessOperationEndTimestamp) {
		this.lastSuccessOperationEndTimestamp = lastSuccessOperationEndTimestamp;
		return this;
	}



	/**
	 * The declared type names the nested typedef rather than a primitive wire type.
	 */
	@Element("logical-data")
	@Type("sis-logical-data")
	@Optional
	public void setLogicalData(SisLogicalData logicalData) {
		this.logicalData = logicalData;
	}

	public SisLogicalData getLogicalData() {
		return this.logicalData;
	}

	public DenseStatus withLogicalData(SisLogicalData logicalData) {
		this.logicalData = logicalData;
		return this;
	}



	@Element("minimum-blocks-shared")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setMinimumBlocksShared(Long minimumBlocksShared) {
		this.minimumBlocksShared = minimumBlocksShared;
	}

	public Long getMinimumBlocksShared() {
		return this.minimumBlocksShared;
	}

	public DenseStatus withMinimumBlocksShared(Long minimumBlocksShared) {
		this.minimumBlocksShared = minimumBlocksShared;
		return this;
	}



	@Element("path")
	@Type("string")
	public void setPath(String path) {
		this.path = path;
	}

	public String getPath() {
		return this.path;
	}

	public DenseStatus withPath(String path) {
		this.path = path;
		return this;
	}



	@Element("policy")
	@Type("string")
	@Optional
	@Family("ontap-cluster")
	public void setPolicy(String policy) {
		this.policy = policy;
	}

	public String getPolicy() {
		return this.policy;
	}

	public DenseStatus withPolicy(String policy) {
		this.policy = policy;
		return this;
	}



	@Element("progress")
	@Type("string")
	public void setProgress(String progress) {
		this.progress = progress;
	}

	public String getProgress() {
		return this.progress;
	}

	public DenseStatus withProgress(String progress) {
		this.progress = progress;
		return this;
	}



	@Element("queued-job-type")
	@Type("string")
	@Optional
	@Internable
	public void setQueuedJobType(String queuedJobType) {
		this.queuedJobType = queuedJobType;
	}

	public String getQueuedJobType() {
		return this.queuedJobType;
	}

	public DenseStatus withQueuedJobType(String queuedJobType) {
		this.queuedJobType = queuedJobType;
		return this;
	}



	@Element("quick-check-fsize")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^64-1")
	public void setQuickCheckFsize(BigInteger quickCheckFsize) {
		this.quickCheckFsize = quickCheckFsize;
	}

	public BigInteger getQuickCheckFsize() {
		return this.quickCheckFsize;
	}

	public DenseStatus withQuickCheckFsize(BigInteger quickCheckFsize) {
		this.quickCheckFsize = quickCheckFsize;
		return this;
	}



	@Element("schedule")
	@Type("string")
	@Optional
	public void setSchedule(String schedule) {
		this.schedule = schedule;
	}

	public String getSchedule() {
		return this.schedule;
	}

	public DenseStatus withSchedule(String schedule) {
		this.schedule = schedule;
		return this;
	}



	@Element("stale-fingerprint-percentage")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setStaleFingerprintPercentage(Long staleFingerprintPercentage) {
		this.staleFingerprintPercentage = staleFingerprintPercentage;
	}

	public Long getStaleFingerprintPercentage() {
		return this.staleFingerprintPercentage;
	}

	public DenseStatus withStaleFingerprintPercentage(Long staleFingerprintPercentage) {
		this.staleFingerprintPercentage = staleFingerprintPercentage;
		return this;
	}



	@Element("state")
	@Type("string")
	@Internable
	public void setState(String state) {
		this.state = state;
	}

	public String getState() {
		return this.state;
	}

	public DenseStatus withState(String state) {
		this.state = state;
		return this;
	}



	@Element("status")
	@Type("string")
	@Internable
	public void setStatus(String status) {
		this.status = status;
	}

	public String getStatus() {
		return this.status;
	}

	public DenseStatus withStatus(String status) {
		this.status = status;
		return this;
	}



	@Element("type")
	@Type("string")
	@Optional
	@Internable
	public void setType(String type) {
		this.type = type;
	}

	public String getType() {
		return this.type;
	}

	public DenseStatus withType(String type) {
		this.type = type;
		return this;
	}



	/**
	 * The declared type is vserver-name, but the Java field is a plain String with no format
	 * check.
	 */
	@Element("vserver")
	@Type("vserver-name")
	@Optional
	@Family("ontap-cluster")
	public void setVserver(String vserver) {
		this.vserver = vserver;
	}

	public String getVserver() {
		return this.vserver;
	}

	public DenseStatus withVserver(String vserver) {
		this.vserver = vserver;
		return this;
	}




	/**
	 * The instanceof test lets subclass instances compare equal when all 32 fields match. Null is
	 * rejected by the same test.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof DenseStatus)) {
			return false;
		}
		DenseStatus that = (DenseStatus) obj;
		// EqualsBuilder treats two null fields as equal. DateTime fields compare by instant and
		// chronology, so the same moment in two different time zones is unequal. logicalData
		// relies on SisLogicalData.equals.
		return new EqualsBuilder().append(blocksSkippedSharing, that.blocksSkippedSharing).append(changelogUsedPercent, that.changelogUsedPercent).append(checkpointOpType, that.checkpointOpType).append(checkpointProgress, that.checkpointProgress).append(checkpointStage, that.checkpointStage).append(checkpointSubStage, that.checkpointSubStage).append(checkpointTime, that.checkpointTime).append(compressionEnabled, that.compressionEnabled).append(contentAvailable, that.contentAvailable).append(iddEnabled, that.iddEnabled).append(inlineCompressionEnabled, that.inlineCompressionEnabled).append(lastOperationBeginTimestamp, that.lastOperationBeginTimestamp).append(lastOperationEndTimestamp, that.lastOperationEndTimestamp).append(lastOperationError, that.lastOperationError).append(lastOperationSize, that.lastOperationSize).append(lastOperationSizeBytes, that.lastOperationSizeBytes).append(lastOperationState, that.lastOperationState).append(lastSuccessOperationBeginTimestamp, that.lastSuccessOperationBeginTimestamp).append(lastSuccessOperationEndTimestamp, that.lastSuccessOperationEndTimestamp).append(logicalData, that.logicalData).append(minimumBlocksShared, that.minimumBlocksShared).append(path, that.path).append(policy, that.policy).append(progress, that.progress).append(queuedJobType, that.queuedJobType).append(quickCheckFsize, that.quickCheckFsize).append(schedule, that.schedule).append(staleFingerprintPercentage, that.staleFingerprintPercentage).append(state, that.state).append(status, that.status).append(type, that.type).append(vserver, that.vserver).isEquals();
	}




	/**
	 * Any field added to the class has to be appended both here and in equals; otherwise equal
	 * objects could hash differently.
	 */
	@Override
	public int hashCode() {
		// The hash depends on every mutable field. Changing a field while the object is a HashMap
		// key or HashSet member leaves it in the wrong bucket. Null fields add a fixed amount.
		return new HashCodeBuilder().append(blocksSkippedSharing).append(changelogUsedPercent).append(checkpointOpType).append(checkpointProgress).append(checkpointStage).append(checkpointSubStage).append(checkpointTime).append(compressionEnabled).append(contentAvailable).append(iddEnabled).append(inlineCompressionEnabled).append(lastOperationBeginTimestamp).append(lastOperationEndTimestamp).append(lastOperationError).append(lastOperationSize).append(lastOperationSizeBytes).append(lastOperationState).append(lastSuccessOperationBeginTimestamp).append(lastSuccessOperationEndTimestamp).append(logicalData).append(minimumBlocksShared).append(path).append(policy).append(progress).append(queuedJobType).append(quickCheckFsize).append(schedule).append(staleFingerprintPercentage).append(state).append(status).append(type).append(vserver).toHashCode();
	}


}
