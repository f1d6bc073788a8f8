/*
 * Stands for the reply to a storage-shelf-firmware-update call; it has no fields, so every
 * instance carries the same information.
 */
package com.soltevo.ontap.api.storageshelf;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * storage-shelf-firmware-update API Response
 */
@Api("storage-shelf-firmware-update")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})

public class StorageShelfFirmwareUpdateResponse implements APIResponse<StorageShelfFirmwareUpdateRequest>, Serializable { 
    private static final long serialVersionUID = 1L;


    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof StorageShelfFirmwareUpdateResponse)) return false;
        // With no fields to compare, any two instances are equal; only null or an object of
        // another type is rejected.
        return true;
    }
    @Override
    public int hashCode() {
        // No values are appended, so HashCodeBuilder returns its starting value of 17 for every
        // instance, which matches equals treating all instances as equal.
        return new HashCodeBuilder()
            .toHashCode();
    }

}
