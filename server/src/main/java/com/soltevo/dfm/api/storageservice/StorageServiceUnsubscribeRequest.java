/*
 * Carries the input of the storage-service-unsubscribe call: the storage service's resource key
 * and a subscription context string, both marked required, plus an optional list of member keys.
 * It implements APIRequest typed with StorageServiceUnsubscribeResponse, which pairs it with the
 * response holding a job id. Values arrive through input-tagged setters or chained with-methods
 * and are stored without checks. equals and hashCode cover all three fields.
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
import com.soltevo.dfm.api.ResourceKey;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The annotations attach the API name, the Storage.Administer privilege, public status and six
 * error names; the response class carries the same API name and the same six error names.
 */
@Api("storage-service-unsubscribe")
@Privilege("Storage.Administer")
@Status(StatusEnum.PUBLIC)
@Errno({
   "EINVALIDINPUT",
   "EOBJECTNOTFOUND",
   "E_CONTEXT_NOT_FOUND",
   "E_OBJECT_NOT_SUBSCRIBED",
   "E_STORAGE_SERVICE_LOCKED",
   "E_STORAGE_SERVICE_MARKED_FOR_DELETION"
})
public class StorageServiceUnsubscribeRequest implements APIRequest<StorageServiceUnsubscribeResponse>,Serializable
{
   // Fixed at 1L; changing it makes previously serialized requests unreadable with
   // InvalidClassException.
   private static final long serialVersionUID = 1L;

   //===========================================================================
   // Property: storageServiceResourceKey(Required) <resource-key>

   /**
    * Resource key of the Service to be unsubscribed.
    */
   private ResourceKey storageServiceResourceKey;

   /**
    * Resource key of the Service to be unsubscribed.
    * 
    * @see com.soltevo.dfm.api.storageservice.StorageServiceUnsubscribeRequest#getStorageServiceResourceKey 
    */
   @Input("storage-service-resource-key")
   @Type("resource-key")
   public void setStorageServiceResourceKey(ResourceKey storageServiceResourceKey)
   {
      // Held by reference with no null check; the Required marking in the header is not enforced
      // by this class.
      this.storageServiceResourceKey = storageServiceResourceKey;
   }

   /**
    * Resource key of the Service to be unsubscribed.
    * 
    * @see com.soltevo.dfm.api.storageservice.StorageServiceUnsubscribeRequest#setStorageServiceResourceKey 
    */
   public ResourceKey getStorageServiceResourceKey() { return storageServiceResourceKey; }

   /**
    * @see com.soltevo.dfm.api.storageservice.StorageServiceUnsubscribeRequest#setStorageServiceResourceKey 
    */
   public StorageServiceUnsubscribeRequest withStorageServiceResourceKey(ResourceKey storageServiceResourceKey)
   {
      this.storageServiceResourceKey = storageServiceResourceKey;
      return this;
   }

   //===========================================================================
   // Property: subscriptionContext(Required) <string>

   /**
    * The subscription context.
    */
   private String subscriptionContext;

   /**
    * The subscription context.
    * 
    * @see com.soltevo.dfm.api.storageservice.StorageServiceUnsubscribeRequest#getSubscriptionContext 
    */
   @Input("subscription-context")
   @Type("string")
   public void setSubscriptionContext(String subscriptionContext)
   {
      // Any string, including an empty one or null, is stored as given.
      this.subscriptionContext = subscriptionContext;
   }

   /**
    * The subscription context.
    * 
    * @see com.soltevo.dfm.api.storageservice.StorageServiceUnsubscribeRequest#setSubscriptionContext 
    */
   public String getSubscriptionContext() { return subscriptionContext; }

   /**
    * @see com.soltevo.dfm.api.storageservice.StorageServiceUnsubscribeRequest#setSubscriptionContext 
    */
   public StorageServiceUnsubscribeRequest withSubscriptionContext(String subscriptionContext)
   {
      this.subscriptionContext = subscriptionContext;
      return this;
   }

   //===========================================================================
   // Property: subscriptionMembers(Optional) <resource-key[]>

   /**
    * Optional field used to specify only few of the subscription members.
    */
   private List<ResourceKey> subscriptionMembers;

   /**
    * Optional field used to specify only few of the subscription members.
    * 
    * @see com.soltevo.dfm.api.storageservice.StorageServiceUnsubscribeRequest#getSubscriptionMembers 
    */
   @Input("subscription-members")
   @Type("resource-key[]")
   @Optional
   public void setSubscriptionMembers(List<ResourceKey> subscriptionMembers)
   {
      // Null and an empty list stay distinct, and equals counts them as different, so the two
      // build unequal requests.
      this.subscriptionMembers = subscriptionMembers;
   }

   /**
    * Optional field used to specify only few of the subscription members.
    * 
    * @see com.soltevo.dfm.api.storageservice.StorageServiceUnsubscribeRequest#setSubscriptionMembers 
    */
   public List<ResourceKey> getSubscriptionMembers() { return subscriptionMembers; }

   /**
    * @see com.soltevo.dfm.api.storageservice.StorageServiceUnsubscribeRequest#setSubscriptionMembers 
    */
   public StorageServiceUnsubscribeRequest withSubscriptionMembers(List<ResourceKey> subscriptionMembers)
   {
      // Keeps the caller's list itself, so later edits to it change this request's equals and
      // hashCode results.
      this.subscriptionMembers = subscriptionMembers;
      return this;
   }

   /** @see com.soltevo.dfm.api.storageservice.StorageServiceUnsubscribeRequest#setSubscriptionMembers  */
   public StorageServiceUnsubscribeRequest withSubscriptionMembers(ResourceKey ... subscriptionMembers)
   {
      // Copies the keys into a new resizable ArrayList; with no arguments the field becomes an
      // empty list rather than null.
      this.subscriptionMembers = new ArrayList<ResourceKey>(Arrays.asList(subscriptionMembers));
      return this;
   }

   //===========================================================================

   @Override
   public boolean equals(final Object obj)
   {
      if (obj == this) { return true; }
      if (!(obj instanceof StorageServiceUnsubscribeRequest)) { return false; }
      final StorageServiceUnsubscribeRequest that = (StorageServiceUnsubscribeRequest) obj;
      // The member list compares with List.equals, so the same keys in another order make two
      // requests unequal.
      return new EqualsBuilder()
         .append(this.storageServiceResourceKey, that.storageServiceResourceKey)
         .append(this.subscriptionContext, that.subscriptionContext)
         .append(this.subscriptionMembers, that.subscriptionMembers)
         .isEquals();
   }

   @Override
   public int hashCode()
   {
      // Hashes the same three fields that equals compares, keeping equal requests in the same hash
      // bucket.
      return new HashCodeBuilder()
         .append(storageServiceResourceKey)
         .append(subscriptionContext)
         .append(subscriptionMembers)
         .toHashCode();
   }
}
