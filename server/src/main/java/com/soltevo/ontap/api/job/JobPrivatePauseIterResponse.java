/*
 * Holds the results of the job-private-pause-iter call: per-job entries split into a success list
 * and a failure list, counts of succeeded and failed jobs, and a next-tag string. All outputs are
 * optional, so any field may stay null. Each output has an annotated setter, a getter and
 * with-methods, and the two list outputs also get varargs with-methods that build a new list from
 * the given entries. Equals and hashCode cover all five fields and compare the lists element by
 * element, in order.
 */
package com.soltevo.ontap.api.job;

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

@Api("job-private-pause-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class JobPrivatePauseIterResponse implements APIResponse<JobPrivatePauseIterRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    // Holds whatever List the setter or list with-method received, without copying it, so later
    // changes the caller makes to that list show here.
    private List<JobPrivatePauseIterInfo> failureList;
    private String nextTag;
    // Long because the declared maximum is 2^32-1, while numSucceeded is capped at 200 and fits in
    // Integer.
    private Long numFailed;
    private Integer numSucceeded;
    private List<JobPrivatePauseIterInfo> successList;

    @Output("failure-list")
    @Type("job-private-pause-iter-info[]")
    @Optional
    public void setFailureList(List<JobPrivatePauseIterInfo> failureList) {
        this.failureList = failureList;
    }
    public List<JobPrivatePauseIterInfo> getFailureList() {
        return this.failureList;
    }
    public JobPrivatePauseIterResponse withFailureList(List<JobPrivatePauseIterInfo> failureList) {
        this.failureList = failureList;
        return this;
    }
    // Copies the arguments into a new ArrayList rather than keeping the fixed-size Arrays.asList
    // view, so the stored list can later grow or shrink and is detached from the passed array;
    // with no arguments it stores an empty list, not null.
    public JobPrivatePauseIterResponse withFailureList(JobPrivatePauseIterInfo... failureList) {
        this.failureList = new ArrayList<JobPrivatePauseIterInfo>(Arrays.asList(failureList));
        return this;
    }

    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }
    public String getNextTag() {
        return this.nextTag;
    }
    public JobPrivatePauseIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    // The range is only declared; the setter keeps any Long it is given, including null or a
    // negative value.
    @Output("num-failed")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setNumFailed(Long numFailed) {
        this.numFailed = numFailed;
    }
    public Long getNumFailed() {
        return this.numFailed;
    }
    public JobPrivatePauseIterResponse withNumFailed(Long numFailed) {
        this.numFailed = numFailed;
        return this;
    }

    // The 0 to 200 range matches the request's max-records ceiling of 200.
    @Output("num-succeeded")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "200")
    public void setNumSucceeded(Integer numSucceeded) {
        this.numSucceeded = numSucceeded;
    }
    public Integer getNumSucceeded() {
        return this.numSucceeded;
    }
    public JobPrivatePauseIterResponse withNumSucceeded(Integer numSucceeded) {
        this.numSucceeded = numSucceeded;
        return this;
    }

    @Output("success-list")
    @Type("job-private-pause-iter-info[]")
    @Optional
    public void setSuccessList(List<JobPrivatePauseIterInfo> successList) {
        this.successList = successList;
    }
    public List<JobPrivatePauseIterInfo> getSuccessList() {
        return this.successList;
    }
    public JobPrivatePauseIterResponse withSuccessList(List<JobPrivatePauseIterInfo> successList) {
        this.successList = successList;
        return this;
    }
    // Works the same way as the varargs failure-list method: withSuccessList(a, b) stores a new
    // two-element ArrayList that can be appended to afterwards.
    public JobPrivatePauseIterResponse withSuccessList(JobPrivatePauseIterInfo... successList) {
        this.successList = new ArrayList<JobPrivatePauseIterInfo>(Arrays.asList(successList));
        return this;
    }

    // List fields compare through List.equals, so two responses holding the same entries in a
    // different order are not equal.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof JobPrivatePauseIterResponse)) {
            return false;
        }
        JobPrivatePauseIterResponse that = (JobPrivatePauseIterResponse) obj;
        return new EqualsBuilder().append(this.failureList, that.failureList).append(this.nextTag, that.nextTag).append(this.numFailed, that.numFailed).append(this.numSucceeded, that.numSucceeded).append(this.successList, that.successList).isEquals();
    }

    // List hash codes also depend on element order, which keeps them consistent with equals.
    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.failureList).append(this.nextTag).append(this.numFailed).append(this.numSucceeded).append(this.successList).toHashCode();
    }

}
