/*
 * Describes the state of one move-session entry as returned by file-move-get-iter: source and
 * destination identity, scanner progress and flags, and the last failure. Each of the 23
 * properties is a nullable wrapper, set either through an annotated setter carrying its element
 * name, type and range, or through a with-method that assigns the same field and returns this for
 * chaining. The declared range picks the Java type: values up to 2^32-1 are held in Long and
 * values up to 2^64-1 in BigInteger, because neither fits the next smaller type. equals and
 * hashCode walk all 23 fields in one fixed order.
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
 * Specifies the Information about the status of the move-session.
 */
@Typedef("file-move-info")
public class FileMoveInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Every field starts as null, and null marks an element that was never set. The ranges live
     * only in the setter annotations; the setters and with-methods store whatever value they
     * receive.
     */
    private Long destinationFileGenerationId;
    private String destinationFilePath;
    private Long destinationFileid;
    private String destinationPath;
    /**
     * BigInteger is used because the range reaches 2^64-1, which is above Long.MAX_VALUE (2^63-1).
     * For example, 2^63 fits here but would wrap to a negative number if forced into a long.
     */
    private BigInteger destinationVolumeDsid;
    private Long fileIndex;
    /**
     * The three Boolean flags are read through is-methods that return the wrapper, not a
     * primitive. Unboxing a null flag into a primitive boolean, as in if (info.isScannerPaused()),
     * throws NullPointerException.
     */
    private Boolean destinationReady;
    private Boolean scannerPaused;
    private Boolean snapshotFenced;
    /**
     * Held as a plain String even though the element is typed uuid, so this class neither parses
     * nor checks its format.
     */
    private String jobUuid;
    private Long lastFailureCode;
    private String lastFailureReason;
    private String node;
    private BigInteger scannerProgressBytes;
    /**
     * Integer is wide enough here because the declared range is only 0..100.
     */
    private Integer scannerProgressPercentage;
    /**
     * Held as a plain String even though the element is typed sfod-scanner-status, so any status
     * text is accepted and stored unchanged.
     */
    private String scannerStatus;
    private BigInteger scannerTotalSize;
    private Long sourceFileGenerationId;
    private String sourceFilePath;
    private Long sourceFileid;
    private BigInteger sourceVolumeDsid;
    private BigInteger sourceVolumeMsid;
    private String sourceVserver;


    /**
     * Long rather than Integer: 2^32-1 is 4294967295, which exceeds Integer.MAX_VALUE
     * (2147483647), so the upper half of the range needs a long. The same reasoning applies to
     * every 2^32-1 field in this class.
     */
    @Element("destination-file-generation-id")
    @Type("integer")
    @Optional
    @Range(min = "0", max="2^32-1")
    public void setDestinationFileGenerationId(Long destinationFileGenerationId) {
        this.destinationFileGenerationId = destinationFileGenerationId;
    }

    /**
     * Generation id of the destination file. Applicable only to logical move.
     * <p/>
     * Range : [0..2^32&#45;1].
     */
    public Long getDestinationFileGenerationId() {
        return destinationFileGenerationId;
    }

    public FileMoveInfo withDestinationFileGenerationId(Long destinationFileGenerationId) {
        this.destinationFileGenerationId = destinationFileGenerationId;
        return this;
    }

    @Element("destination-file-path")
    @Type("string")
    @Optional
    public void setDestinationFilePath(String destinationFilePath) {
        this.destinationFilePath = destinationFilePath;
    }

    /**
     * Name of the file at destination location.
     */
    public String getDestinationFilePath() {
        return destinationFilePath;
    }

    public FileMoveInfo withDestinationFilePath(String destinationFilePath) {
        this.destinationFilePath = destinationFilePath;
        return this;
    }

    @Element("destination-fileid")
    @Type("integer")
    @Optional
    @Range(min = "0", max="2^32-1")
    public void setDestinationFileid(Long destinationFileid) {
        this.destinationFileid = destinationFileid;
    }

    /**
     * File ID of the destination file. Applicable only to logical move.
     * <p/>
     * Range : [0..2^32&#45;1].
     */
    public Long getDestinationFileid() {
        return destinationFileid;
    }

    public FileMoveInfo withDestinationFileid(Long destinationFileid) {
        this.destinationFileid = destinationFileid;
        return this;
    }

    /**
     * Typed sfod-operation-path, unlike destinationFilePath, which is a plain string. Both are
     * held as Strings, and neither is split or normalised here.
     */
    @Element("destination-path")
    @Type("sfod-operation-path")
    @Optional
    public void setDestinationPath(String destinationPath) {
        this.destinationPath = destinationPath;
    }

    /**
     * Actual destination path.
     */
    public String getDestinationPath() {
        return destinationPath;
    }

    public FileMoveInfo withDestinationPath(String destinationPath) {
        this.destinationPath = destinationPath;
        return this;
    }

    @Element("destination-volume-dsid")
    @Type("integer")
    @Optional
    @Range(min = "0", max="2^64-1")
    public void setDestinationVolumeDsid(BigInteger destinationVolumeDsid) {
        this.destinationVolumeDsid = destinationVolumeDsid;
    }

    /**
     * Base Data Set ID of the destination Qtree
     * <p/>
     * Range : [0..2^64&#45;1].
     */
    public BigInteger getDestinationVolumeDsid() {
        return destinationVolumeDsid;
    }

    public FileMoveInfo withDestinationVolumeDsid(BigInteger destinationVolumeDsid) {
        this.destinationVolumeDsid = destinationVolumeDsid;
        return this;
    }

    /**
     * Because the index starts at zero, a session of n files reports indices 0 through n-1.
     */
    @Element("file-index")
    @Type("integer")
    @Optional
    @Range(min = "0", max="2^32-1")
    public void setFileIndex(Long fileIndex) {
        this.fileIndex = fileIndex;
    }

    /**
     * Zero based index of the file inside the session being processed.
     * <p/>
     * Range : [0..2^32&#45;1].
     */
    public Long getFileIndex() {
        return fileIndex;
    }

    public FileMoveInfo withFileIndex(Long fileIndex) {
        this.fileIndex = fileIndex;
        return this;
    }

    /**
     * The element name is is-destination-ready, while the bean property is destinationReady, read
     * through isDestinationReady. Code that maps by element name and code that maps by property
     * name therefore see different spellings. The two other flags follow the same pattern.
     */
    @Element("is-destination-ready")
    @Type("boolean")
    @Optional
    public void setDestinationReady(Boolean destinationReady) {
        this.destinationReady = destinationReady;
    }

    /**
     * Indicates that the destination is ready for snapshot fence creation.
     */
    public Boolean isDestinationReady() {
        return destinationReady;
    }

    public FileMoveInfo withDestinationReady(Boolean destinationReady) {
        this.destinationReady = destinationReady;
        return this;
    }

    @Element("is-scanner-paused")
    @Type("boolean")
    @Optional
    public void setScannerPaused(Boolean scannerPaused) {
        this.scannerPaused = scannerPaused;
    }

    /**
     * The scanner paused flag.
     */
    public Boolean isScannerPaused() {
        return scannerPaused;
    }

    public FileMoveInfo withScannerPaused(Boolean scannerPaused) {
        this.scannerPaused = scannerPaused;
        return this;
    }

    @Element("is-snapshot-fenced")
    @Type("boolean")
    @Optional
    public void setSnapshotFenced(Boolean snapshotFenced) {
        this.snapshotFenced = snapshotFenced;
    }

    /**
     * The snapshot fence flag.
     */
    public Boolean isSnapshotFenced() {
        return snapshotFenced;
    }

    public FileMoveInfo withSnapshotFenced(Boolean snapshotFenced) {
        this.snapshotFenced = snapshotFenced;
        return this;
    }

    @Element("job-uuid")
    @Type("uuid")
    @Optional
    public void setJobUuid(String jobUuid) {
        this.jobUuid = jobUuid;
    }

    /**
     * Job uuid associated with the move-session.
     */
    public String getJobUuid() {
        return jobUuid;
    }

    public FileMoveInfo withJobUuid(String jobUuid) {
        this.jobUuid = jobUuid;
        return this;
    }

    /**
     * The failure code and the failure reason are set independently, and nothing in this class
     * keeps them consistent with each other.
     */
    @Element("last-failure-code")
    @Type("integer")
    @Optional
    @Range(min = "0", max="2^32-1")
    public void setLastFailureCode(Long lastFailureCode) {
        this.lastFailureCode = lastFailureCode;
    }

    /**
     * Last failure reason code for the entity being processed
     * <p/>
     * Range : [0..2^32&#45;1].
     */
    public Long getLastFailureCode() {
        return lastFailureCode;
    }

    public FileMoveInfo withLastFailureCode(Long lastFailureCode) {
        this.lastFailureCode = lastFailureCode;
        return this;
    }

    @Element("last-failure-reason")
    @Type("string")
    @Optional
    public void setLastFailureReason(String lastFailureReason) {
        this.lastFailureReason = lastFailureReason;
    }

    /**
     * Last failure reason for the entity being processed
     */
    public String getLastFailureReason() {
        return lastFailureReason;
    }

    public FileMoveInfo withLastFailureReason(String lastFailureReason) {
        this.lastFailureReason = lastFailureReason;
        return this;
    }

    @Element("node")
    @Type("node-name")
    @Optional
    public void setNode(String node) {
        this.node = node;
    }

    /**
     * The node where the registry entry was originally created.
     */
    public String getNode() {
        return node;
    }

    public FileMoveInfo withNode(String node) {
        this.node = node;
        return this;
    }

    /**
     * This value is not tied to scannerTotalSize or scannerProgressPercentage anywhere in this
     * class; each of the three is stored exactly as reported. For example, a progress of 512 bytes
     * against a total of 2048 does not by itself fill in a percentage of 25.
     */
    @Element("scanner-progress-bytes")
    @Type("integer")
    @Optional
    @Range(min = "0", max="2^64-1")
    public void setScannerProgressBytes(BigInteger scannerProgressBytes) {
        this.scannerProgressBytes = scannerProgressBytes;
    }

    /**
     * For file operations, records the progress as a byte count. For directories, this is another measure of files scanned or purged. For LUNs, records the byte count of disk
     * blocks migrated to the destination volume.
     * <p/>
     * Range : [0..2^64&#45;1].
     */
    public BigInteger getScannerProgressBytes() {
        return scannerProgressBytes;
    }

    public FileMoveInfo withScannerProgressBytes(BigInteger scannerProgressBytes) {
        this.scannerProgressBytes = scannerProgressBytes;
        return this;
    }

    /**
     * The 0..100 bound is declared only on the annotation, so a value such as 150 passed here
     * would be stored unchanged.
     */
    @Element("scanner-progress-percentage")
    @Type("integer")
    @Optional
    @Range(min = "0", max="100")
    public void setScannerProgressPercentage(Integer scannerProgressPercentage) {
        this.scannerProgressPercentage = scannerProgressPercentage;
    }

    /**
     * Indicates the progress of the Scanner in terms of percentage.
     * <p/>
     * Range : [0..100].
     */
    public Integer getScannerProgressPercentage() {
        return scannerProgressPercentage;
    }

    public FileMoveInfo withScannerProgressPercentage(Integer scannerProgressPercentage) {
        this.scannerProgressPercentage = scannerProgressPercentage;
        return this;
    }

    /**
     * This is the only setter in the class with the Internable marker; the field behind it is
     * still an ordinary String.
     */
    @Element("scanner-status")
    @Type("sfod-scanner-status")
    @Optional
    @Internable
    public void setScannerStatus(String scannerStatus) {
        this.scannerStatus = scannerStatus;
    }

    /**
     * Status of the scanner
     */
    public String getScannerStatus() {
        return scannerStatus;
    }

    public FileMoveInfo withScannerStatus(String scannerStatus) {
        this.scannerStatus = scannerStatus;
        return this;
    }

    @Element("scanner-total-size")
    @Type("integer")
    @Optional
    @Range(min = "0", max="2^64-1")
    public void setScannerTotalSize(BigInteger scannerTotalSize) {
        this.scannerTotalSize = scannerTotalSize;
    }

    /**
     * The file+directory size of the entity being processed.
     * <p/>
     * Range : [0..2^64&#45;1].
     */
    public BigInteger getScannerTotalSize() {
        return scannerTotalSize;
    }

    public FileMoveInfo withScannerTotalSize(BigInteger scannerTotalSize) {
        this.scannerTotalSize = scannerTotalSize;
        return this;
    }

    @Element("source-file-generation-id")
    @Type("integer")
    @Optional
    @Range(min = "0", max="2^32-1")
    public void setSourceFileGenerationId(Long sourceFileGenerationId) {
        this.sourceFileGenerationId = sourceFileGenerationId;
    }

    /**
     * Generation id of the source file. Applicable only to logical move.
     * <p/>
     * Range : [0..2^32&#45;1].
     */
    public Long getSourceFileGenerationId() {
        return sourceFileGenerationId;
    }

    public FileMoveInfo withSourceFileGenerationId(Long sourceFileGenerationId) {
        this.sourceFileGenerationId = sourceFileGenerationId;
        return this;
    }

    @Element("source-file-path")
    @Type("string")
    @Optional
    public void setSourceFilePath(String sourceFilePath) {
        this.sourceFilePath = sourceFilePath;
    }

    /**
     * Name of the file at source location.
     */
    public String getSourceFilePath() {
        return sourceFilePath;
    }

    public FileMoveInfo withSourceFilePath(String sourceFilePath) {
        this.sourceFilePath = sourceFilePath;
        return this;
    }

    @Element("source-fileid")
    @Type("integer")
    @Optional
    @Range(min = "0", max="2^32-1")
    public void setSourceFileid(Long sourceFileid) {
        this.sourceFileid = sourceFileid;
    }

    /**
     * File ID of the source file. Applicable only to logical move.
     * <p/>
     * Range : [0..2^32&#45;1].
     */
    public Long getSourceFileid() {
        return sourceFileid;
    }

    public FileMoveInfo withSourceFileid(Long sourceFileid) {
        this.sourceFileid = sourceFileid;
        return this;
    }

    @Element("source-volume-dsid")
    @Type("integer")
    @Optional
    @Range(min = "0", max="2^64-1")
    public void setSourceVolumeDsid(BigInteger sourceVolumeDsid) {
        this.sourceVolumeDsid = sourceVolumeDsid;
    }

    /**
     * Base Data Set ID of the source Qtree.
     * <p/>
     * Range : [0..2^64&#45;1].
     */
    public BigInteger getSourceVolumeDsid() {
        return sourceVolumeDsid;
    }

    public FileMoveInfo withSourceVolumeDsid(BigInteger sourceVolumeDsid) {
        this.sourceVolumeDsid = sourceVolumeDsid;
        return this;
    }

    /**
     * The master set ID is a separate value from sourceVolumeDsid, and both need BigInteger for
     * their 0..2^64-1 range.
     */
    @Element("source-volume-msid")
    @Type("integer")
    @Optional
    @Range(min = "0", max="2^64-1")
    public void setSourceVolumeMsid(BigInteger sourceVolumeMsid) {
        this.sourceVolumeMsid = sourceVolumeMsid;
    }

    /**
     * Master Set ID of the source Qtree.
     * <p/>
     * Range : [0..2^64&#45;1].
     */
    public BigInteger getSourceVolumeMsid() {
        return sourceVolumeMsid;
    }

    public FileMoveInfo withSourceVolumeMsid(BigInteger sourceVolumeMsid) {
        this.sourceVolumeMsid = sourceVolumeMsid;
        return this;
    }

    /**
     * Typed vserverid but held as a String, so the value is not checked against any vserver format
     * here.
     */
    @Element("source-vserver")
    @Type("vserverid")
    @Optional
    public void setSourceVserver(String sourceVserver) {
        this.sourceVserver = sourceVserver;
    }

    /**
     * The vserver to which the files/qtrees processed by the move-session belong.
     */
    public String getSourceVserver() {
        return sourceVserver;
    }

    public FileMoveInfo withSourceVserver(String sourceVserver) {
        this.sourceVserver = sourceVserver;
        return this;
    }

    /**
     * Uses instanceof rather than a getClass comparison, so an instance of a subclass can equal a
     * plain FileMoveInfo. A null argument fails the instanceof test and returns false.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof FileMoveInfo)) return false;

        FileMoveInfo that = (FileMoveInfo) obj;
        // BigInteger fields compare by value through equals, so new BigInteger("5") equals
        // BigInteger.valueOf(5). A null Boolean and Boolean.FALSE compare as unequal.
        return new EqualsBuilder()
            .append(destinationFileGenerationId, that.destinationFileGenerationId)
            .append(destinationFilePath, that.destinationFilePath)
            .append(destinationFileid, that.destinationFileid)
            .append(destinationPath, that.destinationPath)
            .append(destinationVolumeDsid, that.destinationVolumeDsid)
            .append(fileIndex, that.fileIndex)
            .append(destinationReady, that.destinationReady)
            .append(scannerPaused, that.scannerPaused)
            .append(snapshotFenced, that.snapshotFenced)
            .append(jobUuid, that.jobUuid)
            .append(lastFailureCode, that.lastFailureCode)
            .append(lastFailureReason, that.lastFailureReason)
            .append(node, that.node)
            .append(scannerProgressBytes, that.scannerProgressBytes)
            .append(scannerProgressPercentage, that.scannerProgressPercentage)
            .append(scannerStatus, that.scannerStatus)
            .append(scannerTotalSize, that.scannerTotalSize)
            .append(sourceFileGenerationId, that.sourceFileGenerationId)
            .append(sourceFilePath, that.sourceFilePath)
            .append(sourceFileid, that.sourceFileid)
            .append(sourceVolumeDsid, that.sourceVolumeDsid)
            .append(sourceVolumeMsid, that.sourceVolumeMsid)
            .append(sourceVserver, that.sourceVserver)
            .isEquals();
    }

    /**
     * Appends the same fields in the same order as equals, so equal objects always produce equal
     * hashes. A new field must be added to both methods; a field that is hashed but not compared
     * would let equal objects produce different hashes.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(destinationFileGenerationId)
            .append(destinationFilePath)
            .append(destinationFileid)
            .append(destinationPath)
            .append(destinationVolumeDsid)
            .append(fileIndex)
            .append(destinationReady)
            .append(scannerPaused)
            .append(snapshotFenced)
            .append(jobUuid)
            .append(lastFailureCode)
            .append(lastFailureReason)
            .append(node)
            .append(scannerProgressBytes)
            .append(scannerProgressPercentage)
            .append(scannerStatus)
            .append(scannerTotalSize)
            .append(sourceFileGenerationId)
            .append(sourceFilePath)
            .append(sourceFileid)
            .append(sourceVolumeDsid)
            .append(sourceVolumeMsid)
            .append(sourceVserver)
            .toHashCode();
    }

}
