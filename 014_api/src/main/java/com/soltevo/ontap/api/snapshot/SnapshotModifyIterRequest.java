package com.soltevo.ontap.api.snapshot;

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

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Request bean for the "snapshot-modify-iter" call: query selects the snapshots and attributes
 * gives the new values.
 */
@Api("snapshot-modify-iter")
@Family({
        "ontap-cluster",
        "ontap-vserver"
})
@Status(StatusEnum.PUBLIC)
@Errno({
        "EINVALIDINPUTERROR",
        "EOPNOTSUPPORTED"
})
public class SnapshotModifyIterRequest implements APIRequest<SnapshotModifyIterResponse>, Serializable
{

    private static final long serialVersionUID = 1L;

    // Instance variables

    private SnapshotInfo attributes;
    // attributes and query carry no @Optional; attributes is flagged as required content.
    private Boolean continueOnFailure;
    // Declared range is 1 to 2^32-1, hence Long; zero lies outside the range.
    private Long maxFailureCount;
    // Declared range 1 to 100 is not enforced by the setter, so out-of-range values reach the
    // caller unchanged.
    private Integer maxRecords;
    private SnapshotInfo query;
    private Boolean returnFailureList;
    private Boolean returnSuccessList;
    // tag resumes an earlier batch; pass the nextTag from the previous SnapshotModifyIterResponse.
    private String tag;

    /**
     * <p>Gets the value of field 'attributes'.</p>
     */
    public SnapshotInfo getAttributes()
    {
        return attributes;
    }

    /**
     * <p>Sets the value of field 'attributes'.</p>
     *
     * @param attributes the value of field 'attributes'.
     */
    @Input("attributes")
    @Type("snapshot-info")
    // Required content.
    public void setAttributes(SnapshotInfo attributes)
    {
        this.attributes = attributes;
    }

    public SnapshotModifyIterRequest withAttributes(SnapshotInfo attributes)
    {
        this.attributes = attributes;
        return this;
    }

    /**
     * <p>Gets the value of field 'continueOnFailure'.</p>
     */
    public Boolean isContinueOnFailure()
    {
        return continueOnFailure;
    }

    /**
     * <p>Sets the value of field 'continueOnFailure'.</p>
     *
     * @param continueOnFailure the value of field 'continueOnFailure'.
     */
    @Input("continue-on-failure")
    @Type("boolean")
    @Optional
    public void setContinueOnFailure(Boolean continueOnFailure)
    {
        this.continueOnFailure = continueOnFailure;
    }

    public SnapshotModifyIterRequest withContinueOnFailure(Boolean continueOnFailure)
    {
        this.continueOnFailure = continueOnFailure;
        return this;
    }

    /**
     * <p>Gets the value of field 'maxFailureCount'.</p>
     */
    public Long getMaxFailureCount()
    {
        return maxFailureCount;
    }

    /**
     * <p>Sets the value of field 'maxFailureCount'.</p>
     *
     * @param maxFailureCount the value of field 'maxFailureCount'.
     */
    @Input("max-failure-count")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "2^32-1")
    public void setMaxFailureCount(Long maxFailureCount)
    {
        // Stores the value unchecked; the @Range annotation only describes the allowed values.
        this.maxFailureCount = maxFailureCount;
    }

    public SnapshotModifyIterRequest withMaxFailureCount(Long maxFailureCount)
    {
        this.maxFailureCount = maxFailureCount;
        return this;
    }

    /**
     * <p>Gets the value of field 'maxRecords'.</p>
     */
    public Integer getMaxRecords()
    {
        return maxRecords;
    }

    /**
     * <p>Sets the value of field 'maxRecords'.</p>
     *
     * @param maxRecords the value of field 'maxRecords'.
     */
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "100")
    public void setMaxRecords(Integer maxRecords)
    {
        // Stores the value unchecked; for example 0 or 500 is accepted here although the declared
        // range is 1 to 100.
        this.maxRecords = maxRecords;
    }

    public SnapshotModifyIterRequest withMaxRecords(Integer maxRecords)
    {
        this.maxRecords = maxRecords;
        return this;
    }

    /**
     * <p>Gets the value of field 'query'.</p>
     */
    public SnapshotInfo getQuery()
    {
        return query;
    }

    /**
     * <p>Sets the value of field 'query'.</p>
     *
     * @param query the value of field 'query'.
     */
    @Input("query")
    @Type("snapshot-info")
    public void setQuery(SnapshotInfo query)
    {
        this.query = query;
    }

    public SnapshotModifyIterRequest withQuery(SnapshotInfo query)
    {
        this.query = query;
        return this;
    }

    /**
     * <p>Gets the value of field 'returnFailureList'.</p>
     */
    public Boolean isReturnFailureList()
    {
        return returnFailureList;
    }

    /**
     * <p>Sets the value of field 'returnFailureList'.</p>
     *
     * @param returnFailureList the value of field 'returnFailureList'.
     */
    @Input("return-failure-list")
    @Type("boolean")
    @Optional
    public void setReturnFailureList(Boolean returnFailureList)
    {
        this.returnFailureList = returnFailureList;
    }

    public SnapshotModifyIterRequest withReturnFailureList(Boolean returnFailureList)
    {
        this.returnFailureList = returnFailureList;
        return this;
    }

    /**
     * <p>Gets the value of field 'returnSuccessList'.</p>
     */
    public Boolean isReturnSuccessList()
    {
        return returnSuccessList;
    }

    /**
     * <p>Sets the value of field 'returnSuccessList'.</p>
     *
     * @param returnSuccessList the value of field 'returnSuccessList'.
     */
    @Input("return-success-list")
    @Type("boolean")
    @Optional
    public void setReturnSuccessList(Boolean returnSuccessList)
    {
        this.returnSuccessList = returnSuccessList;
    }

    public SnapshotModifyIterRequest withReturnSuccessList(Boolean returnSuccessList)
    {
        this.returnSuccessList = returnSuccessList;
        return this;
    }

    /**
     * <p>Gets the value of field 'tag'.</p>
     */
    public String getTag()
    {
        return tag;
    }

    /**
     * <p>Sets the value of field 'tag'.</p>
     *
     * @param tag the value of field 'tag'.
     */
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag)
    {
        this.tag = tag;
    }

    public SnapshotModifyIterRequest withTag(String tag)
    {
        this.tag = tag;
        return this;
    }

    // Method to check for class equality.

    @Override
    public boolean equals(Object obj)
    {
        if (obj == this)
        {
            return true;
        }

        if (!(obj instanceof SnapshotModifyIterRequest))
        {
            return false;
        }

        SnapshotModifyIterRequest that = (SnapshotModifyIterRequest) obj;

        // Compares all eight fields; keep this list in step with hashCode.
        return new EqualsBuilder().append(this.attributes, that.attributes).append(this.continueOnFailure, that.continueOnFailure).append(this.maxFailureCount, that.maxFailureCount).append(this.maxRecords, that.maxRecords).append(this.query, that.query).append(this.returnFailureList, that.returnFailureList).append(this.returnSuccessList, that.returnSuccessList).append(this.tag, that.tag).isEquals();
    }

    // Method to return the hash code.

    @Override
    public int hashCode()
    {
        return new HashCodeBuilder().append(this.attributes).append(this.continueOnFailure).append(this.maxFailureCount).append(this.maxRecords).append(this.query).append(this.returnFailureList).append(this.returnSuccessList).append(this.tag).toHashCode();
    }
}
