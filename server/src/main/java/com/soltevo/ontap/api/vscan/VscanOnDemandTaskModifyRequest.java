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
 * Modifies the on-demand scanning task.
 */
@Api("vscan-on-demand-task-modify")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({ "EAPIPRIVILEGE", "EINTERNALERROR", "EINVALIDINPUTERROR", "EVSERVERNOTFOUND" })
public class VscanOnDemandTaskModifyRequest implements APIRequest<VscanOnDemandTaskModifyResponse>, Serializable {

    // Changing this value breaks deserialization of instances serialized before the change.
    private static final long serialVersionUID = 1L;

    // A null field means that element is left out of the request, so the modify changes only the
    // settings that were set.
    private Boolean crossJunction;
    private Boolean directoryRecursion;
    private List<String> fileExtToExclude;
    private List<String> fileExtToInclude;
    private Long maxFileSize;
    private List<String> pathsToExclude;
    private String reportDirectory;
    private String reportLogLevel;
    private Long requestTimeout;
    private Boolean scanFilesWithNoExt;
    private List<String> scanPaths;
    private String scanPriority;
    private String schedule;
    private String taskName;

    /**
     * Volume traversal is allowed when scanning this on-demand-task.
     *
     * @param crossJunction A <code>true</code> value allows the traversal of the volume or the
     *                      <code>false</code> value prohibits it.
     */
    @Input("cross-junction")
    @Type("true-false")
    @Optional
    public void setCrossJunction(Boolean crossJunction) {
        // Null leaves cross-junction unset in the request; it is not the same as sending false.
        this.crossJunction = crossJunction;
    }

    /**
     * Volume traversal is allowed when scanning this on-demand-task.
     *
     * @return A <code>true</code> value allows the traversal of the volume or the
     *         <code>false</code> value prohibits it.
     */
    public Boolean isCrossJunction() {
        return this.crossJunction;
    }

    /**
     * Volume traversal is allowed when scanning this on-demand-task.
     *
     * @param crossJunction A <code>true</code> value allows the traversal of the volume or the
     *                      <code>false</code> value prohibits it.
     * @return This particular {@link VscanOnDemandTaskModifyRequest} object.
     */
    public VscanOnDemandTaskModifyRequest withCrossJunction(Boolean crossJunction) {
        this.crossJunction = crossJunction;
        return this;
    }

    /**
     * Scanning is scheduled for each first level subdirectory of the specified directory path for
     * this on-demand-task.
     *
     * @param directoryRecursion A <code>true</code> value will make the task
     *                           schedule scanning the first-level subdirectory for scanning.
     */
    @Input("directory-recursion")
    @Type("true-false")
    @Optional
    public void setDirectoryRecursion(Boolean directoryRecursion) {
        this.directoryRecursion = directoryRecursion;
    }

    /**
     * Scanning is scheduled for each first level subdirectory of the specified directory path for
     * this on-demand-task.
     *
     * @return A <code>true</code> value will make the task
     *         schedule scanning the first-level subdirectory for scanning.
     */
    public Boolean isDirectoryRecursion() {
        return this.directoryRecursion;
    }

    /**
     * Scanning is scheduled for each first level subdirectory of the specified directory path for
     * this on-demand-task.
     *
     * @param directoryRecursion A <code>true</code> value will make the task
     *                           schedule scanning the first-level subdirectory for scanning.
     * @return This particular {@link VscanOnDemandTaskModifyRequest} object.
     */
    public VscanOnDemandTaskModifyRequest withDirectoryRecursion(Boolean directoryRecursion) {
        this.directoryRecursion = directoryRecursion;
        return this;
    }

    /**
     * List of file extensions excluded for scanning.
     *
     * @param fileExtToExclude A list of file extensions excluded for scanning.
     */
    @Input("file-ext-to-exclude")
    @Type("file-extension[]")
    @Optional
    public void setFileExtToExclude(List<String> fileExtToExclude) {
        // The list reference is stored, not copied, so later changes to the caller's list change
        // this request.
        this.fileExtToExclude = fileExtToExclude;
    }

    /**
     * List of file extensions excluded for scanning.
     *
     * @return A list of file extensions excluded for scanning.
     */
    public List<String> getFileExtToExclude() {
        return this.fileExtToExclude;
    }

    /**
     * List of file extensions excluded for scanning.
     *
     * @param fileExtToExclude A list of file extensions to exclude for scanning.
     * @return This particular {@link VscanOnDemandTaskModifyRequest} object.
     */
    public VscanOnDemandTaskModifyRequest withFileExtToExclude(List<String> fileExtToExclude) {
        this.fileExtToExclude = fileExtToExclude;
        return this;
    }

    /**
     * List of file extensions excluded for scanning.
     *
     * @param fileExtToExclude A list of file extensions to exclude for scanning.
     * @return This particular {@link VscanOnDemandTaskModifyRequest} object.
     */
    public VscanOnDemandTaskModifyRequest withFileExtToExclude(String... fileExtToExclude) {
        // The varargs array is copied into a new ArrayList, so the stored list is independent of
        // the array and can be appended to. A null array throws a NullPointerException, and zero
        // arguments give an empty list, not null.
        this.fileExtToExclude = new ArrayList<String>(Arrays.asList(fileExtToExclude));
        return this;
    }

    /**
     * List of file extensions included for scanning.
     *
     * @param fileExtToInclude A list of file extensions included for scanning.
     */
    @Input("file-ext-to-include")
    @Type("file-extension[]")
    @Optional
    public void setFileExtToInclude(List<String> fileExtToInclude) {
        this.fileExtToInclude = fileExtToInclude;
    }

    /**
     * List of file extensions included for scanning.
     *
     * @return A list of file extensions included for scanning.
     */
    public List<String> getFileExtToInclude() {
        return this.fileExtToInclude;
    }

    /**
     * List of file extensions included for scanning.
     *
     * @param fileExtToInclude A list of file extensions to include for scanning.
     * @return This particular {@link VscanOnDemandTaskModifyRequest} object.
     */
    public VscanOnDemandTaskModifyRequest withFileExtToInclude(List<String> fileExtToInclude) {
        this.fileExtToInclude = fileExtToInclude;
        return this;
    }

    /**
     * List of file extensions included for scanning.
     *
     * @param fileExtToInclude A list of file extensions to include for scanning.
     * @return This particular {@link VscanOnDemandTaskModifyRequest} object.
     */
    public VscanOnDemandTaskModifyRequest withFileExtToInclude(String... fileExtToInclude) {
        // Same copy semantics as the exclude overload: the result is a fresh, mutable list, and a
        // null array is rejected.
        this.fileExtToInclude = new ArrayList<String>(Arrays.asList(fileExtToInclude));
        return this;
    }

    /**
     * Maximum size, in bytes, of files in the on-demand scanning task.
     *
     * @param maxFileSize Maximum size (in bytes) of files.
     */
    @Input("max-file-size")
    @Type("size")
    @Optional
    public void setMaxFileSize(Long maxFileSize) {
        // The unit is bytes. Null omits the element, so no new limit is sent with this request.
        this.maxFileSize = maxFileSize;
    }

    /**
     * Maximum size, in bytes, of files in the on-demand scanning task.
     *
     * @return Maximum size (in bytes) of files.
     */
    public Long getMaxFileSize() {
        return this.maxFileSize;
    }

    /**
     * Maximum size, in bytes, of files in the on-demand scanning task.
     *
     * @param maxFileSize Maximum size (in bytes) of files.
     * @return This particular {@link VscanOnDemandTaskModifyRequest} object.
     */
    public VscanOnDemandTaskModifyRequest withMaxFileSize(Long maxFileSize) {
        this.maxFileSize = maxFileSize;
        return this;
    }

    /**
     * List of paths excluded in a vserver.
     *
     * @param pathsToExclude A list of paths to exclude in a vserver.
     */
    @Input("paths-to-exclude")
    @Type("string[]")
    @Optional
    public void setPathsToExclude(List<String> pathsToExclude) {
        this.pathsToExclude = pathsToExclude;
    }

    /**
     * List of paths excluded in a vserver.
     *
     * @return A list of paths to exclude in a vserver.
     */
    public List<String> getPathsToExclude() {
        return this.pathsToExclude;
    }

    /**
     * List of paths excluded in a vserver.
     *
     * @param pathsToExclude A list of paths to exclude in a vserver.
     * @return This particular {@link VscanOnDemandTaskModifyRequest} object.
     */
    public VscanOnDemandTaskModifyRequest withPathsToExclude(List<String> pathsToExclude) {
        this.pathsToExclude = pathsToExclude;
        return this;
    }

    /**
     * List of paths excluded in a vserver.
     *
     * @param pathsToExclude A list of paths to exclude in a vserver.
     * @return This particular {@link VscanOnDemandTaskModifyRequest} object.
     */
    public VscanOnDemandTaskModifyRequest withPathsToExclude(String... pathsToExclude) {
        // This copies into a new ArrayList, while the List overload keeps the caller's instance.
        this.pathsToExclude = new ArrayList<String>(Arrays.asList(pathsToExclude));
        return this;
    }

    /**
     * Report directory for this on-demand-task.
     *
     * @param reportDirectory Directory where the scanner writes the log.
     */
    @Input("report-directory")
    @Type("string")
    @Optional
    public void setReportDirectory(String reportDirectory) {
        this.reportDirectory = reportDirectory;
    }

    /**
     * Report directory for this on-demand-task.
     *
     * @return Directory where the scanner writes the log.
     */
    public String getReportDirectory() {
        return this.reportDirectory;
    }

    /**
     * Report directory for this on-demand-task.
     *
     * @param reportDirectory Directory where the scanner writes the log.
     * @return This particular {@link VscanOnDemandTaskModifyRequest} object.
     */
    public VscanOnDemandTaskModifyRequest withReportDirectory(String reportDirectory) {
        this.reportDirectory = reportDirectory;
        return this;
    }

    /**
     * Report log level for this on-demand-task.
     *
     * @param reportLogLevel Value for report log level.
     */
    @Input("report-log-level")
    @Type("vscan-od-log-level")
    @Optional
    @Internable
    public void setReportLogLevel(String reportLogLevel) {
        // This setter is marked @Internable, as is scanPriority; no other setter here is.
        this.reportLogLevel = reportLogLevel;
    }

    /**
     * Report log level for this on-demand-task.
     *
     * @return Value for report log level.
     */
    public String getReportLogLevel() {
        return this.reportLogLevel;
    }

    /**
     * Report log level for this on-demand-task.
     *
     * @param reportLogLevel Value for report log level.
     * @return This particular {@link VscanOnDemandTaskModifyRequest} object.
     */
    public VscanOnDemandTaskModifyRequest withReportLogLevel(String reportLogLevel) {
        this.reportLogLevel = reportLogLevel;
        return this;
    }

    /**
     * Timeout for a request to wait for a connection to the scanner server.
     *
     * @param requestTimeout Timeout for request to wait for a connection to the
     *                       scanner server.
     */
    @Input("request-timeout")
    @Type("time-interval")
    @Optional
    public void setRequestTimeout(Long requestTimeout) {
        this.requestTimeout = requestTimeout;
    }

    /**
     * Timeout for a request to wait for a connection to the scanner server.
     *
     * @return Timeout for request to wait for a connection to the
     *         scanner server.
     */
    public Long getRequestTimeout() {
        return this.requestTimeout;
    }

    /**
     * Timeout for a request to wait for a connection to the scanner server.
     *
     * @param requestTimeout Timeout for request to wait for a connection to the
     *                       scanner server.
     * @return This particular {@link VscanOnDemandTaskModifyRequest} object.
     */
    public VscanOnDemandTaskModifyRequest withRequestTimeout(Long requestTimeout) {
        this.requestTimeout = requestTimeout;
        return this;
    }

    /**
     * Files without an extension scanned in this on-demand-task.
     *
     * @param scanFilesWithNoExt Permits or restricts files without an extension from being
     *                           scanned.
     */
    @Input("scan-files-with-no-ext")
    @Type("true-false")
    @Optional
    public void setScanFilesWithNoExt(Boolean scanFilesWithNoExt) {
        this.scanFilesWithNoExt = scanFilesWithNoExt;
    }

    /**
     * Files without an extension scanned in this on-demand-task.
     *
     * @return Permits or restricts files without an extension from being
     *         scanned.
     */
    public Boolean isScanFilesWithNoExt() {
        return this.scanFilesWithNoExt;
    }

    /**
     * Files without an extension scanned in this on-demand-task.
     *
     * @param scanFilesWithNoExt Permits or restricts files without an extension from being
     *                           scanned.
     * @return This particular {@link VscanOnDemandTaskModifyRequest} object.
     */
    public VscanOnDemandTaskModifyRequest withScanFilesWithNoExt(Boolean scanFilesWithNoExt) {
        this.scanFilesWithNoExt = scanFilesWithNoExt;
        return this;
    }

    /**
     * List of paths scanned for each on-demand-task.
     *
     * @param scanPaths A list of paths scanned for each on-demand-task.
     */
    @Input("scan-paths")
    @Type("string[]")
    @Optional
    public void setScanPaths(List<String> scanPaths) {
        this.scanPaths = scanPaths;
    }

    /**
     * List of paths scanned for each on-demand-task.
     *
     * @return A list of paths scanned for each on-demand-task.
     */
    public List<String> getScanPaths() {
        return this.scanPaths;
    }

    /**
     * List of paths scanned for each on-demand-task.
     *
     * @param scanPaths A list of paths scanned for each on-demand-task.
     * @return This particular {@link VscanOnDemandTaskModifyRequest} object.
     */
    public VscanOnDemandTaskModifyRequest withScanPaths(List<String> scanPaths) {
        this.scanPaths = scanPaths;
        return this;
    }

    /**
     * List of paths scanned for each on-demand-task.
     *
     * @param scanPaths A list of paths scanned for each on-demand-task.
     * @return This particular {@link VscanOnDemandTaskModifyRequest} object.
     */
    public VscanOnDemandTaskModifyRequest withScanPaths(String... scanPaths) {
        // An empty call stores an empty list rather than null, so the element is present but has
        // no entries.
        this.scanPaths = new ArrayList<String>(Arrays.asList(scanPaths));
        return this;
    }

    /**
     * Scanning priority of the on-demand-task.
     *
     * @param scanPriority Scanning priority.
     */
    @Input("scan-priority")
    @Type("vscan-scan-priority")
    @Optional
    @Internable
    public void setScanPriority(String scanPriority) {
        this.scanPriority = scanPriority;
    }

    /**
     * Scanning priority of the on-demand-task.
     *
     * @return Scanning priority.
     */
    public String getScanPriority() {
        return this.scanPriority;
    }

    /**
     * Scanning priority of the on-demand-task.
     *
     * @param scanPriority Scanning priority.
     * @return This particular {@link VscanOnDemandTaskModifyRequest} object.
     */
    public VscanOnDemandTaskModifyRequest withScanPriority(String scanPriority) {
        this.scanPriority = scanPriority;
        return this;
    }

    /**
     * Schedule for the on-demand scanning of files.
     *
     * @param schedule Task scanning schedule.
     */
    @Input("schedule")
    @Type("string")
    @Optional
    public void setSchedule(String schedule) {
        this.schedule = schedule;
    }

    /**
     * Schedule for the on-demand scanning of files.
     *
     * @return Task scanning schedule.
     */
    public String getSchedule() {
        return this.schedule;
    }

    /**
     * Schedule for the on-demand scanning of files.
     *
     * @param schedule Task scanning schedule.
     * @return This particular {@link VscanOnDemandTaskModifyRequest} object.
     */
    public VscanOnDemandTaskModifyRequest withSchedule(String schedule) {
        this.schedule = schedule;
        return this;
    }

    /**
     * Name of the on-demand-task.
     *
     * @param taskName Task name.
     */
    @Input("task-name")
    @Type("string")
    @Range(
            min = "1", max = "256"
    )
    public void setTaskName(String taskName) {
        // Unlike the other setters in this request, this one carries no @Optional marker, so it is
        // the only element not marked optional. The @Range annotation declares a bound of 1 to
        // 256, but the assignment does not check it.
        this.taskName = taskName;
    }

    /**
     * Name of the on-demand-task.
     *
     * @return Task name.
     */
    public String getTaskName() {
        return this.taskName;
    }

    /**
     * Name of the on-demand-task.
     *
     * @param taskName Task name.
     * @return This particular {@link VscanOnDemandTaskModifyRequest} object.
     */
    public VscanOnDemandTaskModifyRequest withTaskName(String taskName) {
        this.taskName = taskName;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // This instanceof test rejects null and lets subclasses compare equal.
        if (!(obj instanceof VscanOnDemandTaskModifyRequest)) {
            return false;
        }
        VscanOnDemandTaskModifyRequest rhs = ((VscanOnDemandTaskModifyRequest) obj);
        // All fourteen fields are compared here. The lists are compared with List.equals, so
        // element order and duplicates affect the result. This set must match the one in hashCode.
        EqualsBuilder builder = new EqualsBuilder().append(crossJunction, rhs.crossJunction).append(directoryRecursion,
                rhs.directoryRecursion).append(fileExtToExclude,
                        rhs.fileExtToExclude).append(fileExtToInclude, rhs.fileExtToInclude).append(maxFileSize,
                                rhs.maxFileSize).append(pathsToExclude,
                                        rhs.pathsToExclude).append(reportDirectory,
                                                rhs.reportDirectory).append(reportLogLevel,
                                                        rhs.reportLogLevel).append(requestTimeout,
                                                                rhs.requestTimeout).append(scanFilesWithNoExt,
                                                                        rhs.scanFilesWithNoExt).append(scanPaths,
                                                                                rhs.scanPaths).append(scanPriority,
                                                                                        rhs.scanPriority).append(
                                                                                                schedule,
                                                                                                rhs.schedule).append(
                                                                                                        taskName,
                                                                                                        rhs.taskName);
        return builder.isEquals();
    }

    @Override
    public int hashCode() {
        // This hashes the same fields that equals compares. Keep the two lists identical when
        // adding or removing a field.
        HashCodeBuilder builder = new HashCodeBuilder().append(crossJunction).append(directoryRecursion).append(
                fileExtToExclude).append(fileExtToInclude).append(maxFileSize).append(pathsToExclude).append(
                        reportDirectory).append(reportLogLevel).append(requestTimeout).append(
                                scanFilesWithNoExt).append(scanPaths).append(scanPriority).append(schedule).append(
                                        taskName);
        return builder.toHashCode();
    }

}
