/*
 * Holds one subscription member's record as four plain values: a deleted flag, a name, a resource
 * key and a type. Each property has three methods: a setter carrying the element name and type
 * tag, a getter, and a with-method that assigns the same field and returns this so calls can be
 * chained. No setter checks its input, so the Required markings in the section headers are not
 * enforced by this class. equals and hashCode read the same four fields, which keeps equal objects
 * hashing alike.
 */
package com.soltevo.dfm.api.storageservice;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;
import com.soltevo.dfm.api.ResourceKey;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Serializable with no custom hooks, so default Java serialization writes all four fields; a
 * non-null ResourceKey must itself be serializable for writing to succeed.
 */
@Typedef("storage-service-subscription-member-info")
public class StorageServiceSubscriptionMemberInfo implements Serializable
{
   /**
    * Kept at 1L; changing it makes streams written with the old value fail to deserialize with
    * InvalidClassException.
    */
   private static final long serialVersionUID = 1L;

   //===========================================================================
   // Property: memberDeleted(Optional) <boolean>

   private Boolean memberDeleted;

   /**
    * @see com.soltevo.dfm.api.storageservice.StorageServiceSubscriptionMemberInfo#isMemberDeleted 
    */
   @Element("is-member-deleted")
   @Type("boolean")
   @Optional
   public void setMemberDeleted(Boolean memberDeleted)
   {
      // A Boolean rather than boolean, so null stands for "not given" and stays apart from false:
      // equals treats a null flag and Boolean.FALSE as different.
      this.memberDeleted = memberDeleted;
   }

   /**
    * @see com.soltevo.dfm.api.storageservice.StorageServiceSubscriptionMemberInfo#setMemberDeleted 
    */
   public Boolean isMemberDeleted() { return memberDeleted; }

   /**
    * @see com.soltevo.dfm.api.storageservice.StorageServiceSubscriptionMemberInfo#setMemberDeleted 
    */
   public StorageServiceSubscriptionMemberInfo withMemberDeleted(Boolean memberDeleted)
   {
      // Same assignment as the setter; returning this allows new
      // StorageServiceSubscriptionMemberInfo().withMemberName(n).withMemberType(t) in one
      // expression.
      this.memberDeleted = memberDeleted;
      return this;
   }

   //===========================================================================
   // Property: memberName(Required) <obj-full-name>

   /**
    * The name of the member.
    */
   private String memberName;

   /**
    * The name of the member.
    * 
    * @see com.soltevo.dfm.api.storageservice.StorageServiceSubscriptionMemberInfo#getMemberName 
    */
   @Element("member-name")
   @Type("obj-full-name")
   public void setMemberName(String memberName)
   {
      this.memberName = memberName;
   }

   /**
    * The name of the member.
    * 
    * @see com.soltevo.dfm.api.storageservice.StorageServiceSubscriptionMemberInfo#setMemberName 
    */
   public String getMemberName() { return memberName; }

   /**
    * @see com.soltevo.dfm.api.storageservice.StorageServiceSubscriptionMemberInfo#setMemberName 
    */
   public StorageServiceSubscriptionMemberInfo withMemberName(String memberName)
   {
      this.memberName = memberName;
      return this;
   }

   //===========================================================================
   // Property: memberResourceKey(Required) <resource-key>

   /**
    * Resource Key of member.
    */
   private ResourceKey memberResourceKey;

   /**
    * Resource Key of member.
    * 
    * @see com.soltevo.dfm.api.storageservice.StorageServiceSubscriptionMemberInfo#getMemberResourceKey 
    */
   @Element("member-resource-key")
   @Type("resource-key")
   public void setMemberResourceKey(ResourceKey memberResourceKey)
   {
      // Keeps the caller's reference, so whether two infos are equal depends on ResourceKey's own
      // equals.
      this.memberResourceKey = memberResourceKey;
   }

   /**
    * Resource Key of member.
    * 
    * @see com.soltevo.dfm.api.storageservice.StorageServiceSubscriptionMemberInfo#setMemberResourceKey 
    */
   public ResourceKey getMemberResourceKey() { return memberResourceKey; }

   /**
    * @see com.soltevo.dfm.api.storageservice.StorageServiceSubscriptionMemberInfo#setMemberResourceKey 
    */
   public StorageServiceSubscriptionMemberInfo withMemberResourceKey(ResourceKey memberResourceKey)
   {
      this.memberResourceKey = memberResourceKey;
      return this;
   }

   //===========================================================================
   // Property: memberType(Required) <string>

   /**
    * Type of the member.
    */
   private String memberType;

   /**
    * Type of the member.
    * 
    * @see com.soltevo.dfm.api.storageservice.StorageServiceSubscriptionMemberInfo#getMemberType 
    */
   @Element("member-type")
   @Type("string")
   @Internable
   public void setMemberType(String memberType)
   {
      this.memberType = memberType;
   }

   /**
    * Type of the member.
    * 
    * @see com.soltevo.dfm.api.storageservice.StorageServiceSubscriptionMemberInfo#setMemberType 
    */
   public String getMemberType() { return memberType; }

   /**
    * @see com.soltevo.dfm.api.storageservice.StorageServiceSubscriptionMemberInfo#setMemberType 
    */
   public StorageServiceSubscriptionMemberInfo withMemberType(String memberType)
   {
      this.memberType = memberType;
      return this;
   }

   //===========================================================================

   @Override
   public boolean equals(final Object obj)
   {
      if (obj == this) { return true; }
      // instanceof is false for null, so equals(null) returns false; a subclass instance can also
      // pass this check.
      if (!(obj instanceof StorageServiceSubscriptionMemberInfo)) { return false; }
      final StorageServiceSubscriptionMemberInfo that = (StorageServiceSubscriptionMemberInfo) obj;
      // EqualsBuilder counts two nulls as equal, one null as unequal, otherwise calls equals, and
      // skips the remaining pairs once one differs.
      return new EqualsBuilder()
         .append(this.memberDeleted, that.memberDeleted)
         .append(this.memberName, that.memberName)
         .append(this.memberResourceKey, that.memberResourceKey)
         .append(this.memberType, that.memberType)
         .isEquals();
   }

   @Override
   public int hashCode()
   {
      // Starts at 17 and, for each field, multiplies by 37 and adds its hashCode, or 0 for null;
      // with all four null the result is 17·37⁴ = 31,860,737.
      return new HashCodeBuilder()
         .append(memberDeleted)
         .append(memberName)
         .append(memberResourceKey)
         .append(memberType)
         .toHashCode();
   }
}
