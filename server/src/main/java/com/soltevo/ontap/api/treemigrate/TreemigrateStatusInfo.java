/*
 * A mutable value record for the status of one tree migration: copy start and end times, the
 * amount of data copied, source and destination, counters for directories, files and proxied
 * requests, a file handle map size, a migration id, priority and state strings, and a proxy
 * inactivity timeout. Each of the fifteen fields has three members: an annotated setter that
 * declares its element name, type and allowed range, a plain getter, and a with-method that
 * assigns the same field and returns this for chaining. Nothing here checks a declared range, and
 * null is stored like any other value. equals and hashCode both run over all fifteen fields.
 */
package com.soltevo.ontap.api.treemigrate;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.joda.time.DateTime;

/**
 * The class is bound to the typedef name in its annotation, and it implements Serializable so
 * standard Java serialization can write records.
 */
@Typedef("treemigrate-status-info")
public class TreemigrateStatusInfo implements Serializable {
  /**
   * A fixed id keeps serialized records readable after compatible class changes. Without it the
   * computed id would shift with any member edit.
   */
  private static final long serialVersionUID = 1L;

  /**
   * This field, copyStartTimestamp and lastRequestProxyTimestamp hold DateTime values. Their
   * setters declare them as integers in 0..2^31-1, that is up to 2147483647, and no conversion
   * between the two forms happens in this class.
   */
  private DateTime copyEndTimestamp;
  private DateTime copyStartTimestamp;
  /**
   * The counters use Long because their declared upper bound is 2^63-1, which equals
   * Long.MAX_VALUE, 9223372036854775807. An Integer would stop at 2147483647.
   */
  private Long dataCopied;
  private String destinationFiler;
  private String destinationPath;
  private Long fileHandleMapSize;
  private DateTime lastRequestProxyTimestamp;
  /**
   * Long is needed because the declared maximum 2^32-1 = 4294967295 exceeds Integer.MAX_VALUE =
   * 2147483647.
   */
  private Long migrationId;
  /**
   * Priority and state are kept as plain strings. Their setters are marked Internable, and no list
   * of allowed values is enforced in this class.
   */
  private String migrationPriority;
  private String migrationState;
  private Long numberDirectoriesProcessed;
  private Long numberFilesMigrated;
  private Long numberRequestsProxied;
  /**
   * Integer is wide enough here, since the declared range ends at 525600, far below
   * Integer.MAX_VALUE.
   */
  private Integer proxyInactivityTimeout;
  private String sourcePath;

  @Element("copy-end-timestamp")
  @Type("integer")
  @Range(min="0", max="2^31-1")
  public void setCopyEndTimestamp(DateTime copyEndTimestamp) {
    this.copyEndTimestamp = copyEndTimestamp;
  }

  public DateTime getCopyEndTimestamp() {
    return copyEndTimestamp;
  }

  /**
   * Does the same assignment as the setter but returns this, so a record can be built in one
   * expression. For example, new
   * TreemigrateStatusInfo().withMigrationId(7L).withSourcePath("/vol/a") leaves every other field
   * null.
   */
  public TreemigrateStatusInfo withCopyEndTimestamp(DateTime copyEndTimestamp) {
    this.copyEndTimestamp = copyEndTimestamp;
    return this;
  }

  @Element("copy-start-timestamp")
  @Type("integer")
  @Range(min="0", max="2^31-1")
  public void setCopyStartTimestamp(DateTime copyStartTimestamp) {
    this.copyStartTimestamp = copyStartTimestamp;
  }

  public DateTime getCopyStartTimestamp() {
    return copyStartTimestamp;
  }

  public TreemigrateStatusInfo withCopyStartTimestamp(DateTime copyStartTimestamp) {
    this.copyStartTimestamp = copyStartTimestamp;
    return this;
  }

  @Element("data-copied")
  @Type("integer")
  @Range(min="0", max="2^63-1")
  public void setDataCopied(Long dataCopied) {
    this.dataCopied = dataCopied;
  }

  public Long getDataCopied() {
    return dataCopied;
  }

  public TreemigrateStatusInfo withDataCopied(Long dataCopied) {
    this.dataCopied = dataCopied;
    return this;
  }

  @Element("destination-filer")
  @Type("string")
  public void setDestinationFiler(String destinationFiler) {
    this.destinationFiler = destinationFiler;
  }

  public String getDestinationFiler() {
    return destinationFiler;
  }

  public TreemigrateStatusInfo withDestinationFiler(String destinationFiler) {
    this.destinationFiler = destinationFiler;
    return this;
  }

  @Element("destination-path")
  @Type("string")
  public void setDestinationPath(String destinationPath) {
    this.destinationPath = destinationPath;
  }

  public String getDestinationPath() {
    return destinationPath;
  }

  public TreemigrateStatusInfo withDestinationPath(String destinationPath) {
    this.destinationPath = destinationPath;
    return this;
  }

  @Element("file-handle-map-size")
  @Type("integer")
  @Range(min="0", max="2^63-1")
  public void setFileHandleMapSize(Long fileHandleMapSize) {
    this.fileHandleMapSize = fileHandleMapSize;
  }

  public Long getFileHandleMapSize() {
    return fileHandleMapSize;
  }

  public TreemigrateStatusInfo withFileHandleMapSize(Long fileHandleMapSize) {
    this.fileHandleMapSize = fileHandleMapSize;
    return this;
  }

  @Element("last-request-proxy-timestamp")
  @Type("integer")
  @Range(min="0", max="2^31-1")
  public void setLastRequestProxyTimestamp(DateTime lastRequestProxyTimestamp) {
    this.lastRequestProxyTimestamp = lastRequestProxyTimestamp;
  }

  public DateTime getLastRequestProxyTimestamp() {
    return lastRequestProxyTimestamp;
  }

  public TreemigrateStatusInfo withLastRequestProxyTimestamp(DateTime lastRequestProxyTimestamp) {
    this.lastRequestProxyTimestamp = lastRequestProxyTimestamp;
    return this;
  }

  @Element("migration-id")
  @Type("integer")
  @Range(min="0", max="2^32-1")
  public void setMigrationId(Long migrationId) {
    this.migrationId = migrationId;
  }

  public Long getMigrationId() {
    return migrationId;
  }

  public TreemigrateStatusInfo withMigrationId(Long migrationId) {
    this.migrationId = migrationId;
    return this;
  }

  @Element("migration-priority")
  @Type("string")
  @Internable
  public void setMigrationPriority(String migrationPriority) {
    this.migrationPriority = migrationPriority;
  }

  public String getMigrationPriority() {
    return migrationPriority;
  }

  public TreemigrateStatusInfo withMigrationPriority(String migrationPriority) {
    this.migrationPriority = migrationPriority;
    return this;
  }

  @Element("migration-state")
  @Type("string")
  @Internable
  public void setMigrationState(String migrationState) {
    this.migrationState = migrationState;
  }

  public String getMigrationState() {
    return migrationState;
  }

  public TreemigrateStatusInfo withMigrationState(String migrationState) {
    this.migrationState = migrationState;
    return this;
  }

  @Element("number-directories-processed")
  @Type("integer")
  @Range(min="0", max="2^63-1")
  public void setNumberDirectoriesProcessed(Long numberDirectoriesProcessed) {
    this.numberDirectoriesProcessed = numberDirectoriesProcessed;
  }

  public Long getNumberDirectoriesProcessed() {
    return numberDirectoriesProcessed;
  }

  public TreemigrateStatusInfo withNumberDirectoriesProcessed(Long numberDirectoriesProcessed) {
    this.numberDirectoriesProcessed = numberDirectoriesProcessed;
    return this;
  }

  @Element("number-files-migrated")
  @Type("integer")
  @Range(min="0", max="2^63-1")
  public void setNumberFilesMigrated(Long numberFilesMigrated) {
    this.numberFilesMigrated = numberFilesMigrated;
  }

  public Long getNumberFilesMigrated() {
    return numberFilesMigrated;
  }

  public TreemigrateStatusInfo withNumberFilesMigrated(Long numberFilesMigrated) {
    this.numberFilesMigrated = numberFilesMigrated;
    return this;
  }

  @Element("number-requests-proxied")
  @Type("integer")
  @Range(min="0", max="2^63-1")
  public void setNumberRequestsProxied(Long numberRequestsProxied) {
    this.numberRequestsProxied = numberRequestsProxied;
  }

  public Long getNumberRequestsProxied() {
    return numberRequestsProxied;
  }

  public TreemigrateStatusInfo withNumberRequestsProxied(Long numberRequestsProxied) {
    this.numberRequestsProxied = numberRequestsProxied;
    return this;
  }

  @Element("proxy-inactivity-timeout")
  @Type("integer")
  @Range(min="0", max="525600")
  public void setProxyInactivityTimeout(Integer proxyInactivityTimeout) {
    this.proxyInactivityTimeout = proxyInactivityTimeout;
  }

  public Integer getProxyInactivityTimeout() {
    return proxyInactivityTimeout;
  }

  public TreemigrateStatusInfo withProxyInactivityTimeout(Integer proxyInactivityTimeout) {
    this.proxyInactivityTimeout = proxyInactivityTimeout;
    return this;
  }

  @Element("source-path")
  @Type("string")
  public void setSourcePath(String sourcePath) {
    this.sourcePath = sourcePath;
  }

  public String getSourcePath() {
    return sourcePath;
  }

  public TreemigrateStatusInfo withSourcePath(String sourcePath) {
    this.sourcePath = sourcePath;
    return this;
  }

  /**
   * The identity test returns early for the same instance. The instanceof test rejects null and
   * foreign types but accepts subclasses, so a subclass with matching fields compares equal.
   */
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }

    if (!(obj instanceof TreemigrateStatusInfo)) {
      return false;
    }

    TreemigrateStatusInfo that = (TreemigrateStatusInfo)obj;
    // Each pair is compared with equals semantics, where two nulls match and null against a value
    // does not. For example, records that differ only in that one has dataCopied null and the
    // other 0L are unequal. A new field must be appended here and in hashCode, so both keep
    // working over the same set of fields.
    return new EqualsBuilder()
      .append(this.copyEndTimestamp, that.copyEndTimestamp)
      .append(this.copyStartTimestamp, that.copyStartTimestamp)
      .append(this.dataCopied, that.dataCopied)
      .append(this.destinationFiler, that.destinationFiler)
      .append(this.destinationPath, that.destinationPath)
      .append(this.fileHandleMapSize, that.fileHandleMapSize)
      .append(this.lastRequestProxyTimestamp, that.lastRequestProxyTimestamp)
      .append(this.migrationId, that.migrationId)
      .append(this.migrationPriority, that.migrationPriority)
      .append(this.migrationState, that.migrationState)
      .append(this.numberDirectoriesProcessed, that.numberDirectoriesProcessed)
      .append(this.numberFilesMigrated, that.numberFilesMigrated)
      .append(this.numberRequestsProxied, that.numberRequestsProxied)
      .append(this.proxyInactivityTimeout, that.proxyInactivityTimeout)
      .append(this.sourcePath, that.sourcePath)
      .isEquals();
  }

  /**
   * Folds the same fifteen fields through HashCodeBuilder's default 17 and 37 scheme, so setting
   * any field can change the hash. A record held in a HashSet or used as a HashMap key must not be
   * modified while stored, or lookups will miss it.
   */
  public int hashCode() {
    return new HashCodeBuilder()
      .append(this.copyEndTimestamp)
      .append(this.copyStartTimestamp)
      .append(this.dataCopied)
      .append(this.destinationFiler)
      .append(this.destinationPath)
      .append(this.fileHandleMapSize)
      .append(this.lastRequestProxyTimestamp)
      .append(this.migrationId)
      .append(this.migrationPriority)
      .append(this.migrationState)
      .append(this.numberDirectoriesProcessed)
      .append(this.numberFilesMigrated)
      .append(this.numberRequestsProxied)
      .append(this.proxyInactivityTimeout)
      .append(this.sourcePath)
      .toHashCode();
  }
}
