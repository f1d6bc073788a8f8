/*
 * Holds the results of one gpo-gpresult-info-get-iter call: a list of GpoGpresultInfo records, a
 * next-tag string and a record count. Setters carry the output annotations, and with-methods set
 * the same fields and return this for chaining. The list can be given either as a List, which is
 * stored by reference, or as varargs, which are copied into a new ArrayList. The type parameters
 * pair it with GpoGpresultInfoGetIterRequest, and equals and hashCode use all three fields.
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

@Api("gpo-gpresult-info-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class GpoGpresultInfoGetIterResponse implements GetIterAPIResponse<GpoGpresultInfoGetIterRequest, GpoGpresultInfo>, Serializable {
   private static final long serialVersionUID = 1L;
   private List<GpoGpresultInfo> attributesList;
   private String nextTag;
   private Integer numRecords;

   @Output("attributes-list")
   @Type("gpo-gpresult-info[]")
   @Optional
   public void setAttributesList(List<GpoGpresultInfo> attributesList) {
      this.attributesList = attributesList;
   }

   public List<GpoGpresultInfo> getAttributesList() {
      return this.attributesList;
   }

   // Keeps the caller's list itself, so later changes to that list show through getAttributesList
   // and also change equals and hashCode.
   public GpoGpresultInfoGetIterResponse withAttributesList(List<GpoGpresultInfo> attributesList) {
      this.attributesList = attributesList;
      return this;
   }

   // Copies into a fresh ArrayList so the stored list can be resized and does not write through to
   // the varargs array. Calling with no arguments gives an empty list, while an explicit null
   // array makes Arrays.asList throw NullPointerException.
   public GpoGpresultInfoGetIterResponse withAttributesList(GpoGpresultInfo... arrayOfAttributesList) {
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

   public GpoGpresultInfoGetIterResponse withNextTag(String nextTag) {
      this.nextTag = nextTag;
      return this;
   }

   // Unlike the other two outputs, this one is not marked optional, and its range starts at 0
   // rather than the 1 used for max-records in the request.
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

   public GpoGpresultInfoGetIterResponse withNumRecords(Integer numRecords) {
      this.numRecords = numRecords;
      return this;
   }

   @Override
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else if (!(obj instanceof GpoGpresultInfoGetIterResponse)) {
         return false;
      } else {
         GpoGpresultInfoGetIterResponse rhs = (GpoGpresultInfoGetIterResponse)obj;
         // The list field is compared with List.equals, so the same records in a different order
         // make two responses unequal.
         return (new EqualsBuilder()).append(this.attributesList, rhs.attributesList).append(this.nextTag, rhs.nextTag).append(this.numRecords, rhs.numRecords).isEquals();
      }
   }

   @Override
   public int hashCode() {
      // Starting from seed 17, each null field only multiplies by 37, so a response with all three
      // fields null hashes to 17 × 37^3 = 861101.
      return (new HashCodeBuilder()).append(this.attributesList).append(this.nextTag).append(this.numRecords).toHashCode();
   }
}
