/*
 * Holds the reply of diagnosis-subsystem-config-get-iter: a list of DiagnosisSubsystemConfigInfo
 * records, a count and a next-tag string. The generic parameters pair it with
 * DiagnosisSubsystemConfigGetIterRequest and with the same record type that request uses for its
 * query. Each field has three members: a setter annotated as an output, a getter and a chaining
 * with-method. The list also has a varargs with-method, and equals and hashCode cover all three
 * fields.
 */
package com.soltevo.ontap.api.diagnosis;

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

/**
 * Get all the information about available configuration 
 * models of the health monitor on that node.
 */
@Api("diagnosis-subsystem-config-get-iter")
@Family({ "ontap-c", "ontap-cluster" })
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class DiagnosisSubsystemConfigGetIterResponse implements GetIterAPIResponse<DiagnosisSubsystemConfigGetIterRequest, DiagnosisSubsystemConfigInfo>, Serializable {

   private static final long serialVersionUID = 1L;
   // numRecords and attributesList are set independently and nothing keeps them in step, so
   // numRecords need not equal attributesList.size().
   private List<DiagnosisSubsystemConfigInfo> attributesList;
   private String nextTag;
   private Integer numRecords;

   @Output("attributes-list")
   @Type("diagnosis-subsystem-config-info[]")
   @Optional
   public void setAttributesList(List<DiagnosisSubsystemConfigInfo> attributesList) {
      this.attributesList = attributesList;
   }
   /**
    * @see DiagnosisSubsystemConfigGetIterResponse#setAttributesList(@com.soltevo.common.zapi.annotation.Type("diagnosis-subsystem-config-info[]") List)
    * @return returns attributesList
    */
   public List<DiagnosisSubsystemConfigInfo> getAttributesList() {
      // Returns the stored list itself, or null if it was never set; changes made through it alter
      // this response and its hashCode.
      return this.attributesList;
   }
   /**
    * see {@link #setAttributesList}
    */
   public DiagnosisSubsystemConfigGetIterResponse withAttributesList(List<DiagnosisSubsystemConfigInfo> attributesList) {
      // Keeps the caller's list object itself, so later edits to that list show up in this
      // response.
      this.attributesList = attributesList;
      return this;
   }
   /**
    * see {@link #setAttributesList}
    */
   public DiagnosisSubsystemConfigGetIterResponse withAttributesList(DiagnosisSubsystemConfigInfo ...attributesList) {
      // Copies the arguments into a new ArrayList, so the stored list is resizable and detached
      // from the array. For example, withAttributesList(a, b) stores [a, b], and a call with no
      // arguments stores an empty list.
      this.attributesList = new ArrayList<DiagnosisSubsystemConfigInfo>(Arrays.asList(attributesList));
      return this;
   }

   @Output("next-tag")
   @Type("string")
   @Optional
   public void setNextTag(String nextTag) {
      this.nextTag = nextTag;
   }
   /**
    * @see DiagnosisSubsystemConfigGetIterResponse#setNextTag(@com.soltevo.common.zapi.annotation.Type("string") String)
    * @return returns nextTag
    */
   public String getNextTag() {
      return this.nextTag;
   }
   /**
    * see {@link #setNextTag}
    */
   public DiagnosisSubsystemConfigGetIterResponse withNextTag(String nextTag) {
      this.nextTag = nextTag;
      return this;
   }

   @Output("num-records")
   @Type("integer")
   @Range(min="0", max="2^32-1")
   public void setNumRecords(Integer numRecords) {
      this.numRecords = numRecords;
   }
   /**
    * @see DiagnosisSubsystemConfigGetIterResponse#setNumRecords(@com.soltevo.common.zapi.annotation.Type("integer") Integer)
    * @return returns numRecords
    */
   public Integer getNumRecords() {
      return this.numRecords;
   }
   /**
    * see {@link #setNumRecords}
    */
   public DiagnosisSubsystemConfigGetIterResponse withNumRecords(Integer numRecords) {
      this.numRecords = numRecords;
      return this;
   }

   @Override
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      }
      if (!(obj instanceof DiagnosisSubsystemConfigGetIterResponse)) {
         return false;
      }
      DiagnosisSubsystemConfigGetIterResponse that = (DiagnosisSubsystemConfigGetIterResponse)obj;
      // attributesList is compared with List.equals, so order matters: [a, b] and [b, a] are
      // unequal even though they hold the same records. Each element is compared with
      // DiagnosisSubsystemConfigInfo.equals.
      return new EqualsBuilder()
      	.append(this.attributesList, that.attributesList)
      	.append(this.nextTag, that.nextTag)
      	.append(this.numRecords, that.numRecords)
      	 .isEquals();
   }

   @Override
   public int hashCode() {
      return new HashCodeBuilder()
      	.append(attributesList)
      	.append(nextTag)
      	.append(numRecords)
      	.toHashCode();
   }

}
