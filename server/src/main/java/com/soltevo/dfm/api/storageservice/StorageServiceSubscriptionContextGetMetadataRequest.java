/*
 * Carries the two inputs of the storage-service-subscription-context-get-metadata call: the
 * resource key of a storage service and the name of a subscription context within it. Values go in
 * through the annotated setters or the chaining with-methods, which assign the same fields and
 * return this, so a caller can build a request in one expression. APIRequest ties the class to its
 * response type, and equals and hashCode compare both fields, so two requests for the same service
 * and context are interchangeable as map keys.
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

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

 /**  Gets the metadata associated with the specified subscription
    context associated with the specified Storage Service \ 
*/
@Api("storage-service-subscription-context-get-metadata")
@Privilege("Storage.Operate")
@Status(StatusEnum.PUBLIC)
@Errno({"EINVALIDINPUT", "EOBJECTNOTFOUND", "E_CONTEXT_NOT_FOUND"})
public class StorageServiceSubscriptionContextGetMetadataRequest implements APIRequest<StorageServiceSubscriptionContextGetMetadataResponse>, Serializable {
 
    private static final long serialVersionUID = 1L;
    private ResourceKey storageServiceResourceKey;
    private String subscriptionContext;

    // Leaves both fields null until a setter or with-method fills them; nothing in this class
    // checks that either one is set.
    public StorageServiceSubscriptionContextGetMetadataRequest(){}

    /**
     * Storage Service from where metadata will be
    fetched \ <br>
     * The resource-key of the storage service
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
     * Storage Service from where metadata will be
    fetched \ <br>
     * The resource-key of the storage service
    */
    
    public StorageServiceSubscriptionContextGetMetadataRequest withStorageServiceResourceKey(ResourceKey storageServiceResourceKey){
       // Assigns the same field as the setter but returns this, so calls chain, e.g. new
       // StorageServiceSubscriptionContextGetMetadataRequest().withStorageServiceResourceKey(k).withSubscriptionContext(c).
       this.storageServiceResourceKey = storageServiceResourceKey;
       return this;
    }

    /**
     * Subscription context from where metadata will be
    fetched \ <br>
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
     * Subscription context from where metadata will be
    fetched \ <br>
     * 
    */
    
    public StorageServiceSubscriptionContextGetMetadataRequest withSubscriptionContext(String subscriptionContext){
       this.subscriptionContext = subscriptionContext;
       return this;
    }

     @Override
     public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof StorageServiceSubscriptionContextGetMetadataRequest)){
            return false;
        }
        StorageServiceSubscriptionContextGetMetadataRequest rhs = ((StorageServiceSubscriptionContextGetMetadataRequest) o);
        // Both fields must match by their own equals; two nulls count as equal, and one null
        // against a value does not. The instanceof test above already rejects a null argument.
        return new EqualsBuilder().append(storageServiceResourceKey, rhs.storageServiceResourceKey).append(subscriptionContext, rhs.subscriptionContext).isEquals();
    }

     @Override
     public int hashCode() {
        // Hashes the fields in the same order that equals compares them, so equal requests hash
        // alike; with both fields null, the builder's default seed and multiplier give 17 * 37 *
        // 37 = 23273.
        return new HashCodeBuilder().append(storageServiceResourceKey).append(subscriptionContext).toHashCode();
    }
}
