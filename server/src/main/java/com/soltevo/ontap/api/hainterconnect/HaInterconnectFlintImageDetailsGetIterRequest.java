/*
 * Holds the inputs of the ha-interconnect-flint-image-details-get-iter call: optional query and
 * desired-attributes templates of type HaInterconnectFlintImageInfo, a record limit and a
 * continuation tag. It has the same layout as the flash-details request, with the same family,
 * status and error codes but a different API name and record type. Inputs are set through
 * annotated setters or chained with-methods. The generic parameters bind it to
 * HaInterconnectFlintImageDetailsGetIterResponse as its reply.
 */
package com.soltevo.ontap.api.hainterconnect;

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

@Api("ha-interconnect-flint-image-details-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EHAIC_COMMAND_UNSUPPORTED", "EINTERNALERROR"})
public class HaInterconnectFlintImageDetailsGetIterRequest implements GetIterAPIRequest<HaInterconnectFlintImageDetailsGetIterResponse, HaInterconnectFlintImageInfo>, Serializable {
    private static final long serialVersionUID = 1L;

    // A template of the image record type; null means the input was not given, and all four inputs
    // here are marked @Optional.
    private HaInterconnectFlintImageInfo desiredAttributes;

    private Integer maxRecords;

    private HaInterconnectFlintImageInfo query;

    // Pairs with a next-tag value from an earlier reply; passing it back here continues the
    // listing from where that reply stopped.
    private String tag;

    @Override
    @Input("desired-attributes")
    @Type("ha-interconnect-flint-image-info")
    @Optional
    public void setDesiredAttributes(HaInterconnectFlintImageInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    @Override
    public HaInterconnectFlintImageInfo getDesiredAttributes() {
        return desiredAttributes;
    }

    // Does the same assignment as setDesiredAttributes but returns this, so calls chain, e.g. new
    // HaInterconnectFlintImageDetailsGetIterRequest().withQuery(q).withMaxRecords(50).
    @Override
    public HaInterconnectFlintImageDetailsGetIterRequest withDesiredAttributes(HaInterconnectFlintImageInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    // The declared range starts at 1, so a limit of 0 falls outside it; the setter assigns any
    // value it gets, null included.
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
    public HaInterconnectFlintImageDetailsGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    @Override
    @Input("query")
    @Type("ha-interconnect-flint-image-info")
    @Optional
    public void setQuery(HaInterconnectFlintImageInfo query) {
        this.query = query;
    }

    @Override
    public HaInterconnectFlintImageInfo getQuery() {
        return query;
    }

    @Override
    public HaInterconnectFlintImageDetailsGetIterRequest withQuery(HaInterconnectFlintImageInfo query) {
        this.query = query;
        return this;
    }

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
    public HaInterconnectFlintImageDetailsGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    // Compares the four fields through EqualsBuilder, where two nulls count as equal, so two fresh
    // requests are equal. A null or foreign argument fails the instanceof test and returns false.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof HaInterconnectFlintImageDetailsGetIterRequest)) {
            return false;
        }

        HaInterconnectFlintImageDetailsGetIterRequest that = (HaInterconnectFlintImageDetailsGetIterRequest) obj;
        return new EqualsBuilder()
            .append(this.desiredAttributes, that.desiredAttributes)
            .append(this.maxRecords, that.maxRecords)
            .append(this.query, that.query)
            .append(this.tag, that.tag)
            .isEquals();
    }

    // Hashes the same four fields in the same order as equals, which keeps equal requests on equal
    // hash codes when they are used as map keys.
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
