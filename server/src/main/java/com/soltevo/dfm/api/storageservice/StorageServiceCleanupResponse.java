package com.soltevo.dfm.api.storageservice;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Cleans up storage or the service that has been provisioned previously. 
 * Systemcleans up the dataset and the underlying storage objects that were part of the dataset. 
 * If the cleanup is successful, the dataset is automatically deleted.
 */
@Api(value="storage-service-cleanup")
@Status(value=StatusEnum.PUBLIC)
@Errno(value={"EINVALIDINPUT", "EOBJECTNOTFOUND", "E_MEMBER_NOT_IN_REQUIRED_NODE", "E_OBJECT_CURRENTLY_SUBSCRIBED",
        "E_STORAGE_SERVICE_LOCKED"})
public class StorageServiceCleanupResponse implements APIResponse<StorageServiceCleanupRequest>, Serializable
{
    // Part of the Serializable form; keep it stable across compatible changes.
    private static final long serialVersionUID = 1L;

    /**
     * Represents the job identifier related to this operation.
     */
    @Output("job-id")
    @Type(value="job-id")
    public void setJobId(String jobId)
    {
        // The job id arrives as a string typed "job-id"; it is stored without parsing or
        // validation.
        this.jobId = jobId;
    }

    public String getJobId()
    {
        return this.jobId;
    }

    // Null until the response is filled in from the API output.
    private String jobId;

    // Returns this same object so setters can be chained.
    public StorageServiceCleanupResponse withJobId( String jobId )
    {
        this.jobId = jobId;
        return this;
    }

    @Override
    public boolean equals( Object obj )
    {
        if ( obj == this )
        {
            return true;
        }
        if ( !(obj instanceof StorageServiceCleanupResponse) )
        {
            return false;
        }

        StorageServiceCleanupResponse otherObject = (StorageServiceCleanupResponse) obj;
        // Two responses are equal exactly when their job ids match, with null matching null.
        return new EqualsBuilder().append( jobId, otherObject.jobId ).isEquals();
    }

    @Override
    public int hashCode()
    {
        // Hash uses only jobId, matching equals.
        return new HashCodeBuilder().append( jobId ).toHashCode();
    }
}
