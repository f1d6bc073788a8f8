/*
 * Holds the output of the snapmirror-break-iter call: per-item results split into a success list
 * and a failure list, a count for each, and a tag string, each declared as an optional output
 * element on its setter. Callers fill it through plain setters or chainable with* methods, which
 * change and return the same instance rather than a copy. Equality and hashing cover all five
 * fields, so two responses match only when every list, count and tag match.
 */
package com.soltevo.ontap.api.snapmirror;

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

@Api("snapmirror-break-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SnapmirrorBreakIterResponse implements APIResponse<SnapmirrorBreakIterRequest>, Serializable
{
    private static final long serialVersionUID = 1L;

    // The list setter and the list form of withFailureList store the caller's list itself, so
    // later changes the caller makes to that list show through here; only the varargs form builds
    // a separate copy.
    private List<SnapmirrorBreakIterInfo> failureList;

    @Output("failure-list")
    @Type("snapmirror-break-iter-info[]")
    @Optional
    public void setFailureList(List<SnapmirrorBreakIterInfo> failureList)
    {
        this.failureList = failureList;
    }

    public List<SnapmirrorBreakIterInfo> getFailureList()
    {
        return this.failureList;
    }

    public SnapmirrorBreakIterResponse withFailureList(List<SnapmirrorBreakIterInfo> failureList)
    {
        this.failureList = failureList;
        return this;
    }

    // Wraps the arguments in a new ArrayList, so the stored list can grow and is detached from the
    // argument array; calling with no arguments gives an empty list rather than null, while
    // passing an explicit null array makes Arrays.asList throw NullPointerException.
    public SnapmirrorBreakIterResponse withFailureList(SnapmirrorBreakIterInfo... failureList)
    {
        this.failureList = new ArrayList<>(Arrays.asList(failureList));
        return this;
    }

    private String nextTag;

    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag)
    {
        this.nextTag = nextTag;
    }

    public String getNextTag()
    {
        return this.nextTag;
    }

    public SnapmirrorBreakIterResponse withNextTag(String nextTag)
    {
        this.nextTag = nextTag;
        return this;
    }

    // Long rather than Integer because the declared range reaches 2^32-1 = 4294967295, above
    // Integer.MAX_VALUE of 2147483647; the setter does not check the range, and nothing here ties
    // this count to the size of failureList.
    private Long numFailed;

    @Output("num-failed")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setNumFailed(Long numFailed)
    {
        this.numFailed = numFailed;
    }

    public Long getNumFailed()
    {
        return this.numFailed;
    }

    public SnapmirrorBreakIterResponse withNumFailed(Long numFailed)
    {
        this.numFailed = numFailed;
        return this;
    }

    // Same unsigned 32-bit range and the same reason for Long as numFailed; it is set on its own,
    // so it matches the size of successList only if the caller keeps them aligned.
    private Long numSucceeded;

    @Output("num-succeeded")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setNumSucceeded(Long numSucceeded)
    {
        this.numSucceeded = numSucceeded;
    }

    public Long getNumSucceeded()
    {
        return this.numSucceeded;
    }

    public SnapmirrorBreakIterResponse withNumSucceeded(Long numSucceeded)
    {
        this.numSucceeded = numSucceeded;
        return this;
    }

    private List<SnapmirrorBreakIterInfo> successList;

    @Output("success-list")
    @Type("snapmirror-break-iter-info[]")
    @Optional
    public void setSuccessList(List<SnapmirrorBreakIterInfo> successList)
    {
        this.successList = successList;
    }

    public List<SnapmirrorBreakIterInfo> getSuccessList()
    {
        return this.successList;
    }

    public SnapmirrorBreakIterResponse withSuccessList(List<SnapmirrorBreakIterInfo> successList)
    {
        this.successList = successList;
        return this;
    }

    public SnapmirrorBreakIterResponse withSuccessList(SnapmirrorBreakIterInfo... successList)
    {
        this.successList = new ArrayList<>(Arrays.asList(successList));
        return this;
    }

    @Override
    public boolean equals(Object obj)
    {
        if(obj == this)
        {
            return true;
        }

        if(!(obj instanceof SnapmirrorBreakIterResponse))
        {
            return false;
        }

        SnapmirrorBreakIterResponse that = (SnapmirrorBreakIterResponse)obj;

        // Compares each field with its own equals and treats two nulls as equal; lists compare
        // element by element in order, so the same results in a different order make two responses
        // unequal.
        return new EqualsBuilder()
            .append(this.failureList, that.failureList)
            .append(this.nextTag, that.nextTag)
            .append(this.numFailed, that.numFailed)
            .append(this.numSucceeded, that.numSucceeded)
            .append(this.successList, that.successList)
            .isEquals();
    }

    @Override
    public int hashCode()
    {
        // Appends the same five fields in the same order as equals, so responses that are equal
        // always hash alike; null fields still add a fixed amount, so an empty response hashes to
        // a stable value.
        return new HashCodeBuilder()
            .append(this.failureList)
            .append(this.nextTag)
            .append(this.numFailed)
            .append(this.numSucceeded)
            .append(this.successList)
            .toHashCode();
    }
}
