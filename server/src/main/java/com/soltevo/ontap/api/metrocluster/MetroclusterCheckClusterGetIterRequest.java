/*
 * Holds the inputs of the metrocluster-check-cluster-get-iter call: a MetroclusterCheckClusterInfo
 * filter (query), a MetroclusterCheckClusterInfo attribute selection (desiredAttributes), a page
 * size and a tag. Setters and chaining with-methods write the same fields of this one instance.
 * The generic parameters bind the request to MetroclusterCheckClusterGetIterResponse and to the
 * record type it lists. Equality and hashing include every field.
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

@Api("metrocluster-check-cluster-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class MetroclusterCheckClusterGetIterRequest implements
        GetIterAPIRequest<MetroclusterCheckClusterGetIterResponse, MetroclusterCheckClusterInfo>,
        Serializable {

    /**
     * Fixed serial version; serialized forms stay readable only while field changes remain
     * compatible.
     */
    private static final long serialVersionUID = 1L;

    private MetroclusterCheckClusterInfo desiredAttributes;

    @Override
    @Input("desired-attributes")
    @Type("metrocluster-check-cluster-info")
    @Optional
    public void setDesiredAttributes(MetroclusterCheckClusterInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    @Override
    public MetroclusterCheckClusterInfo getDesiredAttributes() {
        return desiredAttributes;
    }

    /**
     * Returns this rather than a new request, so every step of a chain writes into the same
     * object.
     */
    @Override
    public MetroclusterCheckClusterGetIterRequest withDesiredAttributes(
            MetroclusterCheckClusterInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    /**
     * Null means no page size was given; the declared range is 1 through 2^32-1, not enforced by
     * this class.
     */
    private Integer maxRecords;

    /**
     * Only withMaxRecords overrides an interface method; this setter and the getter below are
     * reachable only through the concrete class.
     */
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
    public MetroclusterCheckClusterGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    private MetroclusterCheckClusterInfo query;

    @Override
    @Input("query")
    @Type("metrocluster-check-cluster-info")
    @Optional
    public void setQuery(MetroclusterCheckClusterInfo query) {
        this.query = query;
    }

    @Override
    public MetroclusterCheckClusterInfo getQuery() {
        return query;
    }

    @Override
    public MetroclusterCheckClusterGetIterRequest withQuery(MetroclusterCheckClusterInfo query) {
        this.query = query;
        return this;
    }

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
    public MetroclusterCheckClusterGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    @Override
    public boolean equals(Object obj) {

        if (obj == this) return true;
        if (!(obj instanceof MetroclusterCheckClusterGetIterRequest)) return false;

        MetroclusterCheckClusterGetIterRequest that = (MetroclusterCheckClusterGetIterRequest) obj;

        // EqualsBuilder compares the four fields in turn and treats two nulls as equal; instanceof
        // lets subclass instances pass the type test.
        return new EqualsBuilder()
                .append(this.desiredAttributes, that.desiredAttributes)
                .append(this.maxRecords, that.maxRecords)
                .append(this.query, that.query)
                .append(this.tag, that.tag)
                .isEquals();
    }

    @Override
    public int hashCode() {

        // Built from the same four fields as equals, so two equal requests give the same hash.
        return new HashCodeBuilder()
                .append(this.desiredAttributes)
                .append(this.maxRecords)
                .append(this.query)
                .append(this.tag)
                .toHashCode();
    }
}
