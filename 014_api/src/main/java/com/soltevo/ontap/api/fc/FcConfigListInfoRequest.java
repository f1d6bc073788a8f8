/*
 * Holds the four optional inputs of an fc-config-list-info call: two FcConfig templates (query and
 * desired-attributes), a page size and a tag. Several accessors override GetIterAPIRequest, which
 * links this request to FcConfigListInfoResponse and the FcConfig record type. Each field stays
 * null until set, and equality and hashing cover all four.
 */
package com.soltevo.ontap.api.fc;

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
 * Lists the configurations for all Fibre Channel adapters.
 */
@Api("fc-config-list-info")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EADAPTERINVALIDTYPE", "EADAPTERNOTFOUND", "EINTERNALERROR", "ENODENOTFOUND", "ENOTSTARTED", "EONTAPI_EINVAL", "EONTAPI_ENOENT"})
public class FcConfigListInfoRequest implements GetIterAPIRequest<FcConfigListInfoResponse, FcConfig>, Serializable {

    private static final long serialVersionUID = 1L;

    // Shares the FcConfig type with query. Its equality, and so this request's, rests on
    // FcConfig.equals over six fields.
    private FcConfig desiredAttributes;

    @Override
    @Input("desired-attributes")
    @Type("fc-config")
    @Optional
    public void setDesiredAttributes(FcConfig desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    @Override
    public FcConfig getDesiredAttributes() {
        return desiredAttributes;
    }

    @Override
    public FcConfigListInfoRequest withDesiredAttributes(FcConfig desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    // The annotation declares a range of 1 to 100. The setter stores whatever it is given, whether
    // null, 0 or 500.
    private Integer maxRecords;

    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "100")
    public void setMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
    }

    public Integer getMaxRecords() {
        return maxRecords;
    }

    // Returns this same object typed as FcConfigListInfoRequest, so chained calls keep the
    // concrete type.
    @Override
    public FcConfigListInfoRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    // Held by reference. Changing the FcConfig after passing it in also changes this request and
    // its hash code.
    private FcConfig query;

    @Override
    @Input("query")
    @Type("fc-config")
    @Optional
    public void setQuery(FcConfig query) {
        this.query = query;
    }

    @Override
    public FcConfig getQuery() {
        return query;
    }

    @Override
    public FcConfigListInfoRequest withQuery(FcConfig query) {
        this.query = query;
        return this;
    }

    // Stored exactly as given; null when not set.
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
    public FcConfigListInfoRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FcConfigListInfoRequest)) {
            return false;
        }
        FcConfigListInfoRequest that = (FcConfigListInfoRequest) obj;
        // Compares desiredAttributes and query through FcConfig.equals. Two requests built from
        // separate but field-identical FcConfig objects are therefore equal.
        return (new EqualsBuilder())
            .append(this.desiredAttributes, that.desiredAttributes)
            .append(this.maxRecords, that.maxRecords)
            .append(this.query, that.query)
            .append(this.tag, that.tag)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same field order as equals. A null field adds a fixed amount, so a request with
        // nothing set always hashes to the same constant.
        return (new HashCodeBuilder())
            .append(this.desiredAttributes)
            .append(this.maxRecords)
            .append(this.query)
            .append(this.tag)
            .toHashCode();
    }

}
