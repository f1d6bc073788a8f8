/*
 * Describes one subscription of a storage service: the service's name and resource key, the
 * subscription context, the subscription's own resource key, and the members that satisfy it as
 * StorageServiceSubscriptionMemberInfo entries. The Typedef and Element annotations give each part
 * its wire name and type, and StorageServiceSubscriptionIterResponse returns a list of these as
 * its records. Each property has a setter, a getter and a chaining with-method that write the same
 * field; members also accept varargs, which are copied into a new list. equals and hashCode
 * compare all five fields, so two descriptions match only when every part does, with members
 * compared in order.
 */
package com.soltevo.dfm.api.storageservice;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;
import com.soltevo.dfm.api.ResourceKey;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

 /**  Description of a Storage Service's subscription. \ 
*/
@Typedef("storage-service-subscription-info")
public class StorageServiceSubscriptionInfo implements Serializable {
 
    private static final long serialVersionUID = 1L;

    private String storageServiceName;

    private ResourceKey storageServiceResourceKey;

    private String subscriptionContext;

    private List<StorageServiceSubscriptionMemberInfo> subscriptionMembers;

    private ResourceKey subscriptionResourceKey;


     /**
      * Every field starts null; this constructor sets none of them, and nothing here requires any
      * of them to be filled.
      */
     public StorageServiceSubscriptionInfo(){}

    /**
     * Name of the Storage Service \ <br>
     * 
     */
    @Element("storage-service-name")
    @Type("obj-name")
    public void setStorageServiceName(String storageServiceName){
        this.storageServiceName = storageServiceName;
    }
    public String getStorageServiceName(){
        return storageServiceName;
    }
    /**
     * Name of the Storage Service \ <br>
     * 
    */
    
    public StorageServiceSubscriptionInfo withStorageServiceName(String storageServiceName){
       this.storageServiceName = storageServiceName;
       return this;
    }

    /**
     * Resource-key of the storage service \ <br>
     * 
     */
    @Element("storage-service-resource-key")
    @Type("resource-key")
    public void setStorageServiceResourceKey(ResourceKey storageServiceResourceKey){
        this.storageServiceResourceKey = storageServiceResourceKey;
    }
    public ResourceKey getStorageServiceResourceKey(){
        return storageServiceResourceKey;
    }
    /**
     * Resource-key of the storage service \ <br>
     * 
    */
    
    public StorageServiceSubscriptionInfo withStorageServiceResourceKey(ResourceKey storageServiceResourceKey){
       this.storageServiceResourceKey = storageServiceResourceKey;
       return this;
    }

    /**
     * Subscription context that the subscription needs to
    satisfy \ <br>
     * 
     */
    @Element("subscription-context")
    @Type("string")
    public void setSubscriptionContext(String subscriptionContext){
        this.subscriptionContext = subscriptionContext;
    }
    public String getSubscriptionContext(){
        return subscriptionContext;
    }
    /**
     * Subscription context that the subscription needs to
    satisfy \ <br>
     * 
    */
    
    public StorageServiceSubscriptionInfo withSubscriptionContext(String subscriptionContext){
       this.subscriptionContext = subscriptionContext;
       return this;
    }

    /**
     * Information about the members that satisfy this
    subscription \ <br>
     * 
     */
    @Element("subscription-members")
    @Type("storage-service-subscription-member-info[]")
    public void setSubscriptionMembers(List<StorageServiceSubscriptionMemberInfo> subscriptionMembers){
        // Stores the given list by reference, so a caller who keeps and edits that list changes
        // this description too.
        this.subscriptionMembers = subscriptionMembers;
    }
    public List<StorageServiceSubscriptionMemberInfo> getSubscriptionMembers(){
        return subscriptionMembers;
    }
    /**
     * Information about the members that satisfy this
    subscription \ <br>
     * 
    */
    
    public StorageServiceSubscriptionInfo withSubscriptionMembers(List<StorageServiceSubscriptionMemberInfo> subscriptionMembers){
       this.subscriptionMembers = subscriptionMembers;
       return this;
    }
         
     public StorageServiceSubscriptionInfo withSubscriptionMembers(StorageServiceSubscriptionMemberInfo... subscriptionMembers){
       // Copies the varargs into a new ArrayList, so the stored list can grow or shrink without
       // touching the argument array; calling with no arguments gives an empty list.
       this.subscriptionMembers = new java.util.ArrayList<StorageServiceSubscriptionMemberInfo>(Arrays.asList(subscriptionMembers));
       return this;
    }

    /**
     * Resource-key of the subscription \ <br>
     * 
     */
    @Element("subscription-resource-key")
    @Type("resource-key")
    public void setSubscriptionResourceKey(ResourceKey subscriptionResourceKey){
        this.subscriptionResourceKey = subscriptionResourceKey;
    }
    public ResourceKey getSubscriptionResourceKey(){
        return subscriptionResourceKey;
    }
    /**
     * Resource-key of the subscription \ <br>
     * 
    */
    
    public StorageServiceSubscriptionInfo withSubscriptionResourceKey(ResourceKey subscriptionResourceKey){
       this.subscriptionResourceKey = subscriptionResourceKey;
       return this;
    }

     @Override
     public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof StorageServiceSubscriptionInfo)){
            return false;
        }
        StorageServiceSubscriptionInfo rhs = ((StorageServiceSubscriptionInfo) o);
        // Compares all five fields in declaration order; member lists compare element by element,
        // so the same members in a different order make two descriptions unequal, and null matches
        // only null.
        return new EqualsBuilder().append(storageServiceName, rhs.storageServiceName).append(storageServiceResourceKey, rhs.storageServiceResourceKey).append(subscriptionContext, rhs.subscriptionContext).append(subscriptionMembers, rhs.subscriptionMembers).append(subscriptionResourceKey, rhs.subscriptionResourceKey).isEquals();
    }

     @Override
     public int hashCode() {
        // Uses the same five fields in the same order as equals, so equal descriptions hash alike;
        // a null field only multiplies the running total by 37. With all five fields null, the
        // default seed and multiplier give 17 * 37^5 = 1,178,847,269, which still fits in an int.
        return new HashCodeBuilder().append(storageServiceName).append(storageServiceResourceKey).append(subscriptionContext).append(subscriptionMembers).append(subscriptionResourceKey).toHashCode();
    }

}
