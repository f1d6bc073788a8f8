/*
 * Holds the inputs of the storage-transition-revert-get-iter call: an optional query record, an
 * optional desired-attributes record of the same type, a page size and a tag. Each field has a
 * void setter whose annotations carry the wire element name and type, plus a with-method that sets
 * the same field and returns this for chained building. equals and hashCode both cover all four
 * fields, so two requests built with the same values compare equal.
 */
package com.soltevo.ontap.api.storagetransition;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.GetIterAPIRequest;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("storage-transition-revert-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno("EINTERNALERROR")
public class StorageTransitionRevertGetIterRequest implements GetIterAPIRequest<StorageTransitionRevertGetIterResponse, StorageTransitionRevertStatusInfo>, Serializable {
   private static final long serialVersionUID = 1L;
   private StorageTransitionRevertStatusInfo desiredAttributes;
   /**
    * Boxed Integer so null can mean no page size was given; the declared range starts at 1, so 0
    * lies outside it.
    */
   private Integer maxRecords;
   private StorageTransitionRevertStatusInfo query;
   /**
    * Matches by name the next-tag output of StorageTransitionRevertGetIterResponse; stored as
    * given, with no check on its content.
    */
   private String tag;

   @Override
   @Input("desired-attributes")
   @Type("storage-transition-revert-status-info")
   @Optional
   public void setDesiredAttributes(StorageTransitionRevertStatusInfo desiredAttributes) {
      this.desiredAttributes = desiredAttributes;
   }

   @Override
   public StorageTransitionRevertStatusInfo getDesiredAttributes() {
      return this.desiredAttributes;
   }

   /**
    * Sets the same field as setDesiredAttributes but returns this, so calls chain, e.g. new
    * StorageTransitionRevertGetIterRequest().withQuery(q).withMaxRecords(20).
    */
   @Override
   public StorageTransitionRevertGetIterRequest withDesiredAttributes(StorageTransitionRevertStatusInfo desiredAttributes) {
      this.desiredAttributes = desiredAttributes;
      return this;
   }

   @Input("max-records")
   @Type("integer")
   @Optional
   @Range(
      min = "1",
      max = "2^32-1"
   )
   public void setMaxRecords(Integer maxRecords) {
      this.maxRecords = maxRecords;
   }

   public Integer getMaxRecords() {
      return this.maxRecords;
   }

   @Override
   public StorageTransitionRevertGetIterRequest withMaxRecords(Integer maxRecords) {
      this.maxRecords = maxRecords;
      return this;
   }

   @Override
   @Input("query")
   @Type("storage-transition-revert-status-info")
   @Optional
   public void setQuery(StorageTransitionRevertStatusInfo query) {
      this.query = query;
   }

   @Override
   public StorageTransitionRevertStatusInfo getQuery() {
      return this.query;
   }

   @Override
   public StorageTransitionRevertGetIterRequest withQuery(StorageTransitionRevertStatusInfo query) {
      this.query = query;
      return this;
   }

   @Input("tag")
   @Type("string")
   @Optional
   public void setTag(String tag) {
      this.tag = tag;
   }

   public String getTag() {
      return this.tag;
   }

   @Override
   public StorageTransitionRevertGetIterRequest withTag(String tag) {
      this.tag = tag;
      return this;
   }

   /**
    * Compares all four fields through EqualsBuilder, each null-safe, so two requests with every
    * field null are equal; the instanceof test makes a null argument return false.
    */
   @Override
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else if (!(obj instanceof StorageTransitionRevertGetIterRequest)) {
         return false;
      } else {
         StorageTransitionRevertGetIterRequest rhs = (StorageTransitionRevertGetIterRequest)obj;
         return (new EqualsBuilder()).append(this.desiredAttributes, rhs.desiredAttributes).append(this.maxRecords, rhs.maxRecords).append(this.query, rhs.query).append(this.tag, rhs.tag).isEquals();
      }
   }

   /**
    * Built from the same four fields as equals, so equal requests hash alike; changing a field
    * while the request sits in a hash set changes its hash.
    */
   @Override
   public int hashCode() {
      return (new HashCodeBuilder()).append(this.desiredAttributes).append(this.maxRecords).append(this.query).append(this.tag).toHashCode();
   }
}
