/*
 * Represents the storage-bridge-config-dump-delete result, which has no output fields, so every
 * instance holds the same state.
 */
package com.soltevo.ontap.api.storagebridge;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Deletes a config dump file for the entered file name present on the
 * particular node.
 */
@Api(value = "storage-bridge-config-dump-delete")
@Family(value = "ontap-cluster")
@Status(value = { StatusEnum.PUBLIC })
@Errno(value = { "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class StorageBridgeConfigDumpDeleteResponse implements APIResponse<StorageBridgeConfigDumpDeleteRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // With no fields to compare, any instance of this type equals any other.
        return obj instanceof StorageBridgeConfigDumpDeleteResponse;
    }

    @Override
    public int hashCode() {
        // Nothing is appended, so every instance gets the builder's fixed starting value, which
        // keeps hashCode consistent with equals.
        return new HashCodeBuilder().toHashCode();
    }

}
