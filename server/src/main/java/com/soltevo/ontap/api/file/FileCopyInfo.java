/*
 * Holds the state of one file copy between a source and a destination: file and volume identifiers
 * and paths on each side, scanner progress and status, readiness flags, the owning job and the
 * last failure. Each of the 24 properties is a nullable reference type. Each has a plain setter, a
 * getter, and a with-method that sets the same field and returns this instance so calls can be
 * chained. The annotations on each setter give an element name, a type name and, for numbers, a
 * declared range, but no setter checks that range or rejects null. Equality and hashing both walk
 * all 24 fields in one fixed order.
 */
package com.soltevo.ontap.api.file;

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

/**
 * Contains the information of a file copy migration.
 */
@Typedef("file-copy-info")
public class FileCopyInfo implements Serializable {

    /**
     * Declaring the UID fixes the serialized class version, so the JVM does not derive one from
     * the class structure; adding a field keeps old streams readable, and the new field comes back
     * as null.
     */
    private static final long serialVersionUID = 1L;

    /** The file generation id of the destination file. */
    @Element("destination-file-generation-id")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setDestinationFileGenerationId(final Long destinationFileGenerationId) {
        // The value is stored exactly as given, with no check against the declared range, so a
        // negative number or one above 2^32-1 is kept. A Long can hold that upper bound,
        // 4,294,967,295, which is larger than Integer.MAX_VALUE, 2,147,483,647.
        this.destinationFileGenerationId = destinationFileGenerationId;
    }
    public Long getDestinationFileGenerationId() {
        return destinationFileGenerationId;
    }
    /**
     * Same effect as the setter, but it returns this for chaining, e.g. new
     * FileCopyInfo().withFileIndex(3L).withNode("n1") fills two fields on one instance.
     */
    public FileCopyInfo withDestinationFileGenerationId(final Long destinationFileGenerationId) {
        this.destinationFileGenerationId = destinationFileGenerationId;
        return this;
    }
    /**
     * Stays null until a setter or with-method assigns it, and equals and hashCode treat null as a
     * real value.
     */
    private Long destinationFileGenerationId;

    /** The path to the file on the destination volume. */
    @Element("destination-file-path")
    @Type("string")
    @Optional
    public void setDestinationFilePath(final String destinationFilePath) {
        this.destinationFilePath = destinationFilePath;
    }
    public String getDestinationFilePath() {
        return destinationFilePath;
    }
    public FileCopyInfo withDestinationFilePath(final String destinationFilePath) {
        this.destinationFilePath = destinationFilePath;
        return this;
    }
    private String destinationFilePath;

    /** Destination file id. */
    @Element("destination-fileid")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setDestinationFileid(final Long destinationFileid) {
        // Stored as given, like the generation id; the id and the generation id are independent
        // fields, and setting one never touches the other.
        this.destinationFileid = destinationFileid;
    }
    public Long getDestinationFileid() {
        return destinationFileid;
    }
    public FileCopyInfo withDestinationFileid(final Long destinationFileid) {
        this.destinationFileid = destinationFileid;
        return this;
    }
    private Long destinationFileid;

    /** The path to the destination file. */
    @Element("destination-path")
    @Type("sfod-operation-path")
    @Optional
    public void setDestinationPath(final String destinationPath) {
        // Kept apart from destinationFilePath, which has its own element and type name; the two
        // are never synced, so they can hold different strings or one can stay null.
        this.destinationPath = destinationPath;
    }
    public String getDestinationPath() {
        return destinationPath;
    }
    public FileCopyInfo withDestinationPath(final String destinationPath) {
        this.destinationPath = destinationPath;
        return this;
    }
    private String destinationPath;

    /** Destination volume dsid. */
    @Element("destination-volume-dsid")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^64-1")
    public void setDestinationVolumeDsid(final BigInteger destinationVolumeDsid) {
        // BigInteger is used because the declared maximum, 2^64-1 = 18,446,744,073,709,551,615,
        // exceeds Long.MAX_VALUE, 9,223,372,036,854,775,807. The setter accepts any BigInteger,
        // including negative ones.
        this.destinationVolumeDsid = destinationVolumeDsid;
    }
    public BigInteger getDestinationVolumeDsid() {
        return destinationVolumeDsid;
    }
    public FileCopyInfo withDestinationVolumeDsid(final BigInteger destinationVolumeDsid) {
        this.destinationVolumeDsid = destinationVolumeDsid;
        return this;
    }
    private BigInteger destinationVolumeDsid;

    /** File index. */
    @Element("file-index")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setFileIndex(final Long fileIndex) {
        // Any Long is kept as given; nothing here ties the index to a position in a list.
        this.fileIndex = fileIndex;
    }
    public Long getFileIndex() {
        return fileIndex;
    }
    public FileCopyInfo withFileIndex(final Long fileIndex) {
        this.fileIndex = fileIndex;
        return this;
    }
    private Long fileIndex;

    /** True when destination is ready. */
    @Element("is-destination-ready")
    @Type("boolean")
    @Optional
    public void setDestinationReady(final Boolean destinationReady) {
        this.destinationReady = destinationReady;
    }
    /**
     * Returns a Boolean, not a boolean, so an unset flag comes back as null, and using it directly
     * in an if condition unboxes it and throws NullPointerException.
     */
    public Boolean isDestinationReady() {
        return destinationReady;
    }
    public FileCopyInfo withDestinationReady(final Boolean destinationReady) {
        this.destinationReady = destinationReady;
        return this;
    }
    private Boolean destinationReady;

    /** True when scanner is paused. */
    @Element("is-scanner-paused")
    @Type("boolean")
    @Optional
    public void setScannerPaused(final Boolean scannerPaused) {
        this.scannerPaused = scannerPaused;
    }
    /**
     * Null when unset, like the other flags, so compare with Boolean.TRUE.equals(...) when a
     * missing value should read as false.
     */
    public Boolean isScannerPaused() {
        return scannerPaused;
    }
    public FileCopyInfo withScannerPaused(final Boolean scannerPaused) {
        this.scannerPaused = scannerPaused;
        return this;
    }
    private Boolean scannerPaused;

    /** True when snapshot is fenced. */
    @Element("is-snapshot-fenced")
    @Type("boolean")
    @Optional
    public void setSnapshotFenced(final Boolean snapshotFenced) {
        this.snapshotFenced = snapshotFenced;
    }
    public Boolean isSnapshotFenced() {
        return snapshotFenced;
    }
    public FileCopyInfo withSnapshotFenced(final Boolean snapshotFenced) {
        this.snapshotFenced = snapshotFenced;
        return this;
    }
    private Boolean snapshotFenced;

    /** The job uuid that this file copy has been assigned to. */
    @Element("job-uuid")
    @Type("uuid")
    @Optional
    public void setJobUuid(final String jobUuid) {
        // Kept as a plain String; the "uuid" type name is not checked here, so any text, including
        // an empty string, is stored.
        this.jobUuid = jobUuid;
    }
    public String getJobUuid() {
        return jobUuid;
    }
    public FileCopyInfo withJobUuid(final String jobUuid) {
        this.jobUuid = jobUuid;
        return this;
    }
    private String jobUuid;

    /** The error code of the most recent file copy failure. */
    @Element("last-failure-code")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setLastFailureCode(final Long lastFailureCode) {
        // Code and reason are set separately; updating one never clears or changes the other, so
        // they can describe different failures if only one is updated.
        this.lastFailureCode = lastFailureCode;
    }
    public Long getLastFailureCode() {
        return lastFailureCode;
    }
    public FileCopyInfo withLastFailureCode(final Long lastFailureCode) {
        this.lastFailureCode = lastFailureCode;
        return this;
    }
    private Long lastFailureCode;

    /** The error string of the most recent file copy failure. */
    @Element("last-failure-reason")
    @Type("string")
    @Optional
    public void setLastFailureReason(final String lastFailureReason) {
        this.lastFailureReason = lastFailureReason;
    }
    public String getLastFailureReason() {
        return lastFailureReason;
    }
    public FileCopyInfo withLastFailureReason(final String lastFailureReason) {
        this.lastFailureReason = lastFailureReason;
        return this;
    }
    private String lastFailureReason;

    /** The node name associated with this scanner */
    @Element("node")
    @Type("node-name")
    @Optional
    public void setNode(final String node) {
        this.node = node;
    }
    public String getNode() {
        return node;
    }
    public FileCopyInfo withNode(final String node) {
        this.node = node;
        return this;
    }
    private String node;

    /** Scanner progress. Number of bytes copied from source to destination so far. */
    @Element("scanner-progress-bytes")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^64-1")
    public void setScannerProgressBytes(final BigInteger scannerProgressBytes) {
        // Bytes copied, total size and percentage are three independent fields, and the percentage
        // is not derived from the other two. For example, 512 bytes of 2048 would be 25 percent,
        // but nothing here computes that or stops the fields from disagreeing.
        this.scannerProgressBytes = scannerProgressBytes;
    }
    public BigInteger getScannerProgressBytes() {
        return scannerProgressBytes;
    }
    public FileCopyInfo withScannerProgressBytes(final BigInteger scannerProgressBytes) {
        this.scannerProgressBytes = scannerProgressBytes;
        return this;
    }
    private BigInteger scannerProgressBytes;

    /** Scanner progress, percentage completed. */
    @Element("scanner-progress-percentage")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "100")
    public void setScannerProgressPercentage(final Integer scannerProgressPercentage) {
        // An Integer covers the declared 0 to 100 range, yet values outside it, such as 150 or -1,
        // are stored unchanged.
        this.scannerProgressPercentage = scannerProgressPercentage;
    }
    public Integer getScannerProgressPercentage() {
        return scannerProgressPercentage;
    }
    public FileCopyInfo withScannerProgressPercentage(final Integer scannerProgressPercentage) {
        this.scannerProgressPercentage = scannerProgressPercentage;
        return this;
    }
    private Integer scannerProgressPercentage;

    /** Scanner status. */
    @Element("scanner-status")
    @Type("sfod-scanner-status")
    @Optional
    @Internable
    public void setScannerStatus(final String scannerStatus) {
        // The status is stored as the raw string given; no list of allowed values is checked in
        // this class.
        this.scannerStatus = scannerStatus;
    }
    public String getScannerStatus() {
        return scannerStatus;
    }
    public FileCopyInfo withScannerStatus(final String scannerStatus) {
        this.scannerStatus = scannerStatus;
        return this;
    }
    private String scannerStatus;

    /** Total number of bytes to copy from source to destination. */
    @Element("scanner-total-size")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^64-1")
    public void setScannerTotalSize(final BigInteger scannerTotalSize) {
        this.scannerTotalSize = scannerTotalSize;
    }
    public BigInteger getScannerTotalSize() {
        return scannerTotalSize;
    }
    public FileCopyInfo withScannerTotalSize(final BigInteger scannerTotalSize) {
        this.scannerTotalSize = scannerTotalSize;
        return this;
    }
    private BigInteger scannerTotalSize;

    /** The file generation id of the source file. */
    @Element("source-file-generation-id")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setSourceFileGenerationId(final Long sourceFileGenerationId) {
        // Same pattern as the destination generation id: a Long, unchecked against its 0 to 2^32-1
        // range.
        this.sourceFileGenerationId = sourceFileGenerationId;
    }
    public Long getSourceFileGenerationId() {
        return sourceFileGenerationId;
    }
    public FileCopyInfo withSourceFileGenerationId(final Long sourceFileGenerationId) {
        this.sourceFileGenerationId = sourceFileGenerationId;
        return this;
    }
    private Long sourceFileGenerationId;

    /** The path to the file on the source volume. */
    @Element("source-file-path")
    @Type("string")
    @Optional
    public void setSourceFilePath(final String sourceFilePath) {
        this.sourceFilePath = sourceFilePath;
    }
    public String getSourceFilePath() {
        return sourceFilePath;
    }
    public FileCopyInfo withSourceFilePath(final String sourceFilePath) {
        this.sourceFilePath = sourceFilePath;
        return this;
    }
    private String sourceFilePath;

    /** Source file id. */
    @Element("source-fileid")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setSourceFileid(final Long sourceFileid) {
        this.sourceFileid = sourceFileid;
    }
    public Long getSourceFileid() {
        return sourceFileid;
    }
    public FileCopyInfo withSourceFileid(final Long sourceFileid) {
        this.sourceFileid = sourceFileid;
        return this;
    }
    private Long sourceFileid;

    /** Source volume dsid. */
    @Element("source-volume-dsid")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^64-1")
    public void setSourceVolumeDsid(final BigInteger sourceVolumeDsid) {
        // Source dsid, msid and snap-id are all BigInteger for the same 2^64-1 limit, and each is
        // set on its own.
        this.sourceVolumeDsid = sourceVolumeDsid;
    }
    public BigInteger getSourceVolumeDsid() {
        return sourceVolumeDsid;
    }
    public FileCopyInfo withSourceVolumeDsid(final BigInteger sourceVolumeDsid) {
        this.sourceVolumeDsid = sourceVolumeDsid;
        return this;
    }
    private BigInteger sourceVolumeDsid;

    /** Source volume msid. */
    @Element("source-volume-msid")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^64-1")
    public void setSourceVolumeMsid(final BigInteger sourceVolumeMsid) {
        this.sourceVolumeMsid = sourceVolumeMsid;
    }
    public BigInteger getSourceVolumeMsid() {
        return sourceVolumeMsid;
    }
    public FileCopyInfo withSourceVolumeMsid(final BigInteger sourceVolumeMsid) {
        this.sourceVolumeMsid = sourceVolumeMsid;
        return this;
    }
    private BigInteger sourceVolumeMsid;

    /** Source volume snapshot id. */
    @Element("source-volume-snap-id")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^64-1")
    public void setSourceVolumeSnapId(final BigInteger sourceVolumeSnapId) {
        this.sourceVolumeSnapId = sourceVolumeSnapId;
    }
    public BigInteger getSourceVolumeSnapId() {
        return sourceVolumeSnapId;
    }
    public FileCopyInfo withSourceVolumeSnapId(final BigInteger sourceVolumeSnapId) {
        this.sourceVolumeSnapId = sourceVolumeSnapId;
        return this;
    }
    private BigInteger sourceVolumeSnapId;

    /** The vserver containing the source volume. */
    @Element("source-vserver")
    @Type("vserverid")
    @Optional
    public void setSourceVserver(final String sourceVserver) {
        // Stored as a plain String; the "vserverid" type name is not enforced here.
        this.sourceVserver = sourceVserver;
    }
    public String getSourceVserver() {
        return sourceVserver;
    }
    public FileCopyInfo withSourceVserver(final String sourceVserver) {
        this.sourceVserver = sourceVserver;
        return this;
    }
    private String sourceVserver;

    /**
     * Two instances are equal only when all 24 fields match pairwise; two fresh instances with
     * every field null are equal.
     */
    @Override
    public boolean equals(final Object obj) {
        // The identity check returns at once for the same instance without comparing fields.
        if (obj == this) { return true; }
        // A null argument fails instanceof, so equals(null) returns false instead of throwing.
        if ((obj instanceof FileCopyInfo) == false) { return false; }
        final FileCopyInfo other = (FileCopyInfo) obj;
        // EqualsBuilder compares each pair with equals, treating two nulls as equal and null
        // against a value as unequal. After the first mismatch it skips the remaining comparisons.
        // BigInteger and Long compare by numeric value, so new BigInteger("5") equals
        // BigInteger.valueOf(5).
        return new EqualsBuilder()
                .append(this.destinationFileGenerationId, other.destinationFileGenerationId)
                .append(this.destinationFilePath, other.destinationFilePath)
                .append(this.destinationFileid, other.destinationFileid)
                .append(this.destinationPath, other.destinationPath)
                .append(this.destinationVolumeDsid, other.destinationVolumeDsid)
                .append(this.fileIndex, other.fileIndex)
                .append(this.destinationReady, other.destinationReady)
                .append(this.scannerPaused, other.scannerPaused)
                .append(this.snapshotFenced, other.snapshotFenced)
                .append(this.jobUuid, other.jobUuid)
                .append(this.lastFailureCode, other.lastFailureCode)
                .append(this.lastFailureReason, other.lastFailureReason)
                .append(this.node, other.node)
                .append(this.scannerProgressBytes, other.scannerProgressBytes)
                .append(this.scannerProgressPercentage, other.scannerProgressPercentage)
                .append(this.scannerStatus, other.scannerStatus)
                .append(this.scannerTotalSize, other.scannerTotalSize)
                .append(this.sourceFileGenerationId, other.sourceFileGenerationId)
                .append(this.sourceFilePath, other.sourceFilePath)
                .append(this.sourceFileid, other.sourceFileid)
                .append(this.sourceVolumeDsid, other.sourceVolumeDsid)
                .append(this.sourceVolumeMsid, other.sourceVolumeMsid)
                .append(this.sourceVolumeSnapId, other.sourceVolumeSnapId)
                .append(this.sourceVserver, other.sourceVserver)
                .isEquals();
    }

    /**
     * Uses the same fields as equals, so equal objects always get the same hash; any field added
     * to one method must be added to the other.
     */
    @Override
    public int hashCode() {
        // HashCodeBuilder starts at 17 and, for each field, multiplies by 37 and adds that field's
        // hashCode, or 0 for null. Every field is mutable, so change values only before placing
        // the object in a hash-based set or map, otherwise it will not be found under its new
        // hash.
        return new HashCodeBuilder()
                .append(this.destinationFileGenerationId)
                .append(this.destinationFilePath)
                .append(this.destinationFileid)
                .append(this.destinationPath)
                .append(this.destinationVolumeDsid)
                .append(this.fileIndex)
                .append(this.destinationReady)
                .append(this.scannerPaused)
                .append(this.snapshotFenced)
                .append(this.jobUuid)
                .append(this.lastFailureCode)
                .append(this.lastFailureReason)
                .append(this.node)
                .append(this.scannerProgressBytes)
                .append(this.scannerProgressPercentage)
                .append(this.scannerStatus)
                .append(this.scannerTotalSize)
                .append(this.sourceFileGenerationId)
                .append(this.sourceFilePath)
                .append(this.sourceFileid)
                .append(this.sourceVolumeDsid)
                .append(this.sourceVolumeMsid)
                .append(this.sourceVolumeSnapId)
                .append(this.sourceVserver)
                .toHashCode();
    }

}
