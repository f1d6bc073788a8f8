/*
 * Carries the three inputs of the storage-service-subscription-context-set-metadata call: the
 * Keyvalue entries to store, the storage service's resource key and the subscription context they
 * belong to. Its annotations ask for the Storage.Administer privilege, where the matching get
 * request asks for Storage.Operate, and they list the error codes the call may raise, including an
 * entry-count limit and a service marked for deletion. Fields are filled through setters or
 * chaining with-methods, and equals and hashCode cover all three.
 */
package com.soltevo.dfm.api.storageservice;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Privilege;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.dfm.api.ResourceKey;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

 /**  Sets the metadata associated with the specified subscription
    context associated with the specified Storage Service \ 
*/
@Api("storage-service-subscription-context-set-metadata")
@Privilege("Storage.Administer")
@Status(StatusEnum.PUBLIC)
@Errno({"EINVALIDINPUT", "EOBJECTNOTFOUND", "E_CONTEXT_NOT_FOUND", "E_MAX_ENTRY_COUNT_EXCEEDED", "E_STORAGE_SERVICE_MARKED_FOR_DELETION"})
public class StorageServiceSubscriptionContextSetMetadataRequest implements APIRequest<StorageServiceSubscriptionContextSetMetadataResponse>, Serializable {
 
    private static final long serialVersionUID = 1L;
    // Nothing in this class limits the number of entries or rejects repeated keys; it only holds
    // what the caller supplies, and it stays null until set.
    private List<Keyvalue> metadata;
    private ResourceKey storageServiceResourceKey;
    private String subscriptionContext;

    public StorageServiceSubscriptionContextSetMetadataRequest(){}

    /**
     * Metadata for the specified subscription
    context \ <br>
     * 
     */
    @Input("metadata")
    @Type("keyvalue[]")
    public void setMetadata(List<Keyvalue> metadata){
        // Keeps a reference to the caller's list, not a copy, so edits to that list after the call
        // change this request too.
        this.metadata = metadata;
    }
    public List<Keyvalue> getMetadata(){
        return metadata;
    }
    /**
     * Metadata for the specified subscription
    context \ <br>
     * 
    */
    
    public StorageServiceSubscriptionContextSetMetadataRequest withMetadata(List<Keyvalue> metadata){
       this.metadata = metadata;
       return this;
    }
         
     public StorageServiceSubscriptionContextSetMetadataRequest withMetadata(Keyvalue... metadata){
       // Copies the varargs into a new ArrayList; with no arguments the field becomes an empty
       // list, which differs from null in equals and hashCode.
       this.metadata = new java.util.ArrayList<Keyvalue>(Arrays.asList(metadata));
       return this;
    }

    /**
     * Resource-key of the Storage Service on which
    metadata is to be set \ <br>
     * 
     */
    @Input("storage-service-resource-key")
    @Type("resource-key")
    public void setStorageServiceResourceKey(ResourceKey storageServiceResourceKey){
        this.storageServiceResourceKey = storageServiceResourceKey;
    }
    public ResourceKey getStorageServiceResourceKey(){
        return storageServiceResourceKey;
    }
    /**
     * Resource-key of the Storage Service on which
    metadata is to be set \ <br>
     * 
    */
    
    public StorageServiceSubscriptionContextSetMetadataRequest withStorageServiceResourceKey(ResourceKey storageServiceResourceKey){
       this.storageServiceResourceKey = storageServiceResourceKey;
       return this;
    }

    /**
     * Subscription context on which metadata is to be
    set \ <br>
     * 
     */
    @Input("subscription-context")
    @Type("string")
    public void setSubscriptionContext(String subscriptionContext){
        this.subscriptionContext = subscriptionContext;
    }
    public String getSubscriptionContext(){
        return subscriptionContext;
    }
    /**
     * Subscription context on which metadata is to be
    set \ <br>
     * 
    */
    
    public StorageServiceSubscriptionContextSetMetadataRequest withSubscriptionContext(String subscriptionContext){
       this.subscriptionContext = subscriptionContext;
       return this;
    }

     @Override
     public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof StorageServiceSubscriptionContextSetMetadataRequest)){
            return false;
        }
        StorageServiceSubscriptionContextSetMetadataRequest rhs = ((StorageServiceSubscriptionContextSetMetadataRequest) o);
        // All three fields must match; metadata compares as a list, so the order of entries
        // matters, and null matches only null.
        return new EqualsBuilder().append(metadata, rhs.metadata).append(storageServiceResourceKey, rhs.storageServiceResourceKey).append(subscriptionContext, rhs.subscriptionContext).isEquals();
    }

     @Override
     public int hashCode() {
        // Uses the same field order as equals, so equal requests hash alike; a default builder
        // starts at 17 and, for each field, multiplies by 37 and adds that field's hash, adding
        // nothing for null.
        return new HashCodeBuilder().append(metadata).append(storageServiceResourceKey).append(subscriptionContext).toHashCode();
    }
}
