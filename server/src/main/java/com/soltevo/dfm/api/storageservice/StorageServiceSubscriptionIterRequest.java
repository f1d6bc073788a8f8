package com.soltevo.dfm.api.storageservice;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.IterAPIRequest;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Privilege;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.dfm.api.ResourceKey;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

 /**  Returns the list of subscriptions which meet the
    specified input criteria \ 
*/
@Api("storage-service-subscription-iter")
@Privilege("Storage.Operate")
@Status(StatusEnum.PUBLIC)
@Errno("E_CONTEXT_NOT_FOUND")
public class StorageServiceSubscriptionIterRequest implements IterAPIRequest<StorageServiceSubscriptionIterResponse, StorageServiceSubscriptionInfo>, Serializable {
 
    private static final long serialVersionUID = 1L;
    private Integer maxRecords;
    /**
     * Each filter left null is omitted; the filters that are set narrow the results together.
     */
    private ResourceKey storageServiceResourceKey;
    private String subscriptionContext;
    private ResourceKey subscriptionResourceKey;
    /**
     * The tag is the next-tag value from a previous response; leaving it null starts from the
     * beginning.
     */
    private String tag;

    public StorageServiceSubscriptionIterRequest(){}

    /**
     * The maximum number of records to return in this
    call \ <br>
     */
    @Input("max-records")
    @Type("integer")
    @Optional
    public void setMaxRecords(Integer maxRecords){
        this.maxRecords = maxRecords;
    }
    public Integer getMaxRecords(){
        return maxRecords;
    }
    /**
     * The maximum number of records to return in this
    call \ <br>
    <p>*/
    
     @Override
     public StorageServiceSubscriptionIterRequest withMaxRecords(Integer maxRecords){
       // This overrides the IterAPIRequest contract, so generic iteration code can set the page
       // size without knowing the concrete type.
       this.maxRecords = maxRecords;
       return this;
    }

    /**
     * If specified, then only those subscriptions will
    be listed, with respect to the specified Storage Service,
    which meet the remaining search criteria \ <br>
     * Resource-key of the Storage Service
     */
    @Input("storage-service-resource-key")
    @Type("resource-key")
    @Optional
    public void setStorageServiceResourceKey(ResourceKey storageServiceResourceKey){
        this.storageServiceResourceKey = storageServiceResourceKey;
    }
    public ResourceKey getStorageServiceResourceKey(){
        return storageServiceResourceKey;
    }
    /**
     * If specified, then only those subscriptions will
    be listed, with respect to the specified Storage Service,
    which meet the remaining search criteria \ <br>
     * Resource-key of the Storage Service
    <p>*/
    
     public StorageServiceSubscriptionIterRequest withStorageServiceResourceKey(ResourceKey storageServiceResourceKey){
       // This fluent setter has no @Override, so it is specific to this class and not part of the
       // iteration contract.
       this.storageServiceResourceKey = storageServiceResourceKey;
       return this;
    }

    /**
     * If specified, then only those subscriptions will
    be listed which have the specified subscription
    context \ <br>
     * 
     */
    @Input("subscription-context")
    @Type("string")
    @Optional
    public void setSubscriptionContext(String subscriptionContext){
        this.subscriptionContext = subscriptionContext;
    }
    public String getSubscriptionContext(){
        return subscriptionContext;
    }
    /**
     * If specified, then only those subscriptions will
    be listed which have the specified subscription
    context \ <br>
     * 
    <p>*/
    
     public StorageServiceSubscriptionIterRequest withSubscriptionContext(String subscriptionContext){
       this.subscriptionContext = subscriptionContext;
       return this;
    }

    /**
     * If specified, then only that subscription will be
    listed which has the specified Subscription Resource Key
    \ <br>
     * 
     */
    @Input("subscription-resource-key")
    @Type("resource-key")
    @Optional
    public void setSubscriptionResourceKey(ResourceKey subscriptionResourceKey){
        this.subscriptionResourceKey = subscriptionResourceKey;
    }
    public ResourceKey getSubscriptionResourceKey(){
        return subscriptionResourceKey;
    }
    /**
     * If specified, then only that subscription will be
    listed which has the specified Subscription Resource Key
    \ <br>
     * 
    <p>*/
    
     public StorageServiceSubscriptionIterRequest withSubscriptionResourceKey(ResourceKey subscriptionResourceKey){
       this.subscriptionResourceKey = subscriptionResourceKey;
       return this;
    }

    /**
     * Tag from a previous call \ <br>
     * 
     */
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag){
        this.tag = tag;
    }
    public String getTag(){
        return tag;
    }
    /**
     * Tag from a previous call \ <br>
     * 
    <p>*/
    
     @Override
     public StorageServiceSubscriptionIterRequest withTag(String tag){
       // This overrides the iteration contract so generic paging loops can feed back each next tag
       // they receive.
       this.tag = tag;
       return this;
    }

     @Override
     public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof StorageServiceSubscriptionIterRequest)){
            return false;
        }
        StorageServiceSubscriptionIterRequest rhs = ((StorageServiceSubscriptionIterRequest) o);
        // All five inputs, including paging state, take part in equality, so the same filter with
        // a different tag is a different request.
        return new EqualsBuilder().append(maxRecords, rhs.maxRecords).append(storageServiceResourceKey, rhs.storageServiceResourceKey).append(subscriptionContext, rhs.subscriptionContext).append(subscriptionResourceKey, rhs.subscriptionResourceKey).append(tag, rhs.tag).isEquals();
    }

     @Override
     public int hashCode() {
        // The hash follows the same order as equals.
        return new HashCodeBuilder().append(maxRecords).append(storageServiceResourceKey).append(subscriptionContext).append(subscriptionResourceKey).append(tag).toHashCode();
    }
}
