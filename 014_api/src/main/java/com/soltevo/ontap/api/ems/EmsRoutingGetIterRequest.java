/*
 * Holds the inputs of the ems-routing-get-iter call; through GetIterAPIRequest it is paired with
 * EmsRoutingGetIterResponse and the EmsRoutingInfo record type. It has four inputs: a
 * desired-attributes template, a query template of the same type, a page size and a tag. All four
 * are marked optional, so a request with nothing set can still be built. Each input has three
 * methods: an annotated setter naming the wire element, a getter, and a with- method that changes
 * and returns this object. equals and hashCode cover all four fields in the same order.
 */
package com.soltevo.ontap.api.ems;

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

@Api("ems-routing-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class EmsRoutingGetIterRequest implements GetIterAPIRequest<EmsRoutingGetIterResponse, EmsRoutingInfo>, Serializable {
private static final long serialVersionUID = 1L;


    /**
     * This and query are both EmsRoutingInfo values but separate fields, so setting one leaves the
     * other unchanged.
     */
    private EmsRoutingInfo desiredAttributes;

    @Override
    @Input("desired-attributes")
    @Type("ems-routing-info")
    @Optional
    public void setDesiredAttributes(EmsRoutingInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    @Override
    public EmsRoutingInfo getDesiredAttributes() {
        return this.desiredAttributes;
    }

    @Override
    public EmsRoutingGetIterRequest withDesiredAttributes(EmsRoutingInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    /**
     * Null while unset, which the Optional marker allows.
     */
    private Integer maxRecords;

    /**
     * The Range annotation only declares 1 to 100; this setter stores any value, including 0 or
     * null, unchanged.
     */
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "100")
    public void setMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
    }

    public Integer getMaxRecords() {
        return this.maxRecords;
    }

    @Override
    public EmsRoutingGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    private EmsRoutingInfo query;

    @Override
    @Input("query")
    @Type("ems-routing-info")
    @Optional
    public void setQuery(EmsRoutingInfo query) {
        this.query = query;
    }

    @Override
    public EmsRoutingInfo getQuery() {
        return this.query;
    }

    @Override
    public EmsRoutingGetIterRequest withQuery(EmsRoutingInfo query) {
        this.query = query;
        return this;
    }

    /**
     * Optional string input; null when not set.
     */
    private String tag;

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
    public EmsRoutingGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EmsRoutingGetIterRequest)) {
            return false;
        }
        EmsRoutingGetIterRequest that = (EmsRoutingGetIterRequest)obj;
        // Each field is compared in turn with equals; null equals only null, and one mismatching
        // field makes the result false.
        return new EqualsBuilder().append(this.desiredAttributes, that.desiredAttributes)
                                  .append(this.maxRecords, that.maxRecords)
                                  .append(this.query, that.query)
                                  .append(this.tag, that.tag)
                                  .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal requests hash alike; changing
        // a request after it is stored as a hash set entry or map key changes its hash.
        return new HashCodeBuilder().append(this.desiredAttributes)
                                    .append(this.maxRecords)
                                    .append(this.query)
                                    .append(this.tag)
                                    .toHashCode();
    }

}
