/*
 * Empty result of the storage-array-rename call, typed against its request class. It holds no
 * fields, so any two instances are equal and share one hash code.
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

@Api("storage-array-rename")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND", "EVSERVER_LOCKED_FOR_BASELINE", "EVSERVER_OPERATION_NOT_PERMITTED"})
public class StorageArrayRenameResponse implements APIResponse<StorageArrayRenameRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }

        // Every instance equals every other, since there is no state to compare; null fails the
        // instanceof test and gives false.
        return obj instanceof StorageArrayRenameResponse;
    }

    @Override
    public int hashCode() {
        // The empty builder yields one fixed value, which matches equals treating all instances
        // alike.
        return new HashCodeBuilder().toHashCode();
    }
}
