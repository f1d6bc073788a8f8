package com.soltevo.ontap.api.vscan;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * On-demand scanning task info.
 */
@Typedef("vscan-on-demand-task-info")
public class VscanOnDemandTaskInfo implements Serializable {

    /**
     * Changing this value makes previously serialized instances fail to deserialize with an
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Every field is a wrapper type or a reference and starts as null, so null means "not set" for
     * each optional element, as distinct from false or zero.
     */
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
    private String vserver;

    /**
     * Volume traversal is allowed when scanning this "on-demand-task". An example of volume traversal is when scanning happens
     * in a path that is a junction, then scanning continues in the volume mounted at the junction.
     *
     * @param crossJunction A boolean value to allow or prevent volume traversal.
     */
    @Element("cross-junction")
    @Type("true-false")
    @Optional
    public void setCrossJunction(Boolean crossJunction) {
        // A null here leaves the element unset. Callers that unbox the getter's result into a
        // boolean get a NullPointerException when it is unset.
        this.crossJunction = crossJunction;
    }

    /**
     * Volume traversal is allowed when scanning this "on-demand-task". An example of volume traversal is when scanning happens
     * in a path that is a junction, then scanning continues in the volume mounted at the junction.
     *
     * @return A boolean value to allow or prevent volume traversal.
     */
    public Boolean isCrossJunction() {
        // This may return null when the element was never set, so do not unbox it without a check.
        return this.crossJunction;
    }

    /**
     * Volume traversal is allowed when scanning this "on-demand-task". An example of volume traversal is when scanning happens
     * in a path that is a junction, then scanning continues in the volume mounted at the junction.
     *
     * @param crossJunction A boolean value to allow or prevent volume traversal.
     * @return This particular {@link VscanOnDemandTaskInfo} object.
     */
    public VscanOnDemandTaskInfo withCrossJunction(Boolean crossJunction) {
        this.crossJunction = crossJunction;
        return this;
    }

    /**
     * Scanning is scheduled for each first level subdirectory of the specified directory path for this "on-demand-task".
     *
     * @param directoryRecursion A boolean value to schedule scanning for each first-level subdirectory.
     */
    @Element("directory-recursion")
    @Type("true-false")
    @Optional
    public void setDirectoryRecursion(Boolean directoryRecursion) {
        this.directoryRecursion = directoryRecursion;
    }

    /**
     * Scanning is scheduled for each first level subdirectory of the specified directory path for this "on-demand-task".
     *
     * @return A boolean value to schedule scanning for each first-level subdirectory.
     */
    public Boolean isDirectoryRecursion() {
        return this.directoryRecursion;
    }

    /**
     * Scanning is scheduled for each first level subdirectory of the specified directory path for this "on-demand-task".
     *
     * @param directoryRecursion A boolean value to schedule scanning for each first-level subdirectory.
     * @return This particular {@link VscanOnDemandTaskInfo} object.
     */
    public VscanOnDemandTaskInfo withDirectoryRecursion(Boolean directoryRecursion) {
        this.directoryRecursion = directoryRecursion;
        return this;
    }

    /**
     * List of file extensions excluded for scanning.
     *
     * @param fileExtToExclude A file extension excluded for scanning.
     */
    @Element("file-ext-to-exclude")
    @Type("file-extension[]")
    @Optional
    public void setFileExtToExclude(List<String> fileExtToExclude) {
        // The caller's list is stored by reference, so later changes made through either reference
        // are seen by both.
        this.fileExtToExclude = fileExtToExclude;
    }

    /**
     * List of file extensions excluded for scanning.
     *
     * @return A file extension excluded for scanning.
     */
    public List<String> getFileExtToExclude() {
        return this.fileExtToExclude;
    }

    /**
     * List of file extensions excluded for scanning.
     *
     * @param fileExtToExclude A file extension excluded for scanning.
     * @return This particular {@link VscanOnDemandTaskInfo}.
     */
    public VscanOnDemandTaskInfo withFileExtToExclude(List<String> fileExtToExclude) {
        // Like the setter, this keeps the caller's list itself, not a copy.
        this.fileExtToExclude = fileExtToExclude;
        return this;
    }

    /**
     * List of file extensions excluded for scanning.
     *
     * @param fileExtToExclude A file extension excluded for scanning.
     * @return This particular {@link VscanOnDemandTaskInfo}.
     */
    public VscanOnDemandTaskInfo withFileExtToExclude(String... fileExtToExclude) {
        // The varargs array is copied into a new ArrayList, so the stored list can grow and does
        // not follow later writes to the array. Passing a null array throws a
        // NullPointerException, while passing no arguments stores an empty list rather than null.
        this.fileExtToExclude = new ArrayList<>(Arrays.asList(fileExtToExclude));
        return this;
    }

    /**
     * List of file extensions included for scanning.
     *
     * @param fileExtToInclude A file extension included for scanning.
     */
    @Element("file-ext-to-include")
    @Type("file-extension[]")
    @Optional
    public void setFileExtToInclude(List<String> fileExtToInclude) {
        this.fileExtToInclude = fileExtToInclude;
    }

    /**
     * List of file extensions included for scanning.
     *
     * @return A file extension included for scanning.
     */
    public List<String> getFileExtToInclude() {
        return this.fileExtToInclude;
    }

    /**
     * List of file extensions included for scanning.
     *
     * @param fileExtToInclude A file extension included for scanning.
     * @return This particular {@link VscanOnDemandTaskInfo}.
     */
    public VscanOnDemandTaskInfo withFileExtToInclude(List<String> fileExtToInclude) {
        this.fileExtToInclude = fileExtToInclude;
        return this;
    }

    /**
     * List of file extensions included for scanning.
     *
     * @param fileExtToInclude A file extension included for scanning.
     * @return This particular {@link VscanOnDemandTaskInfo}.
     */
    public VscanOnDemandTaskInfo withFileExtToInclude(String... fileExtToInclude) {
        // This copies into a fresh, growable ArrayList. An empty call gives an empty list, and a
        // null array throws a NullPointerException.
        this.fileExtToInclude = new ArrayList<>(Arrays.asList(fileExtToInclude));
        return this;
    }

    /**
     * Maximum size, in bytes, of the files in the on-demand scanning task.
     *
     * @param maxFileSize Maximum size (in bytes) of the files.
     */
    @Element("max-file-size")
    @Type("size")
    @Optional
    public void setMaxFileSize(Long maxFileSize) {
        // The element type is "size" and the unit is bytes; null means no limit was sent with this
        // object.
        this.maxFileSize = maxFileSize;
    }

    /**
     * Maximum size, in bytes, of the files in the on-demand scanning task.
     *
     * @return Maximum size (in bytes) of the files.
     */
    public Long getMaxFileSize() {
        return this.maxFileSize;
    }

    /**
     * Maximum size, in bytes, of the files in the on-demand scanning task.
     *
     * @param maxFileSize Maximum size (in bytes) of the files.
     * @return This particular {@link VscanOnDemandTaskInfo}.
     */
    public VscanOnDemandTaskInfo withMaxFileSize(Long maxFileSize) {
        this.maxFileSize = maxFileSize;
        return this;
    }

    /**
     * List of paths excluded in a virtual server.
     *
     * @param pathsToExclude Path excluded in a virtual server.
     */
    @Element("paths-to-exclude")
    @Type("string[]")
    @Optional
    public void setPathsToExclude(List<String> pathsToExclude) {
        this.pathsToExclude = pathsToExclude;
    }

    /**
     * List of paths excluded in a virtual server.
     *
     * @return Path excluded in a virtual server.
     */
    public List<String> getPathsToExclude() {
        return this.pathsToExclude;
    }

    /**
     * List of paths excluded in a virtual server.
     *
     * @param pathsToExclude Path excluded in a virtual server.
     * @return This particular {@link VscanOnDemandTaskInfo}.
     */
    public VscanOnDemandTaskInfo withPathsToExclude(List<String> pathsToExclude) {
        this.pathsToExclude = pathsToExclude;
        return this;
    }

    /**
     * List of paths excluded in a virtual server.
     *
     * @param pathsToExclude Path excluded in a virtual server.
     * @return This particular {@link VscanOnDemandTaskInfo}.
     */
    public VscanOnDemandTaskInfo withPathsToExclude(String... pathsToExclude) {
        // Same copying rule as the other varargs overloads: the result is a new, modifiable list,
        // and a null array is rejected with a NullPointerException.
        this.pathsToExclude = new ArrayList<>(Arrays.asList(pathsToExclude));
        return this;
    }

    /**
     * Directory where the log file for this on-demand-task is written.
     *
     * @param reportDirectory Directory to write the log file.
     */
    @Element("report-directory")
    @Type("string")
    @Optional
    public void setReportDirectory(String reportDirectory) {
        this.reportDirectory = reportDirectory;
    }

    /**
     * Directory where the log file for this on-demand-task is written.
     *
     * @return Directory to write the log file.
     */
    public String getReportDirectory() {
        return this.reportDirectory;
    }

    /**
     * Directory where the log file for this on-demand-task is written.
     *
     * @param reportDirectory Directory to write the log file.
     * @return This particular {@link VscanOnDemandTaskInfo} object.
     */
    public VscanOnDemandTaskInfo withReportDirectory(String reportDirectory) {
        this.reportDirectory = reportDirectory;
        return this;
    }

    /**
     * Log level for the on-demand-task.
     *
     * @param reportLogLevel Log level for this on-demand-task.
     */
    @Element("report-log-level")
    @Type("vscan-od-log-level")
    @Optional
    @Internable
    public void setReportLogLevel(String reportLogLevel) {
        // This setter carries the @Internable marker, as does scanPriority; no other setter in
        // this class does.
        this.reportLogLevel = reportLogLevel;
    }

    /**
     * Log level for the on-demand-task.
     *
     * @return Log level for this on-demand-task.
     */
    public String getReportLogLevel() {
        return this.reportLogLevel;
    }

    /**
     * Log level for the on-demand-task.
     *
     * @param reportLogLevel Log level for this on-demand-task.
     * @return This particular {@link VscanOnDemandTaskInfo} object.
     */
    public VscanOnDemandTaskInfo withReportLogLevel(String reportLogLevel) {
        this.reportLogLevel = reportLogLevel;
        return this;
    }

    /**
     * Timeout while a request waits for a connection to the scanner server.
     *
     * @param requestTimeout Timeout while a request waits for a connection to the scanner server.
     */
    @Element("request-timeout")
    @Type("time-interval")
    @Optional
    public void setRequestTimeout(Long requestTimeout) {
        // The value is stored as given. The unit of the "time-interval" type is not fixed anywhere
        // in this class.
        this.requestTimeout = requestTimeout;
    }

    /**
     * Timeout while a request waits for a connection to the scanner server.
     *
     * @return Timeout while a request waits for a connection to the scanner server.
     */
    public Long getRequestTimeout() {
        return this.requestTimeout;
    }

    /**
     * Timeout while a request waits for a connection to the scanner server.
     *
     * @param requestTimeout Timeout while a request waits for a connection to the scanner server.
     * @return This particular {@link VscanOnDemandTaskInfo} object.
     */
    public VscanOnDemandTaskInfo withRequestTimeout(Long requestTimeout) {
        this.requestTimeout = requestTimeout;
        return this;
    }

    /**
     * Files without an extension that are scanned in this on-demand-task.
     *
     * @param scanFilesWithNoExt Boolean value to allow or prevent files without an extension to be scanned.
     */
    @Element("scan-files-with-no-ext")
    @Type("true-false")
    @Optional
    public void setScanFilesWithNoExt(Boolean scanFilesWithNoExt) {
        this.scanFilesWithNoExt = scanFilesWithNoExt;
    }

    /**
     * Files without an extension that are scanned in this on-demand-task.
     *
     * @return Boolean value to allow or prevent files without an extension to be scanned.
     */
    public Boolean isScanFilesWithNoExt() {
        return this.scanFilesWithNoExt;
    }

    /**
     * Files without an extension that are scanned in this on-demand-task.
     *
     * @param scanFilesWithNoExt Boolean value to allow or prevent files without an extension to be scanned.
     * @return This particular {@link VscanOnDemandTaskInfo} object.
     */
    public VscanOnDemandTaskInfo withScanFilesWithNoExt(Boolean scanFilesWithNoExt) {
        this.scanFilesWithNoExt = scanFilesWithNoExt;
        return this;
    }

    /**
     * List of paths that are scanned for each on-demand-task.
     *
     * @param scanPaths Path to scan for each on-demand-task.
     */
    @Element("scan-paths")
    @Type("string[]")
    @Optional
    public void setScanPaths(List<String> scanPaths) {
        this.scanPaths = scanPaths;
    }

    /**
     * List of paths that are scanned for each on-demand-task.
     *
     * @return Path to scan for each on-demand-task.
     */
    public List<String> getScanPaths() {
        return this.scanPaths;
    }

    /**
     * List of paths that are scanned for each on-demand-task.
     *
     * @param scanPaths Path to scan for each on-demand-task.
     * @return This particular {@link VscanOnDemandTaskInfo} object.
     */
    public VscanOnDemandTaskInfo withScanPaths(List<String> scanPaths) {
        this.scanPaths = scanPaths;
        return this;
    }

    /**
     * List of paths that are scanned for each on-demand-task.
     *
     * @param scanPaths Path to scan for each on-demand-task.
     * @return This particular {@link VscanOnDemandTaskInfo} object.
     */
    public VscanOnDemandTaskInfo withScanPaths(String... scanPaths) {
        // The varargs form copies into a new ArrayList, while the List overload above keeps the
        // caller's instance.
        this.scanPaths = new ArrayList<>(Arrays.asList(scanPaths));
        return this;
    }

    /**
     * Scanning priority of the on-demand-task.
     *
     * @param scanPriority Scanning priority for this task.
     */
    @Element("scan-priority")
    @Type("vscan-scan-priority")
    @Optional
    @Internable
    public void setScanPriority(String scanPriority) {
        this.scanPriority = scanPriority;
    }

    /**
     * Scanning priority of the on-demand-task.
     *
     * @return Scanning priority for this task.
     */
    public String getScanPriority() {
        return this.scanPriority;
    }

    /**
     * Scanning priority of the on-demand-task.
     *
     * @param scanPriority Scanning priority for this task.
     * @return This particular {@link VscanOnDemandTaskInfo} object.
     */
    public VscanOnDemandTaskInfo withScanPriority(String scanPriority) {
        this.scanPriority = scanPriority;
        return this;
    }

    /**
     * Schedule of on-demand-scanning of files.
     *
     * @param schedule Schedule name.
     */
    @Element("schedule")
    @Type("string")
    @Optional
    public void setSchedule(String schedule) {
        this.schedule = schedule;
    }

    /**
     * Schedule of on-demand-scanning of files.
     *
     * @return Schedule name.
     */
    public String getSchedule() {
        return this.schedule;
    }

    /**
     * Schedule of on-demand-scanning of files.
     *
     * @param schedule Schedule name.
     * @return This particular {@link VscanOnDemandTaskInfo} object.
     */
    public VscanOnDemandTaskInfo withSchedule(String schedule) {
        this.schedule = schedule;
        return this;
    }

    /**
     * Name of the on-demand-task.
     *
     * @param taskName Name of the on-demand-task.
     */
    @Element("task-name")
    @Type("string")
    @Optional
    @Range(min = "1", max = "256")
    public void setTaskName(String taskName) {
        // The @Range annotation declares a bound of 1 to 256 for this element, but the assignment
        // itself does not check it. Shorter or longer names are stored unchanged.
        this.taskName = taskName;
    }

    /**
     * Name of the on-demand-task.
     *
     * @return Name of the on-demand-task.
     */
    public String getTaskName() {
        return this.taskName;
    }

    /**
     * Name of the on-demand-task.
     *
     * @param taskName Name of the on-demand-task.
     * @return This particular {@link VscanOnDemandTaskInfo} object.
     */
    public VscanOnDemandTaskInfo withTaskName(String taskName) {
        this.taskName = taskName;
        return this;
    }

    /**
     * Vserver name.
     *
     * @param vserver Vserver name.
     */
    @Element("vserver")
    @Type("string")
    @Optional
    public void setVserver(String vserver) {
        // This field exists only on the info type; the modify request has no vserver element.
        this.vserver = vserver;
    }

    /**
     * Vserver name.
     *
     * @return Vserver name.
     */
    public String getVserver() {
        return this.vserver;
    }

    /**
     * Vserver name.
     *
     * @param vserver Vserver name.
     * @return This particular {@link VscanOnDemandTaskInfo} object.
     */
    public VscanOnDemandTaskInfo withVserver(String vserver) {
        this.vserver = vserver;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        // An identity check short-circuits the field-by-field comparison.
        if (obj == this) {
            return true;
        }

        // Because this is an instanceof test, subclass instances can compare equal to this type. A
        // null argument returns false here.
        if (!(obj instanceof VscanOnDemandTaskInfo)) {
            return false;
        }

        VscanOnDemandTaskInfo that = (VscanOnDemandTaskInfo) obj;

        // The compared fields must stay the same set as those in hashCode, or equal objects could
        // hash differently. The lists are compared with List.equals, so order and duplicates
        // matter: ["a","b"] differs from ["b","a"].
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
                .append(this.scanFilesWithNoExt, that.scanFilesWithNoExt)
                .append(this.scanPaths, that.scanPaths)
                .append(this.scanPriority, that.scanPriority)
                .append(this.schedule, that.schedule)
                .append(this.taskName, that.taskName)
                .append(this.vserver, that.vserver)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // This hashes exactly the fields compared in equals. A field added to one method must be
        // added to the other.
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
                .append(this.scanFilesWithNoExt)
                .append(this.scanPaths)
                .append(this.scanPriority)
                .append(this.schedule)
                .append(this.taskName)
                .append(this.vserver)
                .toHashCode();
    }

}
