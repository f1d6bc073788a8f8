/*
 * Represents the request for storage-service-workflow-list-info, which takes no inputs. Its only
 * field is the serial version, so equals and hashCode treat all instances as one value.
 */
package com.soltevo.dfm.api.storageservice;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Privilege;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * List of Storage Service workflow items available in the system.
 */
@Api("storage-service-workflow-list-info")
@Privilege("Storage.Operate")
@Status(StatusEnum.PUBLIC)
public class StorageServiceWorkflowListInfoRequest implements APIRequest<StorageServiceWorkflowListInfoResponse>,
                                                              Serializable 
{
    private static final long serialVersionUID = 1L;


    @Override
    public boolean equals( Object obj )
    {
        if( obj == this )
            return true;
        // Any instance of this type equals any other, since there are no inputs that could differ.
        return obj instanceof StorageServiceWorkflowListInfoRequest;
    }

    @Override
    public int hashCode()
    {
        // An empty builder yields one constant for every instance, matching equals.
        return new HashCodeBuilder()
            .toHashCode();
    }
}
