package com.soltevo.ontap.api.coresegment;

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
 * Returns the current status of core segmentation with details of each core like name, segmentation 
 * status, percent completed, among others.
 */
@Api("core-segment-status-get-iter")
@Family({ "ontap-c", "ontap-cluster" })
@Status(StatusEnum.UNSUPPORTED)
@Errno("EINTERNALERROR")
public class CoreSegmentStatusGetIterRequest implements GetIterAPIRequest<CoreSegmentStatusGetIterResponse, CoreSegmentStatusInfo>, Serializable {

    // Changing this value makes previously serialized requests unreadable by this class.
    private static final long serialVersionUID = 1L;

    // Every field is nullable; a null field is treated as absent, since each input is marked
    // optional.
    private CoreSegmentStatusInfo desiredAttributes;
    // Boxed so that "not set" is distinct from any number; when set, the declared range is 1 to
    // 100 inclusive.
    private Integer maxRecords;
    private CoreSegmentStatusInfo query;
    // Paging cursor: null on the first call, then the next tag from the previous response.
    private String tag;

    /**
     * Specify the attributes that should be returned. If not present, all attributes for which
     * information is available will be returned. If present, only the specified attributes will be returned.
     */
    @Override
    @Input("desired-attributes")
    @Type("core-segment-status-info")
    @Optional
    public void setDesiredAttributes(CoreSegmentStatusInfo desiredAttributes) {
        // The instance is stored as given, so later changes by the caller to it are seen by this
        // request.
        this.desiredAttributes = desiredAttributes;
    }
    /**
     * Specify the attributes that should be returned. If not present, all attributes for which
     * information is available will be returned. If present, only the specified attributes will be returned.
     */
    @Override
    public CoreSegmentStatusInfo getDesiredAttributes() {
        return desiredAttributes;
    }

    /**
     * Specify the attributes that should be returned. If not present, all attributes for which
     * information is available will be returned. If present, only the specified attributes will be returned.
     */
    @Override
    public CoreSegmentStatusGetIterRequest withDesiredAttributes(CoreSegmentStatusInfo desiredAttributes) {
        // Fluent twin of the setter; it returns this request so that calls can be chained.
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    /**
     * The maximum number of records to return in this call.
     */
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "100")
    public void setMaxRecords(Integer maxRecords) {
        // The setter does no range check; the range annotation is the only place the 1 to 100
        // bound is declared.
        this.maxRecords = maxRecords;
    }
    /**
     * The maximum number of records to return in this call.
     */
    public Integer getMaxRecords() {
        return maxRecords;
    }

    /**
     * The maximum number of records to return in this call.
     */
    @Override
    public CoreSegmentStatusGetIterRequest withMaxRecords(Integer maxRecords) {
        // No range check here either; values outside 1 to 100 are kept as given.
        this.maxRecords = maxRecords;
        return this;
    }

    /**
     * A query that specifies which objects to return. A query on an element that takes a list of values
     * should be modeled as a regex that matches one of the desired values.
     */
    @Override
    @Input("query")
    @Type("core-segment-status-info")
    @Optional
    public void setQuery(CoreSegmentStatusInfo query) {
        // The query uses the same type as the desired attributes, so one info class serves both as
        // a filter and as a field mask.
        this.query = query;
    }
    /**
     * A query that specifies which objects to return. A query on an element that takes a list of values
     * should be modeled as a regex that matches one of the desired values.
     */
    @Override
    public CoreSegmentStatusInfo getQuery() {
        return query;
    }

    /**
     * A query that specifies which objects to return. A query on an element that takes a list of values
     * should be modeled as a regex that matches one of the desired values.
     */
    @Override
    public CoreSegmentStatusGetIterRequest withQuery(CoreSegmentStatusInfo query) {
        // Stored as given; the query and desired attributes may be the same instance without any
        // conflict here.
        this.query = query;
        return this;
    }

    /**
     * The value returned by the previous call marking where the next iteration of core segmentation status should
     * begin.
     */
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        this.tag = tag;
    }
    /**
     * The value returned by the previous call marking where the next iteration of core segmentation status should
     * begin.
     */
    public String getTag() {
        return tag;
    }

    /**
     * The value returned by the previous call marking where the next iteration of core segmentation status should
     * begin.
     */
    @Override
    public CoreSegmentStatusGetIterRequest withTag(String tag) {
        // Pass back the previous response's next tag unchanged to continue where that response
        // ended.
        this.tag = tag;
        return this;
    }


    // Equality covers all four inputs, so two requests for different pages (tags) are never equal.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CoreSegmentStatusGetIterRequest)) {
            return false;
        }
        CoreSegmentStatusGetIterRequest that = ((CoreSegmentStatusGetIterRequest) obj);

        // EqualsBuilder treats two nulls as equal and null against non-null as unequal.
        return new EqualsBuilder()
                    .append(this.desiredAttributes, that.desiredAttributes)
                    .append(this.maxRecords, that.maxRecords)
                    .append(this.query, that.query)
                    .append(this.tag, that.tag)
                    .isEquals();
    }

    // Hashes the same fields as equals, which keeps the two consistent for hash-based collections.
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
