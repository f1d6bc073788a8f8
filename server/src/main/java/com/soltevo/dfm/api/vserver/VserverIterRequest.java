/*
 * Request side of the "vserver-iter" API, which is declared public and marked with the
 * "Storage.Operate" privilege. All three inputs are optional: a record limit, a resource key to
 * filter by, and a string tag. It implements IterAPIRequest paired with VserverIterResponse and
 * VserverInfo records, and withMaxRecords and withTag are overrides of that interface.
 * withResourceFilter is specific to this class.
 */
package com.soltevo.dfm.api.vserver;

import com.soltevo.common.zapi.annotation.Api;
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

@Api("vserver-iter")
@Privilege("Storage.Operate")
@Status(StatusEnum.PUBLIC)
public class VserverIterRequest
        implements IterAPIRequest<VserverIterResponse, VserverInfo>, Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Boxed Integer, so an unset limit stays null instead of reading as 0.
     */
    private Integer maxRecords;
    private ResourceKey resourceFilter;
    private String tag;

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
     * Overrides the interface's with-method with this class as the return type, so chaining keeps
     * the concrete type.
     */
    @Override public VserverIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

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
     * Not an interface override, unlike withMaxRecords and withTag.
     */
    public VserverIterRequest withResourceFilter(ResourceKey resourceFilter) {
        this.resourceFilter = resourceFilter;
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

    /**
     * The tag is a free string here; nothing in this class checks its content.
     */
    @Override public VserverIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof VserverIterRequest)) {
            return false;
        }
        VserverIterRequest rhs = (VserverIterRequest) obj;
        // Two requests are equal only when limit, filter and tag all match, with null equal to
        // null.
        return new EqualsBuilder()
            .append(maxRecords, rhs.maxRecords)
            .append(resourceFilter, rhs.resourceFilter)
            .append(tag, rhs.tag)
            .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(maxRecords)
            .append(resourceFilter)
            .append(tag)
            .toHashCode();
    }

}
