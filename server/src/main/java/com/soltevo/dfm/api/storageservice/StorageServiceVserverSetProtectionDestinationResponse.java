/*
 * Carries the reply to storage-service-vserver-set-protection-destination, which returns no output
 * fields. Every instance therefore holds the same value: any two compare equal and share one hash
 * code.
 */
package com.soltevo.dfm.api.storageservice;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Modifies destination vserver to have specified source vserver or unassigning source vserver.
 */
@Api("storage-service-vserver-set-protection-destination")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINVALIDINPUT","EOBJECTNOTFOUND"})
public class StorageServiceVserverSetProtectionDestinationResponse implements APIResponse<StorageServiceVserverSetProtectionDestinationRequest>,
                                                                              Serializable 
{
    private static final long serialVersionUID = 1L;


    @Override
    public boolean equals( Object obj )
    {
        if( obj == this )
            return true;
        // With no fields to compare, equality is only a type check, so any instance of this type,
        // or of a subtype, counts as equal.
        return obj instanceof StorageServiceVserverSetProtectionDestinationResponse;
    }

    @Override
    public int hashCode()
    {
        // An empty builder gives the same constant for every instance, which keeps hashCode
        // consistent with equals.
        return new HashCodeBuilder()
            .toHashCode();
    }
}
