/*
 * Holds the output of the "storage-service-create" API call, tied to StorageServiceCreateRequest
 * by the APIResponse type parameter. Its only output is the resource key of the storage service
 * that the create produced. It can be filled through the setter or the chaining with-method, and
 * equals and hashCode depend only on that key.
 */
package com.soltevo.dfm.api.storageservice;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.dfm.api.ResourceKey;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Creates a new storage service with the given policies.
 */
@Api(value="storage-service-create")
@Status(value=StatusEnum.PUBLIC)
@Errno(value={"EINVALIDINPUT", "EINVALIDTOPOLOGY", "EOBJECTNOTFOUND", "ETOPOLOGYNOTSUPPORTED"})
public class StorageServiceCreateResponse implements APIResponse<StorageServiceCreateRequest>, Serializable
{
    // Fixed serialization id, so the layout stays compatible only while the single key field keeps
    // its name and type.
    private static final long serialVersionUID = 1L;

    /**
     * The storage service created as part of create process.
     */
    @Output("storage-service-resource-key")
    @Type(value="resource-key")
    public void setStorageServiceResourceKey(ResourceKey storageServiceResourceKey)
    {
        this.storageServiceResourceKey = storageServiceResourceKey;
    }

    public ResourceKey getStorageServiceResourceKey()
    {
        return this.storageServiceResourceKey;
    }

    private ResourceKey storageServiceResourceKey;

    // Returns this instance, so a response can be built and returned in one expression.
    public StorageServiceCreateResponse withStorageServiceResourceKey( ResourceKey storageServiceResourceKey )
    {
        this.storageServiceResourceKey = storageServiceResourceKey;
        return this;
    }

    @Override
    public boolean equals( Object obj )
    {
        if ( obj == this )
        {
            return true;
        }
        // A null argument fails this instanceof test and returns false.
        if ( !(obj instanceof StorageServiceCreateResponse) )
        {
            return false;
        }

        StorageServiceCreateResponse otherObject = (StorageServiceCreateResponse) obj;
        // Two responses whose key is null compare equal, since EqualsBuilder treats two nulls as
        // equal.
        return new EqualsBuilder().append( storageServiceResourceKey, otherObject.storageServiceResourceKey ).isEquals();
    }

    @Override
    public int hashCode()
    {
        // Hashes only the key, the same field equals compares, which keeps the two consistent.
        return new HashCodeBuilder().append( storageServiceResourceKey ).toHashCode();
    }
}
