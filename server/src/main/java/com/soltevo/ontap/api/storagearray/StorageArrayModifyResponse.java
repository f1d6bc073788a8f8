/*
 * Empty reply for the storage-array-modify call, tagged by its annotations with the API name,
 * family, public status and the error codes the call can report. It has no fields, so equality and
 * hashing treat every instance alike. equals accepts any object of this class, and hashCode
 * returns one fixed value.
 */
package com.soltevo.ontap.api.storagearray;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Modify common attributes of Storage Array.
 */
@Api("storage-array-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
        "EINTERNALERROR",
        "EOBJECTNOTFOUND",
        "EVSERVER_LOCKED_FOR_BASELINE",
        "EVSERVER_OPERATION_NOT_PERMITTED"
})
public class StorageArrayModifyResponse
    implements APIResponse<StorageArrayModifyRequest>, Serializable {

    // The version number is fixed rather than computed from the class shape, so serialized replies
    // keep the same identity when members are added.
    private static final long serialVersionUID = 1L;

    // With no state to compare, any instance equals any other, and subclass instances pass the
    // instanceof test too. Null fails that test and gives false.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof StorageArrayModifyResponse) {
            return true;
        }
        return false;
    }

    // An empty builder yields the same hash for every instance, which matches equals treating all
    // instances as equal.
    @Override
    public int hashCode() {
        HashCodeBuilder builder = new HashCodeBuilder();
        return builder.toHashCode();
    }
}
