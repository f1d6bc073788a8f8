package com.soltevo.ontap.api.sis;

import com.soltevo.common.zapi.annotation.Element;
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
 * Deduplication operation information.
 */
@Typedef("sis-status-info")
public class SisStatusInfo implements Serializable {
    /**
     * The explicit serialVersionUID keeps serialized instances readable when fields are added. For
     * the same reason, removing a field or changing its type will not be caught as an incompatible
     * class.
     */
    private static final long serialVersionUID = 1L;

    /**
     * All fields are boxed or object types and start out null. A null value means the attribute
     * was never set, which lets the optional attributes be told apart from zero or false.
     */
    private String applicationIoSize;
    /**
     * Fields whose range ends at 2^32-1 (4294967295) are held as Long. That maximum is above
     * Integer.MAX_VALUE (2147483647) and would not fit in an int.
     */
    private Long blocksSkippedSharing;
    /**
     * The four size fields declared up to 2^64-1 are held as BigInteger because a long tops out at
     * 2^63-1 (9223372036854775807). The upper value 18446744073709551615 would overflow a long.
     */
    private BigInteger changelogSize;
    private Long changelogUsedPercent;
    private String checkpointOpType;
    private String checkpointProgress;
    private String checkpointStage;
    private String checkpointSubStage;
    /**
     * The timestamp fields are declared on the wire as integers but stored as Joda DateTime.
     * Turning the integer into a DateTime is left to the layer that reads the annotations; this
     * class only stores what it is given.
     */
    private DateTime checkpointTime;
    private String compressionAlgorithm;
    /**
     * Held as BigInteger for its range up to 2^64-1, like changelogSize.
     */
    private BigInteger compressionChangelogSize;
    private String compressionType;
    private Boolean compressionEnabled;
    private Boolean constituent;
    private Boolean contentAvailable;
    private Boolean crossVolumeBackgroundDedupeEnabled;
    private Boolean crossVolumeInlineDedupeEnabled;
    private Boolean dataCompactionEnabled;
    private Boolean iddEnabled;
    private Boolean inlineCompressionEnabled;
    private Boolean inlineDedupeEnabled;
    private DateTime lastOpBeginTimestamp;
    private DateTime lastOpEndTimestamp;
    private String lastOpError;
    private Long lastOpSize;
    private String lastOpState;
    private DateTime lastSuccessOpBeginTimestamp;
    private DateTime lastSuccessOpEndTimestamp;
    private Long logicalDataLimit;
    private Long logicalDataSize;
    private Long minimumBlocksShared;
    private String path;
    private String policy;
    private String progress;
    private String queuedJobType;
    /**
     * Held as BigInteger for its range up to 2^64-1, like changelogSize.
     */
    private BigInteger quickCheckFsize;
    private String schedule;
    private Long staleFingerprintPercentage;
    private String state;
    private String status;
    private String type;
    /**
     * Held as BigInteger for its range up to 2^64-1, like changelogSize.
     */
    private BigInteger vaultTransferLogSize;
    private String vserver;

    /**
     * Sets the application I/O size.
     *
     * @param applicationIoSize the application I/O size. It is an optional attribute.
     */
    @Element("application-io-size") @Type("string") @Optional @Internable
    public void setApplicationIoSize(String applicationIoSize) {
        // No setter or with-method checks its argument against the @Range or @Type annotations.
        // Out-of-range, negative or null values are stored unchanged.
        this.applicationIoSize = applicationIoSize;
    }

    public String getApplicationIoSize() {
        return this.applicationIoSize;
    }
    /**
     * Every with-method changes this same object and returns it, so calls can be chained. No copy
     * is made: an earlier reference sees every change made through the chain.
     */
    public SisStatusInfo withApplicationIoSize(String applicationIoSize) {
        this.applicationIoSize = applicationIoSize;
        return this;
    }

    /**
     * Sets the number of blocks that were skipped as shared.
     * It is an optional attribute.
     *
     * @param blocksSkippedSharing the number of blocks that were skipped
     * as shared. It is an optional attribute.
     * <br> Range : [0..2^32-1].
     */
    @Element("blocks-skipped-sharing") @Type("integer") @Optional @Range(min="0", max="2^32-1")
    public void setBlocksSkippedSharing(Long blocksSkippedSharing) {
        // This value is held as a Long and is not checked against the 0 to 2^32-1 range. A
        // negative value is stored unchanged.
        this.blocksSkippedSharing = blocksSkippedSharing;
    }

    /**
     * Like every getter here, this returns null when the attribute was never set, not 0.
     */
    public Long getBlocksSkippedSharing() {
        return this.blocksSkippedSharing;
    }
    public SisStatusInfo withBlocksSkippedSharing(Long blocksSkippedSharing) {
        this.blocksSkippedSharing = blocksSkippedSharing;
        return this;
    }

    /**
     * Sets the change log size.
     * It is an optional attribute.
     *
     * @param changelogSize the change log size. It is an optional attribute.
     * <br> Range : [0..2^64-1].
     */
    @Element("changelog-size") @Type("integer") @Optional @Range(min="0", max="2^64-1")
    public void setChangelogSize(BigInteger changelogSize) {
        this.changelogSize = changelogSize;
    }

    public BigInteger getChangelogSize() {
        return this.changelogSize;
    }
    public SisStatusInfo withChangelogSize(BigInteger changelogSize) {
        this.changelogSize = changelogSize;
        return this;
    }

    /**
     * Sets the percentage of the change log size that is used.
     * It is an optional attribute.
     *
     * @param changelogUsedPercent the percentage of the change log size that is used.
     * It is an optional attribute.
     * <br> Range : [0..2^32-1].
     */
    @Element("changelog-used-percent") @Type("integer") @Optional @Range(min="0", max="2^32-1")
    public void setChangelogUsedPercent(Long changelogUsedPercent) {
        // Although this holds a percentage, the declared range runs to 2^32-1, and nothing here
        // limits it to 100.
        this.changelogUsedPercent = changelogUsedPercent;
    }

    public Long getChangelogUsedPercent() {
        return this.changelogUsedPercent;
    }
    public SisStatusInfo withChangelogUsedPercent(Long changelogUsedPercent) {
        this.changelogUsedPercent = changelogUsedPercent;
        return this;
    }

    /**
     * Sets the operation type of the checkpoint.
     * It is an optional attribute.
     *
     * @param checkpointOpType the operation type of the checkpoint.
     * It is an optional attribute.
     */
    @Element("checkpoint-op-type") @Type("sis-checkpoint-op-type") @Optional @Internable
    public void setCheckpointOpType(String checkpointOpType) {
        this.checkpointOpType = checkpointOpType;
    }

    public String getCheckpointOpType() {
        return this.checkpointOpType;
    }
    public SisStatusInfo withCheckpointOpType(String checkpointOpType) {
        this.checkpointOpType = checkpointOpType;
        return this;
    }

    /**
     * Sets the progress of the checkpoint.
     * It is an optional attribute.
     *
     * @param checkpointProgress the progress of the checkpoint.
     * It is an optional attribute.
     */
    @Element("checkpoint-progress") @Type("string") @Optional
    public void setCheckpointProgress(String checkpointProgress) {
        this.checkpointProgress = checkpointProgress;
    }

    public String getCheckpointProgress() {
        return this.checkpointProgress;
    }
    public SisStatusInfo withCheckpointProgress(String checkpointProgress) {
        this.checkpointProgress = checkpointProgress;
        return this;
    }

    /**
     * Sets the stage of the checkpoint.
     * It is an optional attribute.
     *
     * @param checkpointStage the stage of the checkpoint.
     * It is an optional attribute.
     */
    @Element("checkpoint-stage") @Type("sis-checkpoint-stage") @Optional @Internable
    public void setCheckpointStage(String checkpointStage) {
        this.checkpointStage = checkpointStage;
    }

    public String getCheckpointStage() {
        return this.checkpointStage;
    }
    public SisStatusInfo withCheckpointStage(String checkpointStage) {
        this.checkpointStage = checkpointStage;
        return this;
    }

    /**
     * Sets the sub-stage of the checkpoint.
     * It is an optional attribute.
     *
     * @param checkpointSubStage the sub-stage of the checkpoint.
     * It is an optional attribute.
     */
    @Element("checkpoint-sub-stage") @Type("sis-checkpoint-substage") @Optional @Internable
    public void setCheckpointSubStage(String checkpointSubStage) {
        this.checkpointSubStage = checkpointSubStage;
    }

    public String getCheckpointSubStage() {
        return this.checkpointSubStage;
    }
    public SisStatusInfo withCheckpointSubStage(String checkpointSubStage) {
        this.checkpointSubStage = checkpointSubStage;
        return this;
    }

    /**
     * Sets the time of the current checkpoint.
     * It is an optional attribute.
     *
     * @param checkpointTime the time of the current checkpoint.
     * It is an optional attribute.
     * <br> Range : [0..2^63-1].
     */
    @Element("checkpoint-time") @Type("integer") @Optional @Range(min="0", max="2^63-1")
    public void setCheckpointTime(DateTime checkpointTime) {
        // A DateTime built from a wire value up to 2^63-1 is only as precise as the conversion
        // that created it. This setter stores the object as given.
        this.checkpointTime = checkpointTime;
    }

    public DateTime getCheckpointTime() {
        return this.checkpointTime;
    }
    public SisStatusInfo withCheckpointTime(DateTime checkpointTime) {
        this.checkpointTime = checkpointTime;
        return this;
    }

    /**
     * Sets the compression algorithm.
     * It is an optional attribute.
     *
     * @param compressionAlgorithm the compression algorithm.
     * It is an optional attribute.
     */
    @Element("compression-algorithm") @Type("string") @Optional @Internable
    public void setCompressionAlgorithm(String compressionAlgorithm) {
        this.compressionAlgorithm = compressionAlgorithm;
    }

    public String getCompressionAlgorithm() {
        return this.compressionAlgorithm;
    }
    public SisStatusInfo withCompressionAlgorithm(String compressionAlgorithm) {
        this.compressionAlgorithm = compressionAlgorithm;
        return this;
    }

    /**
     * Sets the compression change log size.
     * It is an optional attribute.
     *
     * @param compressionChangelogSize the compression change log size.
     * It is an optional attribute.
     * <br> Range : [0..2^64-1].
     */
    @Element("compression-changelog-size") @Type("integer") @Optional @Range(min="0", max="2^64-1")
    public void setCompressionChangelogSize(BigInteger compressionChangelogSize) {
        this.compressionChangelogSize = compressionChangelogSize;
    }

    public BigInteger getCompressionChangelogSize() {
        return this.compressionChangelogSize;
    }
    public SisStatusInfo withCompressionChangelogSize(BigInteger compressionChangelogSize) {
        this.compressionChangelogSize = compressionChangelogSize;
        return this;
    }

    /**
     * Sets the type of compression.
     * It is an optional attribute.
     * @param compressionType the compression type. It is an optional attribute.
     */
    @Element("compression-type") @Type("string") @Optional @Internable
    public void setCompressionType(String compressionType) {
        this.compressionType = compressionType;
    }

    public String getCompressionType() {
        return this.compressionType;
    }
    public SisStatusInfo withCompressionType(String compressionType) {
        this.compressionType = compressionType;
        return this;
    }

    /**
     * Sets <i>true</i> if compression is enabled, <i>false</i> otherwise.
     * It is an optional attribute.
     *
     * @param compressionEnabled true if compression is enabled, false otherwise.
     * It is an optional attribute.
     */
    @Element("is-compression-enabled") @Type("boolean") @Optional
    public void setCompressionEnabled(Boolean compressionEnabled) {
        this.compressionEnabled = compressionEnabled;
    }

    /**
     * This and the other is-getters return a boxed Boolean, which is null when the attribute was
     * never set. Unboxing the result into a primitive boolean then throws a NullPointerException,
     * so test for null or compare with Boolean.TRUE.
     */
    public Boolean isCompressionEnabled() {
        return this.compressionEnabled;
    }
    public SisStatusInfo withCompressionEnabled(Boolean compressionEnabled) {
        this.compressionEnabled = compressionEnabled;
        return this;
    }

    /**
     * Sets <i>true</i> if the volume is a constituent.
     * It is an optional attribute.
     *
     * @param constituent true if the volume is a constituent.
     * It is an optional attribute.
     */
    @Element("is-constituent") @Type("boolean") @Optional
    public void setConstituent(Boolean constituent) {
        this.constituent = constituent;
    }

    public Boolean isConstituent() {
        return this.constituent;
    }
    public SisStatusInfo withConstituent(Boolean constituent) {
        this.constituent = constituent;
        return this;
    }

    /**
     * Sets <i>true</i> if the content is available, false otherwise.
     * It is an optional attribute.
     *
     * @param contentAvailable true if the content is available, false otherwise.
     * It is an optional attribute.
     */
    @Element("is-content-available") @Type("boolean") @Optional
    public void setContentAvailable(Boolean contentAvailable) {
        this.contentAvailable = contentAvailable;
    }

    public Boolean isContentAvailable() {
        return this.contentAvailable;
    }
    public SisStatusInfo withContentAvailable(Boolean contentAvailable) {
        this.contentAvailable = contentAvailable;
        return this;
    }

    /**
     * Sets <i>true</i> if cross volume background deduplication is enabled, <i>false</i>
     * otherwise.
     * It is an optional attribute.
     *
     * @param crossVolumeBackgroundDedupeEnabled true if cross volume background
     * deduplication is enabled, false otherwise.
     * It is an optional attribute.
     */
    @Element("is-cross-volume-background-dedupe-enabled") @Type("boolean") @Optional
    public void setCrossVolumeBackgroundDedupeEnabled(Boolean crossVolumeBackgroundDedupeEnabled) {
        this.crossVolumeBackgroundDedupeEnabled = crossVolumeBackgroundDedupeEnabled;
    }

    public Boolean isCrossVolumeBackgroundDedupeEnabled() {
        return this.crossVolumeBackgroundDedupeEnabled;
    }
    public SisStatusInfo withCrossVolumeBackgroundDedupeEnabled(Boolean crossVolumeBackgroundDedupeEnabled) {
        this.crossVolumeBackgroundDedupeEnabled = crossVolumeBackgroundDedupeEnabled;
        return this;
    }

    /**
     * Sets <i>true</i> if cross volume inline deduplication is enabled, <i>false</i>
     * otherwise.
     * It is an optional attribute.
     *
     * @param crossVolumeInlineDedupeEnabled true if cross volume inline
     * deduplication is enabled, false otherwise.
     * It is an optional attribute.
     */
    @Element("is-cross-volume-inline-dedupe-enabled") @Type("boolean") @Optional
    public void setCrossVolumeInlineDedupeEnabled(Boolean crossVolumeInlineDedupeEnabled) {
        this.crossVolumeInlineDedupeEnabled = crossVolumeInlineDedupeEnabled;
    }

    public Boolean isCrossVolumeInlineDedupeEnabled() {
        return this.crossVolumeInlineDedupeEnabled;
    }
    public SisStatusInfo withCrossVolumeInlineDedupeEnabled(Boolean crossVolumeInlineDedupeEnabled) {
        this.crossVolumeInlineDedupeEnabled = crossVolumeInlineDedupeEnabled;
        return this;
    }

    /**
     * Sets <i>true</i> if data compaction is enabled on the specified 
     * volume, <i>false</i> otherwise.
     * It is an optional attribute.
     *
     * @param dataCompactionEnabled true if data compaction is enabled on the
     * specified volume, false otherwise.
     * It is an optional attribute.
     */
    @Element("is-data-compaction-enabled") @Type("boolean") @Optional
    public void setDataCompactionEnabled(Boolean dataCompactionEnabled) {
        this.dataCompactionEnabled = dataCompactionEnabled;
    }

    public Boolean isDataCompactionEnabled() {
        return this.dataCompactionEnabled;
    }
    public SisStatusInfo withDataCompactionEnabled(Boolean dataCompactionEnabled) {
        this.dataCompactionEnabled = dataCompactionEnabled;
        return this;
    }

    /**
     * Sets <i>true</i> if IDD is enabled on the specified volume,
     * <i>false</i> otherwise.
     * It is an optional attribute.
     *
     * @param iddEnabled true if IDD is enabled on the specified volume, false
     * otherwise.
     * It is an optional attribute.
     */
    @Element("is-idd-enabled") @Type("boolean") @Optional
    public void setIddEnabled(Boolean iddEnabled) {
        this.iddEnabled = iddEnabled;
    }

    public Boolean isIddEnabled() {
        return this.iddEnabled;
    }
    public SisStatusInfo withIddEnabled(Boolean iddEnabled) {
        this.iddEnabled = iddEnabled;
        return this;
    }

    /**
     * Sets <i>true</i> if inline compression is enabled on the specified 
     * volume, <i>false</i> otherwise.
     * It is an optional attribute.
     *
     * @param inlineCompressionEnabled true if inline compression is enabled on
     * the specified volume, false otherwise.
     * It is an optional attribute.
     */
    @Element("is-inline-compression-enabled") @Type("boolean") @Optional
    public void setInlineCompressionEnabled(Boolean inlineCompressionEnabled) {
        this.inlineCompressionEnabled = inlineCompressionEnabled;
    }

    public Boolean isInlineCompressionEnabled() {
        return this.inlineCompressionEnabled;
    }
    public SisStatusInfo withInlineCompressionEnabled(Boolean inlineCompressionEnabled) {
        this.inlineCompressionEnabled = inlineCompressionEnabled;
        return this;
    }

    /**
     * Sets <i>true</i> if inline deduplication is enabled, <i>false</i> otherwise.
     * It is an optional attribute.
     *
     * @param inlineDedupeEnabled true if inline deduplication is enabled, false
     * otherwise.
     * It is an optional attribute.
     */
    @Element("is-inline-dedupe-enabled") @Type("boolean") @Optional
    public void setInlineDedupeEnabled(Boolean inlineDedupeEnabled) {
        this.inlineDedupeEnabled = inlineDedupeEnabled;
    }

    public Boolean isInlineDedupeEnabled() {
        return this.inlineDedupeEnabled;
    }
    public SisStatusInfo withInlineDedupeEnabled(Boolean inlineDedupeEnabled) {
        this.inlineDedupeEnabled = inlineDedupeEnabled;
        return this;
    }

    /**
     * Sets the time when the last operation began.
     * It is an optional attribute.
     *
     * @param lastOpBeginTimestamp when the last operation began.
     * It is an optional attribute.
     * <br> Range : [0..2^63-1].
     */
    @Element("last-op-begin-timestamp") @Type("integer") @Optional @Range(min="0", max="2^63-1")
    public void setLastOpBeginTimestamp(DateTime lastOpBeginTimestamp) {
        this.lastOpBeginTimestamp = lastOpBeginTimestamp;
    }

    public DateTime getLastOpBeginTimestamp() {
        return this.lastOpBeginTimestamp;
    }
    public SisStatusInfo withLastOpBeginTimestamp(DateTime lastOpBeginTimestamp) {
        this.lastOpBeginTimestamp = lastOpBeginTimestamp;
        return this;
    }

    /**
     * Sets the time when the last operation ended.
     * It is an optional attribute.
     *
     * @param lastOpEndTimestamp the time when the last operation ended.
     * It is an optional attribute.
     * <br> Range : [0..2^63-1].
     */
    @Element("last-op-end-timestamp") @Type("integer") @Optional @Range(min="0", max="2^63-1")
    public void setLastOpEndTimestamp(DateTime lastOpEndTimestamp) {
        this.lastOpEndTimestamp = lastOpEndTimestamp;
    }

    public DateTime getLastOpEndTimestamp() {
        return this.lastOpEndTimestamp;
    }
    public SisStatusInfo withLastOpEndTimestamp(DateTime lastOpEndTimestamp) {
        this.lastOpEndTimestamp = lastOpEndTimestamp;
        return this;
    }

    /**
     * Sets the error encountered during the last operation.
     * It is an optional attribute.
     *
     * @param lastOpError the error encountered during the last operation.
     * It is an optional attribute.
     */
    @Element("last-op-error") @Type("string") @Optional
    public void setLastOpError(String lastOpError) {
        this.lastOpError = lastOpError;
    }

    public String getLastOpError() {
        return this.lastOpError;
    }
    public SisStatusInfo withLastOpError(String lastOpError) {
        this.lastOpError = lastOpError;
        return this;
    }

    /**
     * Sets the size of the last operation.
     * It is an optional attribute.
     *
     * @param lastOpSize the size of the last operation.
     * It is an optional attribute.
     */
    @Element("last-op-size") @Type("size") @Optional
    public void setLastOpSize(Long lastOpSize) {
        // This value uses the "size" wire type and carries no declared range, unlike the integer
        // fields. It is held as a Long, so it cannot exceed 2^63-1.
        this.lastOpSize = lastOpSize;
    }

    public Long getLastOpSize() {
        return this.lastOpSize;
    }
    public SisStatusInfo withLastOpSize(Long lastOpSize) {
        this.lastOpSize = lastOpSize;
        return this;
    }

    /**
     * Sets the state of the last operation.
     * It is an optional attribute.
     *
     * @param lastOpState the state of the last operation. It is an optional attribute.
     */
    @Element("last-op-state") @Type("string") @Optional @Internable
    public void setLastOpState(String lastOpState) {
        this.lastOpState = lastOpState;
    }

    public String getLastOpState() {
        return this.lastOpState;
    }
    public SisStatusInfo withLastOpState(String lastOpState) {
        this.lastOpState = lastOpState;
        return this;
    }

    /**
     * Sets the time when the last successful operation began.
     * It is an optional attribute.
     *
     * @param lastSuccessOpBeginTimestamp when the last successful operation began.
     * It is an optional attribute.
     * <br> Range : [0..2^31-1].
     */
    @Element("last-success-op-begin-timestamp") @Type("integer") @Optional @Range(min="0", max="2^31-1")
    public void setLastSuccessOpBeginTimestamp(DateTime lastSuccessOpBeginTimestamp) {
        // This timestamp and lastSuccessOpEndTimestamp are declared with a range ending at 2^31-1.
        // The lastOp and checkpoint timestamps allow up to 2^63-1.
        this.lastSuccessOpBeginTimestamp = lastSuccessOpBeginTimestamp;
    }

    public DateTime getLastSuccessOpBeginTimestamp() {
        return this.lastSuccessOpBeginTimestamp;
    }
    public SisStatusInfo withLastSuccessOpBeginTimestamp(DateTime lastSuccessOpBeginTimestamp) {
        this.lastSuccessOpBeginTimestamp = lastSuccessOpBeginTimestamp;
        return this;
    }

    /**
     * Sets the time when the last successful operation ended.
     * It is an optional attribute.
     *
     * @param lastSuccessOpEndTimestamp the time when the last successful operation
     * ended. It is an optional attribute.
     * <br> Range : [0..2^31-1].
     */
    @Element("last-success-op-end-timestamp") @Type("integer") @Optional @Range(min="0", max="2^31-1")
    public void setLastSuccessOpEndTimestamp(DateTime lastSuccessOpEndTimestamp) {
        this.lastSuccessOpEndTimestamp = lastSuccessOpEndTimestamp;
    }

    public DateTime getLastSuccessOpEndTimestamp() {
        return this.lastSuccessOpEndTimestamp;
    }
    public SisStatusInfo withLastSuccessOpEndTimestamp(DateTime lastSuccessOpEndTimestamp) {
        this.lastSuccessOpEndTimestamp = lastSuccessOpEndTimestamp;
        return this;
    }

    /**
     * Sets the logical data limit.
     * It is an optional attribute.
     *
     * @param logicalDataLimit the logical data limit.
     * It is an optional attribute.
     * <br> Range : [0..2^63-1].
     */
    @Element("logical-data-limit") @Type("integer") @Optional @Range(min="0", max="2^63-1")
    public void setLogicalDataLimit(Long logicalDataLimit) {
        // The declared maximum 2^63-1 equals Long.MAX_VALUE, so every value in range fits in this
        // Long.
        this.logicalDataLimit = logicalDataLimit;
    }

    public Long getLogicalDataLimit() {
        return this.logicalDataLimit;
    }
    public SisStatusInfo withLogicalDataLimit(Long logicalDataLimit) {
        this.logicalDataLimit = logicalDataLimit;
        return this;
    }

    /**
     * Sets the logical data size of the volume.
     * It is an optional attribute.
     *
     * @param logicalDataSize the logical data size of the volume.
     * It is an optional attribute.
     * <br> Range : [0..2^63-1].
     */
    @Element("logical-data-size") @Type("integer") @Optional @Range(min="0", max="2^63-1")
    public void setLogicalDataSize(Long logicalDataSize) {
        // This has the same range as logicalDataLimit and also fits a Long exactly at its upper
        // bound.
        this.logicalDataSize = logicalDataSize;
    }

    public Long getLogicalDataSize() {
        return this.logicalDataSize;
    }
    public SisStatusInfo withLogicalDataSize(Long logicalDataSize) {
        this.logicalDataSize = logicalDataSize;
        return this;
    }

    /**
     * Sets the minimum blocks shared.
     * It is an optional attribute.
     *
     * @param minimumBlocksShared the minimum blocks shared.
     * It is an optional attribute.
     * <br> Range : [0..2^32-1].
     */
    @Element("minimum-blocks-shared") @Type("integer") @Optional @Range(min="0", max="2^32-1")
    public void setMinimumBlocksShared(Long minimumBlocksShared) {
        this.minimumBlocksShared = minimumBlocksShared;
    }

    public Long getMinimumBlocksShared() {
        return this.minimumBlocksShared;
    }
    public SisStatusInfo withMinimumBlocksShared(Long minimumBlocksShared) {
        this.minimumBlocksShared = minimumBlocksShared;
        return this;
    }

    /**
     * Sets the path to the volume.
     * It is an optional attribute.
     *
     * @param path the path to the volume. It is an optional attribute.
     */
    @Element("path") @Type("volume-path") @Optional
    public void setPath(String path) {
        this.path = path;
    }

    public String getPath() {
        return this.path;
    }
    public SisStatusInfo withPath(String path) {
        this.path = path;
        return this;
    }

    /**
     * Sets the policy name.
     * It is an optional attribute.
     *
     * @param policy the policy name.
     * It is an optional attribute.
     */
    @Element("policy") @Type("string") @Optional
    public void setPolicy(String policy) {
        this.policy = policy;
    }

    public String getPolicy() {
        return this.policy;
    }
    public SisStatusInfo withPolicy(String policy) {
        this.policy = policy;
        return this;
    }

    /**
     * Sets the progress of the operation.
     * It is an optional attribute.
     *
     * @param progress the progress of the operation.
     * It is an optional attribute.
     */
    @Element("progress") @Type("string") @Optional
    public void setProgress(String progress) {
        this.progress = progress;
    }

    public String getProgress() {
        return this.progress;
    }
    public SisStatusInfo withProgress(String progress) {
        this.progress = progress;
        return this;
    }

    /**
     * Sets the type of job that is queued on the volume.
     * It is an optional attribute.
     *
     * @param queuedJobType the type of job that is queued on the
     * volume. It is an optional attribute.
     */
    @Element("queued-job-type") @Type("string") @Optional @Internable
    public void setQueuedJobType(String queuedJobType) {
        this.queuedJobType = queuedJobType;
    }

    public String getQueuedJobType() {
        return this.queuedJobType;
    }
    public SisStatusInfo withQueuedJobType(String queuedJobType) {
        this.queuedJobType = queuedJobType;
        return this;
    }

    /**
     * Sets the quick check file size.
     * It is an optional attribute.
     *
     * @param quickCheckFsize the quick check file size.
     * It is an optional attribute.
     * <br> Range : [0..2^64-1].
     */
    @Element("quick-check-fsize") @Type("integer") @Optional @Range(min="0", max="2^64-1")
    public void setQuickCheckFsize(BigInteger quickCheckFsize) {
        this.quickCheckFsize = quickCheckFsize;
    }

    public BigInteger getQuickCheckFsize() {
        return this.quickCheckFsize;
    }
    public SisStatusInfo withQuickCheckFsize(BigInteger quickCheckFsize) {
        this.quickCheckFsize = quickCheckFsize;
        return this;
    }

    /**
     * Sets the schedule.
     * It is an optional attribute.
     *
     * @param schedule the schedule.
     * It is an optional attribute.
     */
    @Element("schedule") @Type("string") @Optional
    public void setSchedule(String schedule) {
        this.schedule = schedule;
    }

    public String getSchedule() {
        return this.schedule;
    }
    public SisStatusInfo withSchedule(String schedule) {
        this.schedule = schedule;
        return this;
    }

    /**
     * Sets the percentage of stale fingerprints.
     * It is an optional attribute.
     *
     * @param staleFingerprintPercentage the percentage of stale fingerprints.
     * It is an optional attribute.
     * <br> Range : [0..2^32-1].
     */
    @Element("stale-fingerprint-percentage") @Type("integer") @Optional @Range(min="0", max="2^32-1")
    public void setStaleFingerprintPercentage(Long staleFingerprintPercentage) {
        // As with changelogUsedPercent, nothing here keeps this percentage at or below 100.
        this.staleFingerprintPercentage = staleFingerprintPercentage;
    }

    public Long getStaleFingerprintPercentage() {
        return this.staleFingerprintPercentage;
    }
    public SisStatusInfo withStaleFingerprintPercentage(Long staleFingerprintPercentage) {
        this.staleFingerprintPercentage = staleFingerprintPercentage;
        return this;
    }

    /**
     * Sets the state for the specified volume.
     * It is an optional attribute.
     *
     * @param state the state for the specified volume.
     * It is an optional attribute.
     */
    @Element("state") @Type("sis-state") @Optional @Internable
    public void setState(String state) {
        this.state = state;
    }

    public String getState() {
        return this.state;
    }
    public SisStatusInfo withState(String state) {
        this.state = state;
        return this;
    }

    /**
     * Sets the operation status for the specified volume.
     * It is an optional attribute.
     *
     * @param status the operation status for the specified volume.
     * It is an optional attribute.
     */
    @Element("status") @Type("sis-op-status") @Optional @Internable
    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return this.status;
    }
    public SisStatusInfo withStatus(String status) {
        this.status = status;
        return this;
    }

    /**
     * Sets the type of operation for the specified volume.
     * It is an optional attribute.
     *
     * @param type the type of operation for the specified volume.
     * It is an optional attribute.
     */
    @Element("type") @Type("sis-type") @Optional @Internable
    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return this.type;
    }
    public SisStatusInfo withType(String type) {
        this.type = type;
        return this;
    }

    /**
     * Sets the vault transfer log size.
     * It is an optional attribute.
     *
     * @param vaultTransferLogSize the vault transfer log size. It is an
     * optional attribute.
     * <br> Range : [0..2^64-1].
     */
    @Element("vault-transfer-log-size") @Type("integer") @Optional @Range(min="0", max="2^64-1")
    public void setVaultTransferLogSize(BigInteger vaultTransferLogSize) {
        this.vaultTransferLogSize = vaultTransferLogSize;
    }

    public BigInteger getVaultTransferLogSize() {
        return this.vaultTransferLogSize;
    }
    public SisStatusInfo withVaultTransferLogSize(BigInteger vaultTransferLogSize) {
        this.vaultTransferLogSize = vaultTransferLogSize;
        return this;
    }

    /**
     * Sets the vserver name.
     * It is an optional attribute.
     *
     * @param vserver the vserver name.
     * It is an optional attribute.
     */
    @Element("vserver") @Type("vserver-name") @Optional
    public void setVserver(String vserver) {
        this.vserver = vserver;
    }

    public String getVserver() {
        return this.vserver;
    }
    public SisStatusInfo withVserver(String vserver) {
        this.vserver = vserver;
        return this;
    }

    /**
     * Two instances are equal only when all 43 fields match pairwise, and two nulls count as a
     * match. Because the check uses instanceof rather than comparing classes, an instance of a
     * subclass can equal a plain SisStatusInfo. Any field added to the class must also be added
     * here and in hashCode, or equal objects could hash differently.
     */
    @Override
    public boolean equals(Object obj) {
        // This identity check returns early for the same object and also covers a null in every
        // field.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SisStatusInfo)) {
            return false;
        }
        // The instanceof test above rules out null and other types, so this cast cannot throw a
        // ClassCastException.
        SisStatusInfo that = (SisStatusInfo)obj;
        // Once one pair differs, the builder skips the remaining comparisons. The result stays
        // false no matter what follows.
        EqualsBuilder eb = new EqualsBuilder();
        eb.append(this.applicationIoSize, that.applicationIoSize);
        eb.append(this.blocksSkippedSharing, that.blocksSkippedSharing);
        eb.append(this.changelogSize, that.changelogSize);
        eb.append(this.changelogUsedPercent, that.changelogUsedPercent);
        eb.append(this.checkpointOpType, that.checkpointOpType);
        eb.append(this.checkpointProgress, that.checkpointProgress);
        eb.append(this.checkpointStage, that.checkpointStage);
        eb.append(this.checkpointSubStage, that.checkpointSubStage);
        // Joda DateTime equality compares both the instant and the chronology, including the time
        // zone. The same moment held in two different zones therefore makes the objects unequal.
        // The same applies to the other four timestamp fields.
        eb.append(this.checkpointTime, that.checkpointTime);
        eb.append(this.compressionAlgorithm, that.compressionAlgorithm);
        eb.append(this.compressionChangelogSize, that.compressionChangelogSize);
        eb.append(this.compressionType, that.compressionType);
        eb.append(this.compressionEnabled, that.compressionEnabled);
        eb.append(this.constituent, that.constituent);
        eb.append(this.contentAvailable, that.contentAvailable);
        eb.append(this.crossVolumeBackgroundDedupeEnabled, that.crossVolumeBackgroundDedupeEnabled);
        eb.append(this.crossVolumeInlineDedupeEnabled, that.crossVolumeInlineDedupeEnabled);
        eb.append(this.dataCompactionEnabled, that.dataCompactionEnabled);
        eb.append(this.iddEnabled, that.iddEnabled);
        eb.append(this.inlineCompressionEnabled, that.inlineCompressionEnabled);
        eb.append(this.inlineDedupeEnabled, that.inlineDedupeEnabled);
        // BigInteger and Long fields compare by value, so two separately created objects holding
        // the same number count as equal.
        eb.append(this.lastOpBeginTimestamp, that.lastOpBeginTimestamp);
        eb.append(this.lastOpEndTimestamp, that.lastOpEndTimestamp);
        eb.append(this.lastOpError, that.lastOpError);
        eb.append(this.lastOpSize, that.lastOpSize);
        eb.append(this.lastOpState, that.lastOpState);
        eb.append(this.lastSuccessOpBeginTimestamp, that.lastSuccessOpBeginTimestamp);
        eb.append(this.lastSuccessOpEndTimestamp, that.lastSuccessOpEndTimestamp);
        eb.append(this.logicalDataLimit, that.logicalDataLimit);
        eb.append(this.logicalDataSize, that.logicalDataSize);
        eb.append(this.minimumBlocksShared, that.minimumBlocksShared);
        eb.append(this.path, that.path);
        eb.append(this.policy, that.policy);
        eb.append(this.progress, that.progress);
        eb.append(this.queuedJobType, that.queuedJobType);
        eb.append(this.quickCheckFsize, that.quickCheckFsize);
        eb.append(this.schedule, that.schedule);
        eb.append(this.staleFingerprintPercentage, that.staleFingerprintPercentage);
        eb.append(this.state, that.state);
        eb.append(this.status, that.status);
        eb.append(this.type, that.type);
        eb.append(this.vaultTransferLogSize, that.vaultTransferLogSize);
        eb.append(this.vserver, that.vserver);
        // The result is true only if every append above matched.
        return eb.isEquals();
    }

    /**
     * This hashes exactly the same 43 fields that equals compares, which keeps equal objects at
     * equal hash codes. Every setter and with-method changes the result, so an instance must not
     * be changed while it is a key in a HashMap or a member of a HashSet, or it can no longer be
     * found there.
     */
    @Override
    public int hashCode() {
        // The default builder starts at 17 and multiplies by 37 before adding each field's hash. A
        // null field adds 0, so an instance with every field unset hashes to 17 times 37 raised to
        // the 43rd power, wrapped in int arithmetic. Reordering the appends changes the hash
        // values but not their agreement with equals.
        HashCodeBuilder hb = new HashCodeBuilder();
        hb.append(this.applicationIoSize);
        hb.append(this.blocksSkippedSharing);
        hb.append(this.changelogSize);
        hb.append(this.changelogUsedPercent);
        hb.append(this.checkpointOpType);
        hb.append(this.checkpointProgress);
        hb.append(this.checkpointStage);
        hb.append(this.checkpointSubStage);
        hb.append(this.checkpointTime);
        hb.append(this.compressionAlgorithm);
        hb.append(this.compressionChangelogSize);
        hb.append(this.compressionType);
        hb.append(this.compressionEnabled);
        hb.append(this.constituent);
        hb.append(this.contentAvailable);
        hb.append(this.crossVolumeBackgroundDedupeEnabled);
        hb.append(this.crossVolumeInlineDedupeEnabled);
        hb.append(this.dataCompactionEnabled);
        hb.append(this.iddEnabled);
        hb.append(this.inlineCompressionEnabled);
        hb.append(this.inlineDedupeEnabled);
        hb.append(this.lastOpBeginTimestamp);
        hb.append(this.lastOpEndTimestamp);
        hb.append(this.lastOpError);
        hb.append(this.lastOpSize);
        hb.append(this.lastOpState);
        hb.append(this.lastSuccessOpBeginTimestamp);
        hb.append(this.lastSuccessOpEndTimestamp);
        hb.append(this.logicalDataLimit);
        hb.append(this.logicalDataSize);
        hb.append(this.minimumBlocksShared);
        hb.append(this.path);
        hb.append(this.policy);
        hb.append(this.progress);
        hb.append(this.queuedJobType);
        hb.append(this.quickCheckFsize);
        hb.append(this.schedule);
        hb.append(this.staleFingerprintPercentage);
        hb.append(this.state);
        hb.append(this.status);
        hb.append(this.type);
        hb.append(this.vaultTransferLogSize);
        hb.append(this.vserver);
        // The result depends on the order of the appends above, so equal objects must append their
        // fields in this same order, which they do because they are the same class.
        return hb.toHashCode();
    }

}
