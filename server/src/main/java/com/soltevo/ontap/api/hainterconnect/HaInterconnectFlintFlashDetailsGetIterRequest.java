/*
 * Holds the inputs of the ha-interconnect-flint-flash-details-get-iter call as a mutable,
 * serializable bean. It has an optional query template and an optional desired-attributes
 * template, both of type HaInterconnectFlintFlashInfo, plus a record limit and a continuation tag.
 * The class annotations give the API name, family, status and declared error codes, and each
 * setter's annotations give its input element, type and range. Callers fill it with plain setters
 * or with chained with-methods, and the generic parameters tie it to
 * HaInterconnectFlintFlashDetailsGetIterResponse, whose records are the same info type.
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

@Api("ha-interconnect-flint-flash-details-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EHAIC_COMMAND_UNSUPPORTED", "EINTERNALERROR"})
public class HaInterconnectFlintFlashDetailsGetIterRequest implements GetIterAPIRequest<HaInterconnectFlintFlashDetailsGetIterResponse, HaInterconnectFlintFlashInfo>, Serializable {
    private static final long serialVersionUID = 1L;

    // Same record type as query; null means the input was not given, and all four inputs here are
    // marked @Optional.
    private HaInterconnectFlintFlashInfo desiredAttributes;

    private Integer maxRecords;

    private HaInterconnectFlintFlashInfo query;

    // Pairs with the response's nextTag string; passing that value back here continues a get-iter
    // listing from where the last response stopped.
    private String tag;

    @Override
    @Input("desired-attributes")
    @Type("ha-interconnect-flint-flash-info")
    @Optional
    public void setDesiredAttributes(HaInterconnectFlintFlashInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    @Override
    public HaInterconnectFlintFlashInfo getDesiredAttributes() {
        return desiredAttributes;
    }

    // Does the same assignment as the setter but returns this, so calls chain, e.g. new
    // HaInterconnectFlintFlashDetailsGetIterRequest().withMaxRecords(100).withTag(t); only the
    // setter carries the element annotations.
    @Override
    public HaInterconnectFlintFlashDetailsGetIterRequest withDesiredAttributes(HaInterconnectFlintFlashInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    // The declared range starts at 1, so a limit of 0 falls outside it; the setter itself assigns
    // any value it gets, null included.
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
    public HaInterconnectFlintFlashDetailsGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    @Override
    @Input("query")
    @Type("ha-interconnect-flint-flash-info")
    @Optional
    public void setQuery(HaInterconnectFlintFlashInfo query) {
        this.query = query;
    }

    @Override
    public HaInterconnectFlintFlashInfo getQuery() {
        return query;
    }

    @Override
    public HaInterconnectFlintFlashDetailsGetIterRequest withQuery(HaInterconnectFlintFlashInfo query) {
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
    public HaInterconnectFlintFlashDetailsGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    // Compares field by field through EqualsBuilder, so two requests with all four fields null are
    // equal. A null or non-request argument fails the instanceof test and returns false. The two
    // templates are compared with the info type's own equals, which checks every field.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof HaInterconnectFlintFlashDetailsGetIterRequest)) {
            return false;
        }

        HaInterconnectFlintFlashDetailsGetIterRequest that = (HaInterconnectFlintFlashDetailsGetIterRequest) obj;
        return new EqualsBuilder()
            .append(this.desiredAttributes, that.desiredAttributes)
            .append(this.maxRecords, that.maxRecords)
            .append(this.query, that.query)
            .append(this.tag, that.tag)
            .isEquals();
    }

    // Hashes the same four fields in the same order as equals, so equal requests always hash
    // alike; changing the field list of one method without the other breaks use as a map key.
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
