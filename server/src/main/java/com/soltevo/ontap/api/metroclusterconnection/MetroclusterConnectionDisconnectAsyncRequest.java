/*
 * Request for the metrocluster-connection-disconnect-async call with one input, the DR group id
 * sent as dr-group-id; equals and hashCode both read only that field, so two requests match
 * exactly when their ids do, nulls included.
 */
package com.soltevo.ontap.api.metroclusterconnection;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Disables an existing MetroCluster configuration.<br>
 */
@Api("metrocluster-connection-disconnect-async")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class MetroclusterConnectionDisconnectAsyncRequest implements APIRequest<MetroclusterConnectionDisconnectAsyncResponse>, Serializable {
    private static final long serialVersionUID = 1L;
    // Held as Long because the declared range reaches 2^32-1, past int's maximum of 2^31-1;
    // 4294967295 fits here but not in an Integer.
    private Long drGroupId;

    /**
     * DR Group Id for which MetroCluster should be disabled.
     * @param drGroupId
     */
    @Input("dr-group-id")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setDrGroupId(Long drGroupId) {
        // Stores the value as given, without checking it against the declared range.
        this.drGroupId = drGroupId;
    }

    /**
     * DR Group Id for which MetroCluster should be disabled.
     * @return drGroupId
     */
    public Long getDrGroupId() {
        return drGroupId;
    }

    /**
     * DR Group Id for which MetroCluster should be disabled.
     * @see #setDrGroupId(Long)
     */
    public MetroclusterConnectionDisconnectAsyncRequest withDrGroupId(Long drGroupId) {
        // Returns this same object so setup can chain, as in withDrGroupId(1L).
        this.drGroupId = drGroupId;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if(!(obj instanceof MetroclusterConnectionDisconnectAsyncRequest)) {
            return false;
        }
        MetroclusterConnectionDisconnectAsyncRequest that= ((MetroclusterConnectionDisconnectAsyncRequest)obj);
        // The comparison is null-safe: two null ids are equal, and 5L matches 5L.
        return new EqualsBuilder()
                .append(this.drGroupId, that.drGroupId)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same single field as equals, so equal requests get equal hashes.
        return new HashCodeBuilder()
                .append(this.drGroupId)
                .toHashCode();
    }
}
