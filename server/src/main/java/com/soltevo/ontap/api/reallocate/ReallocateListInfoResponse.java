/*
 * Carries the reply of reallocate-list-info: a global status string plus a list of
 * ReallocateJobInfo entries. The list can be set directly, which keeps the caller's reference, or
 * from varargs, which builds a fresh ArrayList. Equality and hashing use both fields, so job order
 * matters.
 */
package com.soltevo.ontap.api.reallocate;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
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

@Api("reallocate-list-info")
@Family({"ontap-c", "ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno({"EREALLOCATE_BADPATH", "EREALLOCATE_BADVOL", "EREALLOCATE_NOMEM", "EREALLOCATE_NOSCAN", "EREALLOCATE_OFF"})
public class ReallocateListInfoResponse implements APIResponse<ReallocateListInfoRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    private String globalStatus;

    // Stays null until set; a reply holding null and one holding an empty list are not equal.
    private List<ReallocateJobInfo> reallocateJobs;

    @Output("global-status")
    @Type("string")
    public void setGlobalStatus(String globalStatus) {
        this.globalStatus = globalStatus;
    }

    public String getGlobalStatus() {
        return this.globalStatus;
    }

    public ReallocateListInfoResponse withGlobalStatus(String globalStatus) {
        this.globalStatus = globalStatus;
        return this;
    }

    @Output("reallocate-jobs")
    @Type("reallocate-job-info[]")
    public void setReallocateJobs(List<ReallocateJobInfo> reallocateJobs) {
        this.reallocateJobs = reallocateJobs;
    }

    public List<ReallocateJobInfo> getReallocateJobs() {
        return this.reallocateJobs;
    }

    // Stores the given list itself, so later changes the caller makes to that list show up in this
    // response.
    public ReallocateListInfoResponse withReallocateJobs(List<ReallocateJobInfo> reallocateJobs) {
        this.reallocateJobs = reallocateJobs;
        return this;
    }

    // Copies the arguments into a new ArrayList, so the result can grow and is detached from the
    // array. Calling with no arguments yields an empty list, and passing a null array throws
    // NullPointerException.
    public ReallocateListInfoResponse withReallocateJobs(ReallocateJobInfo... reallocateJobs) {
        this.reallocateJobs = new ArrayList<ReallocateJobInfo>(Arrays.asList(reallocateJobs));
        return this;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ReallocateListInfoResponse)) {
            return false;
        }
        ReallocateListInfoResponse rhs = (ReallocateListInfoResponse) obj;
        // The list is compared with List.equals, element by element in order, so [a, b] and [b, a]
        // differ.
        return new EqualsBuilder()
            .append(this.globalStatus, rhs.globalStatus)
            .append(this.reallocateJobs, rhs.reallocateJobs)
            .isEquals();
    }

    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.globalStatus)
            .append(this.reallocateJobs)
            .toHashCode();
    }

}
