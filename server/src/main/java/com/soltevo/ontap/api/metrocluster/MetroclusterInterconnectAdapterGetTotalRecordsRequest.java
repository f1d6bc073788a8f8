/*
 * Describes the metrocluster-interconnect-adapter-get-total-records request, which has no inputs
 * and is tied to its response type through the APIRequest type parameter. Since there are no
 * fields, all instances hold identical content.
 */
package com.soltevo.ontap.api.metrocluster;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Information about all interconnect adapters in the cluster.
 */
@Api("metrocluster-interconnect-adapter-get-total-records")
 
@Family("ontap-cluster")
 
@Status(StatusEnum.PUBLIC)
 
public class MetroclusterInterconnectAdapterGetTotalRecordsRequest implements APIRequest<MetroclusterInterconnectAdapterGetTotalRecordsResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if(obj == this) return true;
        // Any instance of this class, subclasses included, counts as equal because there is no
        // state to compare.
        if(!(obj instanceof MetroclusterInterconnectAdapterGetTotalRecordsRequest)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Nothing is appended, so every instance gets the same constant hash, which matches
        // equals.
        return new HashCodeBuilder()
            .toHashCode();
    }


}
