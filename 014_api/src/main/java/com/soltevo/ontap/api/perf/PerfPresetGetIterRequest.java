package com.soltevo.ontap.api.perf;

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
 * Paged get-iter request. The query selects which presets match, desiredAttributes chooses which
 * fields come back, and tag passes on the nextTag from an earlier response.
 */
@Api("perf-preset-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class PerfPresetGetIterRequest
        implements GetIterAPIRequest<PerfPresetGetIterResponse, PresetInfo>, Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Attributes to be returned for objects that match the query.
     */
    private PresetInfo desiredAttributes;
    /**
     * Maximum number of records to return in an invocation of the iteration query.
     *
     * @optional
     */
    private Integer maxRecords;
    /**
     * Object that matches the query for the get-iter operation
     *
     * @optional
     */
    private PresetInfo query;
    /**
     * The tag value used for next or previous query.
     *
     * @optional
     */
    private String tag;

    /**
     * Attributes to be returned for objects that match the query.
     */
    @Override
    @Input("desired-attributes")
    @Type("preset-info")
    @Optional
    public void setDesiredAttributes(PresetInfo desiredAttributes) {
        // Although the field's comment leaves out @optional, the setter is annotated @Optional.
        this.desiredAttributes = desiredAttributes;
    }

    @Override
    public PresetInfo getDesiredAttributes() {
        return desiredAttributes;
    }

    /**
     * Attributes to be returned for objects that match the query.
     */
    @Override
    public PerfPresetGetIterRequest withDesiredAttributes(PresetInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    /**
     * Maximum number of records to return in an invocation of the iteration query.
     *
     * @optional
     */
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "100")
    public void setMaxRecords(Integer maxRecords) {
        // @Range allows 1 to 100 records per call, which matches the 0 to 100 bound on numRecords
        // in the response. The setter itself does not enforce the bound.
        this.maxRecords = maxRecords;
    }

    public Integer getMaxRecords() {
        return maxRecords;
    }

    /**
     * Maximum number of records to return in an invocation of the iteration query.
     *
     * @optional
     */
    @Override
    public PerfPresetGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    /**
     * Object that matches the query for the get-iter operation
     *
     * @optional
     */
    @Override
    @Input("query")
    @Type("preset-info")
    @Optional
    public void setQuery(PresetInfo query) {
        this.query = query;
    }

    @Override
    public PresetInfo getQuery() {
        return query;
    }

    /**
     * Object that matches the query for the get-iter operation
     *
     * @optional
     */
    @Override
    public PerfPresetGetIterRequest withQuery(PresetInfo query) {
        this.query = query;
        return this;
    }

    /**
     * The tag value used for next or previous query.
     *
     * @optional
     */
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        // Null or unset means there is no tag to send. Pass the previous response's nextTag to
        // fetch the following page.
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    /**
     * The tag value used for next or previous query.
     *
     * @optional
     */
    @Override
    public PerfPresetGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PerfPresetGetIterRequest)) {
            return false;
        }
        PerfPresetGetIterRequest rhs = (PerfPresetGetIterRequest) obj;
        // Compares all four inputs, so requests for different pages, which differ only in tag, are
        // not equal.
        return new EqualsBuilder().append(desiredAttributes, rhs.desiredAttributes)
                .append(maxRecords, rhs.maxRecords).append(query, rhs.query).append(tag, rhs.tag).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(desiredAttributes).append(maxRecords).append(query).append(tag)
                .toHashCode();
    }
}
