package com.soltevo.ontap.api.metrocluster;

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
 * This API is used to list Metrocluster Operation Execution History
 */
@Api("metrocluster-operation-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class MetroclusterOperationGetIterRequest implements GetIterAPIRequest<MetroclusterOperationGetIterResponse, MetroclusterOperationInfo>,
                                                            Serializable {

    /**
     * Changing this value makes previously serialized requests fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * When this is null, the request omits desired-attributes. When it is set, only the attributes
     * populated on this template are requested.
     */
    private MetroclusterOperationInfo desiredAttributes;
    /**
     * This is declared with a range of 1 to 2^32-1 but held as Integer, whose maximum is
     * 2147483647.
     */
    private Integer maxRecords;
    /**
     * When this is null, no query filter is sent. A populated template matches records on each
     * attribute it sets.
     */
    private MetroclusterOperationInfo query;
    /**
     * This is null on the first call. On later calls, pass the next-tag from the previous response
     * to continue the listing.
     */
    private String tag;

    /**
     * Gets the <code>desired-attributes</code> field
     *
     * Specify the attributes that should be returned. If not present, all attributes for which information is available will be returned. If
     * present, only the desired attributes for which information is available will be returned.
     *
     * @return <code>desired-attributes</code> field
     */
    @Override
    public MetroclusterOperationInfo getDesiredAttributes() {
        return desiredAttributes;
    }

    /**
     * Sets the <code>desired-attributes</code> field
     *
     * Specify the attributes that should be returned. If not present, all attributes for which information is available will be returned. If
     * present, only the desired attributes for which information is available will be returned.
     *
     * @param desiredAttributes <code>desired-attributes</code> field
     */
    @Override
    @Input("desired-attributes")
    @Type("metrocluster-operation-info")
    @Optional
    public void setDesiredAttributes(MetroclusterOperationInfo desiredAttributes) {
        // The template object is stored by reference, so later changes to it by the caller show up
        // in this request.
        this.desiredAttributes = desiredAttributes;
    }

    /**
     * Sets the <code>desired-attributes</code> field
     *
     * Specify the attributes that should be returned. If not present, all attributes for which information is available will be returned. If
     * present, only the desired attributes for which information is available will be returned.
     *
     * @param desiredAttributes <code>desired-attributes</code> field
     * @return {@code this}
     */
    @Override
    public MetroclusterOperationGetIterRequest withDesiredAttributes(MetroclusterOperationInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    /**
     * Gets the <code>max-records</code> field
     *
     * The maximum number of records to return in this call.
     *
     * @return <code>max-records</code> field
     */
    public Integer getMaxRecords() {
        return maxRecords;
    }

    /**
     * Sets the <code>max-records</code> field
     *
     * The maximum number of records to return in this call.
     *
     * @param maxRecords <code>max-records</code> field
     */
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "2^32-1")
    public void setMaxRecords(Integer maxRecords) {
        // This setter does not check the declared minimum of 1. Zero or negative values are stored
        // as given.
        this.maxRecords = maxRecords;
    }

    /**
     * Sets the <code>max-records</code> field
     *
     * The maximum number of records to return in this call.
     *
     * @param maxRecords <code>max-records</code> field
     * @return {@code this}
     */
    @Override
    public MetroclusterOperationGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    /**
     * Gets the <code>query</code> field
     *
     * A query that specifes which objects to return. A query could be specified on any number of attributes in the metrocluster-operation object.
     * All MetroclusterOperationInfos that match the query parameters will be returned.
     *
     * @return <code>query</code> field
     */
    @Override
    public MetroclusterOperationInfo getQuery() {
        return query;
    }

    /**
     * Sets the <code>query</code> field
     *
     * A query that specifes which objects to return. A query could be specified on any number of attributes in the metrocluster-operation object.
     * All MetroclusterOperationInfos that match the query parameters will be returned.
     *
     * @param query <code>query</code> field
     */
    @Override
    @Input("query")
    @Type("metrocluster-operation-info")
    @Optional
    public void setQuery(MetroclusterOperationInfo query) {
        // The query template is stored by reference, not copied.
        this.query = query;
    }

    /**
     * Sets the <code>query</code> field
     *
     * A query that specifes which objects to return. A query could be specified on any number of attributes in the metrocluster-operation object.
     * All MetroclusterOperationInfos that match the query parameters will be returned.
     *
     * @param query <code>query</code> field
     * @return {@code this}
     */
    @Override
    public MetroclusterOperationGetIterRequest withQuery(MetroclusterOperationInfo query) {
        this.query = query;
        return this;
    }

    /**
     * Gets the <code>tag</code> field
     *
     * Tag from a previous metrocluster-operation-get-iter call. Used to iterate over a new set of records.
     *
     * @return <code>tag</code> field
     */
    public String getTag() {
        return tag;
    }

    /**
     * Sets the <code>tag</code> field
     *
     * Tag from a previous metrocluster-operation-get-iter call. Used to iterate over a new set of records.
     *
     * @param tag <code>tag</code> field
     */
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        // Sending a tag from a different query or listing is not checked here. The value is stored
        // as given.
        this.tag = tag;
    }

    /**
     * Sets the <code>tag</code> field
     *
     * Tag from a previous metrocluster-operation-get-iter call. Used to iterate over a new set of records.
     *
     * @param tag <code>tag</code> field
     * @return {@code this}
     */
    @Override
    public MetroclusterOperationGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    /**
     * Indicates whether some other object is equal to this one, comparing all fields.
     *
     * @param obj the reference object with which to compare
     * @return {@code true} if this object is equal to the argument; {@code false} otherwise
     */
    @Override
    public boolean equals(Object obj) {
        // A same-reference check returns early.
        if (obj == this) {
            return true;
        }
        // instanceof rejects null and foreign types, but accepts subclasses.
        if (!(obj instanceof MetroclusterOperationGetIterRequest)) {
            return false;
        }
        MetroclusterOperationGetIterRequest that = (MetroclusterOperationGetIterRequest) obj;
        // The nested info objects are compared through their own equals, so two requests are equal
        // only when their templates match field by field. This field list must stay in step with
        // hashCode.
        return new EqualsBuilder()
                   .append(desiredAttributes, that.desiredAttributes)
                   .append(maxRecords, that.maxRecords)
                   .append(query, that.query)
                   .append(tag, that.tag)
                   .isEquals();
    }

    /**
     * Returns a hash code value for the object.  This method is supported for the benefit of hash tables
     * 
     * @return a hash code value for this object
     */
    @Override
    public int hashCode() {
        // This uses the same four fields, in the same order, as equals.
        return new HashCodeBuilder()
                   .append(desiredAttributes)
                   .append(maxRecords)
                   .append(query)
                   .append(tag)
                   .toHashCode();
    }
}
