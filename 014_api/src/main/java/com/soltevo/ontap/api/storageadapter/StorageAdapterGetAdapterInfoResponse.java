/*
 * Carries the single result of the get-adapter-info call: one adapter-detail-info value, set
 * through its annotated output setter. The generic parameter ties this response to its request
 * type, and the @Api name matches the one that request carries. Equality and the hash code rest
 * only on the detail object, so they are only as deep as that type's own equals and hashCode.
 */
package com.soltevo.ontap.api.storageadapter;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Get information about the specified adapter
 */
@Api("storage-adapter-get-adapter-info")
@Family({"ontap-c", "ontap-cluster", "ontap-d"})
@Status(StatusEnum.PUBLIC)
public class StorageAdapterGetAdapterInfoResponse implements APIResponse<StorageAdapterGetAdapterInfoRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    // Null until set, so a response that was never filled compares equal to any other unfilled
    // one.
    private AdapterDetailInfo adapterDetails;

    /**
     * adapter-details<p>
     */
    @Output("adapter-details")
    @Type("adapter-detail-info")
    public void setAdapterDetails(AdapterDetailInfo adapterDetails) {
        this.adapterDetails = adapterDetails;
    }
    public AdapterDetailInfo getAdapterDetails() {
        return this.adapterDetails;
    }
    // Returns this, not a copy, and keeps a reference to the given detail object, so later changes
    // to that object show through this response.
    public StorageAdapterGetAdapterInfoResponse withAdapterDetails(AdapterDetailInfo adapterDetails) {
        this.adapterDetails = adapterDetails;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof StorageAdapterGetAdapterInfoResponse)) {
            return false;
        }
        StorageAdapterGetAdapterInfoResponse rhs = ((StorageAdapterGetAdapterInfoResponse) obj);
        return new EqualsBuilder()
                .append(this.adapterDetails, rhs.adapterDetails)
                .isEquals();
    }
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(this.adapterDetails)
                .toHashCode();
    }
}
