package com.soltevo.dfm.api.storageservice;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Privilege;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.dfm.api.ResourceKey;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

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
@Privilege(value="Storage.Administer")
@Errno(value={"EINVALIDINPUT", "EOBJECTNOTFOUND", "E_CONTEXT_NOT_FOUND", "E_OBJECT_NOT_SUBSCRIBED",
        "E_STORAGE_SERVICE_LOCKED", "E_STORAGE_SERVICE_MARKED_FOR_DELETION"})
public class StorageServiceConformRequest implements APIRequest<StorageServiceConformResponse>, Serializable
{
    // Serializable request; change this id only when the serialized form becomes incompatible.
    private static final long serialVersionUID = 1L;

    /**
     * The list of members that are to be deployed. These may be no-op members.
     * If this field is not specified then all the members of the specified
     * storage Service will be deployed.
     * Required: false
     */
    @Optional
    @Input("members")
    @Type(value="resource-key[]")
    public void setMembers(List<ResourceKey> members)
    {
        this.members = members;
    }

    public List<ResourceKey> getMembers()
    {
        return this.members;
    }

    // Per the doc above, leaving this null means every member of the service is deployed, so null
    // and an empty list may not be handled the same way.
    private List<ResourceKey> members;

    // Stores the caller's list itself; changes made to it afterwards are visible in this request.
    public StorageServiceConformRequest withMembers( List<ResourceKey> members )
    {
        this.members = members;
        return this;
    }

    public StorageServiceConformRequest withMembers( ResourceKey... members )
    {
        // New ArrayList so the stored list can grow; a null varargs array throws
        // NullPointerException.
        this.members = new ArrayList<ResourceKey>( Arrays.asList( members ) );
        return this;
    }

    /**
     * The resource key of the storage Service . It can refer to a declarative
     * or dynamic storage Service
     * Required: true
     */
    @Input("storage-service-resource-key")
    @Type(value="resource-key")
    public void setStorageServiceResourceKey(ResourceKey storageServiceResourceKey)
    {
        this.storageServiceResourceKey = storageServiceResourceKey;
    }

    public ResourceKey getStorageServiceResourceKey()
    {
        return this.storageServiceResourceKey;
    }

    // Required input, but nothing here enforces it; it stays null if never set.
    private ResourceKey storageServiceResourceKey;

    public StorageServiceConformRequest withStorageServiceResourceKey( ResourceKey storageServiceResourceKey )
    {
        this.storageServiceResourceKey = storageServiceResourceKey;
        return this;
    }

    /**
     * The name or the description associated with the context in which the
     * storage Service is subscribed.
     * Required: false
     */
    @Optional
    @Input("subscription-context")
    @Type(value="string")
    public void setSubscriptionContext(String subscriptionContext)
    {
        this.subscriptionContext = subscriptionContext;
    }

    public String getSubscriptionContext()
    {
        return this.subscriptionContext;
    }

    // Optional string; null means the element was not provided.
    private String subscriptionContext;

    public StorageServiceConformRequest withSubscriptionContext( String subscriptionContext )
    {
        this.subscriptionContext = subscriptionContext;
        return this;
    }

    @Override
    public boolean equals( Object obj )
    {
        if ( obj == this )
        {
            return true;
        }
        if ( !(obj instanceof StorageServiceConformRequest) )
        {
            return false;
        }

        StorageServiceConformRequest otherObject = (StorageServiceConformRequest) obj;
        // List comparison depends on element order, and a null list differs from an empty one.
        return new EqualsBuilder().append( members, otherObject.members )
                .append( storageServiceResourceKey, otherObject.storageServiceResourceKey )
                .append( subscriptionContext, otherObject.subscriptionContext ).isEquals();
    }

    @Override
    public int hashCode()
    {
        // Same fields as equals, keeping hash-based collections consistent.
        return new HashCodeBuilder().append( members ).append( storageServiceResourceKey ).append( subscriptionContext )
                .toHashCode();
    }
}
