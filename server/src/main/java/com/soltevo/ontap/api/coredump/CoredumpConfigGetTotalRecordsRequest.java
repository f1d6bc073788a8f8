/*
 * Describes a coredump-config-get-total-records request that has no input fields, so every
 * instance equals every other.
 */
package com.soltevo.ontap.api.coredump;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Returns the total number of records in a collection of coredump-config-info
 * objects.
 */
@Api("coredump-config-get-total-records")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
public class CoredumpConfigGetTotalRecordsRequest
        implements APIRequest<CoredumpConfigGetTotalRecordsResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        // With no fields to compare, any instance, subclasses included, is equal; null fails
        // instanceof and gives false.
        return (obj instanceof CoredumpConfigGetTotalRecordsRequest);
    }

    @Override
    public int hashCode() {
        // An empty builder yields one constant for all instances, which keeps hashCode consistent
        // with equals.
        return new HashCodeBuilder().toHashCode();
    }
}
