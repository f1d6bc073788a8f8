package com.soltevo.ontap.api.system;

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
 * Return the details of the ZAPI Queue times available in all the ZAPI Queue instances.
 */
@Api("system-zapi-queue-times-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno("EINTERNALERROR")
public class SystemZapiQueueTimesGetIterRequest
        implements GetIterAPIRequest<SystemZapiQueueTimesGetIterResponse, ZapiQueueTimes>, Serializable {
    /**
     * Only bump this when the serialized form changes, since readers holding older streams rely on
     * it matching.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Used as a template naming which attributes the reply should fill; null leaves the input out.
     */
    private ZapiQueueTimes desiredAttributes;
    /**
     * Boxed so that leaving it null omits max-records from the request.
     */
    private Integer maxRecords;
    /**
     * Same type as the returned records: attributes set here act as match conditions.
     */
    private ZapiQueueTimes query;
    /**
     * Null starts iteration from the beginning; to continue, pass the next tag from the previous
     * response.
     */
    private String tag;

    /**
     * <p>
     * Specifies the attributes that should be returned in the response
     * </p>
     *
     * @param desiredAttributes
     *     Specifies the attributes that should be returned in the response
     */
    @Override
    @Input("desired-attributes")
    @Type("zapi-queue-times")
    @Optional
    public void setDesiredAttributes(ZapiQueueTimes desiredAttributes) {
        // Declared by GetIterAPIRequest, so generic paging code may set it through the interface.
        this.desiredAttributes = desiredAttributes;
    }

    /**
     * <p>
     * Specifies the attributes that should be returned in the response
     * </p>
     *
     * @return Specifies the attributes that should be returned in the response
     */
    @Override
    public ZapiQueueTimes getDesiredAttributes() {
        return this.desiredAttributes;
    }

    /**
     * <p>
     * Specifies the attributes that should be returned in the response
     * </p>
     *
     * @param desiredAttributes
     *     Specifies the attributes that should be returned in the response
     */
    @Override
    public SystemZapiQueueTimesGetIterRequest withDesiredAttributes(ZapiQueueTimes desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    /**
     * <p>
     * The maximum number of records to return in this call.
     * </p>
     * <p>
     * Range :
     * <code>[1..2^32-1]</code>
     * </p>
     *
     * @param maxRecords
     *     The maximum number of records to return in this call.
     *     <p>
     *     Range :
     *     <code>[1..2^32-1]</code>
     *     </p>
     */
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "2^32-1")
    public void setMaxRecords(Integer maxRecords) {
        // Declared range is 1 to 2^32-1, but nothing here checks it: zero or negatives are stored,
        // and Integer cannot hold values above 2147483647.
        this.maxRecords = maxRecords;
    }

    /**
     * <p>
     * The maximum number of records to return in this call.
     * </p>
     * <p>
     * Range :
     * <code>[1..2^32-1]</code>
     * </p>
     *
     * @return The maximum number of records to return in this call.
     *     <p>
     *     Range :
     *     <code>[1..2^32-1]</code>
     *     </p>
     */
    public Integer getMaxRecords() {
        return this.maxRecords;
    }

    /**
     * <p>
     * The maximum number of records to return in this call.
     * </p>
     * <p>
     * Range :
     * <code>[1..2^32-1]</code>
     * </p>
     *
     * @param maxRecords
     *     The maximum number of records to return in this call.
     *     <p>
     *     Range :
     *     <code>[1..2^32-1]</code>
     *     </p>
     */
    @Override
    public SystemZapiQueueTimesGetIterRequest withMaxRecords(Integer maxRecords) {
        // Chained form; no range check here either, same as the setter.
        this.maxRecords = maxRecords;
        return this;
    }

    /**
     * <p>
     * A query that specifies which objects to return. A query is specified in the form of &quot;attribute=value&quot;, or &quot;attribute=query_operator value&quot;. Use this query parameter to match the value that you specify. It can be used to match the value of the object that has the same attribute value. Query operators can be used to retrieve a range of records.
     * </p>
     *
     * @param query
     *     A query that specifies which objects to return. A query is specified in the form of &quot;attribute=value&quot;, or &quot;attribute=query_operator value&quot;. Use this query parameter to match the value that you specify. It can be used to match the value of the object that has the same attribute value. Query operators can be used to retrieve a range of records.
     */
    @Override
    @Input("query")
    @Type("zapi-queue-times")
    @Optional
    public void setQuery(ZapiQueueTimes query) {
        // Stored by reference, so later changes to the passed object change this request.
        this.query = query;
    }

    /**
     * <p>
     * A query that specifies which objects to return. A query is specified in the form of &quot;attribute=value&quot;, or &quot;attribute=query_operator value&quot;. Use this query parameter to match the value that you specify. It can be used to match the value of the object that has the same attribute value. Query operators can be used to retrieve a range of records.
     * </p>
     *
     * @return A query that specifies which objects to return. A query is specified in the form of &quot;attribute=value&quot;, or &quot;attribute=query_operator value&quot;. Use this query parameter to match the value that you specify. It can be used to match the value of the object that has the same attribute value. Query operators can be used to retrieve a range of records.
     */
    @Override
    public ZapiQueueTimes getQuery() {
        return this.query;
    }

    /**
     * <p>
     * A query that specifies which objects to return. A query is specified in the form of &quot;attribute=value&quot;, or &quot;attribute=query_operator value&quot;. Use this query parameter to match the value that you specify. It can be used to match the value of the object that has the same attribute value. Query operators can be used to retrieve a range of records.
     * </p>
     *
     * @param query
     *     A query that specifies which objects to return. A query is specified in the form of &quot;attribute=value&quot;, or &quot;attribute=query_operator value&quot;. Use this query parameter to match the value that you specify. It can be used to match the value of the object that has the same attribute value. Query operators can be used to retrieve a range of records.
     */
    @Override
    public SystemZapiQueueTimesGetIterRequest withQuery(ZapiQueueTimes query) {
        // Chained form of the setter, also declared by GetIterAPIRequest.
        this.query = query;
        return this;
    }

    /**
     * <p>
     * Tag to specify where iteration is to begin
     * </p>
     *
     * @param tag
     *     Tag to specify where iteration is to begin
     */
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        // Paging code typically copies the previous response's next tag here to fetch the
        // following page.
        this.tag = tag;
    }

    /**
     * <p>
     * Tag to specify where iteration is to begin
     * </p>
     *
     * @return Tag to specify where iteration is to begin
     */
    public String getTag() {
        return this.tag;
    }

    /**
     * <p>
     * Tag to specify where iteration is to begin
     * </p>
     *
     * @param tag
     *     Tag to specify where iteration is to begin
     */
    @Override
    public SystemZapiQueueTimesGetIterRequest withTag(String tag) {
        // Declared by GetIterAPIRequest, so generic paging loops use this form to advance the tag.
        this.tag = tag;
        return this;
    }

    /**
     * To compare two instances of this instance.
     *
     * @param obj
     *     Object to compare with
     * @return true if Objects are equal to each other else false
     */
    @Override
    public boolean equals(Object obj) {
        // Same reference is equal without comparing fields.
        if (obj == this) {
            return true;
        }
        // instanceof also rejects null.
        if (!(obj instanceof SystemZapiQueueTimesGetIterRequest)) {
            return false;
        }
        SystemZapiQueueTimesGetIterRequest that = (SystemZapiQueueTimesGetIterRequest) obj;
        // All four fields take part, so requests for different pages with the same query are not
        // equal.
        return new EqualsBuilder().append(this.desiredAttributes, that.desiredAttributes)
                .append(this.maxRecords, that.maxRecords).append(this.query, that.query).append(this.tag, that.tag)
                .isEquals();
    }

    /**
     * Generates the Hash Code with all the fields of this instance.
     *
     * @return generates the hash code for this instance.
     */
    @Override
    public int hashCode() {
        // Uses the same fields as equals so equal requests hash alike.
        return new HashCodeBuilder().append(this.desiredAttributes).append(this.maxRecords).append(this.query)
                .append(this.tag).toHashCode();
    }
}
