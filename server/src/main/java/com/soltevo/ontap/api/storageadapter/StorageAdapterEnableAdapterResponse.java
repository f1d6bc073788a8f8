/*
 * Empty response for the enable-adapter call; it has no fields, so every instance carries the same
 * content.
 */
package com.soltevo.ontap.api.storageadapter;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Enables an adapter
 */
@Api("storage-adapter-enable-adapter")
@Family({"ontap-c", "ontap-cluster", "ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAPIMISSINGARGUMENT", "EINVALIDINPUTERROR", "ENODENOTFOUND", "EOPNOTSUPPORTED"})
public class StorageAdapterEnableAdapterResponse implements APIResponse<StorageAdapterEnableAdapterRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // With no fields to compare, any instance of this type equals any other, and null gives
        // false.
        return obj instanceof StorageAdapterEnableAdapterResponse;
    }
    @Override
    public int hashCode() {
        // No values are appended, so the builder returns its seed and every instance hashes to 17,
        // which matches equals.
        return new HashCodeBuilder()
                .toHashCode();
    }
}
