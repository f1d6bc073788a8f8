/*
 * Result side of the quiesce call, typed through APIResponse back to its request; it declares no
 * output fields, so an instance carries nothing beyond its type.
 */
package com.soltevo.ontap.api.storageinitiator;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("storage-initiator-path-quiesce")
@Family({"ontap-c","ontap-cluster","ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno({"ECANTQUIESCELASTPATH", "EDISKNOTFOUND", "EINTERNALERROR", "EINVALIDPATH", "EINVALIDTARGET", "ELUNQUIESCING", "EQUIESCEFAILED", "EQUIESCENOTSUPPORTED"})
public class StorageInitiatorPathQuiesceResponse implements APIResponse<StorageInitiatorPathQuiesceRequest>, Serializable {
    private static final long serialVersionUID = 1L;


    // With no fields to compare, every instance of this class equals every other one, and any
    // other object, null included, is unequal.
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        return (obj instanceof StorageInitiatorPathQuiesceResponse);
    }

    // An empty HashCodeBuilder yields the same constant for every instance, which matches equals
    // treating all instances as equal.
    @Override
    public int hashCode() {
        return new HashCodeBuilder().toHashCode();
    }
}
