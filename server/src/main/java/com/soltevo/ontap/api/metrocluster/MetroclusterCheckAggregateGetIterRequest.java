/*
 * Holds the inputs of the metrocluster-check-aggregate-get-iter call as a mutable bean: an
 * optional filter (query), an attribute selection (desiredAttributes), a page size (maxRecords)
 * and a tag. Each value can be set through a plain setter or through a with-method that assigns
 * the same field and returns this, so calls chain on one instance. The generic parameters tie the
 * request to its response class and to MetroclusterCheckAggregateInfo, which is the type of both
 * query and desiredAttributes. Equality and hashing cover all four fields.
 */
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

@Api("metrocluster-check-aggregate-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class MetroclusterCheckAggregateGetIterRequest implements
        GetIterAPIRequest<MetroclusterCheckAggregateGetIterResponse, MetroclusterCheckAggregateInfo>,
        Serializable {

    /**
     * Fixed serial version, so serialized forms stay readable only while field changes remain
     * serialization-compatible.
     */
    private static final long serialVersionUID = 1L;

    private MetroclusterCheckAggregateInfo desiredAttributes;

    @Override
    @Input("desired-attributes")
    @Type("metrocluster-check-aggregate-info")
    @Optional
    public void setDesiredAttributes(MetroclusterCheckAggregateInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    @Override
    public MetroclusterCheckAggregateInfo getDesiredAttributes() {
        return desiredAttributes;
    }

    /**
     * Assigns the field on this same object rather than on a copy, so a request reused for
     * chaining keeps the values set by earlier calls.
     */
    @Override
    public MetroclusterCheckAggregateGetIterRequest withDesiredAttributes(
            MetroclusterCheckAggregateInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    /**
     * Null leaves the page size unset; the annotation below allows 1 through 2^32-1, and no check
     * of that bound is made in this class.
     */
    private Integer maxRecords;

    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "2^32-1")
    public void setMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
    }

    public Integer getMaxRecords() {
        return maxRecords;
    }

    @Override
    public MetroclusterCheckAggregateGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    private MetroclusterCheckAggregateInfo query;

    @Override
    @Input("query")
    @Type("metrocluster-check-aggregate-info")
    @Optional
    public void setQuery(MetroclusterCheckAggregateInfo query) {
        this.query = query;
    }

    @Override
    public MetroclusterCheckAggregateInfo getQuery() {
        return query;
    }

    @Override
    public MetroclusterCheckAggregateGetIterRequest withQuery(MetroclusterCheckAggregateInfo query) {
        this.query = query;
        return this;
    }

    /**
     * As with maxRecords, only withTag is an interface method; setTag and getTag exist on this
     * class alone.
     */
    private String tag;

    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    @Override
    public MetroclusterCheckAggregateGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    @Override
    public boolean equals(Object obj) {

        if (obj == this) return true;
        if (!(obj instanceof MetroclusterCheckAggregateGetIterRequest)) return false;

        MetroclusterCheckAggregateGetIterRequest that = (MetroclusterCheckAggregateGetIterRequest) obj;

        // Compares all four fields with EqualsBuilder, where two nulls count as equal; the
        // instanceof test also accepts subclass instances.
        return new EqualsBuilder()
                .append(this.desiredAttributes, that.desiredAttributes)
                .append(this.maxRecords, that.maxRecords)
                .append(this.query, that.query)
                .append(this.tag, that.tag)
                .isEquals();
    }

    @Override
    public int hashCode() {

        // Hashes the same four fields as equals, so equal requests hash alike; a field added to
        // one must be added to the other.
        return new HashCodeBuilder()
                .append(this.desiredAttributes)
                .append(this.maxRecords)
                .append(this.query)
                .append(this.tag)
                .toHashCode();
    }
}
