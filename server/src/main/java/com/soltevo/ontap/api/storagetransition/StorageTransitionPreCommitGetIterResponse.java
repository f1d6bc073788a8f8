/*
 * Response to storage-transition-pre-commit-get-iter, carrying a list of
 * StorageTransitionPrecommitStatusInfo records, a next-tag string and a record count. Its type
 * parameters tie it to StorageTransitionPreCommitGetIterRequest and to the shared record type.
 * Each field has an annotated setter, a getter and a chaining with-method. Nothing here checks
 * that numRecords equals the size of attributesList, so callers setting both must keep them in
 * step.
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

@Api("storage-transition-pre-commit-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({
   "EINTERNALERROR"
})
public class StorageTransitionPreCommitGetIterResponse implements GetIterAPIResponse<StorageTransitionPreCommitGetIterRequest,StorageTransitionPrecommitStatusInfo>, Serializable {


   private static final long serialVersionUID = 1L;
   // Null until set. Under equals null and an empty list differ, so a response built with
   // withAttributesList() is not equal to one never given a list.
   private List<StorageTransitionPrecommitStatusInfo> attributesList;
   private String nextTag;
   private Integer numRecords;

   @Output("attributes-list")
   @Type("storage-transition-precommit-status-info[]")
   @Optional
   public void setAttributesList(List<StorageTransitionPrecommitStatusInfo> attributesList) {
      this.attributesList = attributesList;
   }

   public List<StorageTransitionPrecommitStatusInfo> getAttributesList() {
      return attributesList;
   }

   // Keeps the caller's list reference, so later changes to that list change this response.
   public StorageTransitionPreCommitGetIterResponse withAttributesList(List<StorageTransitionPrecommitStatusInfo> attributesList) {
      this.attributesList = attributesList;
      return this;
   }

   // Copies the arguments into a new ArrayList. Passing three records gives a resizable
   // three-element list, and passing none gives an empty one.
   public StorageTransitionPreCommitGetIterResponse withAttributesList(StorageTransitionPrecommitStatusInfo... attributesList) {
      this.attributesList = new ArrayList<StorageTransitionPrecommitStatusInfo>(Arrays.asList(attributesList));
      return this;
   }

   @Output("next-tag")
   @Type("string")
   @Optional
   public void setNextTag(String nextTag) {
      this.nextTag = nextTag;
   }

   public String getNextTag() {
      return nextTag;
   }

   public StorageTransitionPreCommitGetIterResponse withNextTag(String nextTag) {
      this.nextTag = nextTag;
      return this;
   }

   // The only output here without @Optional. Its @Range starts at 0, one lower than the request's
   // max-records minimum of 1.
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
      return numRecords;
   }

   public StorageTransitionPreCommitGetIterResponse withNumRecords(Integer numRecords) {
      this.numRecords = numRecords;
      return this;
   }

   // Same instance short-cuts to true. Otherwise the list is compared in order, then the tag and
   // count, all null-safely.
   @Override
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      }
      if (!(obj instanceof StorageTransitionPreCommitGetIterResponse)) {
         return false;
      }
      StorageTransitionPreCommitGetIterResponse that = ((StorageTransitionPreCommitGetIterResponse) obj);
      return new EqualsBuilder()
         .append(this.attributesList, that.attributesList)
         .append(this.nextTag, that.nextTag)
         .append(this.numRecords, that.numRecords)
         .isEquals();
   }

   // Same fields and order as equals, so equal responses hash alike.
   @Override
   public int hashCode() {
      return new HashCodeBuilder()
         .append(this.attributesList)
         .append(this.nextTag)
         .append(this.numRecords)
         .toHashCode();
   }

}
