/*
 * Holds the optional inputs of the metrocluster-interconnect-adapter-switch-get-iter request: a
 * desired-attributes adapter template, a max-records count, a query adapter template and a tag
 * string, each mapped to its wire name and type by @Input and @Type. Each input has a setter, a
 * getter and a with-method that writes the same field and returns this, so a request can be built
 * by chaining. The setters carry the input annotations, while the with-methods override
 * GetIterAPIRequest. equals and hashCode use the same four fields, so requests built with
 * identical inputs match as map keys.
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

/**
 * Information about all interconnect adapters in the cluster.
 */
@Api("metrocluster-interconnect-adapter-switch-get-iter")
 
@Family("ontap-cluster")
 
@Status(StatusEnum.PUBLIC)
 
@Errno("EINTERNALERROR")
public class MetroclusterInterconnectAdapterSwitchGetIterRequest implements GetIterAPIRequest<MetroclusterInterconnectAdapterSwitchGetIterResponse, MetroclusterInterconnectAdapter>, Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Adapter sent as desired-attributes; it stays null until a setter or with-method assigns it.
     */
    private MetroclusterInterconnectAdapter desiredAttributes;

    @Override
    @Input("desired-attributes")
    @Type("metrocluster-interconnect-adapter")
    @Optional
    public void setDesiredAttributes(MetroclusterInterconnectAdapter desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    @Override
    public MetroclusterInterconnectAdapter getDesiredAttributes() {
        return desiredAttributes;
    }

    /**
     * Writes the same field as the setter, then returns this so chains such as
     * withQuery(q).withMaxRecords(10) fill one request.
     */
    @Override
    public MetroclusterInterconnectAdapterSwitchGetIterRequest withDesiredAttributes(MetroclusterInterconnectAdapter desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    private Integer maxRecords;

    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min="1", max="2^32-1")
    public void setMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
    }

    public Integer getMaxRecords() {
        return maxRecords;
    }

    @Override
    public MetroclusterInterconnectAdapterSwitchGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    /**
     * Adapter passed as the query input, of the same type as desiredAttributes.
     */
    private MetroclusterInterconnectAdapter query;

    @Override
    @Input("query")
    @Type("metrocluster-interconnect-adapter")
    @Optional
    public void setQuery(MetroclusterInterconnectAdapter query) {
        this.query = query;
    }

    @Override
    public MetroclusterInterconnectAdapter getQuery() {
        return query;
    }

    @Override
    public MetroclusterInterconnectAdapterSwitchGetIterRequest withQuery(MetroclusterInterconnectAdapter query) {
        this.query = query;
        return this;
    }

    /**
     * Optional string sent under the input name tag.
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
    public MetroclusterInterconnectAdapterSwitchGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }


    @Override
    public boolean equals(Object obj) {
        if(obj == this) return true;
        if(!(obj instanceof MetroclusterInterconnectAdapterSwitchGetIterRequest)) return false;
        MetroclusterInterconnectAdapterSwitchGetIterRequest that = (MetroclusterInterconnectAdapterSwitchGetIterRequest)obj;
        // EqualsBuilder compares each pair in a null-aware way, so two requests whose four fields
        // are all null are equal; it covers the same fields as hashCode.
        return new EqualsBuilder()
            .append(this.desiredAttributes, that.desiredAttributes)
            .append(this.maxRecords, that.maxRecords)
            .append(this.query, that.query)
            .append(this.tag, that.tag)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same four fields as equals, so equal requests hash alike; for example, two
        // requests that only set maxRecords to 50 produce the same hash.
        return new HashCodeBuilder()
            .append(this.desiredAttributes)
            .append(this.maxRecords)
            .append(this.query)
            .append(this.tag)
            .toHashCode();
    }


}
