/*
 * Represents the empty reply of the storage-shelf-update-fw call; having no fields, every instance
 * equals every other and all share one hash code.
 */
package com.soltevo.ontap.api.ses;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("storage-shelf-update-fw")
@Family({"ontap-c","ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EINVALIDINPUTERROR"})
public class StorageShelfUpdateFwResponse implements APIResponse<StorageShelfUpdateFwRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any instance of this type matches, and null does not.
        return (obj instanceof StorageShelfUpdateFwResponse);
    }

    @Override
    public int hashCode() {
        // The builder is empty, so the result is the same for every instance.
        return new HashCodeBuilder().toHashCode();
    }
}
