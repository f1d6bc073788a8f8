/*
 * Holds the input of the "storage-service-create" API call, whose reply type is fixed as
 * StorageServiceCreateResponse by the APIRequest type parameter. Each input element is a field
 * with a plain setter, a getter and a chaining with-method. The client tag, name and topology info
 * carry no @Optional annotation, while the contact list, description and owner do. equals and
 * hashCode cover all six fields, so two requests built with the same values compare equal.
 */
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

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Creates a new storage service with the given policies.
 */
@Api(value="storage-service-create")
@Status(value=StatusEnum.PUBLIC)
@Privilege(value="Storage.Administer")
@Errno(value={"EINVALIDINPUT", "EINVALIDTOPOLOGY", "EOBJECTNOTFOUND", "ETOPOLOGYNOTSUPPORTED"})
public class StorageServiceCreateRequest implements APIRequest<StorageServiceCreateResponse>, Serializable
{
    // Fixed serialization id, so the request stays readable only while its fields keep their names
    // and types.
    private static final long serialVersionUID = 1L;

    /**
     * Storage service client that will uniquely identify the service in the
     * Service Deployer namespace if this element is used, otherwise the
     * system generates a name for this element. This name is used by Service
     * Deployer to identify the Service that needs to be deployed.
     * Required: true
     */
    @Input("storage-service-client-tag")
    @Type(value="string")
    public void setStorageServiceClientTag(String storageServiceClientTag)
    {
        this.storageServiceClientTag = storageServiceClientTag;
    }

    public String getStorageServiceClientTag()
    {
        return this.storageServiceClientTag;
    }

    // Declared as a string input, not as obj-name like the service name below.
    private String storageServiceClientTag;

    public StorageServiceCreateRequest withStorageServiceClientTag( String storageServiceClientTag )
    {
        this.storageServiceClientTag = storageServiceClientTag;
        return this;
    }

    /**
     * Represent the list of contacts associated with the Service
     * Required: false
     */
    @Optional
    @Input("storage-service-contact-list")
    @Type(value="email-address[]")
    public void setStorageServiceContactList(List<String> storageServiceContactList)
    {
        // Keeps the caller's list reference as given, so later changes the caller makes to that
        // list are seen by this request and by equals and hashCode.
        this.storageServiceContactList = storageServiceContactList;
    }

    public List<String> getStorageServiceContactList()
    {
        // Returns the stored list itself, so a caller that edits it changes this request.
        return this.storageServiceContactList;
    }

    private List<String> storageServiceContactList;

    public StorageServiceCreateRequest withStorageServiceContactList( List<String> storageServiceContactList )
    {
        // Stores the reference like the setter and returns this instance for chaining.
        this.storageServiceContactList = storageServiceContactList;
        return this;
    }

    public StorageServiceCreateRequest withStorageServiceContactList( String... storageServiceContactList )
    {
        // Copies the array into a new growable ArrayList: withStorageServiceContactList("a", "b")
        // gives a two-element list that can later be added to. No arguments give an empty list,
        // not null. An explicit null array cast to String[] makes Arrays.asList throw
        // NullPointerException.
        this.storageServiceContactList = new ArrayList<String>( Arrays.asList( storageServiceContactList ) );
        return this;
    }

    /**
     * Represents the description for the storage service
     * Required: false
     */
    @Optional
    @Input("storage-service-description")
    @Type(value="string")
    public void setStorageServiceDescription(String storageServiceDescription)
    {
        this.storageServiceDescription = storageServiceDescription;
    }

    public String getStorageServiceDescription()
    {
        return this.storageServiceDescription;
    }

    private String storageServiceDescription;

    public StorageServiceCreateRequest withStorageServiceDescription( String storageServiceDescription )
    {
        this.storageServiceDescription = storageServiceDescription;
        return this;
    }

    /**
     * The name of the storage servivce to be created
     * Required: true
     */
    @Input("storage-service-name")
    @Type(value="obj-name")
    public void setStorageServiceName(String storageServiceName)
    {
        // Declared as obj-name, a different input type from the plain strings used for description
        // and owner.
        this.storageServiceName = storageServiceName;
    }

    public String getStorageServiceName()
    {
        return this.storageServiceName;
    }

    private String storageServiceName;

    public StorageServiceCreateRequest withStorageServiceName( String storageServiceName )
    {
        this.storageServiceName = storageServiceName;
        return this;
    }

    /**
     * Represent the name of the owner of the storage service and its
     * associated policies
     * Required: false
     */
    @Optional
    @Input("storage-service-owner")
    @Type(value="string")
    public void setStorageServiceOwner(String storageServiceOwner)
    {
        this.storageServiceOwner = storageServiceOwner;
    }

    public String getStorageServiceOwner()
    {
        return this.storageServiceOwner;
    }

    private String storageServiceOwner;

    public StorageServiceCreateRequest withStorageServiceOwner( String storageServiceOwner )
    {
        this.storageServiceOwner = storageServiceOwner;
        return this;
    }

    /**
     * Represent the topology for the storage Service
     * Required: true
     */
    @Input("storage-service-topology-info")
    @Type(value="storage-service-topology-info")
    public void setStorageServiceTopologyInfo(StorageServiceTopologyInfo storageServiceTopologyInfo)
    {
        // The topology is a whole nested object, and its own equals decides whether two requests
        // match on this field.
        this.storageServiceTopologyInfo = storageServiceTopologyInfo;
    }

    public StorageServiceTopologyInfo getStorageServiceTopologyInfo()
    {
        return this.storageServiceTopologyInfo;
    }

    private StorageServiceTopologyInfo storageServiceTopologyInfo;

    public StorageServiceCreateRequest withStorageServiceTopologyInfo( StorageServiceTopologyInfo storageServiceTopologyInfo )
    {
        this.storageServiceTopologyInfo = storageServiceTopologyInfo;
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
        if ( !(obj instanceof StorageServiceCreateRequest) )
        {
            return false;
        }

        StorageServiceCreateRequest otherObject = (StorageServiceCreateRequest) obj;
        // The contact list is compared with List.equals, so order matters: ["a", "b"] does not
        // equal ["b", "a"]. A null list does not equal an empty list.
        return new EqualsBuilder().append( storageServiceClientTag, otherObject.storageServiceClientTag )
                .append( storageServiceContactList, otherObject.storageServiceContactList )
                .append( storageServiceDescription, otherObject.storageServiceDescription )
                .append( storageServiceName, otherObject.storageServiceName )
                .append( storageServiceOwner, otherObject.storageServiceOwner )
                .append( storageServiceTopologyInfo, otherObject.storageServiceTopologyInfo ).isEquals();
    }

    @Override
    public int hashCode()
    {
        // Appends the fields in the same order as equals, so requests equal under equals always
        // hash alike.
        return new HashCodeBuilder().append( storageServiceClientTag ).append( storageServiceContactList )
                .append( storageServiceDescription ).append( storageServiceName ).append( storageServiceOwner )
                .append( storageServiceTopologyInfo ).toHashCode();
    }
}
