/*
 * Holds the inputs of diagnosis-subsystem-config-get-iter. The generic parameters bind it to
 * DiagnosisSubsystemConfigGetIterResponse and to DiagnosisSubsystemConfigInfo. That record type
 * also types query and desiredAttributes, so both are expressed as partly filled records. All four
 * inputs are marked optional and stored as passed. The with-methods return this with the concrete
 * type, so chained calls keep access to every method, and equals and hashCode cover all four
 * fields.
 */
package com.soltevo.ontap.api.diagnosis;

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

/**
 * Get all the information about available configuration 
 * models of the health monitor on that node.
 */
@Api("diagnosis-subsystem-config-get-iter")
@Family({ "ontap-c", "ontap-cluster" })
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class DiagnosisSubsystemConfigGetIterRequest implements GetIterAPIRequest<DiagnosisSubsystemConfigGetIterResponse, DiagnosisSubsystemConfigInfo>, Serializable {

   private static final long serialVersionUID = 1L;
   // desiredAttributes and query hold a DiagnosisSubsystemConfigInfo by reference, so later
   // changes to the passed object show through this request and also change its equals and
   // hashCode.
   private DiagnosisSubsystemConfigInfo desiredAttributes;
   private Integer maxRecords;
   private DiagnosisSubsystemConfigInfo query;
   private String tag;

   // The @Override marks show that this setter, its getter and withDesiredAttributes implement
   // GetIterAPIRequest methods; setMaxRecords, getMaxRecords, setTag and getTag carry no such
   // mark.
   @Override
   @Input("desired-attributes")
   @Type("diagnosis-subsystem-config-info")
   @Optional
   public void setDesiredAttributes(DiagnosisSubsystemConfigInfo desiredAttributes) {
      this.desiredAttributes = desiredAttributes;
   }
   /**
    * @see DiagnosisSubsystemConfigGetIterRequest#setDesiredAttributes(@com.soltevo.common.zapi.annotation.Type("diagnosis-subsystem-config-info") DiagnosisSubsystemConfigInfo)
    * @return returns desiredAttributes
    */
   @Override
   public DiagnosisSubsystemConfigInfo getDesiredAttributes() {
      return this.desiredAttributes;
   }
   /**
    * see {@link #setDesiredAttributes}
    */
   @Override
   public DiagnosisSubsystemConfigGetIterRequest withDesiredAttributes(DiagnosisSubsystemConfigInfo desiredAttributes) {
      this.desiredAttributes = desiredAttributes;
      return this;
   }

   // The body stores any Integer, null included. The declared range starts at 1, so a value of 0
   // falls outside it.
   @Input("max-records")
   @Type("integer")
   @Optional
   @Range(min="1", max="2^32-1")
   public void setMaxRecords(Integer maxRecords) {
      this.maxRecords = maxRecords;
   }
   /**
    * @see DiagnosisSubsystemConfigGetIterRequest#setMaxRecords(@com.soltevo.common.zapi.annotation.Type("integer") Integer)
    * @return returns maxRecords
    */
   public Integer getMaxRecords() {
      return this.maxRecords;
   }
   /**
    * see {@link #setMaxRecords}
    */
   @Override
   public DiagnosisSubsystemConfigGetIterRequest withMaxRecords(Integer maxRecords) {
      this.maxRecords = maxRecords;
      return this;
   }

   @Override
   @Input("query")
   @Type("diagnosis-subsystem-config-info")
   @Optional
   public void setQuery(DiagnosisSubsystemConfigInfo query) {
      this.query = query;
   }
   /**
    * @see DiagnosisSubsystemConfigGetIterRequest#setQuery(@com.soltevo.common.zapi.annotation.Type("diagnosis-subsystem-config-info") DiagnosisSubsystemConfigInfo)
    * @return returns query
    */
   @Override
   public DiagnosisSubsystemConfigInfo getQuery() {
      return this.query;
   }
   /**
    * see {@link #setQuery}
    */
   @Override
   public DiagnosisSubsystemConfigGetIterRequest withQuery(DiagnosisSubsystemConfigInfo query) {
      this.query = query;
      return this;
   }

   @Input("tag")
   @Type("string")
   @Optional
   public void setTag(String tag) {
      this.tag = tag;
   }
   /**
    * @see DiagnosisSubsystemConfigGetIterRequest#setTag(@com.soltevo.common.zapi.annotation.Type("string") String)
    * @return returns tag
    */
   public String getTag() {
      return this.tag;
   }
   /**
    * see {@link #setTag}
    */
   @Override
   public DiagnosisSubsystemConfigGetIterRequest withTag(String tag) {
      this.tag = tag;
      return this;
   }

   @Override
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      }
      if (!(obj instanceof DiagnosisSubsystemConfigGetIterRequest)) {
         return false;
      }
      DiagnosisSubsystemConfigGetIterRequest that = (DiagnosisSubsystemConfigGetIterRequest)obj;
      // query and desiredAttributes are compared through DiagnosisSubsystemConfigInfo.equals,
      // field by field, so two requests whose queries were built separately but with identical
      // values are equal.
      return new EqualsBuilder()
      	.append(this.desiredAttributes, that.desiredAttributes)
      	.append(this.maxRecords, that.maxRecords)
      	.append(this.query, that.query)
      	.append(this.tag, that.tag)
      	 .isEquals();
   }

   @Override
   public int hashCode() {
      // Hashes the same four fields as equals; each nested record contributes its own field-based
      // hash code.
      return new HashCodeBuilder()
      	.append(desiredAttributes)
      	.append(maxRecords)
      	.append(query)
      	.append(tag)
      	.toHashCode();
   }

}
