/*
 * Holds the reply to storage-service-workflow-list-info: a list of workflow descriptions, filled
 * either through the annotated setter or through the fluent with methods. The list is the whole
 * state, so equals and hashCode depend on it alone. Lists are compared element by element in
 * order, using each StorageServiceWorkflowInfo's own equals.
 */
package com.soltevo.dfm.api.storageservice;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * List of Storage Service workflow items available in the system.
 */
@Api("storage-service-workflow-list-info")
@Status(StatusEnum.PUBLIC)
public class StorageServiceWorkflowListInfoResponse implements APIResponse<StorageServiceWorkflowListInfoRequest>,
                                                               Serializable 
{
    private static final long serialVersionUID = 1L;
    private List<StorageServiceWorkflowInfo> storageServiceWorkflows = null;

    /**
     * Storage Service work flow items available in the system.
     * @param storageServiceWorkflows Storage Service work flow items available in the system.
     */
    @Output("storage-service-workflows")
    @Type("storage-service-workflow-info[]")
    public void setStorageServiceWorkflows( List<StorageServiceWorkflowInfo> storageServiceWorkflows )
    {
        // The list passed in is stored by reference, not copied, so later changes the caller makes
        // to it show through this response.
        this.storageServiceWorkflows = storageServiceWorkflows;
    }
    
    public List<StorageServiceWorkflowInfo> getStorageServiceWorkflows()
    {
        return storageServiceWorkflows;
    }

    /**
     * @param storageServiceWorkflows Storage Service work flow items available in the system.
     * @return StorageServiceWorkflowListInfoResponse
     */
    public StorageServiceWorkflowListInfoResponse withStorageServiceWorkflows( List<StorageServiceWorkflowInfo> storageServiceWorkflows )
    {
        this.storageServiceWorkflows = storageServiceWorkflows;
        return this;
    }
    public StorageServiceWorkflowListInfoResponse withStorageServiceWorkflows( StorageServiceWorkflowInfo... storageServiceWorkflows )
    {
        // The varargs form wraps the array in a new ArrayList, so the stored list is resizable and
        // separate from the caller's array. Calling it with no arguments stores an empty list, not
        // null.
        this.storageServiceWorkflows = new ArrayList<StorageServiceWorkflowInfo>(Arrays.asList(storageServiceWorkflows));
        return this;
    }


    @Override
    public boolean equals( Object obj )
    {
        if( obj == this )
            return true;
        if( !(obj instanceof StorageServiceWorkflowListInfoResponse) )
            return false;
        StorageServiceWorkflowListInfoResponse that = (StorageServiceWorkflowListInfoResponse)obj;
        // Two responses whose lists are both null are equal, but a null list never equals an empty
        // one.
        return new EqualsBuilder()
            .append( this.storageServiceWorkflows,
                     that.storageServiceWorkflows )
            .isEquals();
    }

    @Override
    public int hashCode()
    {
        // Hashes the list through its own hashCode, so equal lists give equal hashes; a null list
        // adds a fixed value.
        return new HashCodeBuilder()
            .append( this.storageServiceWorkflows )
            .toHashCode();
    }
}
