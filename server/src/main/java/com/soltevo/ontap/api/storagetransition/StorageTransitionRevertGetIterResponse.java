/*
 * Carries the result of the storage-transition-revert-get-iter call: a list of status records, a
 * next tag and a record count. Its generic parameters tie it to
 * StorageTransitionRevertGetIterRequest and to StorageTransitionRevertStatusInfo as the record
 * type. Fields are set through annotated setters or chaining with-methods, and equals and hashCode
 * use all three.
 */
package com.soltevo.ontap.api.storagetransition;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.GetIterAPIResponse;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("storage-transition-revert-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno("EINTERNALERROR")
public class StorageTransitionRevertGetIterResponse implements GetIterAPIResponse<StorageTransitionRevertGetIterRequest, StorageTransitionRevertStatusInfo>, Serializable {
   private static final long serialVersionUID = 1L;
   /**
    * Null when never set, which equals treats as different from an empty list.
    */
   private List<StorageTransitionRevertStatusInfo> attributesList;
   private String nextTag;
   private Integer numRecords;

   @Output("attributes-list")
   @Type("storage-transition-revert-status-info[]")
   @Optional
   public void setAttributesList(List<StorageTransitionRevertStatusInfo> attributesList) {
      this.attributesList = attributesList;
   }

   public List<StorageTransitionRevertStatusInfo> getAttributesList() {
      return this.attributesList;
   }

   /**
    * Keeps the caller's list object itself, so later changes the caller makes to that list show
    * through this response.
    */
   public StorageTransitionRevertGetIterResponse withAttributesList(List<StorageTransitionRevertStatusInfo> attributesList) {
      this.attributesList = attributesList;
      return this;
   }

   /**
    * Copies the varargs into a new ArrayList, so the field can grow and later writes to the passed
    * array do not reach it; a call with no arguments gives an empty list, not null.
    */
   public StorageTransitionRevertGetIterResponse withAttributesList(StorageTransitionRevertStatusInfo... attributesList) {
      this.attributesList = new ArrayList<>(Arrays.asList(attributesList));
      return this;
   }

   @Output("next-tag")
   @Type("string")
   @Optional
   public void setNextTag(String nextTag) {
      this.nextTag = nextTag;
   }

   public String getNextTag() {
      return this.nextTag;
   }

   public StorageTransitionRevertGetIterResponse withNextTag(String nextTag) {
      this.nextTag = nextTag;
      return this;
   }

   @Output("num-records")
   @Type("integer")
   @Range(
      min = "0",
      max = "2^32-1"
   )
   public void setNumRecords(Integer numRecords) {
      this.numRecords = numRecords;
   }

   public Integer getNumRecords() {
      return this.numRecords;
   }

   public StorageTransitionRevertGetIterResponse withNumRecords(Integer numRecords) {
      this.numRecords = numRecords;
      return this;
   }

   /**
    * Lists compare element by element in order through List.equals, so the same records in a
    * different order make two responses unequal.
    */
   @Override
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else if (!(obj instanceof StorageTransitionRevertGetIterResponse)) {
         return false;
      } else {
         StorageTransitionRevertGetIterResponse rhs = (StorageTransitionRevertGetIterResponse)obj;
         return (new EqualsBuilder()).append(this.attributesList, rhs.attributesList).append(this.nextTag, rhs.nextTag).append(this.numRecords, rhs.numRecords).isEquals();
      }
   }

   /**
    * Uses the same three fields as equals, keeping equal responses in the same hash bucket.
    */
   @Override
   public int hashCode() {
      return (new HashCodeBuilder()).append(this.attributesList).append(this.nextTag).append(this.numRecords).toHashCode();
   }
}
