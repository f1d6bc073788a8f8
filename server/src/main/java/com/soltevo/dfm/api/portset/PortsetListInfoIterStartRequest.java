/*
 * Request that opens an iteration with "portset-list-info-iter-start", with a single optional
 * resource-key filter. Its response returns a tag and a record count, and the tag is then passed
 * to the next and end requests that this response builds. The filter is the only field, so equals
 * and hashCode depend on it alone, and all unfiltered start requests are equal to each other.
 */
package com.soltevo.dfm.api.portset;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.IterStartAPIRequest;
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
 * Starts an iteration over portset objects matching the specified filter.
 */
@Api("portset-list-info-iter-start")
@Privilege("Storage.Operate")
@Status(StatusEnum.UNSUPPORTED)
public class PortsetListInfoIterStartRequest
    implements IterStartAPIRequest<PortsetListInfoIterStartResponse, PortsetInfo>, Serializable {
    private static final long serialVersionUID = 1L;

    private ResourceKey resourceFilter;

    /**
     * Only portset resources which match this filter will be returned.
     */
    @Input("resource-filter")
    @Type("resource-key")
    @Optional
    public void setResourceFilter(final ResourceKey resourceFilter) {
        this.resourceFilter = resourceFilter;
    }

    public ResourceKey getResourceFilter() {
        return resourceFilter;
    }

    /**
     * Returns this, so a filter can be set inline while the request is being built.
     */
    public PortsetListInfoIterStartRequest withResourceFilter(final ResourceKey resourceFilter) {
        setResourceFilter(resourceFilter);
        return this;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof PortsetListInfoIterStartRequest)) {
            return false;
        }
        final PortsetListInfoIterStartRequest that = (PortsetListInfoIterStartRequest) obj;
        return
            new EqualsBuilder()
                .append(this.resourceFilter, that.resourceFilter)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return
            new HashCodeBuilder()
                .append(this.resourceFilter)
                .toHashCode();
    }
}
