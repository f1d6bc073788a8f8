/*
 * Stands as the response type for the set-metadata request and carries no output fields, only the
 * shared API name, status and error codes.
 */
package com.soltevo.dfm.api.storageservice;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

 /**  Sets the metadata associated with the specified subscription
    context associated with the specified Storage Service \ 
*/
@Api("storage-service-subscription-context-set-metadata")
@Status(StatusEnum.PUBLIC)
@Errno({"EINVALIDINPUT", "EOBJECTNOTFOUND", "E_CONTEXT_NOT_FOUND", "E_MAX_ENTRY_COUNT_EXCEEDED", "E_STORAGE_SERVICE_MARKED_FOR_DELETION"})
public class StorageServiceSubscriptionContextSetMetadataResponse implements APIResponse<StorageServiceSubscriptionContextSetMetadataRequest>, Serializable {
 
    private static final long serialVersionUID = 1L;

    public StorageServiceSubscriptionContextSetMetadataResponse(){}

     @Override
     public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof StorageServiceSubscriptionContextSetMetadataResponse)){
            return false;
        }
        // With no fields to compare, any two instances of this class are equal.
        return true;
    }

     @Override
     public int hashCode() {
        // A builder with nothing appended returns its seed, 17, so every instance hashes alike,
        // which matches equals.
        return new HashCodeBuilder().toHashCode();
    }
}
