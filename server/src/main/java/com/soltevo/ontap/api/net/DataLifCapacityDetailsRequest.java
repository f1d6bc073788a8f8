package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.GetIterAPIRequest;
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
 * Returns the data LIF capacity details for each node of the cluster.
 */
@Api("data-lif-capacity-details")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class DataLifCapacityDetailsRequest implements GetIterAPIRequest<DataLifCapacityDetailsResponse, DataLifCapacityDetailsInfo>, Serializable {
    /**
     * A request built this way can serve both as a filter (query) and as a field selector
     * (desiredAttributes), since both use the same info type.
     */
    private static final long serialVersionUID = 1L;
    private DataLifCapacityDetailsInfo desiredAttributes;
    /**
     * Integer here, unlike the Long counts in the info type, so a value above Integer.MAX_VALUE
     * cannot be held even though the declared range goes to 2^32-1.
     */
    private Integer maxRecords;
    private DataLifCapacityDetailsInfo query;
    /**
     * A null tag starts a fresh iteration; passing back the next-tag from a response continues
     * where that call stopped.
     */
    private String tag;
    /**
     * Set the desired-attributes.
     * <p> 
     * @param desiredAttributes   Limits the attributes returned by 
     *        the API.
     */
    @Override
    @Input("desired-attributes")
    @Type("data-lif-capacity-details-info")
    @Optional
    public void setDesiredAttributes(DataLifCapacityDetailsInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }
    /**
     * Get the desired-attributes.
     * <p> 
     * @return Limits the attributes returned by the API.
     */
    @Override
    public DataLifCapacityDetailsInfo getDesiredAttributes() {
        return desiredAttributes;
    }

    /**
     * Covariant return of the interface method, so chaining keeps the concrete request type.
     */
    @Override
    public DataLifCapacityDetailsRequest withDesiredAttributes(DataLifCapacityDetailsInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }
    /**
     * Set the max-records.
     * <p> 
     * @param maxRecords   The maximum number of records to return 
     *        in this call.
     */
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min="1",max="2^32-1")
    public void setMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
    }
    /**
     * Get the max-records.
     * <p> 
     * @return The maximum number of records to return in this call.
     */
    public Integer getMaxRecords() {
        return maxRecords;
    }

    @Override
    public DataLifCapacityDetailsRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }
    /**
     * Set the query.
     * <p> 
     * @param query   A query that specifies which objects to return.
     */
    @Override
    @Input("query")
    @Type("data-lif-capacity-details-info")
    @Optional
    public void setQuery(DataLifCapacityDetailsInfo query) {
        this.query = query;
    }
    /**
     * Get the query.
     * <p> 
     * @return A query that specifies which objects to return.
     */
    @Override
    public DataLifCapacityDetailsInfo getQuery() {
        return query;
    }

    @Override
    public DataLifCapacityDetailsRequest withQuery(DataLifCapacityDetailsInfo query) {
        this.query = query;
        return this;
    }
    /**
     * Set the tag.
     * <p> 
     * @param tag   Tag returned by a previous call, supplied to get 
     *        additional records.
     */
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        this.tag = tag;
    }
    /**
     * Get the tag.
     * <p> 
     * @return Tag returned by a previous call, supplied to get additional records.
     */
    public String getTag() {
        return tag;
    }

    @Override
    public DataLifCapacityDetailsRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    /**
     * Equality includes the tag, so two requests for different pages of the same query are
     * unequal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof DataLifCapacityDetailsRequest))
            return false;
        DataLifCapacityDetailsRequest that = (DataLifCapacityDetailsRequest) obj;
        return new EqualsBuilder()
            .append(this.desiredAttributes, that.desiredAttributes)
            .append(this.maxRecords, that.maxRecords)
            .append(this.query, that.query)
            .append(this.tag, that.tag)
            .isEquals();
    }

    /**
     * Hash covers the same four fields as equals, including the nested info objects' own hashes.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.desiredAttributes)
            .append(this.maxRecords)
            .append(this.query)
            .append(this.tag)
            .toHashCode();
    }
}
