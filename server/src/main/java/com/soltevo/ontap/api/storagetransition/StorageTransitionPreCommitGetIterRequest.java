/*
 * Request for the storage-transition-pre-commit-get-iter call over
 * StorageTransitionPrecommitStatusInfo records. query and desiredAttributes both use that record
 * type, alongside a page size cap and a tag string. The methods marked @Override come from
 * GetIterAPIRequest. Their with-methods return this concrete type, so a chain can go on to the
 * setters that only this class declares. Every input is optional, and no setter checks its value.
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

@Api("storage-transition-pre-commit-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({
   "EINTERNALERROR"
})
public class StorageTransitionPreCommitGetIterRequest implements GetIterAPIRequest<StorageTransitionPreCommitGetIterResponse,StorageTransitionPrecommitStatusInfo>, Serializable {


   private static final long serialVersionUID = 1L;
   // Same record type as the results, so one StorageTransitionPrecommitStatusInfo class serves as
   // input and output.
   private StorageTransitionPrecommitStatusInfo desiredAttributes;
   // Boxed so an unset value stays null and can be told apart from any number.
   private Integer maxRecords;
   private StorageTransitionPrecommitStatusInfo query;
   private String tag;

   @Override
   @Input("desired-attributes")
   @Type("storage-transition-precommit-status-info")
   @Optional
   public void setDesiredAttributes(StorageTransitionPrecommitStatusInfo desiredAttributes) {
      this.desiredAttributes = desiredAttributes;
   }

   @Override
   public StorageTransitionPrecommitStatusInfo getDesiredAttributes() {
      return desiredAttributes;
   }

   @Override
   public StorageTransitionPreCommitGetIterRequest withDesiredAttributes(StorageTransitionPrecommitStatusInfo desiredAttributes) {
      this.desiredAttributes = desiredAttributes;
      return this;
   }

   // The @Range annotation records 1 as the lowest allowed value. The setter itself does no check
   // and will hold null, zero or a negative number.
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
      return maxRecords;
   }

   @Override
   public StorageTransitionPreCommitGetIterRequest withMaxRecords(Integer maxRecords) {
      this.maxRecords = maxRecords;
      return this;
   }

   // Also typed as StorageTransitionPrecommitStatusInfo, so an object built for a result can be
   // passed straight back as a query.
   @Override
   @Input("query")
   @Type("storage-transition-precommit-status-info")
   @Optional
   public void setQuery(StorageTransitionPrecommitStatusInfo query) {
      this.query = query;
   }

   @Override
   public StorageTransitionPrecommitStatusInfo getQuery() {
      return query;
   }

   @Override
   public StorageTransitionPreCommitGetIterRequest withQuery(StorageTransitionPrecommitStatusInfo query) {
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
      return tag;
   }

   @Override
   public StorageTransitionPreCommitGetIterRequest withTag(String tag) {
      this.tag = tag;
      return this;
   }

   // Compares all four inputs, with the nested status objects going through their own equals. Two
   // requests match only if their query, desired attributes, cap and tag all match.
   @Override
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      }
      if (!(obj instanceof StorageTransitionPreCommitGetIterRequest)) {
         return false;
      }
      StorageTransitionPreCommitGetIterRequest that = ((StorageTransitionPreCommitGetIterRequest) obj);
      return new EqualsBuilder()
         .append(this.desiredAttributes, that.desiredAttributes)
         .append(this.maxRecords, that.maxRecords)
         .append(this.query, that.query)
         .append(this.tag, that.tag)
         .isEquals();
   }

   // Appends the same four fields in the same order as equals, keeping equal requests' hashes
   // equal.
   @Override
   public int hashCode() {
      return new HashCodeBuilder()
         .append(this.desiredAttributes)
         .append(this.maxRecords)
         .append(this.query)
         .append(this.tag)
         .toHashCode();
   }

}
