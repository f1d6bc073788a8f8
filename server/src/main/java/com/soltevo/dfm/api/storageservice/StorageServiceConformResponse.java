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
 * Conforms member of the storage service. Conforming is typically done if 
 * a member has been taken offline. When this occurs the storage service policy is not applied to the member. 
 * The conform operation applies the missing policies. 
 * The conform operation can also be used to apply any policy changes that
 * have been made to the storage service after the member has been added to the storage service.
 */
@Api(value="storage-service-conform")
@Status(value=StatusEnum.PUBLIC)
@Errno(value={"EINVALIDINPUT", "EOBJECTNOTFOUND", "E_CONTEXT_NOT_FOUND", "E_OBJECT_NOT_SUBSCRIBED",
        "E_STORAGE_SERVICE_LOCKED", "E_STORAGE_SERVICE_MARKED_FOR_DELETION"})
public class StorageServiceConformResponse implements APIResponse<StorageServiceConformRequest>, Serializable
{
    // Keep this stable so serialized responses remain readable.
    private static final long serialVersionUID = 1L;

    /**
     * Represents the job identifier related to this operation.
     */
    @Output("job-id")
    @Type(value="job-id")
    public void setJobId(String jobId)
    {
        // Stored as given; no format check is made on the job id.
        this.jobId = jobId;
    }

    public String getJobId()
    {
        return this.jobId;
    }

    // Stays null until a value is set from the API output.
    private String jobId;

    // Chaining setter; returns the same mutated instance.
    public StorageServiceConformResponse withJobId( String jobId )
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
        if ( !(obj instanceof StorageServiceConformResponse) )
        {
            return false;
        }

        StorageServiceConformResponse otherObject = (StorageServiceConformResponse) obj;
        // Equality rests only on jobId, with two nulls counted as equal.
        return new EqualsBuilder().append( jobId, otherObject.jobId ).isEquals();
    }

    @Override
    public int hashCode()
    {
        // Hash uses the single field that equals compares.
        return new HashCodeBuilder().append( jobId ).toHashCode();
    }
}
