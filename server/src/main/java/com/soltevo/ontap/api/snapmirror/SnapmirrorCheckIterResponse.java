/*
 * Holds the outputs of the snapmirror-check-iter call: counts of succeeded and failed items,
 * optional lists of per-item SnapmirrorCheckIterInfo results, and a next-tag string. It carries
 * the same @Api name as SnapmirrorCheckIterRequest and names that class as its APIResponse type
 * argument. Setters carry the output annotations, with-methods write the same fields and return
 * this, and equals and hashCode use all five fields.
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

@Api("snapmirror-check-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SnapmirrorCheckIterResponse implements APIResponse<SnapmirrorCheckIterRequest>, Serializable
{
    // Null until set. The numFailed count is a separate field and is not derived from this list's
    // size, so the two can differ.
    private List<SnapmirrorCheckIterInfo> failureList;

    private String nextTag;

    private Long numFailed;

    private Long numSucceeded;

    private List<SnapmirrorCheckIterInfo> successList;

    private static final long serialVersionUID = 1L;

    @Output("failure-list")
    @Type("snapmirror-check-iter-info[]")
    @Optional
    public void setFailureList(List<SnapmirrorCheckIterInfo> val)
    {
        this.failureList = val;
    }

    public List<SnapmirrorCheckIterInfo> getFailureList()
    {
        return this.failureList;
    }

    public SnapmirrorCheckIterResponse withFailureList(List<SnapmirrorCheckIterInfo> val)
    {
        this.failureList = val;
        return this;
    }

    // Copies the items into a new mutable ArrayList; calling it with no items stores an empty list
    // rather than null.
    public SnapmirrorCheckIterResponse withFailureList(SnapmirrorCheckIterInfo... failureList)
    {
        this.failureList = new ArrayList<SnapmirrorCheckIterInfo>(Arrays.asList(failureList));
        return this;
    }

    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String val)
    {
        this.nextTag = val;
    }

    public String getNextTag()
    {
        return this.nextTag;
    }

    public SnapmirrorCheckIterResponse withNextTag(String val)
    {
        this.nextTag = val;
        return this;
    }

    // The declared range 0 through 2^32-1 goes past Integer.MAX_VALUE (2147483647), which is why
    // the field is a Long.
    @Output("num-failed")
    @Optional
    @Range(min = "0", max = "2^32-1")
    @Type("integer")
    public void setNumFailed(Long val)
    {
        this.numFailed = val;
    }

    public Long getNumFailed()
    {
        return this.numFailed;
    }

    public SnapmirrorCheckIterResponse withNumFailed(Long val)
    {
        this.numFailed = val;
        return this;
    }

    @Output("num-succeeded")
    @Optional
    @Range(min = "0", max = "2^32-1")
    @Type("integer")
    public void setNumSucceeded(Long val)
    {
        this.numSucceeded = val;
    }

    public Long getNumSucceeded()
    {
        return this.numSucceeded;
    }

    public SnapmirrorCheckIterResponse withNumSucceeded(Long val)
    {
        this.numSucceeded = val;
        return this;
    }

    // Like failureList, this is set independently of numSucceeded and may be null even when that
    // count is positive.
    @Output("success-list")
    @Type("snapmirror-check-iter-info[]")
    @Optional
    public void setSuccessList(List<SnapmirrorCheckIterInfo> val)
    {
        this.successList = val;
    }

    public List<SnapmirrorCheckIterInfo> getSuccessList()
    {
        return this.successList;
    }

    public SnapmirrorCheckIterResponse withSuccessList(List<SnapmirrorCheckIterInfo> val)
    {
        this.successList = val;
        return this;
    }

    public SnapmirrorCheckIterResponse withSuccessList(SnapmirrorCheckIterInfo... successList)
    {
        this.successList = new ArrayList<SnapmirrorCheckIterInfo>(Arrays.asList(successList));
        return this;
    }

    // Same instance gives true; null or a non-SnapmirrorCheckIterResponse gives false. Otherwise
    // all five fields are compared with equals, so both lists must hold equal items in the same
    // order.
    @Override
    public boolean equals(final Object o)
    {
        if (o == this)
            return true;
        if (!(o instanceof SnapmirrorCheckIterResponse))
            return false;
        SnapmirrorCheckIterResponse rhs = (SnapmirrorCheckIterResponse) o;
        return new EqualsBuilder().append(this.failureList, rhs.failureList).append(
                this.nextTag, rhs.nextTag).append(this.numFailed, rhs.numFailed).append(
                this.numSucceeded, rhs.numSucceeded).append(this.successList, rhs.successList).isEquals();
    }

    // Hashes the same five fields in the same order as equals, which keeps equal responses hashing
    // alike.
    @Override
    public int hashCode()
    {
        return new HashCodeBuilder().append(this.failureList).append(this.nextTag).append(this.numFailed)
                .append(
                this.numSucceeded).append(this.successList).toHashCode();
    }
}
