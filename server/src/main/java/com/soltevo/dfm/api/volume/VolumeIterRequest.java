/*
 * Carries the inputs of one call to the "volume-iter" API: an optional record limit, an optional
 * resource key that narrows the volumes returned, and an optional continuation tag. Its generic
 * types tie it to VolumeIterResponse and to VolumeInfo records. A caller pages through results by
 * copying the response's next tag into a new request's tag and sending that request. The object is
 * mutable and serializable, and equals and hashCode compare all three inputs.
 */
package com.soltevo.dfm.api.volume;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.IterAPIRequest;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Privilege;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.dfm.api.ResourceKey;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The API name, privilege, status and error-code annotations here are repeated in part on
 * VolumeIterResponse, which names the same "volume-iter" API.
 */
@Api("volume-iter")
@Privilege("Storage.Operate")
@Status(StatusEnum.PUBLIC)
@Errno("EINVALIDTAG")
public class VolumeIterRequest implements IterAPIRequest<VolumeIterResponse, VolumeInfo>, Serializable {
    private static final long serialVersionUID = 1L;

    private Integer maxRecords;
    private ResourceKey resourceFilter;
    /**
     * Null for a first request; later requests carry the next-tag value from the previous
     * response.
     */
    private String tag;

    @Input("max-records")  @Type("integer")  @Optional
    public void setMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
    }

    /**
     * The maximum number of records to return in this call.
     *
     * @return maxRecords
     */
	public Integer getMaxRecords() {
        return this.maxRecords;
    }

    @Override
    public VolumeIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    @Input("resource-filter")  @Type("resource-key")  @Optional
    public void setResourceFilter(ResourceKey resourceFilter) {
        this.resourceFilter = resourceFilter;
    }

    /**
     * Limits the list of returned records to those corresponding to the specified managed resource.
     *
     * @return resourceFilter
     */
    public ResourceKey getResourceFilter() {
        return this.resourceFilter;
    }

    public VolumeIterRequest withResourceFilter(ResourceKey resourceFilter) {
        this.resourceFilter = resourceFilter;
        return this;
    }

    @Input("tag")  @Type("string")  @Optional
    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * Tag for continued requests, as returned in the "next-tag" output of a previous response.
     *
     * @return tag
     */
	public String getTag() {
        return this.tag;
    }

    @Override
    public VolumeIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    /**
     * Compares maxRecords, resourceFilter and tag with EqualsBuilder, where two nulls count as
     * equal, so two requests with no inputs set are equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof VolumeIterRequest)) return false;
        VolumeIterRequest that = (VolumeIterRequest) obj;
        return new EqualsBuilder()
            .append(this.maxRecords, that.maxRecords)
            .append(this.resourceFilter, that.resourceFilter)
            .append(this.tag, that.tag)
            .isEquals();
    }
    
    /**
     * Uses the same three fields as equals, starting from 17 and multiplying by 37 per field, with
     * 0 for null.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.maxRecords)
            .append(this.resourceFilter)
            .append(this.tag)
            .toHashCode();
    }
}
