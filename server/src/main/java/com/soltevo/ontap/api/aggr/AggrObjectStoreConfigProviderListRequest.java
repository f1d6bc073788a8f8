/*
 * Declares a request for the aggr-object-store-config-provider-list call that has no inputs, so
 * its annotations and its response type parameter are all it carries.
 */
package com.soltevo.ontap.api.aggr;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Produces a list of available and supported aggregate provider status values.
 * 
 */
@Api("aggr-object-store-config-provider-list")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
    "EINTERNALERROR",
    "EOBJECTNOTFOUND"
})
public class AggrObjectStoreConfigProviderListRequest implements APIRequest<AggrObjectStoreConfigProviderListResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        // With no fields to compare, any two instances of this class are equal, which keeps equals
        // consistent with the hash code below.
        if (!(obj instanceof AggrObjectStoreConfigProviderListRequest)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Nothing is appended, so the builder returns its starting value and every instance gets
        // the same hash code.
        return new HashCodeBuilder().toHashCode();
    }

}
