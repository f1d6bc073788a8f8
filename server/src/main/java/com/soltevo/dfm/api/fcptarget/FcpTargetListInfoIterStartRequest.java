/*
 * Opens an fcp-target-list-info iteration over TargetInfo records and takes an optional
 * resource-filter key. Its response, FcpTargetListInfoIterStartResponse, returns a count and a
 * tag, and that tag is what the next and end requests built from it carry. The filter is the only
 * input, and it alone drives equals and hashCode.
 */
package com.soltevo.dfm.api.fcptarget;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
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

@Api("fcp-target-list-info-iter-start")
@Privilege("Storage.Operate")
@Status(StatusEnum.UNSUPPORTED)
@Errno({
    "EINVALIDINPUTERROR",
    "EOBJECTAMBIGUOUS",
    "EOBJECTNOTFOUND"
})
public class FcpTargetListInfoIterStartRequest implements IterStartAPIRequest<FcpTargetListInfoIterStartResponse, TargetInfo>, java.io.Serializable {

    private static final long serialVersionUID = 1L;

    // Null when no filter is set; this input is marked @Optional, unlike the tag on the next and
    // end requests.
    private ResourceKey resourceFilter;

    @Input("resource-filter")
    @Type("resource-key")    
    @Optional
    public void setResourceFilter(ResourceKey resourceFilter) {
        this.resourceFilter = resourceFilter;
    }    

    public ResourceKey getResourceFilter() {
        return this.resourceFilter;
    }

    /**
     * Setter with Builder method semantics.
     * 
     * @param resourceFilter 
     * @return this for method chaining
     */
    public FcpTargetListInfoIterStartRequest withResourceFilter (ResourceKey resourceFilter) {
        // Returns this, so the filter can be set in the same expression that creates the request.
        this.resourceFilter = resourceFilter;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof FcpTargetListInfoIterStartRequest)) return false;
        FcpTargetListInfoIterStartRequest that = (FcpTargetListInfoIterStartRequest) obj;
        // Two start requests are equal when both filters are null or when ResourceKey.equals
        // reports them equal.
        return new EqualsBuilder()
                        .append(this.resourceFilter, that.resourceFilter)
                        .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                        .append(this.resourceFilter)
                        .toHashCode();
    }

}
