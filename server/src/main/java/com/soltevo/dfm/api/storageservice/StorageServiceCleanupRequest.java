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
 * Cleans up storage or the service that has been provisioned previously. 
 * Systemcleans up the dataset and the underlying storage objects that were part of the dataset. 
 * If the cleanup is successful, the dataset is automatically deleted.
 */
@Api(value="storage-service-cleanup")
@Status(value=StatusEnum.PUBLIC)
@Privilege(value="Storage.Administer")
@Errno(value={"EINVALIDINPUT", "EOBJECTNOTFOUND", "E_MEMBER_NOT_IN_REQUIRED_NODE", "E_OBJECT_CURRENTLY_SUBSCRIBED",
        "E_STORAGE_SERVICE_LOCKED"})
public class StorageServiceCleanupRequest implements APIRequest<StorageServiceCleanupResponse>, Serializable
{
    // Serializable request; changing fields without revising this id can break reading stored
    // instances.
    private static final long serialVersionUID = 1L;

    /**
     * If <b>true</b>, then don't delete the storage appliances that were created
     * when you created the storage Service. The default value is
     * <b>false</b>.
     * Required: false
     */
    @Optional
    @Input("keep-storage-artifacts")
    @Type(value="boolean")
    public void setKeepStorageArtifacts(Boolean keepStorageArtifacts)
    {
        this.keepStorageArtifacts = keepStorageArtifacts;
    }

    // Null means the caller did not send the element, which the doc above treats as false.
    public Boolean isKeepStorageArtifacts()
    {
        return this.keepStorageArtifacts;
    }

    // Boxed so an unset optional input stays null and distinct from an explicit false.
    private Boolean keepStorageArtifacts;

    public StorageServiceCleanupRequest withKeepStorageArtifacts( Boolean keepStorageArtifacts )
    {
        this.keepStorageArtifacts = keepStorageArtifacts;
        return this;
    }

    /**
     * The list of members that the user wishes to split.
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

    private List<ResourceKey> members;

    // Stores the caller's list reference as is; later changes to that list show through this
    // request.
    public StorageServiceCleanupRequest withMembers( List<ResourceKey> members )
    {
        this.members = members;
        return this;
    }

    public StorageServiceCleanupRequest withMembers( ResourceKey... members )
    {
        // Copies into a new ArrayList because Arrays.asList is fixed-size; callers can still add
        // to the result. A null array argument throws NullPointerException.
        this.members = new ArrayList<ResourceKey>( Arrays.asList( members ) );
        return this;
    }

    /**
     * The list of storage Service nodes to delete. If a storage Service has
     * multiple service node templates, you can use this element to
     * selectively delete one or more storage Service nodes. A storage Service
     * node with no members is deleted automatically.
     * Required: false
     */
    @Optional
    @Input("storage-service-nodes")
    @Type(value="resource-key[]")
    public void setStorageServiceNodes(List<ResourceKey> storageServiceNodes)
    {
        this.storageServiceNodes = storageServiceNodes;
    }

    public List<ResourceKey> getStorageServiceNodes()
    {
        return this.storageServiceNodes;
    }

    private List<ResourceKey> storageServiceNodes;

    // Keeps the given list reference, so this request and the caller share one list.
    public StorageServiceCleanupRequest withStorageServiceNodes( List<ResourceKey> storageServiceNodes )
    {
        this.storageServiceNodes = storageServiceNodes;
        return this;
    }

    public StorageServiceCleanupRequest withStorageServiceNodes( ResourceKey... storageServiceNodes )
    {
        // Wrapped in ArrayList so the stored list is resizable, unlike the fixed-size view from
        // Arrays.asList.
        this.storageServiceNodes = new ArrayList<ResourceKey>( Arrays.asList( storageServiceNodes ) );
        return this;
    }

    /**
     * The resource key of the Storage Service . It can refer to a declarative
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

    // Required input, yet nothing here checks for null; an unset key stays null until sent.
    private ResourceKey storageServiceResourceKey;

    public StorageServiceCleanupRequest withStorageServiceResourceKey( ResourceKey storageServiceResourceKey )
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
        if ( !(obj instanceof StorageServiceCleanupRequest) )
        {
            return false;
        }

        StorageServiceCleanupRequest otherObject = (StorageServiceCleanupRequest) obj;
        // Lists compare by List.equals, so element order matters and a null list is not equal to
        // an empty one.
        return new EqualsBuilder().append( keepStorageArtifacts, otherObject.keepStorageArtifacts )
                .append( members, otherObject.members ).append( storageServiceNodes, otherObject.storageServiceNodes )
                .append( storageServiceResourceKey, otherObject.storageServiceResourceKey ).isEquals();
    }

    @Override
    public int hashCode()
    {
        // Hashes the same four fields as equals so equal requests land in the same bucket.
        return new HashCodeBuilder().append( keepStorageArtifacts ).append( members ).append( storageServiceNodes )
                .append( storageServiceResourceKey ).toHashCode();
    }
}
