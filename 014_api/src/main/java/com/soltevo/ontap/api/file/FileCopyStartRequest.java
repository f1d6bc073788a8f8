/*
 * Builds the input for the file-copy-start call: lists of source and destination paths plus an
 * optional cutover time, throughput cap and report time. It implements
 * APIRequest<FileCopyStartResponse>, which ties the request to its reply type, and its annotations
 * give the element names, declared types and the error codes the call is declared with. Each value
 * has an annotated setter, a getter and a with* method that returns this for chaining, and equals
 * and hashCode cover all five fields.
 */
package com.soltevo.ontap.api.file;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.joda.time.DateTime;

@Api("file-copy-start")
@Family({ "ontap-cluster", "ontap-vserver" })
@Status(StatusEnum.UNSUPPORTED)
@Errno({ "EINTERNALERROR", "EINVALIDINPUTERROR", "EMULTIPLEVOLSFOUND", "ENODENOTFOUND",
        "EOD_FILE_LOCATION_INCONSISTENT", "EOD_FILE_NUM_VIOLATION_OVERSIZE", "EOD_FILE_NUM_VIOLATION_UNPAIR",
        "EOD_INVALID_INPUT", "EOD_NOT_READY", "EOD_NO_MEMORY", "EOD_NO_SESSION", "EOD_TOO_MANY_JOBS", "EOD_VOL_MISSING",
        "EOD_VOL_OFFLINE", "EOD_VSERVER_CONTEXT_MISSING", "EOD_VSERVER_INPUT_ERROR", "EVOLUME_TYPE_NOT_SUPPORTED" })
public class FileCopyStartRequest implements APIRequest<FileCopyStartResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    // cutoverTime and reportTime are Joda DateTime objects though their elements are declared as
    // integer; this class stores them as given and does no conversion.
    private DateTime cutoverTime;
    private List<String> destinationPaths;
    private Long maxThroughput;
    private DateTime reportTime;
    private List<String> sourcePaths;

    @com.soltevo.common.zapi.annotation.Input("cutover-time")
    @Type("integer")
    @Optional
    public void setCutoverTime(DateTime cutoverTime) {
        this.cutoverTime = cutoverTime;
    }

    public DateTime getCutoverTime() {
        return this.cutoverTime;
    }

    public FileCopyStartRequest withCutoverTime(DateTime cutoverTime) {
        this.cutoverTime = cutoverTime;
        return this;
    }

    // Together with source-paths, the only inputs not marked @Optional; the setter and the with*
    // methods accept null or an empty list, so nothing in this class ensures they are filled
    // before the request is used.
    @com.soltevo.common.zapi.annotation.Input("destination-paths")
    @Type("sfod-operation-path[]")
    public void setDestinationPaths(List<String> destinationPaths) {
        this.destinationPaths = destinationPaths;
    }

    public List<String> getDestinationPaths() {
        return this.destinationPaths;
    }

    // Stores the given list by reference, so changes the caller makes to it afterwards alter this
    // request and its hash code.
    public FileCopyStartRequest withDestinationPaths(List<String> destinationPaths) {
        this.destinationPaths = destinationPaths;
        return this;
    }

    // Copies the arguments into a new ArrayList; with no arguments the request holds an empty list
    // rather than null.
    public FileCopyStartRequest withDestinationPaths(String... destinationPaths) {
        this.destinationPaths = new ArrayList<String>(Arrays.asList(destinationPaths));
        return this;
    }

    // Declared as size and held as a Long; the setter stores any value, negative or null included,
    // unchanged.
    @com.soltevo.common.zapi.annotation.Input("max-throughput")
    @Type("size")
    @Optional
    public void setMaxThroughput(Long maxThroughput) {
        this.maxThroughput = maxThroughput;
    }

    public Long getMaxThroughput() {
        return this.maxThroughput;
    }

    public FileCopyStartRequest withMaxThroughput(Long maxThroughput) {
        this.maxThroughput = maxThroughput;
        return this;
    }

    @com.soltevo.common.zapi.annotation.Input("report-time")
    @Type("integer")
    @Optional
    public void setReportTime(DateTime reportTime) {
        this.reportTime = reportTime;
    }

    public DateTime getReportTime() {
        return this.reportTime;
    }

    public FileCopyStartRequest withReportTime(DateTime reportTime) {
        this.reportTime = reportTime;
        return this;
    }

    @com.soltevo.common.zapi.annotation.Input("source-paths")
    @Type("sfod-operation-path[]")
    public void setSourcePaths(List<String> sourcePaths) {
        this.sourcePaths = sourcePaths;
    }

    public List<String> getSourcePaths() {
        return this.sourcePaths;
    }

    public FileCopyStartRequest withSourcePaths(List<String> sourcePaths) {
        this.sourcePaths = sourcePaths;
        return this;
    }

    public FileCopyStartRequest withSourcePaths(String... sourcePaths) {
        this.sourcePaths = new ArrayList<String>(Arrays.asList(sourcePaths));
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FileCopyStartRequest)) {
            return false;
        }

        FileCopyStartRequest that = (FileCopyStartRequest) obj;
        // Compares all five fields null-safely; path lists must match element by element in the
        // same order, and the two DateTime fields must match in both instant and chronology under
        // Joda's equals, so one moment expressed in two time zones is unequal.
        return new EqualsBuilder().append(this.cutoverTime, that.cutoverTime)
                .append(this.destinationPaths, that.destinationPaths).append(this.maxThroughput, that.maxThroughput)
                .append(this.reportTime, that.reportTime).append(this.sourcePaths, that.sourcePaths).isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same five fields as equals so equal requests hash alike; mutating a field after
        // using a request as a hash key changes its hash and the entry can no longer be found.
        return new HashCodeBuilder().append(this.cutoverTime).append(this.destinationPaths).append(this.maxThroughput)
                .append(this.reportTime).append(this.sourcePaths).toHashCode();
    }
}
