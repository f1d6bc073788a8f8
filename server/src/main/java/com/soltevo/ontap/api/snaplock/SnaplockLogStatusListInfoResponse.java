/*
 * Holds the result of the "snaplock-log-status-list-info" call: a log file count, an optional list
 * of LogFileInfo entries and the log volume. The list can be set directly, which keeps the
 * caller's list, or through the varargs with-method, which copies the elements into a fresh
 * ArrayList. Equality and hash cover all three fields.
 */
package com.soltevo.ontap.api.snaplock;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("snaplock-log-status-list-info")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "ENOENT", "EONTAPI_EWORMMNOTWORM", "EONTAPI_EWORMNOCLOCK", "EONTAPI_EWORMVOLNOTWORM" })
public class SnaplockLogStatusListInfoResponse implements APIResponse<SnaplockLogStatusListInfoRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    // Long rather than long, so an absent count stays null instead of reading as 0.
    private Long logFileCount;
    // Null when the element was not set; equals treats null as different from an empty list.
    private List<LogFileInfo> logFileDetails;
    private String logVolume;

    /**
     * Count of log files computed from all archived log files and the active log file.
     *         
     */
    @Output("log-file-count")
    @Type("integer")
    public void setLogFileCount(Long logFileCount) {
        this.logFileCount = logFileCount;
    }

    public Long getLogFileCount() {
        return this.logFileCount;
    }

    public SnaplockLogStatusListInfoResponse withLogFileCount(Long logFileCount) {
        this.logFileCount = logFileCount;
        return this;
    }

    /**
     * A container describing individual log file attributes.
     *         Optional element.
     *         
     */
    @Output("log-file-details")
    @Type("log-file-info[]")
    @Optional
    public void setLogFileDetails(List<LogFileInfo> logFileDetails) {
        // Stores the caller's list itself, so later changes to that list show through
        // getLogFileDetails.
        this.logFileDetails = logFileDetails;
    }

    public List<LogFileInfo> getLogFileDetails() {
        return this.logFileDetails;
    }

    public SnaplockLogStatusListInfoResponse withLogFileDetails(List<LogFileInfo> logFileDetails) {
        this.logFileDetails = logFileDetails;
        return this;
    }

    // Copies the arguments into a new ArrayList, so the stored list can grow or shrink and is
    // detached from the array; called with no arguments it stores an empty list, not null.
    public SnaplockLogStatusListInfoResponse withLogFileDetails(LogFileInfo... logFileDetails) {
        this.logFileDetails = new ArrayList<LogFileInfo>(Arrays.asList(logFileDetails));
        return this;
    }

    /**
     * No optional element.
     *         
     */
    @Output("log-volume")
    @Type("string")
    public void setLogVolume(String logVolume) {
        this.logVolume = logVolume;
    }

    public String getLogVolume() {
        return this.logVolume;
    }

    public SnaplockLogStatusListInfoResponse withLogVolume(String logVolume) {
        this.logVolume = logVolume;
        return this;
    }

    // The list is compared with List.equals, element by element in order, so details [a, b] and
    // [b, a] are not equal.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SnaplockLogStatusListInfoResponse)) {
            return false;
        }
        SnaplockLogStatusListInfoResponse rhs = ((SnaplockLogStatusListInfoResponse) obj);
        return new EqualsBuilder()
            .append(this.logFileCount, rhs.logFileCount)
            .append(this.logFileDetails, rhs.logFileDetails)
            .append(this.logVolume, rhs.logVolume)
            .isEquals();
    }

    // The list's own hash depends on its elements, so adding to the list returned by
    // getLogFileDetails changes this hash too.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.logFileCount)
            .append(this.logFileDetails)
            .append(this.logVolume)
            .toHashCode();
    }

}
