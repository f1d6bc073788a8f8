/*
 * Holds the results of lock-break-iter: separate LockBreakIterInfo lists for locks broken and
 * locks that failed, a count of each, and a next-tag string. Each field is optional and stays null
 * until set. Each list field has two with-methods: one stores the caller's list reference, and a
 * varargs one copies its arguments into a fresh ArrayList. Equality and hashing cover all five
 * fields, with the lists compared through List.equals, so element order matters.
 */
package com.soltevo.ontap.api.lock;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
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

@Api("lock-break-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "ELOCK_RECONSTRUCTION_IN_PROGRESS", "ELOCK_SYNC_IN_PROGRESS", "EVOLUMEOFFLINE", "EVOLUMEQUIESCED"})
public class LockBreakIterResponse implements APIResponse<LockBreakIterRequest>, Serializable {

    private static final long serialVersionUID = 1L;
    private List<LockBreakIterInfo> failureList;
    private String nextTag;
    // The counts are stored apart from the lists, so nothing here keeps numFailed equal to
    // failureList.size().
    private Long numFailed;
    private Long numSucceeded;
    private List<LockBreakIterInfo> successList;

    @Output("failure-list")
    @Type("lock-break-iter-info[]")
    @Optional
    public void setFailureList(List<LockBreakIterInfo> failureList) {
        this.failureList = failureList;
    }

    public List<LockBreakIterInfo> getFailureList() {
        return failureList;
    }

    // Keeps the caller's list itself, so later adds or removes by the caller show up in this
    // response.
    public LockBreakIterResponse withFailureList(List<LockBreakIterInfo> failureList) {
        this.failureList = failureList;
        return this;
    }

    // Copies into a new ArrayList because Arrays.asList is fixed-size and backed by the array, so
    // the copy can grow and is detached from the varargs array. Calling it with no arguments gives
    // an empty list, not null.
    public LockBreakIterResponse withFailureList(LockBreakIterInfo... failureList) {
        this.failureList = new ArrayList<LockBreakIterInfo>(Arrays.asList(failureList));
        return this;
    }

    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }

    public String getNextTag() {
        return nextTag;
    }

    public LockBreakIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    // A Long holds the full 0 to 2^32-1 range; the setter does not check it.
    @Output("num-failed")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setNumFailed(Long numFailed) {
        this.numFailed = numFailed;
    }

    public Long getNumFailed() {
        return numFailed;
    }

    public LockBreakIterResponse withNumFailed(Long numFailed) {
        this.numFailed = numFailed;
        return this;
    }

    @Output("num-succeeded")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setNumSucceeded(Long numSucceeded) {
        this.numSucceeded = numSucceeded;
    }

    public Long getNumSucceeded() {
        return numSucceeded;
    }

    public LockBreakIterResponse withNumSucceeded(Long numSucceeded) {
        this.numSucceeded = numSucceeded;
        return this;
    }

    @Output("success-list")
    @Type("lock-break-iter-info[]")
    @Optional
    public void setSuccessList(List<LockBreakIterInfo> successList) {
        this.successList = successList;
    }

    public List<LockBreakIterInfo> getSuccessList() {
        return successList;
    }

    public LockBreakIterResponse withSuccessList(List<LockBreakIterInfo> successList) {
        this.successList = successList;
        return this;
    }

    // Copies the same way as the varargs failure-list method: withSuccessList(a, b) yields a
    // two-element ArrayList [a, b] that is independent of the argument array.
    public LockBreakIterResponse withSuccessList(LockBreakIterInfo... successList) {
        this.successList = new ArrayList<LockBreakIterInfo>(Arrays.asList(successList));
        return this;
    }

    // Lists compare with List.equals, so [a, b] and [b, a] are unequal, and a null list is unequal
    // to an empty one.
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof LockBreakIterResponse)) return false;
        LockBreakIterResponse that = (LockBreakIterResponse)obj;
        return new EqualsBuilder()
                .append(this.failureList, that.failureList)
                .append(this.nextTag, that.nextTag)
                .append(this.numFailed, that.numFailed)
                .append(this.numSucceeded, that.numSucceeded)
                .append(this.successList, that.successList)
                .isEquals();
    }

    // An empty list hashes to 1 under List.hashCode, so an empty failure list gives a different
    // result from a null one: 17*37+1 = 630 versus 629 at the first step.
    public int hashCode() {
        return new HashCodeBuilder()
                .append(this.failureList)
                .append(this.nextTag)
                .append(this.numFailed)
                .append(this.numSucceeded)
                .append(this.successList)
                .toHashCode();
    }

}
