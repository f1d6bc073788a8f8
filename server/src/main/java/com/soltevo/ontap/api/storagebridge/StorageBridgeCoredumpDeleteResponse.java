/*
 * Represents the empty reply of the storage-bridge-coredump-delete call, typed against
 * StorageBridgeCoredumpDeleteRequest; it has no fields, so equality rests on class alone.
 */
package com.soltevo.ontap.api.storagebridge;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

    @Api(value = "storage-bridge-coredump-delete")
    @Family(value = "ontap-cluster")
    @Status(value = com.soltevo.common.zapi.annotation.StatusEnum.PUBLIC)
    @Errno(value = {"EINTERNALERROR", "EOBJECTNOTFOUND"})
    public class StorageBridgeCoredumpDeleteResponse implements APIResponse<StorageBridgeCoredumpDeleteRequest>, Serializable {

        private static final long serialVersionUID = 1L;

        @Override
        public boolean equals(Object obj) {
            if(obj == this) {
                return true;
            }

            if(!(obj instanceof StorageBridgeCoredumpDeleteResponse)) {
                return false;
            }

            // With no fields to compare, any two instances of this class, subclasses included, are
            // equal.
            return true;
        }

        @Override
        public int hashCode() {
            // Nothing is appended, so the builder returns its starting value 17 for every
            // instance, which stays in step with equals.
            return new HashCodeBuilder()
                .toHashCode();
        }
    }
