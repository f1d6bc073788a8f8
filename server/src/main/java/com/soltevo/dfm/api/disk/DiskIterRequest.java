package com.soltevo.dfm.api.disk;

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
 * Data ONTAP API Request Object for DiskIter.
 * 
 * Returns a reference to an iterator that can be
 * used to list or query the total inventory of disks.
 * 
 * <b>PERMISSIONS:</b>
 * Role Capability: Storage.Operate
 *
 * <b>Iteration API</b>
 * See iteration APIs for information about how the typical iteration API pattern is
 * followed for iteration invocation, response and termination.
 */
@Api("disk-iter")
@Privilege("Storage.Operate")
@Status(StatusEnum.PUBLIC)
@Errno("EINVALIDTAG")
public class DiskIterRequest implements IterAPIRequest<DiskIterResponse, DiskInfo>, Serializable {

    /**
     * Changing this value makes instances serialized under the old value fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Null means the element is omitted from the request.
     */
    private Integer maxRecords;

    private ResourceKey resourceFilter;

    private String tag;

    /**
     * Maximum number of records which can be returned in one invocation of this API.
     * This value is for tuning the performance and should not be used to 'limit' the records.
     *  Specify this option only if a limit is needed for performance reasons.
     */
    @Input("max-records")
    @Type("integer")
    @Optional
    public void setMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
    }

    public Integer getMaxRecords() {
        return maxRecords;
    }

    /**
     * Overrides the iteration contract, so generic iteration code can set the page size without
     * knowing this type.
     */
    @Override
    public DiskIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    /**
     * Resource hierarchy key. Only the disk(s) on the
     * specified resource type(s) under the given resource
     *  will be returned. If not specified, data of all resources
     *  on the system will be returned.
     */
    @Input("resource-filter")
    @Type("resource-key")
    @Optional
    public void setResourceFilter(ResourceKey resourceFilter) {
        this.resourceFilter = resourceFilter;
    }

    public ResourceKey getResourceFilter() {
        return resourceFilter;
    }

    /**
     * Not part of the iteration contract. Only this type's callers set the filter, and it should
     * stay the same across pages of one iteration.
     */
    public DiskIterRequest withResourceFilter(ResourceKey resourceFilter) {
        this.resourceFilter = resourceFilter;
        return this;
    }

    /**
     * Tag from a previous diskiter response
     */
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    /**
     * Overrides the iteration contract. Iteration code copies the next-tag from each response into
     * here to request the following page; null asks for the first page.
     */
    @Override
    public DiskIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    /**
     * Compares all three inputs, so two requests differing only in tag (different pages) are
     * unequal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DiskIterRequest)) {
            return false;
        }
        final DiskIterRequest that = (DiskIterRequest) obj;
        return new EqualsBuilder()
            .append(this.maxRecords, that.maxRecords)
            .append(this.resourceFilter, that.resourceFilter)
            .append(this.tag, that.tag)
            .isEquals();
    }

    /**
     * Must append the same fields as equals, in a fixed order.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(maxRecords)
            .append(resourceFilter)
            .append(tag)
            .toHashCode();
    }
}
