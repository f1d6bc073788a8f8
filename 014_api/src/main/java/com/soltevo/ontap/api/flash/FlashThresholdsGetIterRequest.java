package com.soltevo.ontap.api.flash;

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
 * Returns all threshold profiles for the given node, or all nodes in the cluster.
 */
@Api("flash-thresholds-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class FlashThresholdsGetIterRequest implements GetIterAPIRequest<FlashThresholdsGetIterResponse, FlashThresholdProfile>, Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Used as a template of which fields to return rather than as a filter; null leaves the
     * element out so all available attributes come back.
     */
    private FlashThresholdProfile desiredAttributes;
    /**
     * Null omits max-records from the call; the declared range is 1 to 100, though nothing here
     * enforces it.
     */
    private Integer maxRecords;
    /**
     * Used as a filter over profiles, unlike desiredAttributes which selects fields.
     */
    private FlashThresholdProfile query;
    /**
     * Holds the next-tag from an earlier response; null asks for the first batch.
     */
    private String tag;

    /**
     * Specify the attributes that should be returned.
     * If not present, all attributes for which data is available will be returned.
     */
    @Override
    @Input("desired-attributes")
    @Type("flash-threshold-profile")
    @Optional
    public void setDesiredAttributes(FlashThresholdProfile desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    /**
     * Specify the attributes that should be returned.
     * If not present, all attributes for which data is available will be returned.<br>
     */
    @Override
    public FlashThresholdProfile getDesiredAttributes() {
        return desiredAttributes;
    }

    /**
     * Specify the attributes that should be returned.
     * If not present, all attributes for which data is available will be returned.
     */
    @Override
    public FlashThresholdsGetIterRequest withDesiredAttributes(FlashThresholdProfile desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    /**
     * The maximum number of records to return in this call.
     */
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min="1",max="100")
    public void setMaxRecords(Integer maxRecords) {
        // Values outside 1 to 100 are not rejected here; the Range annotation only declares the
        // limit.
        this.maxRecords = maxRecords;
    }

    /**
     * The maximum number of records to return in this call.<br>
     * Range: [1..100]<br>
     */
    public Integer getMaxRecords() {
        return maxRecords;
    }

    /**
     * The maximum number of records to return in this call.
     */
    @Override
    public FlashThresholdsGetIterRequest withMaxRecords(Integer maxRecords) {
        // This method implements the GetIterAPIRequest contract, while setMaxRecords carries the
        // input annotations.
        this.maxRecords = maxRecords;
        return this;
    }

    /**
     * A query that specifies which objects to return.
     */
    @Override
    @Input("query")
    @Type("flash-threshold-profile")
    @Optional
    public void setQuery(FlashThresholdProfile query) {
        this.query = query;
    }

    /**
     * A query that specifies which objects to return.<br>
     */
    @Override
    public FlashThresholdProfile getQuery() {
        return query;
    }

    /**
     * A query that specifies which objects to return.
     */
    @Override
    public FlashThresholdsGetIterRequest withQuery(FlashThresholdProfile query) {
        this.query = query;
        return this;
    }

    /**
     * Tag from a previous <next-tag>. Pass <next-tag> as <tag> to get the next batch of records.
     */
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * Tag from a previous <next-tag>. Pass <next-tag> as <tag> to get the next batch of records.<br>
     */
    public String getTag() {
        return tag;
    }

    /**
     * Tag from a previous <next-tag>. Pass <next-tag> as <tag> to get the next batch of records.
     */
    @Override
    public FlashThresholdsGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    /**
    * Check for equality with another object
    *
    */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if(!(obj instanceof FlashThresholdsGetIterRequest)) {
            return false;
        }
        FlashThresholdsGetIterRequest rhs = ((FlashThresholdsGetIterRequest) obj);
        EqualsBuilder eb = new EqualsBuilder();
        // Every input, including the paging tag, takes part in equality, so the same query at a
        // different page is a different request.
        eb.append(desiredAttributes, rhs.desiredAttributes);
        eb.append(maxRecords, rhs.maxRecords);
        eb.append(query, rhs.query);
        eb.append(tag, rhs.tag);
        return eb.isEquals();
    }

    /**
     * Return a hash code value for this object
     *
     */
    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares.
        HashCodeBuilder hcb = new HashCodeBuilder();
        hcb.append(desiredAttributes);
        hcb.append(maxRecords);
        hcb.append(query);
        hcb.append(tag);
        return hcb.toHashCode();
    }
}
