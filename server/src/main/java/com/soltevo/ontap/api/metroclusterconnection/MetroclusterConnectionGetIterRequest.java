/*
 * Holds the inputs of a metrocluster-connection-get-iter call: two MetroclusterConnectionInfo
 * templates (desired attributes and query), a record limit and a tag string. It implements
 * GetIterAPIRequest, whose contract covers the members marked Override, while setMaxRecords,
 * getMaxRecords, setTag and getTag carry no such mark. A request is built through the setters or
 * by chaining the with* methods, which set the same fields and return this. equals and hashCode
 * cover all four fields.
 */
package com.soltevo.ontap.api.metroclusterconnection;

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
 * Returns a description of a connection to the partner cluster.
 */
@Api("metrocluster-connection-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class MetroclusterConnectionGetIterRequest implements GetIterAPIRequest<MetroclusterConnectionGetIterResponse, MetroclusterConnectionInfo>, Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Has the same type as query but is a separate reference; passing one object to both setters
     * makes later edits to it show in both places.
     */
    private MetroclusterConnectionInfo desiredAttributes;
    private Integer maxRecords;
    private MetroclusterConnectionInfo query;
    private String tag;

    /**
     * Sets the desired-attributes attribute.
     * @param desiredAttributes
     */
    @Override
    @Input("desired-attributes")
    @Type("metrocluster-connection-info")
    @Optional
    public void setDesiredAttributes(MetroclusterConnectionInfo desiredAttributes) {
        // Keeps the reference given rather than a copy, so changing the passed object after this
        // call still alters the request.
        this.desiredAttributes = desiredAttributes;
    }

    /**
     * Gets the desired-attributes attribute.
     */
    @Override
    public MetroclusterConnectionInfo getDesiredAttributes() {
        return desiredAttributes;
    }

    /**
     * Sets the desired-attributes attribute.
     * @param desiredAttributes
     */
    @Override
    public MetroclusterConnectionGetIterRequest withDesiredAttributes(MetroclusterConnectionInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }    

        
    /**
     * Sets the max-records attribute.
     * @param maxRecords
     */
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "2^32-1")public void setMaxRecords(Integer maxRecords) {
        // Stores the value unchecked; the declared minimum of 1 is not enforced here, so 0 or null
        // is kept as given.
        this.maxRecords = maxRecords;
    }

    /**
     * Gets the max-records attribute.
     */
    public Integer getMaxRecords() {
        return maxRecords;
    }

    /**
     * Sets the max-records attribute.
     * @param maxRecords
     */
    @Override
    public MetroclusterConnectionGetIterRequest withMaxRecords(Integer maxRecords) {
        // Marked Override, so this signature must keep matching GetIterAPIRequest; changing its
        // return type or parameter breaks compilation.
        this.maxRecords = maxRecords;
        return this;
    }    

        
    /**
     * Sets the query attribute.
     * @param query
     */
    @Override
    @Input("query")
    @Type("metrocluster-connection-info")
    @Optional
    public void setQuery(MetroclusterConnectionInfo query) {
        this.query = query;
    }

    /**
     * Gets the query attribute.
     */
    @Override
    public MetroclusterConnectionInfo getQuery() {
        return query;
    }

    /**
     * Sets the query attribute.
     * @param query
     */
    @Override
    public MetroclusterConnectionGetIterRequest withQuery(MetroclusterConnectionInfo query) {
        this.query = query;
        return this;
    }    

        
    /**
     * Sets the tag attribute.
     * @param tag
     */
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * Gets the tag attribute.
     */
    public String getTag() {
        return tag;
    }

    /**
     * Sets the tag attribute.
     * @param tag
     */
    @Override
    public MetroclusterConnectionGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }    

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Null fails instanceof, so equals(null) is false.
        if (!(obj instanceof MetroclusterConnectionGetIterRequest)) {
            return false;
        }
        MetroclusterConnectionGetIterRequest that = (MetroclusterConnectionGetIterRequest) obj;
        // Delegates to MetroclusterConnectionInfo.equals, which compares all its fields, so two
        // requests with separately built but identical query templates are equal.
        return new EqualsBuilder()
            .append(this.desiredAttributes, that.desiredAttributes)
            .append(this.maxRecords, that.maxRecords)
            .append(this.query, that.query)
            .append(this.tag, that.tag)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Uses exactly the fields of equals, so equal requests always produce equal hash codes.
        return new HashCodeBuilder()
            .append(this.desiredAttributes)
            .append(this.maxRecords)
            .append(this.query)
            .append(this.tag)
            .toHashCode();
    }
}
