/*
 * Holds one report record of an on-demand scan job: scan and file counters, job identity and
 * timing, the report file, the task name and the vserver. The same type is listed in get-iter
 * responses and also serves as the query and desired-attributes template of get-iter requests.
 * Every field is optional and starts null. Each field has a setter, a getter and a with method
 * that sets the field and returns this object for chaining. equals and hashCode cover every field,
 * so any field added to the class must be appended in both.
 */
package com.soltevo.ontap.api.vscan;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.math.BigInteger;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The on-demand scan job report information.
 *
 */
@Typedef("vscan-on-demand-report-info")
public class VscanOnDemandReportInfo implements Serializable {
    /**
     * A fixed serialVersionUID keeps the serialized identity from being derived from the members,
     * so adding fields does not by itself change it.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The counters use BigInteger because their declared range reaches 2^64-1, which is above
     * Long.MAX_VALUE of 2^63-1. A count of 2^63, for example, would not fit in a Long.
     */
    private BigInteger alreadyScannedFiles;

    @Element("already-scanned-files")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^64-1")
    public void setAlreadyScannedFiles(BigInteger alreadyScannedFiles) {
        this.alreadyScannedFiles = alreadyScannedFiles;
    }
    public BigInteger getAlreadyScannedFiles() {
        return this.alreadyScannedFiles;
    }
    /**
     * Sets the field on this same instance rather than on a copy, so a record shared as a template
     * by several requests changes for all of them.
     */
    public VscanOnDemandReportInfo withAlreadyScannedFiles(BigInteger alreadyScannedFiles) {
        this.alreadyScannedFiles = alreadyScannedFiles;
        return this;
    }

    private BigInteger attemptedScans;

    @Element("attempted-scans")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^64-1")
    public void setAttemptedScans(BigInteger attemptedScans) {
        this.attemptedScans = attemptedScans;
    }
    public BigInteger getAttemptedScans() {
        return this.attemptedScans;
    }
    public VscanOnDemandReportInfo withAttemptedScans(BigInteger attemptedScans) {
        this.attemptedScans = attemptedScans;
        return this;
    }

    private BigInteger failedScans;

    @Element("failed-scans")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^64-1")
    public void setFailedScans(BigInteger failedScans) {
        this.failedScans = failedScans;
    }
    public BigInteger getFailedScans() {
        return this.failedScans;
    }
    public VscanOnDemandReportInfo withFailedScans(BigInteger failedScans) {
        this.failedScans = failedScans;
        return this;
    }

    private BigInteger filesCleaned;

    @Element("files-cleaned")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^64-1")
    public void setFilesCleaned(BigInteger filesCleaned) {
        this.filesCleaned = filesCleaned;
    }
    public BigInteger getFilesCleaned() {
        return this.filesCleaned;
    }
    public VscanOnDemandReportInfo withFilesCleaned(BigInteger filesCleaned) {
        this.filesCleaned = filesCleaned;
        return this;
    }

    private BigInteger filesInfected;

    @Element("files-infected")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^64-1")
    public void setFilesInfected(BigInteger filesInfected) {
        this.filesInfected = filesInfected;
    }
    public BigInteger getFilesInfected() {
        return this.filesInfected;
    }
    public VscanOnDemandReportInfo withFilesInfected(BigInteger filesInfected) {
        this.filesInfected = filesInfected;
        return this;
    }

    /**
     * Held as a counter, like the scan totals, with the same 0 to 2^64-1 declared range.
     */
    private BigInteger internalError;

    @Element("internal-error")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^64-1")
    public void setInternalError(BigInteger internalError) {
        this.internalError = internalError;
    }
    public BigInteger getInternalError() {
        return this.internalError;
    }
    public VscanOnDemandReportInfo withInternalError(BigInteger internalError) {
        this.internalError = internalError;
        return this;
    }

    /**
     * Held as a Long, and the annotation types it as a time interval. This class fixes no unit and
     * does not compute the value from the start and end times.
     */
    private Long jobDuration;

    @Element("job-duration")
    @Type("time-interval")
    @Optional
    public void setJobDuration(Long jobDuration) {
        this.jobDuration = jobDuration;
    }
    public Long getJobDuration() {
        return this.jobDuration;
    }
    public VscanOnDemandReportInfo withJobDuration(Long jobDuration) {
        this.jobDuration = jobDuration;
        return this;
    }

    /**
     * Datetime values are stored as Long, like the duration. Start and end are independent fields,
     * and no ordering check is made between them.
     */
    private Long jobEndTime;

    @Element("job-end-time")
    @Type("datetime")
    @Optional
    public void setJobEndTime(Long jobEndTime) {
        this.jobEndTime = jobEndTime;
    }
    public Long getJobEndTime() {
        return this.jobEndTime;
    }
    public VscanOnDemandReportInfo withJobEndTime(Long jobEndTime) {
        this.jobEndTime = jobEndTime;
        return this;
    }

    /**
     * Unlike the counters, the job id has a declared range covering the full signed 64-bit span
     * from -2^63 to 2^63-1, which a Long holds exactly.
     */
    private Long jobId;

    @Element("job-id")
    @Type("integer")
    @Optional
    @Range(min = "-2^63", max = "2^63-1")
    public void setJobId(Long jobId) {
        this.jobId = jobId;
    }
    public Long getJobId() {
        return this.jobId;
    }
    public VscanOnDemandReportInfo withJobId(Long jobId) {
        this.jobId = jobId;
        return this;
    }

    private Long jobStartTime;

    @Element("job-start-time")
    @Type("datetime")
    @Optional
    public void setJobStartTime(Long jobStartTime) {
        this.jobStartTime = jobStartTime;
    }
    public Long getJobStartTime() {
        return this.jobStartTime;
    }
    public VscanOnDemandReportInfo withJobStartTime(Long jobStartTime) {
        this.jobStartTime = jobStartTime;
        return this;
    }

    /**
     * Text fields are stored as given, with no trimming or validation. Null means the element is
     * absent.
     */
    private String reportFile;

    @Element("report-file")
    @Type("string")
    @Optional
    public void setReportFile(String reportFile) {
        this.reportFile = reportFile;
    }
    public String getReportFile() {
        return this.reportFile;
    }
    public VscanOnDemandReportInfo withReportFile(String reportFile) {
        this.reportFile = reportFile;
        return this;
    }

    private BigInteger scanRetries;

    @Element("scan-retries")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^64-1")
    public void setScanRetries(BigInteger scanRetries) {
        this.scanRetries = scanRetries;
    }
    public BigInteger getScanRetries() {
        return this.scanRetries;
    }
    public VscanOnDemandReportInfo withScanRetries(BigInteger scanRetries) {
        this.scanRetries = scanRetries;
        return this;
    }

    private BigInteger skippedScans;

    @Element("skipped-scans")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^64-1")
    public void setSkippedScans(BigInteger skippedScans) {
        this.skippedScans = skippedScans;
    }
    public BigInteger getSkippedScans() {
        return this.skippedScans;
    }
    public VscanOnDemandReportInfo withSkippedScans(BigInteger skippedScans) {
        this.skippedScans = skippedScans;
        return this;
    }

    private BigInteger successfulScans;

    @Element("successful-scans")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^64-1")
    public void setSuccessfulScans(BigInteger successfulScans) {
        this.successfulScans = successfulScans;
    }
    public BigInteger getSuccessfulScans() {
        return this.successfulScans;
    }
    public VscanOnDemandReportInfo withSuccessfulScans(BigInteger successfulScans) {
        this.successfulScans = successfulScans;
        return this;
    }

    private String taskName;

    @Element("task-name")
    @Type("string")
    @Optional
    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }
    public String getTaskName() {
        return this.taskName;
    }
    public VscanOnDemandReportInfo withTaskName(String taskName) {
        this.taskName = taskName;
        return this;
    }

    private BigInteger timedoutScans;

    @Element("timedout-scans")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^64-1")
    public void setTimedoutScans(BigInteger timedoutScans) {
        this.timedoutScans = timedoutScans;
    }
    public BigInteger getTimedoutScans() {
        return this.timedoutScans;
    }
    public VscanOnDemandReportInfo withTimedoutScans(BigInteger timedoutScans) {
        this.timedoutScans = timedoutScans;
        return this;
    }

    private String vserver;

    @Element("vserver")
    @Type("string")
    @Optional
    public void setVserver(String vserver) {
        this.vserver = vserver;
    }
    public String getVserver() {
        return this.vserver;
    }
    public VscanOnDemandReportInfo withVserver(String vserver) {
        this.vserver = vserver;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Subclass instances pass the instanceof test, so equality is decided by the field values
        // alone.
        if (!(obj instanceof VscanOnDemandReportInfo)) {
            return false;
        }
        VscanOnDemandReportInfo that = (VscanOnDemandReportInfo) obj;
        EqualsBuilder builder = new EqualsBuilder();
        // Each pair is compared with equals, and two nulls count as equal. BigInteger equality is
        // by value, so BigInteger.valueOf(5) and new BigInteger("5") match.
        builder.append(this.alreadyScannedFiles, that.alreadyScannedFiles);
        builder.append(this.attemptedScans, that.attemptedScans);
        builder.append(this.failedScans, that.failedScans);
        builder.append(this.filesCleaned, that.filesCleaned);
        builder.append(this.filesInfected, that.filesInfected);
        builder.append(this.internalError, that.internalError);
        builder.append(this.jobDuration, that.jobDuration);
        builder.append(this.jobEndTime, that.jobEndTime);
        builder.append(this.jobId, that.jobId);
        builder.append(this.jobStartTime, that.jobStartTime);
        builder.append(this.reportFile, that.reportFile);
        builder.append(this.scanRetries, that.scanRetries);
        builder.append(this.skippedScans, that.skippedScans);
        builder.append(this.successfulScans, that.successfulScans);
        builder.append(this.taskName, that.taskName);
        builder.append(this.timedoutScans, that.timedoutScans);
        builder.append(this.vserver, that.vserver);
        return builder.isEquals();
    }

    @Override
    public int hashCode() {
        // Appends every field in the same order as equals. Starting from 17, each append
        // multiplies the running total by 37 and adds the field's hash, with 0 for null. An
        // all-null record therefore hashes to 17 times 37 to the 17th power, wrapped in int
        // arithmetic.
        HashCodeBuilder builder = new HashCodeBuilder();
        builder.append(this.alreadyScannedFiles);
        builder.append(this.attemptedScans);
        builder.append(this.failedScans);
        builder.append(this.filesCleaned);
        builder.append(this.filesInfected);
        builder.append(this.internalError);
        builder.append(this.jobDuration);
        builder.append(this.jobEndTime);
        builder.append(this.jobId);
        builder.append(this.jobStartTime);
        builder.append(this.reportFile);
        builder.append(this.scanRetries);
        builder.append(this.skippedScans);
        builder.append(this.successfulScans);
        builder.append(this.taskName);
        builder.append(this.timedoutScans);
        builder.append(this.vserver);
        return builder.toHashCode();
    }

}
