/*
 * Holds one dense-status record as a mutable bean of 41 nullable fields. Each field has a plain
 * setter, a getter, and a fluent with-method that sets the same field and returns this instance.
 * Only the setters carry the element-name, type, optional, range and family annotations that tie a
 * Java property to a named element; the getters and with-methods carry none. No method checks or
 * converts a value: each stores or returns the reference as given, so null stands for an absent
 * value in every field. equals and hashCode walk the same 41 fields in the same order.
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
 * The typedef value names the record type these annotations describe; the setter for logicalData
 * refers by the same kind of name to another type, sis-logical-data.
 */
@Typedef(value = "dense-status")
public class DenseStatus implements Serializable {
    /**
     * Fixed at 1, so Java's default serialization matches old and new forms by field name. A field
     * added later reads back as null, while changing a field's declared type makes deserialization
     * of older data fail.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Every field is a wrapper or reference type and starts as null. Nothing in the class fills
     * defaults, so a getter returns null until its setter or with-method runs.
     */
    private String applicationIoSize;
    private String autoState;
    /**
     * Counts declared with range 0 to 2^32-1 use Long rather than Integer because that maximum,
     * 4294967295, exceeds Integer.MAX_VALUE, 2147483647.
     */
    private Long blocksSkippedSharing;
    private Long changelogUsedPercent;
    private String checkpointOpType;
    private String checkpointProgress;
    private String checkpointStage;
    private String checkpointSubStage;
    /**
     * Timestamps are held as Joda DateTime even though their setters declare the element type
     * integer. The declared ranges differ: 2^63-1 here, and 2^31-1 for the four last-operation
     * timestamps below.
     */
    private DateTime checkpointTime;
    private String compressionAlgorithm;
    private String compressionType;
    /**
     * Flags use Boolean, so each has three states: true, false, and null when never set.
     */
    private Boolean hasCrossVolumeSharing;
    private Boolean compressionEnabled;
    private Boolean contentAvailable;
    private Boolean crossVolumeBackgroundDedupeEnabled;
    private Boolean crossVolumeInlineDedupeEnabled;
    private Boolean dataCompactionEnabled;
    private Boolean iddEnabled;
    private Boolean inlineCompressionEnabled;
    private Boolean inlineDedupeEnabled;
    private DateTime lastOperationBeginTimestamp;
    private DateTime lastOperationEndTimestamp;
    private String lastOperationError;
    private String lastOperationSize;
    private Long lastOperationSizeBytes;
    private String lastOperationState;
    private DateTime lastSuccessOperationBeginTimestamp;
    private DateTime lastSuccessOperationEndTimestamp;
    /**
     * Nested record kept by reference; see setLogicalData for what sharing that reference means.
     */
    private SisLogicalData logicalData;
    private Long minimumBlocksShared;
    private String path;
    private String policy;
    private String progress;
    private String queuedJobType;
    /**
     * BigInteger because the declared range reaches 2^64-1, which is 18446744073709551615 and one
     * bit beyond Long.MAX_VALUE, 2^63-1.
     */
    private BigInteger quickCheckFsize;
    private String schedule;
    private Long staleFingerprintPercentage;
    private String state;
    private String status;
    private String type;
    private String vserver;

    /**
     * Every property follows this pattern: an annotated setter, a bare getter, and a with-method.
     * A new property therefore needs its setter annotated the same way, and its field appended to
     * both equals and hashCode, or equal-looking records will compare unequal or hash apart.
     */
    @Element(value = "application-io-size")
    @Type(value = "string")
    @Optional
    @Internable
    public void setApplicationIoSize(String applicationIoSize) {
        this.applicationIoSize = applicationIoSize;
    }

    public String getApplicationIoSize() {
        return this.applicationIoSize;
    }

    /**
     * Assigns the same field as the setter and returns this, not a copy. Chained calls such as new
     * DenseStatus().withPath(p).withState(s) build a single object, and any earlier reference to
     * that object sees each change.
     */
    public DenseStatus withApplicationIoSize(String applicationIoSize) {
        this.applicationIoSize = applicationIoSize;
        return this;
    }

    @Element(value = "auto-state")
    @Type(value = "string")
    @Internable
    public void setAutoState(String autoState) {
        this.autoState = autoState;
    }

    public String getAutoState() {
        return this.autoState;
    }

    public DenseStatus withAutoState(String autoState) {
        this.autoState = autoState;
        return this;
    }

    /**
     * The range is only declared here: this setter stores any Long it is given, including
     * negatives or values above 2^32-1, without a check.
     */
    @Element(value = "blocks-skipped-sharing")
    @Type(value = "integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setBlocksSkippedSharing(Long blocksSkippedSharing) {
        this.blocksSkippedSharing = blocksSkippedSharing;
    }

    public Long getBlocksSkippedSharing() {
        return this.blocksSkippedSharing;
    }

    public DenseStatus withBlocksSkippedSharing(Long blocksSkippedSharing) {
        this.blocksSkippedSharing = blocksSkippedSharing;
        return this;
    }

    @Element(value = "changelog-used-percent")
    @Type(value = "integer")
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

    @Element(value = "checkpoint-op-type")
    @Type(value = "string")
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

    @Element(value = "checkpoint-progress")
    @Type(value = "string")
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

    @Element(value = "checkpoint-stage")
    @Type(value = "string")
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

    @Element(value = "checkpoint-sub-stage")
    @Type(value = "string")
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
     * Declared range 0 to 2^63-1, the full non-negative long span, which is wider than the 2^31-1
     * bound on the last-operation timestamps. The value stored is a DateTime, whose instant Joda
     * keeps as a long count of milliseconds.
     */
    @Element(value = "checkpoint-time")
    @Type(value = "integer")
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

    @Element(value = "compression-algorithm")
    @Type(value = "string")
    @Optional
    @Internable
    public void setCompressionAlgorithm(String compressionAlgorithm) {
        this.compressionAlgorithm = compressionAlgorithm;
    }

    public String getCompressionAlgorithm() {
        return this.compressionAlgorithm;
    }

    public DenseStatus withCompressionAlgorithm(String compressionAlgorithm) {
        this.compressionAlgorithm = compressionAlgorithm;
        return this;
    }

    @Element(value = "compression-type")
    @Type(value = "string")
    @Optional
    @Internable
    public void setCompressionType(String compressionType) {
        this.compressionType = compressionType;
    }

    public String getCompressionType() {
        return this.compressionType;
    }

    public DenseStatus withCompressionType(String compressionType) {
        this.compressionType = compressionType;
        return this;
    }

    @Element(value = "has-cross-volume-sharing")
    @Type(value = "boolean")
    @Optional
    public void setHasCrossVolumeSharing(Boolean hasCrossVolumeSharing) {
        this.hasCrossVolumeSharing = hasCrossVolumeSharing;
    }

    /**
     * The getter uses the is prefix but returns the Boolean wrapper. A caller writing if
     * (s.isHasCrossVolumeSharing()) gets a NullPointerException from unboxing when the flag was
     * never set, while Boolean.TRUE.equals(s.isHasCrossVolumeSharing()) yields false instead.
     */
    public Boolean isHasCrossVolumeSharing() {
        return this.hasCrossVolumeSharing;
    }

    public DenseStatus withHasCrossVolumeSharing(Boolean hasCrossVolumeSharing) {
        this.hasCrossVolumeSharing = hasCrossVolumeSharing;
        return this;
    }

    @Element(value = "is-compression-enabled")
    @Type(value = "boolean")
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

    @Element(value = "is-content-available")
    @Type(value = "boolean")
    @Family(value = "ontap-cluster")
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

    @Element(value = "is-cross-volume-background-dedupe-enabled")
    @Type(value = "boolean")
    @Optional
    public void setCrossVolumeBackgroundDedupeEnabled(Boolean crossVolumeBackgroundDedupeEnabled) {
        this.crossVolumeBackgroundDedupeEnabled = crossVolumeBackgroundDedupeEnabled;
    }

    public Boolean isCrossVolumeBackgroundDedupeEnabled() {
        return this.crossVolumeBackgroundDedupeEnabled;
    }

    public DenseStatus withCrossVolumeBackgroundDedupeEnabled(Boolean crossVolumeBackgroundDedupeEnabled) {
        this.crossVolumeBackgroundDedupeEnabled = crossVolumeBackgroundDedupeEnabled;
        return this;
    }

    @Element(value = "is-cross-volume-inline-dedupe-enabled")
    @Type(value = "boolean")
    @Optional
    public void setCrossVolumeInlineDedupeEnabled(Boolean crossVolumeInlineDedupeEnabled) {
        this.crossVolumeInlineDedupeEnabled = crossVolumeInlineDedupeEnabled;
    }

    public Boolean isCrossVolumeInlineDedupeEnabled() {
        return this.crossVolumeInlineDedupeEnabled;
    }

    public DenseStatus withCrossVolumeInlineDedupeEnabled(Boolean crossVolumeInlineDedupeEnabled) {
        this.crossVolumeInlineDedupeEnabled = crossVolumeInlineDedupeEnabled;
        return this;
    }

    @Element(value = "is-data-compaction-enabled")
    @Type(value = "boolean")
    @Optional
    public void setDataCompactionEnabled(Boolean dataCompactionEnabled) {
        this.dataCompactionEnabled = dataCompactionEnabled;
    }

    public Boolean isDataCompactionEnabled() {
        return this.dataCompactionEnabled;
    }

    public DenseStatus withDataCompactionEnabled(Boolean dataCompactionEnabled) {
        this.dataCompactionEnabled = dataCompactionEnabled;
        return this;
    }

    @Element(value = "is-idd-enabled")
    @Type(value = "boolean")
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

    @Element(value = "is-inline-compression-enabled")
    @Type(value = "boolean")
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

    @Element(value = "is-inline-dedupe-enabled")
    @Type(value = "boolean")
    @Optional
    public void setInlineDedupeEnabled(Boolean inlineDedupeEnabled) {
        this.inlineDedupeEnabled = inlineDedupeEnabled;
    }

    public Boolean isInlineDedupeEnabled() {
        return this.inlineDedupeEnabled;
    }

    public DenseStatus withInlineDedupeEnabled(Boolean inlineDedupeEnabled) {
        this.inlineDedupeEnabled = inlineDedupeEnabled;
        return this;
    }

    /**
     * The four last-operation and last-success timestamps share the narrower declared range 0 to
     * 2^31-1, the largest signed 32-bit value.
     */
    @Element(value = "last-operation-begin-timestamp")
    @Type(value = "integer")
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

    @Element(value = "last-operation-end-timestamp")
    @Type(value = "integer")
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

    @Element(value = "last-operation-error")
    @Type(value = "string")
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
     * A string kept alongside the numeric last-operation-size-bytes below. The two are separate
     * fields, and no method derives one from the other or keeps them in step.
     */
    @Element(value = "last-operation-size")
    @Type(value = "string")
    @Optional
    @Family(value = { "ontap-c", "vfiler" })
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

    /**
     * 2^63-1 equals Long.MAX_VALUE, so every value in the declared range fits this Long field
     * exactly.
     */
    @Element(value = "last-operation-size-bytes")
    @Type(value = "integer")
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

    @Element(value = "last-operation-state")
    @Type(value = "string")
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

    @Element(value = "last-success-operation-begin-timestamp")
    @Type(value = "integer")
    @Optional
    @Range(min = "0", max = "2^31-1")
    public void setLastSuccessOperationBeginTimestamp(DateTime lastSuccessOperationBeginTimestamp) {
        this.lastSuccessOperationBeginTimestamp = lastSuccessOperationBeginTimestamp;
    }

    public DateTime getLastSuccessOperationBeginTimestamp() {
        return this.lastSuccessOperationBeginTimestamp;
    }

    /**
     * Same fluent pattern as the other with-methods; it mutates and returns this instance.
     */
    public DenseStatus withLastSuccessOperationBeginTimestamp(
            DateTime lastSuccessOperationBeginTimestamp) {
        this.lastSuccessOperationBeginTimestamp = lastSuccessOperationBeginTimestamp;
        return this;
    }

    @Element(value = "last-success-operation-end-timestamp")
    @Type(value = "integer")
    @Optional
    @Range(min = "0", max = "2^31-1")
    public void setLastSuccessOperationEndTimestamp(DateTime lastSuccessOperationEndTimestamp) {
        this.lastSuccessOperationEndTimestamp = lastSuccessOperationEndTimestamp;
    }

    public DateTime getLastSuccessOperationEndTimestamp() {
        return this.lastSuccessOperationEndTimestamp;
    }

    public DenseStatus withLastSuccessOperationEndTimestamp(
            DateTime lastSuccessOperationEndTimestamp) {
        this.lastSuccessOperationEndTimestamp = lastSuccessOperationEndTimestamp;
        return this;
    }

    /**
     * Stores the caller's SisLogicalData reference without copying. Later changes to that object
     * show through this record and through equals and hashCode, which compare it by its own equals
     * and hashCode. Serializing a DenseStatus whose logicalData is non-null also requires that
     * object to be serializable.
     */
    @Element(value = "logical-data")
    @Type(value = "sis-logical-data")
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

    @Element(value = "minimum-blocks-shared")
    @Type(value = "integer")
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

    @Element(value = "path")
    @Type(value = "string")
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

    @Element(value = "policy")
    @Type(value = "string")
    @Optional
    @Family(value = "ontap-cluster")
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

    @Element(value = "progress")
    @Type(value = "string")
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

    @Element(value = "queued-job-type")
    @Type(value = "string")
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

    /**
     * Takes BigInteger so that values from 2^63 up to 2^64-1 keep their exact magnitude; a Long
     * could not hold them.
     */
    @Element(value = "quick-check-fsize")
    @Type(value = "integer")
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

    @Element(value = "schedule")
    @Type(value = "string")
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

    @Element(value = "stale-fingerprint-percentage")
    @Type(value = "integer")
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

    @Element(value = "state")
    @Type(value = "string")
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

    @Element(value = "status")
    @Type(value = "string")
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

    @Element(value = "type")
    @Type(value = "string")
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
     * Declared with the vserver-name element type rather than string, yet held and returned as a
     * plain String.
     */
    @Element(value = "vserver")
    @Type(value = "vserver-name")
    @Optional
    @Family(value = "ontap-cluster")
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
     * Compares all 41 fields through EqualsBuilder. Two nulls count as equal, a null against a
     * non-null as unequal, and each non-null pair is compared with its own equals. Once one pair
     * differs, EqualsBuilder skips the comparisons for the remaining appends and isEquals returns
     * false.
     */
    @Override
    public boolean equals(Object obj) {
        // A reference compared with itself returns true before any builder is made.
        if (obj == this)
            return true;
        // instanceof also rejects null. It admits subclasses, so a subclass instance with equal
        // field values compares equal to a plain DenseStatus.
        if (!(obj instanceof DenseStatus))
            return false;
        // The cast cannot fail because the instanceof test above has already passed.
        DenseStatus rhs = (DenseStatus) obj;
        // DateTime fields use Joda's equals, which checks both the instant and the chronology. The
        // same moment held in two different time zones therefore makes two records unequal, and it
        // also gives them different hashes below.
        return new EqualsBuilder().append(this.applicationIoSize, rhs.applicationIoSize).append(
                this.autoState, rhs.autoState).append(this.blocksSkippedSharing,
                rhs.blocksSkippedSharing).append(this.changelogUsedPercent,
                rhs.changelogUsedPercent).append(this.checkpointOpType, rhs.checkpointOpType).append(
                this.checkpointProgress, rhs.checkpointProgress).append(this.checkpointStage,
                rhs.checkpointStage).append(this.checkpointSubStage, rhs.checkpointSubStage).append(
                this.checkpointTime, rhs.checkpointTime).append(this.compressionAlgorithm,
                rhs.compressionAlgorithm).append(this.compressionType, rhs.compressionType).append(
                this.hasCrossVolumeSharing, rhs.hasCrossVolumeSharing).append(
                this.compressionEnabled, rhs.compressionEnabled).append(this.contentAvailable,
                rhs.contentAvailable)
                .append(this.crossVolumeBackgroundDedupeEnabled,
                        rhs.crossVolumeBackgroundDedupeEnabled).append(
                        this.crossVolumeInlineDedupeEnabled, rhs.crossVolumeInlineDedupeEnabled)
                .append(this.dataCompactionEnabled, rhs.dataCompactionEnabled).append(
                        this.iddEnabled, rhs.iddEnabled).append(this.inlineCompressionEnabled,
                        rhs.inlineCompressionEnabled).append(this.inlineDedupeEnabled,
                        rhs.inlineDedupeEnabled).append(this.lastOperationBeginTimestamp,
                        rhs.lastOperationBeginTimestamp).append(this.lastOperationEndTimestamp,
                        rhs.lastOperationEndTimestamp).append(this.lastOperationError,
                        rhs.lastOperationError).append(this.lastOperationSize,
                        rhs.lastOperationSize).append(this.lastOperationSizeBytes,
                        rhs.lastOperationSizeBytes).append(this.lastOperationState,
                        rhs.lastOperationState).append(this.lastSuccessOperationBeginTimestamp,
                        rhs.lastSuccessOperationBeginTimestamp).append(
                        this.lastSuccessOperationEndTimestamp,
                        rhs.lastSuccessOperationEndTimestamp).append(this.logicalData,
                        rhs.logicalData).append(this.minimumBlocksShared,
                        rhs.minimumBlocksShared).append(this.path, rhs.path).append(this.policy,
                        rhs.policy).append(this.progress, rhs.progress).append(this.queuedJobType,
                        rhs.queuedJobType).append(this.quickCheckFsize, rhs.quickCheckFsize).append(
                        this.schedule, rhs.schedule).append(this.staleFingerprintPercentage,
                        rhs.staleFingerprintPercentage).append(this.state, rhs.state).append(
                        this.status, rhs.status).append(this.type, rhs.type).append(this.vserver,
                        rhs.vserver).isEquals();
    }

    /**
     * Feeds the same 41 fields in the same order as equals, so records that are equal also hash
     * alike. A field added to one method but not the other breaks that rule.
     */
    @Override
    public int hashCode() {
        // HashCodeBuilder's no-argument form starts at 17 and, for each field, multiplies by 37
        // and adds the field's hash, with null adding 0. With two fields, a null then one hashing
        // to h, the result is (17*37+0)*37+h = 23273+h. Because every field is mutable, changing
        // one after the record is placed in a HashMap or HashSet leaves it filed under the old
        // hash, and later lookups miss it.
        return new HashCodeBuilder().append(this.applicationIoSize).append(this.autoState).append(
                this.blocksSkippedSharing).append(this.changelogUsedPercent).append(
                this.checkpointOpType).append(this.checkpointProgress).append(this.checkpointStage)
                .append(this.checkpointSubStage).append(this.checkpointTime).append(
                        this.compressionAlgorithm).append(this.compressionType).append(
                        this.hasCrossVolumeSharing).append(this.compressionEnabled).append(
                        this.contentAvailable).append(this.crossVolumeBackgroundDedupeEnabled)
                .append(this.crossVolumeInlineDedupeEnabled).append(this.dataCompactionEnabled)
                .append(this.iddEnabled).append(this.inlineCompressionEnabled).append(
                        this.inlineDedupeEnabled).append(this.lastOperationBeginTimestamp).append(
                        this.lastOperationEndTimestamp).append(this.lastOperationError).append(
                        this.lastOperationSize).append(this.lastOperationSizeBytes).append(
                        this.lastOperationState).append(this.lastSuccessOperationBeginTimestamp)
                .append(this.lastSuccessOperationEndTimestamp).append(this.logicalData).append(
                        this.minimumBlocksShared).append(this.path).append(this.policy).append(
                        this.progress).append(this.queuedJobType).append(this.quickCheckFsize)
                .append(this.schedule).append(this.staleFingerprintPercentage).append(this.state)
                .append(this.status).append(this.type).append(this.vserver).toHashCode();
    }
}
