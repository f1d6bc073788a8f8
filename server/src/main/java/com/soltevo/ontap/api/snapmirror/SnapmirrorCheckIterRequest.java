/*
 * Holds the inputs of the snapmirror-check-iter call as a mutable bean. Each setter carries
 * annotations naming its wire input and declared type, whether it is optional and, for numeric
 * inputs, an allowed range. Callers fill it through the setters or through the with-methods, which
 * write the same field and return this so calls can be chained. Every field is a wrapper type that
 * stays null until set, so an unset input stays distinct from false or zero. The APIRequest type
 * argument ties the class to SnapmirrorCheckIterResponse, and equals and hashCode cover all twelve
 * input fields.
 */
package com.soltevo.ontap.api.snapmirror;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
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

@Api("snapmirror-check-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SnapmirrorCheckIterRequest implements APIRequest<SnapmirrorCheckIterResponse>, Serializable
{
    // The setter and the List overload of withCheckFileList store the caller's list itself, so
    // later changes by the caller show through here and in equals.
    private List<String> checkFileList;

    private Boolean continueOnFailure;

    private Long maxFailureCount;

    private Integer maxRecords;

    private Long maxTransferRate;

    // The snapmirror-info object passed as the query input; its setter is the only one in this
    // class without @Optional.
    private SnapmirrorInfo query;

    private Boolean returnFailureList;

    private Boolean returnSuccessList;

    private Boolean skipSeCheck;

    private String sourceSnapshot;

    private String tag;

    private String targetSnapshot;

    private static final long serialVersionUID = 1L;

    @Input("check-file-list")
    @Type("snapmirror-file-path[]")
    @Optional
    public void setCheckFileList(List<String> val)
    {
        this.checkFileList = val;
    }

    public List<String> getCheckFileList()
    {
        return this.checkFileList;
    }

    public SnapmirrorCheckIterRequest withCheckFileList(List<String> val)
    {
        this.checkFileList = val;
        return this;
    }

    // Copies the arguments into a new ArrayList, so the stored list can grow and is not backed by
    // the caller's array; no arguments store an empty list, and a null array makes Arrays.asList
    // throw NullPointerException.
    public SnapmirrorCheckIterRequest withCheckFileList(String... checkFileList)
    {
        this.checkFileList = new ArrayList<String>(Arrays.asList(checkFileList));
        return this;
    }

    @Input("continue-on-failure")
    @Type("boolean")
    @Optional
    public void setContinueOnFailure(Boolean val)
    {
        this.continueOnFailure = val;
    }

    // Returns the stored Boolean, which is null when the input was never set; unboxing that into a
    // boolean throws NullPointerException.
    public Boolean isContinueOnFailure()
    {
        return this.continueOnFailure;
    }

    public SnapmirrorCheckIterRequest withContinueOnFailure(Boolean val)
    {
        this.continueOnFailure = val;
        return this;
    }

    @Input("max-failure-count")
    @Optional
    @Range(min = "1", max = "2^32-1")
    @Type("integer")
    public void setMaxFailureCount(Long val)
    {
        this.maxFailureCount = val;
    }

    public Long getMaxFailureCount()
    {
        return this.maxFailureCount;
    }

    public SnapmirrorCheckIterRequest withMaxFailureCount(Long val)
    {
        this.maxFailureCount = val;
        return this;
    }

    @Input("max-records")
    @Optional
    @Range(min = "1", max = "2^32-1")
    @Type("integer")
    public void setMaxRecords(Integer val)
    {
        this.maxRecords = val;
    }

    public Integer getMaxRecords()
    {
        return this.maxRecords;
    }

    public SnapmirrorCheckIterRequest withMaxRecords(Integer val)
    {
        this.maxRecords = val;
        return this;
    }

    @Input("max-transfer-rate")
    @Optional
    @Range(min = "0", max = "2^32-1")
    @Type("integer")
    public void setMaxTransferRate(Long val)
    {
        this.maxTransferRate = val;
    }

    public Long getMaxTransferRate()
    {
        return this.maxTransferRate;
    }

    public SnapmirrorCheckIterRequest withMaxTransferRate(Long val)
    {
        this.maxTransferRate = val;
        return this;
    }

    @Input("query")
    @Type("snapmirror-info")
    public void setQuery(SnapmirrorInfo val)
    {
        this.query = val;
    }

    public SnapmirrorInfo getQuery()
    {
        return this.query;
    }

    public SnapmirrorCheckIterRequest withQuery(SnapmirrorInfo val)
    {
        this.query = val;
        return this;
    }

    @Input("return-failure-list")
    @Type("boolean")
    @Optional
    public void setReturnFailureList(Boolean val)
    {
        this.returnFailureList = val;
    }

    public Boolean isReturnFailureList()
    {
        return this.returnFailureList;
    }

    public SnapmirrorCheckIterRequest withReturnFailureList(Boolean val)
    {
        this.returnFailureList = val;
        return this;
    }

    @Input("return-success-list")
    @Type("boolean")
    @Optional
    public void setReturnSuccessList(Boolean val)
    {
        this.returnSuccessList = val;
    }

    public Boolean isReturnSuccessList()
    {
        return this.returnSuccessList;
    }

    public SnapmirrorCheckIterRequest withReturnSuccessList(Boolean val)
    {
        this.returnSuccessList = val;
        return this;
    }

    @Input("skip-se-check")
    @Type("boolean")
    @Optional
    public void setSkipSeCheck(Boolean val)
    {
        this.skipSeCheck = val;
    }

    public Boolean isSkipSeCheck()
    {
        return this.skipSeCheck;
    }

    public SnapmirrorCheckIterRequest withSkipSeCheck(Boolean val)
    {
        this.skipSeCheck = val;
        return this;
    }

    @Input("source-snapshot")
    @Type("string")
    @Optional
    public void setSourceSnapshot(String val)
    {
        this.sourceSnapshot = val;
    }

    public String getSourceSnapshot()
    {
        return this.sourceSnapshot;
    }

    public SnapmirrorCheckIterRequest withSourceSnapshot(String val)
    {
        this.sourceSnapshot = val;
        return this;
    }

    // Stored and compared like the other inputs; nothing in this class reads it or builds its
    // value.
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String val)
    {
        this.tag = val;
    }

    public String getTag()
    {
        return this.tag;
    }

    public SnapmirrorCheckIterRequest withTag(String val)
    {
        this.tag = val;
        return this;
    }

    @Input("target-snapshot")
    @Type("string")
    @Optional
    public void setTargetSnapshot(String val)
    {
        this.targetSnapshot = val;
    }

    public String getTargetSnapshot()
    {
        return this.targetSnapshot;
    }

    public SnapmirrorCheckIterRequest withTargetSnapshot(String val)
    {
        this.targetSnapshot = val;
        return this;
    }

    // True for the same instance; false for null, since instanceof fails on it, and for other
    // types. Otherwise the twelve fields are compared pairwise with equals through EqualsBuilder,
    // so lists match only with equal elements in the same order.
    @Override
    public boolean equals(final Object o)
    {
        if (o == this)
            return true;
        if (!(o instanceof SnapmirrorCheckIterRequest))
            return false;
        SnapmirrorCheckIterRequest rhs = (SnapmirrorCheckIterRequest) o;
        return new EqualsBuilder().append(this.checkFileList, rhs.checkFileList).append(this.continueOnFailure,
                rhs.continueOnFailure).append(this.maxFailureCount, rhs.maxFailureCount)
                .append(this.maxRecords, rhs.maxRecords).append(this.maxTransferRate, rhs.maxTransferRate)
                .append(this.query, rhs.query).append(this.returnFailureList, rhs.returnFailureList)
                .append(this.returnSuccessList, rhs.returnSuccessList).append(this.skipSeCheck, rhs.skipSeCheck)
                .append(this.sourceSnapshot, rhs.sourceSnapshot).append(this.tag, rhs.tag).append(this.targetSnapshot,
                        rhs.targetSnapshot).isEquals();
    }

    // Feeds the same twelve fields, in the same order as equals, into HashCodeBuilder so equal
    // requests get equal hashes; a field added to one method must also be added to the other.
    @Override
    public int hashCode()
    {
        return new HashCodeBuilder().append(this.checkFileList).append(this.continueOnFailure)
                .append(this.maxFailureCount).append(this.maxRecords).append(this.maxTransferRate).append(this.query)
                .append(this.returnFailureList).append(this.returnSuccessList).append(this.skipSeCheck).append(
                        this.sourceSnapshot).append(this.tag).append(this.targetSnapshot).toHashCode();
    }
}
