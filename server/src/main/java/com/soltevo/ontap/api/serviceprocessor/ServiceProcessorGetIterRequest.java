package com.soltevo.ontap.api.serviceprocessor;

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
 * Paged request for service-processor-get-iter. It pairs with ServiceProcessorGetIterResponse and
 * returns ServiceProcessorInfo records.
 */
@Api("service-processor-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR"})
public class ServiceProcessorGetIterRequest implements GetIterAPIRequest<ServiceProcessorGetIterResponse, ServiceProcessorInfo>, Serializable {
    private static final long serialVersionUID = 1L;

    private ServiceProcessorInfo desiredAttributes;
    // Boxed so it can stay null, which leaves the record limit out of the call.
    private Integer maxRecords;
    // Template used as a filter. Records that match its set fields are returned, up to maxRecords
    // per call.
    private ServiceProcessorInfo query;
    // Null on the first call. On later calls it holds the next-tag from the previous response to
    // resume iteration.
    private String tag;

    /**
     * If specified, only the named fields of a service-processor-info object are returned in the output.
     * <p/>
     * <br/><b>Constraints:</b>
     * <ul>
     *  <li><b>Optional:</b> true</li>
     *  <li><b>Type:</b> service-processor-info</li>
     * </ul>
     */
    @Override
    @Input("desired-attributes")
    @Type("service-processor-info")
    @Optional
    public void setDesiredAttributes(ServiceProcessorInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    @Override
    public ServiceProcessorInfo getDesiredAttributes() {
        return this.desiredAttributes;
    }

    @Override
    public ServiceProcessorGetIterRequest withDesiredAttributes(ServiceProcessorInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    /**
     * The maximum number of records to return in this call.
     * <p/>
     * <br/><b>Constraints:</b>
     * <ul>
     *  <li><b>Optional:</b> true</li>
     *  <li><b>Type:</b> integer</li>
     *  <li><b>Range:</b> 1 .. 2^32-1</li>
     * </ul>
     */
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "2^32-1")
    public void setMaxRecords(Integer maxRecords) {
        // The range 1 to 2^32-1 is wider than Java int. Values above Integer.MAX_VALUE
        // (2147483647) cannot be held in this field.
        this.maxRecords = maxRecords;
    }

    public Integer getMaxRecords() {
        return this.maxRecords;
    }

    @Override
    public ServiceProcessorGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    /**
     * A query that specifies which objects to return.
     * A query can be specified on any number of attributes in the service-processor-info object.
     * All service-processor-info objects matching this query up to 'max-records'
     * will be returned.
     * <p/>
     * <br/><b>Constraints:</b>
     * <ul>
     *  <li><b>Optional:</b> true</li>
     *  <li><b>Type:</b> service-processor-info</li>
     * </ul>
     */
    @Override
    @Input("query")
    @Type("service-processor-info")
    @Optional
    public void setQuery(ServiceProcessorInfo query) {
        this.query = query;
    }

    @Override
    public ServiceProcessorInfo getQuery() {
        return this.query;
    }

    @Override
    public ServiceProcessorGetIterRequest withQuery(ServiceProcessorInfo query) {
        this.query = query;
        return this;
    }

    /**
     * Specify the tag from the last call. It is usually not specified for the first call. For subsequent calls, copy
     * values from the next-tag obtained from the previous call.
     * <p/>
     * <br/><b>Constraints:</b>
     * <ul>
     *  <li><b>Optional:</b> true</li>
     *  <li><b>Type:</b> string</li>
     * </ul>
     */
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return this.tag;
    }

    @Override
    public ServiceProcessorGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    // All four inputs take part in equality. Two requests for different pages differ only by tag.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ServiceProcessorGetIterRequest)) {
            return false;
        }
        ServiceProcessorGetIterRequest it = (ServiceProcessorGetIterRequest) obj;
        return new EqualsBuilder().append(this.desiredAttributes, it.desiredAttributes)
            .append(this.maxRecords, it.maxRecords)
            .append(this.query, it.query)
            .append(this.tag, it.tag).isEquals();
    }

    // Fields are appended in the same order as in equals, so equal requests hash alike.
    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(desiredAttributes).append(maxRecords).append(query).append(tag).toHashCode();
    }
}
