package com.soltevo.ontap.api.lun;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Information about a single LUN clone job.
 *
 */
@Typedef("lun-copy-info")
public class LunCopyInfo implements Serializable {

    /**
     * Fixed at 1 so that serialized forms stay compatible; changing it makes previously serialized
     * instances fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Every field uses a wrapper type so that null can mean the element was absent from the reply,
     * which a primitive default of zero or false could not show.
     */
    private Long cutoverTime;

    /**
     * The setter, not the field, carries the element mapping, so renaming or removing a setter
     * changes how this element is bound.
     */
    @Element("cutover-time")
    @Type("time-interval")
    @Optional
    public void setCutoverTime(Long cutoverTime) {
        this.cutoverTime = cutoverTime;
    }

    /**
     * Time in seconds taken to cutover.
     *
     * @return Time in seconds taken to cutover.
     */
    public Long getCutoverTime() {
        return cutoverTime;
    }

    /**
     * Fluent variant of the setter; it mutates and returns this same instance rather than a copy,
     * so chained calls all change one object.
     */
    public LunCopyInfo withCutoverTime(Long cutoverTime) {
        this.cutoverTime = cutoverTime;
        return this;
    }

    private String destinationPath;

    @Element("destination-path")
    @Type("lun-path")
    @Optional
    public void setDestinationPath(String destinationPath) {
        this.destinationPath = destinationPath;
    }

    /**
     * Destination path of LUN.
     *
     * @return Destination path of LUN.
     */
    public String getDestinationPath() {
        return destinationPath;
    }

    public LunCopyInfo withDestinationPath(String destinationPath) {
        this.destinationPath = destinationPath;
        return this;
    }

    private String destinationVserver;

    @Element("destination-vserver")
    @Type("string")
    @Optional
    public void setDestinationVserver(String destinationVserver) {
        this.destinationVserver = destinationVserver;
    }

    /**
     * Name of the destination Vserver for this LUN clone job.
     *
     * @return Name of the destination Vserver for this LUN clone job.
     */
    public String getDestinationVserver() {
        return destinationVserver;
    }

    public LunCopyInfo withDestinationVserver(String destinationVserver) {
        this.destinationVserver = destinationVserver;
        return this;
    }

    private Long elapsedTime;

    @Element("elapsed-time")
    @Type("time-interval")
    @Optional
    public void setElapsedTime(Long elapsedTime) {
        this.elapsedTime = elapsedTime;
    }

    /**
     * Time in seconds spent on copying this LUN from the source LUN.
     *
     * @return Time in seconds spent on copying this LUN from the source LUN.
     */
    public Long getElapsedTime() {
        return elapsedTime;
    }

    public LunCopyInfo withElapsedTime(Long elapsedTime) {
        this.elapsedTime = elapsedTime;
        return this;
    }

    /**
     * Boolean rather than boolean, so a reply without this element leaves null, and unboxing it in
     * a condition would throw NullPointerException.
     */
    private Boolean destinationReady;

    @Element("is-destination-ready")
    @Type("boolean")
    @Optional
    public void setDestinationReady(Boolean destinationReady) {
        this.destinationReady = destinationReady;
    }

    /**
     * Indicate if the LUN clone job is eligible to do the
     * cutover.
     *
     * @return Indicate if the LUN clone job is eligible to do the
     * cutover.
     */
    public Boolean isDestinationReady() {
        return destinationReady;
    }

    public LunCopyInfo withDestinationReady(Boolean destinationReady) {
        this.destinationReady = destinationReady;
        return this;
    }

    private Boolean promotedEarly;

    @Element("is-promoted-early")
    @Type("boolean")
    @Optional
    public void setPromotedEarly(Boolean promotedEarly) {
        this.promotedEarly = promotedEarly;
    }

    /**
     * Indicate if the LUN has been promoted early.
     *
     * @return Indicate if the LUN has been promoted early.
     */
    public Boolean isPromotedEarly() {
        return promotedEarly;
    }

    public LunCopyInfo withPromotedEarly(Boolean promotedEarly) {
        this.promotedEarly = promotedEarly;
        return this;
    }

    private Boolean snapshotFenced;

    @Element("is-snapshot-fenced")
    @Type("boolean")
    @Optional
    public void setSnapshotFenced(Boolean snapshotFenced) {
        this.snapshotFenced = snapshotFenced;
    }

    /**
     * Indicate if the LUN source snapshot is locked by the
     * LUN.
     *
     * @return Indicate if the LUN source snapshot is locked by the
     * LUN.
     */
    public Boolean isSnapshotFenced() {
        return snapshotFenced;
    }

    public LunCopyInfo withSnapshotFenced(Boolean snapshotFenced) {
        this.snapshotFenced = snapshotFenced;
        return this;
    }

    /**
     * The status is kept as a raw string; values are compared as text, so case or spelling
     * differences make two statuses unequal.
     */
    private String jobStatus;

    @Element("job-status")
    @Type("sfod-scanner-status")
    @Optional
    @Internable
    public void setJobStatus(String jobStatus) {
        this.jobStatus = jobStatus;
    }

    /**
     * Status of the LUN clone job.
     *
     * @return Status of the LUN clone job.
     */
    public String getJobStatus() {
        return jobStatus;
    }

    public LunCopyInfo withJobStatus(String jobStatus) {
        this.jobStatus = jobStatus;
        return this;
    }

    private String jobUuid;

    @Element("job-uuid")
    @Type("uuid")
    @Optional
    public void setJobUuid(String jobUuid) {
        this.jobUuid = jobUuid;
    }

    /**
     * UUID of the LUN clone job.
     *
     * @return UUID of the LUN clone job.
     */
    public String getJobUuid() {
        return jobUuid;
    }

    public LunCopyInfo withJobUuid(String jobUuid) {
        this.jobUuid = jobUuid;
        return this;
    }

    private String lastFailureReason;

    @Element("last-failure-reason")
    @Type("string")
    @Optional
    public void setLastFailureReason(String lastFailureReason) {
        this.lastFailureReason = lastFailureReason;
    }

    /**
     * Internal error status returned by the last copier module invocation.
     *
     * @return Internal error status returned by the last copier module invocation.
     */
    public String getLastFailureReason() {
        return lastFailureReason;
    }

    public LunCopyInfo withLastFailureReason(String lastFailureReason) {
        this.lastFailureReason = lastFailureReason;
        return this;
    }

    /**
     * Held in a Long because the declared range 0 to 2^32-1 (up to 4294967295) does not fit in a
     * signed int.
     */
    private Long lunIndex;

    @Element("lun-index")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setLunIndex(Long lunIndex) {
        this.lunIndex = lunIndex;
    }

    /**
     * The ID of the LUN clone job.
     *
     * @return The ID of the LUN clone job.
     */
    public Long getLunIndex() {
        return lunIndex;
    }

    public LunCopyInfo withLunIndex(Long lunIndex) {
        this.lunIndex = lunIndex;
        return this;
    }

    private Long maxThroughput;

    @Element("max-throughput")
    @Type("size")
    @Optional
    public void setMaxThroughput(Long maxThroughput) {
        this.maxThroughput = maxThroughput;
    }

    /**
     * The throughput limit for the LUN clone job.
     *
     * @return The throughput limit for the LUN clone job.
     */
    public Long getMaxThroughput() {
        return maxThroughput;
    }

    public LunCopyInfo withMaxThroughput(Long maxThroughput) {
        this.maxThroughput = maxThroughput;
        return this;
    }

    /**
     * Declared range 0 to 100; the setter itself does not check it, so out-of-range values are
     * stored as given.
     */
    private Integer progressPercent;

    @Element("progress-percent")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "100")
    public void setProgressPercent(Integer progressPercent) {
        this.progressPercent = progressPercent;
    }

    /**
     * Percentage complete of this job.
     *
     * @return Percentage complete of this job.
     */
    public Integer getProgressPercent() {
        return progressPercent;
    }

    public LunCopyInfo withProgressPercent(Integer progressPercent) {
        this.progressPercent = progressPercent;
        return this;
    }

    /**
     * Together with scannerTotal this gives a ratio, e.g. progress 512 of total 2048 is 25
     * percent; either may be null, and total may be zero, so guard before dividing.
     */
    private Long scannerProgress;

    @Element("scanner-progress")
    @Type("size")
    @Optional
    public void setScannerProgress(Long scannerProgress) {
        this.scannerProgress = scannerProgress;
    }

    /**
     * The total scanned size by the scanner.
     *
     * @return The total scanned size by the scanner.
     */
    public Long getScannerProgress() {
        return scannerProgress;
    }

    public LunCopyInfo withScannerProgress(Long scannerProgress) {
        this.scannerProgress = scannerProgress;
        return this;
    }

    private Long scannerTotal;

    @Element("scanner-total")
    @Type("size")
    @Optional
    public void setScannerTotal(Long scannerTotal) {
        this.scannerTotal = scannerTotal;
    }

    /**
     * The whole space size of the file system to be scanned.
     *
     * @return The whole space size of the file system to be scanned.
     */
    public Long getScannerTotal() {
        return scannerTotal;
    }

    public LunCopyInfo withScannerTotal(Long scannerTotal) {
        this.scannerTotal = scannerTotal;
        return this;
    }

    private String sourcePath;

    @Element("source-path")
    @Type("lun-path")
    @Optional
    public void setSourcePath(String sourcePath) {
        this.sourcePath = sourcePath;
    }

    /**
     * Path of the LUN from which this job was created.
     *
     * @return Path of the LUN from which this job was created.
     */
    public String getSourcePath() {
        return sourcePath;
    }

    public LunCopyInfo withSourcePath(String sourcePath) {
        this.sourcePath = sourcePath;
        return this;
    }

    private String sourceSnapshotInstanceUuid;

    @Element("source-snapshot-instance-uuid")
    @Type("string")
    @Optional
    public void setSourceSnapshotInstanceUuid(String sourceSnapshotInstanceUuid) {
        this.sourceSnapshotInstanceUuid = sourceSnapshotInstanceUuid;
    }

    /**
     * Unique identifier of the LUN source snapshot.
     *
     * @return Unique identifier of the LUN source snapshot.
     */
    public String getSourceSnapshotInstanceUuid() {
        return sourceSnapshotInstanceUuid;
    }

    public LunCopyInfo withSourceSnapshotInstanceUuid(String sourceSnapshotInstanceUuid) {
        this.sourceSnapshotInstanceUuid = sourceSnapshotInstanceUuid;
        return this;
    }

    private String sourceVserver;

    @Element("source-vserver")
    @Type("string")
    @Optional
    public void setSourceVserver(String sourceVserver) {
        this.sourceVserver = sourceVserver;
    }

    /**
     * Name of the source Vserver for this LUN clone job.
     *
     * @return Name of the source Vserver for this LUN clone job.
     */
    public String getSourceVserver() {
        return sourceVserver;
    }

    public LunCopyInfo withSourceVserver(String sourceVserver) {
        this.sourceVserver = sourceVserver;
        return this;
    }

    /**
     * Value equality over all eighteen fields; two nulls in the same field count as equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // instanceof also accepts subclasses, so a subclass that adds fields would compare equal
        // to a base instance with the same values here.
        if (! (obj instanceof LunCopyInfo)) {
            return false;
        }
        LunCopyInfo that = (LunCopyInfo) obj;
        return new EqualsBuilder().append(this.cutoverTime, that.cutoverTime).append(this.destinationPath,
            that.destinationPath).append(this.destinationVserver, that.destinationVserver).append(this.elapsedTime,
            that.elapsedTime).append(this.destinationReady, that.destinationReady).append(this.promotedEarly,
            that.promotedEarly).append(this.snapshotFenced, that.snapshotFenced).append(this.jobStatus,
            that.jobStatus).append(this.jobUuid, that.jobUuid).append(this.lastFailureReason,
            that.lastFailureReason).append(this.lunIndex, that.lunIndex).append(this.maxThroughput,
            that.maxThroughput).append(this.progressPercent, that.progressPercent).append(this.scannerProgress,
            that.scannerProgress).append(this.scannerTotal, that.scannerTotal).append(this.sourcePath, that.sourcePath).
            append(this.sourceSnapshotInstanceUuid, that.sourceSnapshotInstanceUuid).append(this.sourceVserver,
            that.sourceVserver).isEquals();
    }

    /**
     * Appends the same fields in the same order as equals, which keeps equal objects hashing
     * alike; add any new field to both.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(cutoverTime).append(destinationPath).append(destinationVserver).append(
            elapsedTime).append(destinationReady).append(promotedEarly).append(snapshotFenced).append(jobStatus).
            append(jobUuid).append(lastFailureReason).append(lunIndex).append(maxThroughput).append(progressPercent).
            append(scannerProgress).append(scannerTotal).append(sourcePath).append(sourceSnapshotInstanceUuid).append(
            sourceVserver).toHashCode();
    }

}
