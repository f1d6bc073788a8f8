/*
 * Request for the metrocluster-connection-check call, which takes no inputs; the annotations bind
 * it to that API name, family, unsupported status and error names, and the type parameter pairs it
 * with its response class.
 */
package com.soltevo.ontap.api.metroclusterconnection;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * This API performs pre-requisite checks for MetroCluster to ensure that the MetroCluster feature can be configured.<br>
 */
@Api("metrocluster-connection-check")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class MetroclusterConnectionCheckRequest implements APIRequest<MetroclusterConnectionCheckResponse>,
        Serializable {
    private static final long serialVersionUID = 1L;

    // With no fields to compare, any two instances are equal; null and other types are not.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if(!(obj instanceof MetroclusterConnectionCheckRequest)) {
            return false;
        }
        return true;
    }

    // Nothing is appended, so all instances share the builder's starting hash, which matches
    // equals.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .toHashCode();
    }
}
