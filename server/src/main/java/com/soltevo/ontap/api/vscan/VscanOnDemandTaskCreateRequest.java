/*
 * Holds the inputs of a request to create an on-demand scan task as a mutable bean whose fields
 * are all boxed or reference types, so null marks an input the caller never set. Each field has a
 * plain setter, a getter and a chaining with-method that returns this, so a whole request can be
 * built in one expression. Each list field also has a varargs with-method. The annotations on each
 * setter tie it to a named input and a declared type. equals and hashCode both cover the same
 * fifteen fields in the same order.
 */
package com.soltevo.ontap.api.vscan;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Creates an on-demand scan task. The following parameters can
 * be configured while creating an on-demand scan task, but it is
 * not mandatory to provide any of them: cross-junction, directory-recursion,
 * file-ext-to-exclude, file-ext-to-include, max-file-size, paths-to-exclude,
 * report-log-level, request-timeout, return-record, scan-files-with-no-ext,
 * scan-priority, schedule.
 */
@Api("vscan-on-demand-task-create")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EINVALIDINPUTERROR","EOPNOTSUPPORTED","EVSERVERNOTFOUND","E_CIFS_OPERATION_NOT_SUPPORTED_IN_REALM_MODE","E_OD_TASK_CANNOT_CREATE_MAX_LIMIT","E_VSERVER_TYPE_NOT_SUPPORTED"})
public class VscanOnDemandTaskCreateRequest implements APIRequest<VscanOnDemandTaskCreateResponse>, Serializable {
    // Fixed explicitly so the serialized form does not rest on a compiler-computed default; it has
    // to change when a field change makes earlier serialized instances unreadable.
    private static final long serialVersionUID = 1L;

    // A boxed Boolean keeps three states: null leaves the input unset, which is distinct from an
    // explicit false, and the setter stores whichever it is given.
    @Input("cross-junction")
    @Type("true-false")
    @Optional
    public void setCrossJunction(Boolean crossJunction) { this.crossJunction = crossJunction; }
    public Boolean isCrossJunction() { return crossJunction; }
    // Returns this so calls chain, for example new
    // VscanOnDemandTaskCreateRequest().withCrossJunction(true).withTaskName("t1") sets two fields
    // and yields the same object.
    public VscanOnDemandTaskCreateRequest withCrossJunction(Boolean crossJunction) { this.crossJunction = crossJunction; return this; }
    private Boolean crossJunction;

    @Input("directory-recursion")
    @Type("true-false")
    @Optional
    public void setDirectoryRecursion(Boolean directoryRecursion) { this.directoryRecursion = directoryRecursion; }
    public Boolean isDirectoryRecursion() { return directoryRecursion; }
    public VscanOnDemandTaskCreateRequest withDirectoryRecursion(Boolean directoryRecursion) { this.directoryRecursion = directoryRecursion; return this; }
    private Boolean directoryRecursion;

    // Like the other List setters, this stores the caller's list itself, not a copy, so later
    // edits to that list change this request and its equals and hashCode results.
    @Input("file-ext-to-exclude")
    @Type("file-extension[]")
    @Optional
    public void setFileExtToExclude(List<String> fileExtToExclude) { this.fileExtToExclude = fileExtToExclude; }
    public List<String> getFileExtToExclude() { return fileExtToExclude; }
    public VscanOnDemandTaskCreateRequest withFileExtToExclude(List<String> fileExtToExclude) { this.fileExtToExclude = fileExtToExclude; return this; }
    // The varargs form copies into a new ArrayList, so the stored list can grow, unlike the
    // fixed-size view Arrays.asList returns. Calling it with no arguments stores an empty list
    // rather than null, and a null array makes Arrays.asList throw NullPointerException.
    public VscanOnDemandTaskCreateRequest withFileExtToExclude(String... fileExtToExclude) { this.fileExtToExclude = new ArrayList<String>(Arrays.asList(fileExtToExclude)); return this; }
    private List<String> fileExtToExclude;

    @Input("file-ext-to-include")
    @Type("file-extension[]")
    @Optional
    public void setFileExtToInclude(List<String> fileExtToInclude) { this.fileExtToInclude = fileExtToInclude; }
    public List<String> getFileExtToInclude() { return fileExtToInclude; }
    public VscanOnDemandTaskCreateRequest withFileExtToInclude(List<String> fileExtToInclude) { this.fileExtToInclude = fileExtToInclude; return this; }
    // Same copy as the exclude form: withFileExtToInclude("exe", "dll") stores a new, growable
    // two-element list, independent of the caller's array.
    public VscanOnDemandTaskCreateRequest withFileExtToInclude(String... fileExtToInclude) { this.fileExtToInclude = new ArrayList<String>(Arrays.asList(fileExtToInclude)); return this; }
    private List<String> fileExtToInclude;

    // Declared with type size, but the setter stores any Long as given, including null or a
    // negative number, without checking or converting it.
    @Input("max-file-size")
    @Type("size")
    @Optional
    public void setMaxFileSize(Long maxFileSize) { this.maxFileSize = maxFileSize; }
    public Long getMaxFileSize() { return maxFileSize; }
    public VscanOnDemandTaskCreateRequest withMaxFileSize(Long maxFileSize) { this.maxFileSize = maxFileSize; return this; }
    private Long maxFileSize;

    @Input("paths-to-exclude")
    @Type("string[]")
    @Optional
    public void setPathsToExclude(List<String> pathsToExclude) { this.pathsToExclude = pathsToExclude; }
    public List<String> getPathsToExclude() { return pathsToExclude; }
    public VscanOnDemandTaskCreateRequest withPathsToExclude(List<String> pathsToExclude) { this.pathsToExclude = pathsToExclude; return this; }
    // Copies into a new ArrayList like the other varargs forms, so paths passed here cannot be
    // changed from outside through the caller's array.
    public VscanOnDemandTaskCreateRequest withPathsToExclude(String... pathsToExclude) { this.pathsToExclude = new ArrayList<String>(Arrays.asList(pathsToExclude)); return this; }
    private List<String> pathsToExclude;

    // report-directory is one of three inputs, with scan-paths and task-name, that carry no
    // @Optional tag. Nothing in this class rejects a request that leaves them null.
    @Input("report-directory")
    @Type("string")
    public void setReportDirectory(String reportDirectory) { this.reportDirectory = reportDirectory; }
    public String getReportDirectory() { return reportDirectory; }
    public VscanOnDemandTaskCreateRequest withReportDirectory(String reportDirectory) { this.reportDirectory = reportDirectory; return this; }
    private String reportDirectory;

    // The setter accepts any string, so whether the value belongs to the vscan-od-log-level type
    // is not checked here.
    @Input("report-log-level")
    @Type("vscan-od-log-level")
    @Optional
    @Internable()
    public void setReportLogLevel(String reportLogLevel) { this.reportLogLevel = reportLogLevel; }
    public String getReportLogLevel() { return reportLogLevel; }
    public VscanOnDemandTaskCreateRequest withReportLogLevel(String reportLogLevel) { this.reportLogLevel = reportLogLevel; return this; }
    private String reportLogLevel;

    // Stored as given with no unit conversion; whatever the time-interval type expects must
    // already be applied by the caller.
    @Input("request-timeout")
    @Type("time-interval")
    @Optional
    public void setRequestTimeout(Long requestTimeout) { this.requestTimeout = requestTimeout; }
    public Long getRequestTimeout() { return requestTimeout; }
    public VscanOnDemandTaskCreateRequest withRequestTimeout(Long requestTimeout) { this.requestTimeout = requestTimeout; return this; }
    private Long requestTimeout;

    @Input("return-record")
    @Type("boolean")
    @Optional
    public void setReturnRecord(Boolean returnRecord) { this.returnRecord = returnRecord; }
    public Boolean isReturnRecord() { return returnRecord; }
    public VscanOnDemandTaskCreateRequest withReturnRecord(Boolean returnRecord) { this.returnRecord = returnRecord; return this; }
    private Boolean returnRecord;

    @Input("scan-files-with-no-ext")
    @Type("true-false")
    @Optional
    public void setScanFilesWithNoExt(Boolean scanFilesWithNoExt) { this.scanFilesWithNoExt = scanFilesWithNoExt; }
    public Boolean isScanFilesWithNoExt() { return scanFilesWithNoExt; }
    public VscanOnDemandTaskCreateRequest withScanFilesWithNoExt(Boolean scanFilesWithNoExt) { this.scanFilesWithNoExt = scanFilesWithNoExt; return this; }
    private Boolean scanFilesWithNoExt;

    // The order of paths is kept as given and takes part in equals, so the same paths listed in
    // another order make a different request.
    @Input("scan-paths")
    @Type("string[]")
    public void setScanPaths(List<String> scanPaths) { this.scanPaths = scanPaths; }
    public List<String> getScanPaths() { return scanPaths; }
    public VscanOnDemandTaskCreateRequest withScanPaths(List<String> scanPaths) { this.scanPaths = scanPaths; return this; }
    public VscanOnDemandTaskCreateRequest withScanPaths(String... scanPaths) { this.scanPaths = new ArrayList<String>(Arrays.asList(scanPaths)); return this; }
    private List<String> scanPaths;

    // Like the report log level, any string is accepted here; membership in the
    // vscan-scan-priority type is not checked by the setter.
    @Input("scan-priority")
    @Type("vscan-scan-priority")
    @Optional
    @Internable()
    public void setScanPriority(String scanPriority) { this.scanPriority = scanPriority; }
    public String getScanPriority() { return scanPriority; }
    public VscanOnDemandTaskCreateRequest withScanPriority(String scanPriority) { this.scanPriority = scanPriority; return this; }
    private String scanPriority;

    @Input("schedule")
    @Type("string")
    @Optional
    public void setSchedule(String schedule) { this.schedule = schedule; }
    public String getSchedule() { return schedule; }
    public VscanOnDemandTaskCreateRequest withSchedule(String schedule) { this.schedule = schedule; return this; }
    private String schedule;

    // The 1 to 256 range is only declared; the setter stores any string, so an empty or null name
    // passes through unchanged.
    @Input("task-name")
    @Type("string")
    @Range(min = "1", max = "256")
    public void setTaskName(String taskName) { this.taskName = taskName; }
    public String getTaskName() { return taskName; }
    public VscanOnDemandTaskCreateRequest withTaskName(String taskName) { this.taskName = taskName; return this; }
    private String taskName;

    // The instanceof test lets a subclass instance compare equal to this class. The fields are
    // then compared one by one through EqualsBuilder: two nulls match, and lists use List.equals,
    // so ["exe","dll"] differs from ["dll","exe"].
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof VscanOnDemandTaskCreateRequest)) {
            return false;
        }

        VscanOnDemandTaskCreateRequest that = (VscanOnDemandTaskCreateRequest) obj;

        return new EqualsBuilder()
            .append(this.crossJunction, that.crossJunction)
            .append(this.directoryRecursion, that.directoryRecursion)
            .append(this.fileExtToExclude, that.fileExtToExclude)
            .append(this.fileExtToInclude, that.fileExtToInclude)
            .append(this.maxFileSize, that.maxFileSize)
            .append(this.pathsToExclude, that.pathsToExclude)
            .append(this.reportDirectory, that.reportDirectory)
            .append(this.reportLogLevel, that.reportLogLevel)
            .append(this.requestTimeout, that.requestTimeout)
            .append(this.returnRecord, that.returnRecord)
            .append(this.scanFilesWithNoExt, that.scanFilesWithNoExt)
            .append(this.scanPaths, that.scanPaths)
            .append(this.scanPriority, that.scanPriority)
            .append(this.schedule, that.schedule)
            .append(this.taskName, that.taskName)
            .isEquals();
    }

    // Appends exactly the fields equals compares, so equal requests always hash alike. Because
    // every field is mutable, changing a request after it has gone into a HashSet or been used as
    // a HashMap key leaves it filed under its old hash.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.crossJunction)
            .append(this.directoryRecursion)
            .append(this.fileExtToExclude)
            .append(this.fileExtToInclude)
            .append(this.maxFileSize)
            .append(this.pathsToExclude)
            .append(this.reportDirectory)
            .append(this.reportLogLevel)
            .append(this.requestTimeout)
            .append(this.returnRecord)
            .append(this.scanFilesWithNoExt)
            .append(this.scanPaths)
            .append(this.scanPriority)
            .append(this.schedule)
            .append(this.taskName)
            .toHashCode();
    }
}
