/*
 * Result of the net-placement-cache-delete call, paired with NetPlacementCacheDeleteRequest; it
 * declares no output fields, so only its type carries meaning.
 */
package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Api name, family, status and error codes match those on NetPlacementCacheDeleteRequest, so both
 * classes describe the same call.
 */
@Api("net-placement-cache-delete")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND"})
public class NetPlacementCacheDeleteResponse implements APIResponse<NetPlacementCacheDeleteRequest>, Serializable {

    private static final long serialVersionUID = 1L;


    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        // Null and other types fail instanceof; any instance of this type or a subclass is equal.
        return obj instanceof NetPlacementCacheDeleteResponse;
    }

    @Override
    public int hashCode() {
        // A builder with nothing appended returns the same value for every instance, consistent
        // with equals.
        return new HashCodeBuilder().toHashCode();
    }

}
