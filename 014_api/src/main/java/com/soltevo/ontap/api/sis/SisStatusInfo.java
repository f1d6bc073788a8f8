/*
 * Holds the status of one storage efficiency operation as a serializable bean. Each property is a
 * private field reached through three accessors: a setter, a getter, and a fluent with-method that
 * sets the field and returns the same instance. Binding metadata (@Element name, @Type, @Optional,
 * and where present @Range and @Internable) sits only on the setters, so the getters and
 * with-methods carry none of it. No accessor validates or converts, so unset properties stay null
 * and out-of-range values are stored as given. equals and hashCode cover every field through
 * commons-lang builders, and both must change together when a field is added.
 */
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
 * Information about a storage efficiency operation.
 */
@Typedef("sis-status-info")
public class SisStatusInfo implements Serializable {
  /**
   * Fixed at 1, so adding or removing fields leaves the serialized class version unchanged. Fields
   * absent from an older stream read back as null, and fields in the stream that the class no
   * longer has are ignored.
   */
  private static final long serialVersionUID = 1L;


  /**
   * Number of blocks which would be shared if storage efficiency was run. (physical I/O mode only)
   */
  private Long blocksSkippedSharing;

  /**
   * Declared as Long rather than Integer because the range tops out at 2^32-1 = 4294967295, above
   * Integer.MAX_VALUE of 2147483647. The range is only metadata: this setter stores whatever it
   * gets, including null, negative numbers or values past the maximum.
   */
  @Element("blocks-skipped-sharing")
  @Type("integer")
  @Optional
  @Range(min = "0",max = "2^32-1")
  public void setBlocksSkippedSharing(Long blocksSkippedSharing) {
    this.blocksSkippedSharing = blocksSkippedSharing;
  }

  /**
   * Returns null until a setter or with-method has assigned a value, which is the state of every
   * property on a new instance.
   */
  public Long getBlocksSkippedSharing() {
    return this.blocksSkippedSharing;
  }

  /**
   * Mutates this instance and returns it rather than a copy, so new
   * SisStatusInfo().withPath("/vol/v1").withState("enabled") leaves both values on one object;
   * every with-method below follows the same pattern.
   */
  public SisStatusInfo withBlocksSkippedSharing(Long blocksSkippedSharing) {
    this.blocksSkippedSharing = blocksSkippedSharing;
    return this;
  }

  /**
   * Storage efficiency checkpoint changelog size in bytes.
   */
  private BigInteger changelogSize;

  /**
   * BigInteger is needed because the upper bound 2^64-1 = 18446744073709551615 is above
   * Long.MAX_VALUE 9223372036854775807 (2^63-1). The same reasoning covers
   * compression-changelog-size, quick-check-fsize and vault-transfer-log-size.
   */
  @Element("changelog-size")
  @Type("integer")
  @Optional
  @Range(min = "0",max = "2^64-1")
  public void setChangelogSize(BigInteger changelogSize) {
    this.changelogSize = changelogSize;
  }

  /**
   * Returns the same BigInteger the caller set; BigInteger is immutable, so handing it out exposes
   * no mutable state.
   */
  public BigInteger getChangelogSize() {
    return this.changelogSize;
  }

  public SisStatusInfo withChangelogSize(BigInteger changelogSize) {
    this.changelogSize = changelogSize;
    return this;
  }

  /**
   * Percentage of change log used to track unique changes for next sis.
   */
  private Long changelogUsedPercent;

  /**
   * Declared with the same 0 to 2^32-1 range as the counters rather than 0 to 100, and this setter
   * checks neither bound.
   */
  @Element("changelog-used-percent")
  @Type("integer")
  @Optional
  @Range(min = "0",max = "2^32-1")
  public void setChangelogUsedPercent(Long changelogUsedPercent) {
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
   * Storage efficiency checkpoint operation type.
   */
  private String checkpointOpType;

  @Element("checkpoint-op-type")
  @Type("sis-checkpoint-op-type")
  @Optional
  @Internable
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
   * Storage efficiency checkpoint progress.
   */
  private String checkpointProgress;

  @Element("checkpoint-progress")
  @Type("string")
  @Optional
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
   * Storage efficiency checkpoint stage.
   */
  private String checkpointStage;

  @Element("checkpoint-stage")
  @Type("sis-checkpoint-stage")
  @Optional
  @Internable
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
   * Storage efficiency checkpoint sub stage.
   */
  private String checkpointSubStage;

  /**
   * Set independently of checkpoint-stage, so a sub-stage can be stored with no stage, or the
   * reverse.
   */
  @Element("checkpoint-sub-stage")
  @Type("sis-checkpoint-substage")
  @Optional
  @Internable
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
   * Storage efficiency checkpoint time.
   */
  private DateTime checkpointTime;

  @Element("checkpoint-time")
  @Type("integer")
  @Optional
  @Range(min = "0",max = "2^63-1")
  public void setCheckpointTime(DateTime checkpointTime) {
    this.checkpointTime = checkpointTime;
  }

  public DateTime getCheckpointTime() {
    return this.checkpointTime;
  }

  /**
   * Stores the DateTime reference as given; Joda DateTime is immutable, so sharing it with the
   * caller cannot let later changes leak into this object.
   */
  public SisStatusInfo withCheckpointTime(DateTime checkpointTime) {
    this.checkpointTime = checkpointTime;
    return this;
  }

  /**
   * Compression change log usage.
   */
  private BigInteger compressionChangelogSize;

  @Element("compression-changelog-size")
  @Type("integer")
  @Optional
  @Range(min = "0",max = "2^64-1")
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
   * State of compression on this file system. 'true' shows enabled state and 'false' shows disabled state.
   */
  private Boolean compressionEnabled;

  /**
   * The element name keeps the is- prefix while the setter drops it and the getter restores it as
   * isCompressionEnabled, the same naming each Boolean property in this class uses.
   */
  @Element("is-compression-enabled")
  @Type("boolean")
  @Optional
  public void setCompressionEnabled(Boolean compressionEnabled) {
    this.compressionEnabled = compressionEnabled;
  }

  /**
   * Returns a boxed Boolean that is null when never set, so writing if
   * (info.isCompressionEnabled()) throws NullPointerException on unboxing;
   * Boolean.TRUE.equals(info.isCompressionEnabled()) treats null as false instead.
   */
  public Boolean isCompressionEnabled() {
    return this.compressionEnabled;
  }

  public SisStatusInfo withCompressionEnabled(Boolean compressionEnabled) {
    this.compressionEnabled = compressionEnabled;
    return this;
  }

  /**
   * Whether the storage is a component of a larger entity.
   */
  private Boolean constituent;

  @Element("is-constituent")
  @Type("boolean")
  @Optional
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
   * True if existing data has been made available for use in I/O operations.(physical I/O mode only)
   */
  private Boolean contentAvailable;

  @Element("is-content-available")
  @Type("boolean")
  @Optional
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
   * State of inline dedupe on this file system. 'true' shows enabled state and 'false' shows disabled state.
   */
  private Boolean iddEnabled;

  @Element("is-idd-enabled")
  @Type("boolean")
  @Optional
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
   * State of inline compression on this file system. 'true' shows enabled state and 'false' shows disabled state.
   */
  private Boolean inlineCompressionEnabled;

  @Element("is-inline-compression-enabled")
  @Type("boolean")
  @Optional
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
   * Timestamp at which last storage efficiency operation started processing.
   */
  private DateTime lastOpBeginTimestamp;

  /**
   * Nothing ties this to last-op-end-timestamp: the setters accept a begin later than the end, or
   * either one without the other.
   */
  @Element("last-op-begin-timestamp")
  @Type("integer")
  @Optional
  @Range(min = "0",max = "2^63-1")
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
   * Timestamp at which last storage efficiency operation finished processing.
   */
  private DateTime lastOpEndTimestamp;

  @Element("last-op-end-timestamp")
  @Type("integer")
  @Optional
  @Range(min = "0",max = "2^63-1")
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
   * Reason for storage efficiency operation failure.
   */
  private String lastOpError;

  @Element("last-op-error")
  @Type("string")
  @Optional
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
   * The number of bytes processed by the last storage efficiency operation on the volume.
   */
  private Long lastOpSize;

  @Element("last-op-size")
  @Type("size")
  @Optional
  public void setLastOpSize(Long lastOpSize) {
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
   * Last storage efficiency operation success or failure.
   */
  private String lastOpState;

  @Element("last-op-state")
  @Type("string")
  @Optional
  @Internable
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
   * Timestamp at which last successful storage efficiency operation started processing.
   */
  private DateTime lastSuccessOpBeginTimestamp;

  /**
   * Range is 0 to 2^31-1 = 2147483647 here, narrower than the 2^63-1 of last-op-begin-timestamp,
   * yet the setter takes any DateTime and checks neither bound.
   */
  @Element("last-success-op-begin-timestamp")
  @Type("integer")
  @Optional
  @Range(min = "0",max = "2^31-1")
  public void setLastSuccessOpBeginTimestamp(DateTime lastSuccessOpBeginTimestamp) {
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
   * Timestamp at which last successful storage efficiency operation finished processing.
   */
  private DateTime lastSuccessOpEndTimestamp;

  @Element("last-success-op-end-timestamp")
  @Type("integer")
  @Optional
  @Range(min = "0",max = "2^31-1")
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
   * Limit of the logical data under versioning. (physical I/O mode only)
   */
  private Long logicalDataLimit;

  /**
   * The bound 2^63-1 equals Long.MAX_VALUE exactly, so a Long covers it without BigInteger, unlike
   * the 2^64-1 fields.
   */
  @Element("logical-data-limit")
  @Type("integer")
  @Optional
  @Range(min = "0",max = "2^63-1")
  public void setLogicalDataLimit(Long logicalDataLimit) {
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
   * Logical data under versioning.(physical I/O mode only)
   */
  private Long logicalDataSize;

  /**
   * No check relates this size to logical-data-limit; a size above the limit is stored as given.
   */
  @Element("logical-data-size")
  @Type("integer")
  @Optional
  @Range(min = "0",max = "2^63-1")
  public void setLogicalDataSize(Long logicalDataSize) {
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
   * Minimum number of blocks which will be shared for an operation to continue.(physical I/O mode only)
   */
  private Long minimumBlocksShared;

  @Element("minimum-blocks-shared")
  @Type("integer")
  @Optional
  @Range(min = "0",max = "2^32-1")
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
   * Path of volume or file which the storage-efficiency applies to.
   */
  private String path;

  /**
   * Typed "volume-path" but held as a plain String with no format enforced. Like every other field
   * it takes part in equals and hashCode.
   */
  @Element("path")
  @Type("volume-path")
  @Optional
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
   * Name of the storage-efficiency policy.
   */
  private String policy;

  @Element("policy")
  @Type("string")
  @Optional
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
   * The progress information for storage efficiency operation. In other words, when the storage efficiency operation is running, this displays the number of bytes processed.
   */
  private String progress;

  /**
   * Free text even though it reports processed bytes; it is not parsed into a number here.
   */
  @Element("progress")
  @Type("string")
  @Optional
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
   * Scheduled job type.
   */
  private String queuedJobType;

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

  public SisStatusInfo withQueuedJobType(String queuedJobType) {
    this.queuedJobType = queuedJobType;
    return this;
  }

  /**
   * This element is returned when a quick check operation is running on a file.
   */
  private BigInteger quickCheckFsize;

  /**
   * Null whenever the value was never set. Compare values with equals or compareTo rather than ==,
   * which only tests whether two BigInteger references are the same object.
   */
  @Element("quick-check-fsize")
  @Type("integer")
  @Optional
  @Range(min = "0",max = "2^64-1")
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
   * Schedule that the storage efficiency operation follows. If this is set to "manual", then storage efficiency operations on this volume are manually started by the user.
   */
  private String schedule;

  @Element("schedule")
  @Type("string")
  @Optional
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
   * Percentage of the existing fingerprint records which have the data files deleted.
   */
  private Long staleFingerprintPercentage;

  /**
   * A percentage held in a Long with a 2^32-1 bound; as with changelog-used-percent, nothing here
   * keeps it at or below 100.
   */
  @Element("stale-fingerprint-percentage")
  @Type("integer")
  @Optional
  @Range(min = "0",max = "2^32-1")
  public void setStaleFingerprintPercentage(Long staleFingerprintPercentage) {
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
   * State of the storage efficiency.
   */
  private String state;

  @Element("state")
  @Type("sis-state")
  @Optional
  @Internable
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
   * Status of the storage efficiency operation. If no operation is running, then typically the status is shutdown. If an operation is running, then typically the status is active.
   */
  private String status;

  /**
   * Set independently of state above, so any pairing of the two values can be stored.
   */
  @Element("status")
  @Type("sis-op-status")
  @Optional
  @Internable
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
   * Type of storage efficiency.
   */
  private String type;

  @Element("type")
  @Type("sis-type")
  @Optional
  @Internable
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
   * Vault transfer change log usage.
   */
  private BigInteger vaultTransferLogSize;

  /**
   * Same BigInteger pattern as changelog-size, and a negative BigInteger is accepted too, since
   * the setter does no check.
   */
  @Element("vault-transfer-log-size")
  @Type("integer")
  @Optional
  @Range(min = "0",max = "2^64-1")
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
   * Name of the Vserver that contains the storage efficiency volume.
   */
  private String vserver;

  /**
   * Typed "vserver-name" but stored as an unchecked String, and null when never set.
   */
  @Element("vserver")
  @Type("vserver-name")
  @Optional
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
   * Checks identity first, then the type, then compares all 36 properties field by field.
   */
  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    // instanceof is false for null, so equals(null) returns false without a NullPointerException;
    // subclasses of SisStatusInfo pass this check.
    if ( !(obj instanceof SisStatusInfo) ) {
      return false;
    }

    SisStatusInfo that = (SisStatusInfo)obj;
    // EqualsBuilder calls equals on each pair and treats two nulls as equal, so an unset field
    // matches only another unset field. Joda DateTime equality also compares the chronology, so
    // the same instant in two time zones makes two instances unequal.
    return new EqualsBuilder()
      .append(blocksSkippedSharing, that.blocksSkippedSharing)
      .append(changelogSize, that.changelogSize)
      .append(changelogUsedPercent, that.changelogUsedPercent)
      .append(checkpointOpType, that.checkpointOpType)
      .append(checkpointProgress, that.checkpointProgress)
      .append(checkpointStage, that.checkpointStage)
      .append(checkpointSubStage, that.checkpointSubStage)
      .append(checkpointTime, that.checkpointTime)
      .append(compressionChangelogSize, that.compressionChangelogSize)
      .append(compressionEnabled, that.compressionEnabled)
      .append(constituent, that.constituent)
      .append(contentAvailable, that.contentAvailable)
      .append(iddEnabled, that.iddEnabled)
      .append(inlineCompressionEnabled, that.inlineCompressionEnabled)
      .append(lastOpBeginTimestamp, that.lastOpBeginTimestamp)
      .append(lastOpEndTimestamp, that.lastOpEndTimestamp)
      .append(lastOpError, that.lastOpError)
      .append(lastOpSize, that.lastOpSize)
      .append(lastOpState, that.lastOpState)
      .append(lastSuccessOpBeginTimestamp, that.lastSuccessOpBeginTimestamp)
      .append(lastSuccessOpEndTimestamp, that.lastSuccessOpEndTimestamp)
      .append(logicalDataLimit, that.logicalDataLimit)
      .append(logicalDataSize, that.logicalDataSize)
      .append(minimumBlocksShared, that.minimumBlocksShared)
      .append(path, that.path)
      .append(policy, that.policy)
      .append(progress, that.progress)
      .append(queuedJobType, that.queuedJobType)
      .append(quickCheckFsize, that.quickCheckFsize)
      .append(schedule, that.schedule)
      .append(staleFingerprintPercentage, that.staleFingerprintPercentage)
      .append(state, that.state)
      .append(status, that.status)
      .append(type, that.type)
      .append(vaultTransferLogSize, that.vaultTransferLogSize)
      .append(vserver, that.vserver)
      .isEquals();
  }

  /**
   * Appends the same 36 fields as equals, which keeps equal objects hashing alike. A field added
   * to one method but not the other breaks that contract for hash-based collections.
   */
  @Override
  public int hashCode() {
    // The default builder starts at 17, and for each value it multiplies the running total by 37
    // and adds that value's hashCode, or 0 for null. Append order therefore changes the result.
    return new HashCodeBuilder()
      .append(blocksSkippedSharing)
      .append(changelogSize)
      .append(changelogUsedPercent)
      .append(checkpointOpType)
      .append(checkpointProgress)
      .append(checkpointStage)
      .append(checkpointSubStage)
      .append(checkpointTime)
      .append(compressionChangelogSize)
      .append(compressionEnabled)
      .append(constituent)
      .append(contentAvailable)
      .append(iddEnabled)
      .append(inlineCompressionEnabled)
      .append(lastOpBeginTimestamp)
      .append(lastOpEndTimestamp)
      .append(lastOpError)
      .append(lastOpSize)
      .append(lastOpState)
      .append(lastSuccessOpBeginTimestamp)
      .append(lastSuccessOpEndTimestamp)
      .append(logicalDataLimit)
      .append(logicalDataSize)
      .append(minimumBlocksShared)
      .append(path)
      .append(policy)
      .append(progress)
      .append(queuedJobType)
      .append(quickCheckFsize)
      .append(schedule)
      .append(staleFingerprintPercentage)
      .append(state)
      .append(status)
      .append(type)
      .append(vaultTransferLogSize)
      .append(vserver)
      .toHashCode();
  }
}
