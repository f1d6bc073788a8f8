package com.soltevo.ontap.api.perf;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.GetIterAPIResponse;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * One page of get-iter results, paired with PerfPresetGetIterRequest.
 */
@Api("perf-preset-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class PerfPresetGetIterResponse
        implements GetIterAPIResponse<PerfPresetGetIterRequest, PresetInfo>, Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Attributes of the preset.
     *
     * @optional
     */
    private List<PresetInfo> attributesList;
    /**
     * The tag from the API that is used to indicate where to begin the next
     * invocation of the iteration query.
     *
     * @optional
     */
    private String nextTag;
    /**
     * Number of records returned.
     */
    private Integer numRecords;

    /**
     * Attributes of the preset.
     *
     * @optional
     */
    @Output("attributes-list")
    @Type("preset-info[]")
    @Optional
    public void setAttributesList(List<PresetInfo> attributesList) {
        // Optional, so a page with no matches may leave this null instead of an empty list. Check
        // for null before iterating.
        this.attributesList = attributesList;
    }

    public List<PresetInfo> getAttributesList() {
        return attributesList;
    }

    /**
     * Attributes of the preset.
     *
     * @optional
     */
    public PerfPresetGetIterResponse withAttributesList(List<PresetInfo> attributesList) {
        this.attributesList = attributesList;
        return this;
    }

    /**
     * Attributes of the preset.
     *
     * @optional
     */
    public PerfPresetGetIterResponse withAttributesList(PresetInfo... attributesList) {
        // Builds a new ArrayList that can be resized from the varargs. No arguments gives an empty
        // list.
        this.attributesList = new ArrayList<PresetInfo>(Arrays.asList(attributesList));
        return this;
    }

    /**
     * The tag from the API that is used to indicate where to begin the next
     * invocation of the iteration query.
     *
     * @optional
     */
    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        // Optional. When it is present, send it back as the request's tag to continue the
        // iteration.
        this.nextTag = nextTag;
    }

    public String getNextTag() {
        return nextTag;
    }

    /**
     * The tag from the API that is used to indicate where to begin the next
     * invocation of the iteration query.
     *
     * @optional
     */
    public PerfPresetGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    /**
     * Number of records returned.
     */
    @Output("num-records")
    @Type("integer")
    @Range(min = "0", max = "100")
    public void setNumRecords(Integer numRecords) {
        // Bounded by @Range to 0 to 100, which matches maxRecords in the request. Zero is allowed
        // for a page with no matches.
        this.numRecords = numRecords;
    }

    public Integer getNumRecords() {
        return numRecords;
    }

    /**
     * Number of records returned.
     */
    public PerfPresetGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PerfPresetGetIterResponse)) {
            return false;
        }
        PerfPresetGetIterResponse rhs = (PerfPresetGetIterResponse) obj;
        // Includes nextTag, so otherwise identical pages that have different continuation tags are
        // not equal.
        return new EqualsBuilder().append(attributesList, rhs.attributesList).append(nextTag, rhs.nextTag)
                .append(numRecords, rhs.numRecords).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(attributesList).append(nextTag).append(numRecords).toHashCode();
    }
}
