/*
 * Represents one file-copy record as a mutable bean of twenty-three values: source and destination
 * file ids, generation ids, paths and volume ids, four status flags, scanner progress figures, a
 * job id, a failure reason, a report time and a vserver name. FileCopyGetIterResponse holds a list
 * of these records. Every element is annotated @Optional and no field has an initial value, so
 * each stays null until set. Each value has an annotated setter, a getter and a with* method that
 * assigns the same field and returns this, so a record can be built in one chained expression;
 * equals and hashCode walk all twenty-three fields in one order.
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.joda.time.DateTime;

@Typedef("file-copy-info")
public class FileCopyInfo implements Serializable {
    /**
     * A fixed serialVersionUID keeps the stream version stable across recompiles; serializing an
     * instance also needs every stored value to be serializable, which holds for ArrayList,
     * String, Long, BigInteger and Joda DateTime, but a list passed to a List-taking setter keeps
     * whatever runtime type the caller gave.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Held as Long, not Integer, because the declared maximum 2^32-1 is 4294967295, above
     * Integer.MAX_VALUE of 2147483647 yet far below Long.MAX_VALUE; the other fields bounded by
     * 2^32-1 use Long for the same reason.
     */
    private Long destinationFileGenerationId;
    private List<String> destinationFilePath;
    private Long destinationFileid;
    private String destinationPath;
    /**
     * Held as BigInteger because the declared maximum 2^64-1 is 18446744073709551615, about twice
     * Long.MAX_VALUE of 9223372036854775807, so a value in the upper half would not fit a signed
     * long; every field bounded by 2^64-1 here uses BigInteger.
     */
    private BigInteger destinationVolumeDsid;
    private Long fileIndex;
    /**
     * The four flags are Boolean wrappers, so an unset flag (null) stays distinct from false;
     * auto-unboxing a null one, as in if (info.isScannerActive()), throws NullPointerException.
     */
    private Boolean destinationReady;
    private Boolean scannerActive;
    private Boolean scannerPaused;
    private Boolean snapshotFenced;
    private String jobUuid;
    private String lastFailureReason;
    /**
     * A Joda DateTime carries a time zone as well as an instant, and DateTime.equals compares both
     * instant and chronology, so two records holding the same moment in different zones are not
     * equal under equals below.
     */
    private DateTime reportTime;
    private BigInteger scannerProgressBytes;
    private Integer scannerProgressPercentage;
    private String scannerStatus;
    private BigInteger scannerTotalSize;
    private Long sourceFileGenerationId;
    private List<String> sourceFilePath;
    private Long sourceFileid;
    private BigInteger sourceVolumeDsid;
    private BigInteger sourceVolumeMsid;
    private String vserver;

    @Element("destination-file-generation-id")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setDestinationFileGenerationId(Long destinationFileGenerationId) {
        this.destinationFileGenerationId = destinationFileGenerationId;
    }

    public Long getDestinationFileGenerationId() {
        return this.destinationFileGenerationId;
    }

    public FileCopyInfo withDestinationFileGenerationId(Long destinationFileGenerationId) {
        this.destinationFileGenerationId = destinationFileGenerationId;
        return this;
    }

    @Element("destination-file-path")
    @Type("string[]")
    @Optional
    public void setDestinationFilePath(List<String> destinationFilePath) {
        this.destinationFilePath = destinationFilePath;
    }

    public List<String> getDestinationFilePath() {
        return this.destinationFilePath;
    }

    /**
     * Keeps the caller's list object itself, so later changes to that list through the caller's
     * reference change this record too, including its hash code.
     */
    public FileCopyInfo withDestinationFilePath(List<String> destinationFilePath) {
        this.destinationFilePath = destinationFilePath;
        return this;
    }

    /**
     * Copies the arguments into a new ArrayList, so the stored list is independent of the array
     * and can be resized; with no arguments it stores an empty list rather than null, and equals
     * treats an empty list and null as different.
     */
    public FileCopyInfo withDestinationFilePath(String... destinationFilePath) {
        this.destinationFilePath = new ArrayList<String>(Arrays.asList(destinationFilePath));
        return this;
    }

    @Element("destination-fileid")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setDestinationFileid(Long destinationFileid) {
        this.destinationFileid = destinationFileid;
    }

    public Long getDestinationFileid() {
        return this.destinationFileid;
    }

    public FileCopyInfo withDestinationFileid(Long destinationFileid) {
        this.destinationFileid = destinationFileid;
        return this;
    }

    @Element("destination-path")
    @Type("sfod-operation-path")
    @Optional
    public void setDestinationPath(String destinationPath) {
        this.destinationPath = destinationPath;
    }

    public String getDestinationPath() {
        return this.destinationPath;
    }

    public FileCopyInfo withDestinationPath(String destinationPath) {
        this.destinationPath = destinationPath;
        return this;
    }

    @Element("destination-volume-dsid")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^64-1")
    public void setDestinationVolumeDsid(BigInteger destinationVolumeDsid) {
        this.destinationVolumeDsid = destinationVolumeDsid;
    }

    public BigInteger getDestinationVolumeDsid() {
        return this.destinationVolumeDsid;
    }

    public FileCopyInfo withDestinationVolumeDsid(BigInteger destinationVolumeDsid) {
        this.destinationVolumeDsid = destinationVolumeDsid;
        return this;
    }

    @Element("file-index")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setFileIndex(Long fileIndex) {
        this.fileIndex = fileIndex;
    }

    public Long getFileIndex() {
        return this.fileIndex;
    }

    public FileCopyInfo withFileIndex(Long fileIndex) {
        this.fileIndex = fileIndex;
        return this;
    }

    @Element("is-destination-ready")
    @Type("boolean")
    @Optional
    public void setDestinationReady(Boolean destinationReady) {
        this.destinationReady = destinationReady;
    }

    public Boolean isDestinationReady() {
        return this.destinationReady;
    }

    public FileCopyInfo withDestinationReady(Boolean destinationReady) {
        this.destinationReady = destinationReady;
        return this;
    }

    @Element("is-scanner-active")
    @Type("boolean")
    @Optional
    public void setScannerActive(Boolean scannerActive) {
        this.scannerActive = scannerActive;
    }

    public Boolean isScannerActive() {
        return this.scannerActive;
    }

    public FileCopyInfo withScannerActive(Boolean scannerActive) {
        this.scannerActive = scannerActive;
        return this;
    }

    @Element("is-scanner-paused")
    @Type("boolean")
    @Optional
    public void setScannerPaused(Boolean scannerPaused) {
        this.scannerPaused = scannerPaused;
    }

    public Boolean isScannerPaused() {
        return this.scannerPaused;
    }

    public FileCopyInfo withScannerPaused(Boolean scannerPaused) {
        this.scannerPaused = scannerPaused;
        return this;
    }

    @Element("is-snapshot-fenced")
    @Type("boolean")
    @Optional
    public void setSnapshotFenced(Boolean snapshotFenced) {
        this.snapshotFenced = snapshotFenced;
    }

    public Boolean isSnapshotFenced() {
        return this.snapshotFenced;
    }

    public FileCopyInfo withSnapshotFenced(Boolean snapshotFenced) {
        this.snapshotFenced = snapshotFenced;
        return this;
    }

    @Element("job-uuid")
    @Type("string")
    @Optional
    public void setJobUuid(String jobUuid) {
        this.jobUuid = jobUuid;
    }

    public String getJobUuid() {
        return this.jobUuid;
    }

    public FileCopyInfo withJobUuid(String jobUuid) {
        this.jobUuid = jobUuid;
        return this;
    }

    @Element("last-failure-reason")
    @Type("string")
    @Optional
    public void setLastFailureReason(String lastFailureReason) {
        this.lastFailureReason = lastFailureReason;
    }

    public String getLastFailureReason() {
        return this.lastFailureReason;
    }

    public FileCopyInfo withLastFailureReason(String lastFailureReason) {
        this.lastFailureReason = lastFailureReason;
        return this;
    }

    @Element("report-time")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setReportTime(DateTime reportTime) {
        this.reportTime = reportTime;
    }

    public DateTime getReportTime() {
        return this.reportTime;
    }

    public FileCopyInfo withReportTime(DateTime reportTime) {
        this.reportTime = reportTime;
        return this;
    }

    @Element("scanner-progress-bytes")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^64-1")
    public void setScannerProgressBytes(BigInteger scannerProgressBytes) {
        this.scannerProgressBytes = scannerProgressBytes;
    }

    public BigInteger getScannerProgressBytes() {
        return this.scannerProgressBytes;
    }

    public FileCopyInfo withScannerProgressBytes(BigInteger scannerProgressBytes) {
        this.scannerProgressBytes = scannerProgressBytes;
        return this;
    }

    /**
     * Bounded 0 to 100 by its annotation only; the setter accepts any Integer, so 150 or -1 are
     * stored unchanged, and nothing here derives it from scannerProgressBytes and
     * scannerTotalSize, which are set separately.
     */
    @Element("scanner-progress-percentage")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "100")
    public void setScannerProgressPercentage(Integer scannerProgressPercentage) {
        this.scannerProgressPercentage = scannerProgressPercentage;
    }

    public Integer getScannerProgressPercentage() {
        return this.scannerProgressPercentage;
    }

    public FileCopyInfo withScannerProgressPercentage(Integer scannerProgressPercentage) {
        this.scannerProgressPercentage = scannerProgressPercentage;
        return this;
    }

    /**
     * Declared as sfod-scanner-status but held as a String, so any text is accepted and equals
     * compares it by exact, case-sensitive String equality.
     */
    @Element("scanner-status")
    @Type("sfod-scanner-status")
    @Optional
    @Internable
    public void setScannerStatus(String scannerStatus) {
        this.scannerStatus = scannerStatus;
    }

    public String getScannerStatus() {
        return this.scannerStatus;
    }

    public FileCopyInfo withScannerStatus(String scannerStatus) {
        this.scannerStatus = scannerStatus;
        return this;
    }

    @Element("scanner-total-size")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^64-1")
    public void setScannerTotalSize(BigInteger scannerTotalSize) {
        this.scannerTotalSize = scannerTotalSize;
    }

    public BigInteger getScannerTotalSize() {
        return this.scannerTotalSize;
    }

    public FileCopyInfo withScannerTotalSize(BigInteger scannerTotalSize) {
        this.scannerTotalSize = scannerTotalSize;
        return this;
    }

    @Element("source-file-generation-id")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setSourceFileGenerationId(Long sourceFileGenerationId) {
        this.sourceFileGenerationId = sourceFileGenerationId;
    }

    public Long getSourceFileGenerationId() {
        return this.sourceFileGenerationId;
    }

    public FileCopyInfo withSourceFileGenerationId(Long sourceFileGenerationId) {
        this.sourceFileGenerationId = sourceFileGenerationId;
        return this;
    }

    @Element("source-file-path")
    @Type("string[]")
    @Optional
    public void setSourceFilePath(List<String> sourceFilePath) {
        this.sourceFilePath = sourceFilePath;
    }

    public List<String> getSourceFilePath() {
        return this.sourceFilePath;
    }

    /**
     * Like withDestinationFilePath(List), stores the given list by reference with no copy.
     */
    public FileCopyInfo withSourceFilePath(List<String> sourceFilePath) {
        this.sourceFilePath = sourceFilePath;
        return this;
    }

    /**
     * Builds a new ArrayList from the arguments, the same way withDestinationFilePath(String...)
     * does, so no arguments give an empty list.
     */
    public FileCopyInfo withSourceFilePath(String... sourceFilePath) {
        this.sourceFilePath = new ArrayList<String>(Arrays.asList(sourceFilePath));
        return this;
    }

    @Element("source-fileid")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setSourceFileid(Long sourceFileid) {
        this.sourceFileid = sourceFileid;
    }

    public Long getSourceFileid() {
        return this.sourceFileid;
    }

    public FileCopyInfo withSourceFileid(Long sourceFileid) {
        this.sourceFileid = sourceFileid;
        return this;
    }

    @Element("source-volume-dsid")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^64-1")
    public void setSourceVolumeDsid(BigInteger sourceVolumeDsid) {
        this.sourceVolumeDsid = sourceVolumeDsid;
    }

    public BigInteger getSourceVolumeDsid() {
        return this.sourceVolumeDsid;
    }

    public FileCopyInfo withSourceVolumeDsid(BigInteger sourceVolumeDsid) {
        this.sourceVolumeDsid = sourceVolumeDsid;
        return this;
    }

    @Element("source-volume-msid")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^64-1")
    public void setSourceVolumeMsid(BigInteger sourceVolumeMsid) {
        this.sourceVolumeMsid = sourceVolumeMsid;
    }

    public BigInteger getSourceVolumeMsid() {
        return this.sourceVolumeMsid;
    }

    public FileCopyInfo withSourceVolumeMsid(BigInteger sourceVolumeMsid) {
        this.sourceVolumeMsid = sourceVolumeMsid;
        return this;
    }

    /**
     * Held as a String under the declared type vserverid; the value is stored as given without any
     * lookup or check.
     */
    @Element("vserver")
    @Type("vserverid")
    @Optional
    public void setVserver(String vserver) {
        this.vserver = vserver;
    }

    public String getVserver() {
        return this.vserver;
    }

    public FileCopyInfo withVserver(String vserver) {
        this.vserver = vserver;
        return this;
    }

    /**
     * Returns true at once for the same instance and false for null or any object that is not a
     * FileCopyInfo; instanceof lets a subclass instance pass this test.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FileCopyInfo)) {
            return false;
        }

        FileCopyInfo that = (FileCopyInfo) obj;
        // EqualsBuilder compares each pair with null-safe equals, so two nulls match and a null
        // never matches a value; lists compare element by element in order, so paths [a, b] and
        // [b, a] differ, and BigInteger values compare by numeric value.
        return new EqualsBuilder().append(this.destinationFileGenerationId, that.destinationFileGenerationId)
                .append(this.destinationFilePath, that.destinationFilePath)
                .append(this.destinationFileid, that.destinationFileid)
                .append(this.destinationPath, that.destinationPath)
                .append(this.destinationVolumeDsid, that.destinationVolumeDsid).append(this.fileIndex, that.fileIndex)
                .append(this.destinationReady, that.destinationReady)
                .append(this.scannerActive, that.scannerActive).append(this.scannerPaused, that.scannerPaused)
                .append(this.snapshotFenced, that.snapshotFenced).append(this.jobUuid, that.jobUuid)
                .append(this.lastFailureReason, that.lastFailureReason).append(this.reportTime, that.reportTime)
                .append(this.scannerProgressBytes, that.scannerProgressBytes)
                .append(this.scannerProgressPercentage, that.scannerProgressPercentage)
                .append(this.scannerStatus, that.scannerStatus).append(this.scannerTotalSize, that.scannerTotalSize)
                .append(this.sourceFileGenerationId, that.sourceFileGenerationId)
                .append(this.sourceFilePath, that.sourceFilePath).append(this.sourceFileid, that.sourceFileid)
                .append(this.sourceVolumeDsid, that.sourceVolumeDsid)
                .append(this.sourceVolumeMsid, that.sourceVolumeMsid).append(this.vserver, that.vserver).isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same twenty-three fields as equals, which keeps equal records hashing alike;
        // because every field is mutable, changing one after the record is placed in a HashSet or
        // used as a HashMap key changes its hash and the entry can no longer be found. Adding a
        // field to this class means adding it to both equals and hashCode.
        return new HashCodeBuilder().append(this.destinationFileGenerationId).append(this.destinationFilePath)
                .append(this.destinationFileid).append(this.destinationPath).append(this.destinationVolumeDsid)
                .append(this.fileIndex).append(this.destinationReady).append(this.scannerActive)
                .append(this.scannerPaused).append(this.snapshotFenced).append(this.jobUuid)
                .append(this.lastFailureReason).append(this.reportTime).append(this.scannerProgressBytes)
                .append(this.scannerProgressPercentage).append(this.scannerStatus).append(this.scannerTotalSize)
                .append(this.sourceFileGenerationId).append(this.sourceFilePath).append(this.sourceFileid)
                .append(this.sourceVolumeDsid).append(this.sourceVolumeMsid).append(this.vserver).toHashCode();
    }
}
