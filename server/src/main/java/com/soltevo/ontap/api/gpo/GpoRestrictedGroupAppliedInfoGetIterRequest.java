/*
 * Holds the inputs of gpo-restricted-group-applied-info-get-iter: a GpoRestrictedGroupAppliedInfo
 * used as the query, another used as desired-attributes, a record cap and a tag. It has the same
 * shape as the gpresult get-iter request with the record type swapped, and its type parameters
 * pair it with GpoRestrictedGroupAppliedInfoGetIterResponse. Setters carry the input annotations,
 * and with-methods set the same fields and return this for chaining. equals and hashCode cover all
 * four fields.
 */
package com.soltevo.ontap.api.gpo;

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

@Api("gpo-restricted-group-applied-info-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class GpoRestrictedGroupAppliedInfoGetIterRequest implements GetIterAPIRequest<GpoRestrictedGroupAppliedInfoGetIterResponse, GpoRestrictedGroupAppliedInfo>, Serializable {
   private static final long serialVersionUID = 1L;
   // Query and desired-attributes share the record class but are separate references; passing the
   // same instance to both makes them one object, so a later change to it alters both.
   private GpoRestrictedGroupAppliedInfo desiredAttributes;
   private Integer maxRecords;
   private GpoRestrictedGroupAppliedInfo query;
   private String tag;

   @Override
   @Input("desired-attributes")
   @Type("gpo-restricted-group-applied-info")
   @Optional
   public void setDesiredAttributes(GpoRestrictedGroupAppliedInfo desiredAttributes) {
      this.desiredAttributes = desiredAttributes;
   }

   @Override
   public GpoRestrictedGroupAppliedInfo getDesiredAttributes() {
      return this.desiredAttributes;
   }

   @Override
   public GpoRestrictedGroupAppliedInfoGetIterRequest withDesiredAttributes(GpoRestrictedGroupAppliedInfo desiredAttributes) {
      this.desiredAttributes = desiredAttributes;
      return this;
   }

   // The setter stores whatever Integer it is given: the declared minimum of 1 is not checked
   // here, and null leaves the cap unset.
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
   public GpoRestrictedGroupAppliedInfoGetIterRequest withMaxRecords(Integer maxRecords) {
      this.maxRecords = maxRecords;
      return this;
   }

   @Override
   @Input("query")
   @Type("gpo-restricted-group-applied-info")
   @Optional
   public void setQuery(GpoRestrictedGroupAppliedInfo query) {
      this.query = query;
   }

   @Override
   public GpoRestrictedGroupAppliedInfo getQuery() {
      return this.query;
   }

   @Override
   public GpoRestrictedGroupAppliedInfoGetIterRequest withQuery(GpoRestrictedGroupAppliedInfo query) {
      this.query = query;
      return this;
   }

   // The tag is a free string with no declared range, and null is stored as is.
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
   public GpoRestrictedGroupAppliedInfoGetIterRequest withTag(String tag) {
      this.tag = tag;
      return this;
   }

   @Override
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else if (!(obj instanceof GpoRestrictedGroupAppliedInfoGetIterRequest)) {
         return false;
      } else {
         GpoRestrictedGroupAppliedInfoGetIterRequest rhs = (GpoRestrictedGroupAppliedInfoGetIterRequest)obj;
         // The records are compared with GpoRestrictedGroupAppliedInfo.equals, so two requests
         // match when their query and desired-attributes hold equal field values, even if they are
         // different objects.
         return (new EqualsBuilder()).append(this.desiredAttributes, rhs.desiredAttributes).append(this.maxRecords, rhs.maxRecords).append(this.query, rhs.query).append(this.tag, rhs.tag).isEquals();
      }
   }

   @Override
   public int hashCode() {
      // There are four appends from seed 17, so a request with all fields null hashes to 17 × 37^4
      // = 31860737.
      return (new HashCodeBuilder()).append(this.desiredAttributes).append(this.maxRecords).append(this.query).append(this.tag).toHashCode();
   }
}
