/*
 * Holds the results of one gpo-restricted-group-applied-info-get-iter call: a list of
 * GpoRestrictedGroupAppliedInfo records, a next-tag string and a record count. It mirrors the
 * gpresult get-iter response with the record type swapped and is paired with
 * GpoRestrictedGroupAppliedInfoGetIterRequest through its type parameters. Setters carry the
 * output annotations, and with-methods set the same field and return this. The record list can be
 * passed as a List, kept by reference, or as varargs, copied into a new ArrayList. equals and
 * hashCode use all three fields.
 */
package com.soltevo.ontap.api.gpo;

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

@Api("gpo-restricted-group-applied-info-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class GpoRestrictedGroupAppliedInfoGetIterResponse implements GetIterAPIResponse<GpoRestrictedGroupAppliedInfoGetIterRequest, GpoRestrictedGroupAppliedInfo>, Serializable {
   private static final long serialVersionUID = 1L;
   private List<GpoRestrictedGroupAppliedInfo> attributesList;
   private String nextTag;
   // Boxed, so it stays null until set; nothing here ties it to the size of attributesList, and
   // the two are set independently.
   private Integer numRecords;

   @Output("attributes-list")
   @Type("gpo-restricted-group-applied-info[]")
   @Optional
   public void setAttributesList(List<GpoRestrictedGroupAppliedInfo> attributesList) {
      this.attributesList = attributesList;
   }

   public List<GpoRestrictedGroupAppliedInfo> getAttributesList() {
      return this.attributesList;
   }

   // Stores the caller's list, so records added to it afterwards appear in this response.
   public GpoRestrictedGroupAppliedInfoGetIterResponse withAttributesList(List<GpoRestrictedGroupAppliedInfo> attributesList) {
      this.attributesList = attributesList;
      return this;
   }

   // A fresh ArrayList decouples the list from the varargs array. Zero arguments yield an empty
   // list, and a null array makes Arrays.asList throw NullPointerException.
   public GpoRestrictedGroupAppliedInfoGetIterResponse withAttributesList(GpoRestrictedGroupAppliedInfo... arrayOfAttributesList) {
      this.attributesList = new ArrayList<>(Arrays.asList(arrayOfAttributesList));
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

   public GpoRestrictedGroupAppliedInfoGetIterResponse withNextTag(String nextTag) {
      this.nextTag = nextTag;
      return this;
   }

   // The only output without @Optional; its range starts at 0.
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

   public GpoRestrictedGroupAppliedInfoGetIterResponse withNumRecords(Integer numRecords) {
      this.numRecords = numRecords;
      return this;
   }

   @Override
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else if (!(obj instanceof GpoRestrictedGroupAppliedInfoGetIterResponse)) {
         return false;
      } else {
         GpoRestrictedGroupAppliedInfoGetIterResponse rhs = (GpoRestrictedGroupAppliedInfoGetIterResponse)obj;
         // Lists compare in order through List.equals, and each record is compared by its own
         // equals over seven fields.
         return (new EqualsBuilder()).append(this.attributesList, rhs.attributesList).append(this.nextTag, rhs.nextTag).append(this.numRecords, rhs.numRecords).isEquals();
      }
   }

   @Override
   public int hashCode() {
      // Null fields add nothing after the multiply by 37, so a response with all three fields null
      // hashes to 17 × 37^3 = 861101.
      return (new HashCodeBuilder()).append(this.attributesList).append(this.nextTag).append(this.numRecords).toHashCode();
   }
}
