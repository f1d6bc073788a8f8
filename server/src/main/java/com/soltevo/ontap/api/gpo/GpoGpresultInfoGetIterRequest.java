/*
 * Holds the inputs of the gpo-gpresult-info-get-iter call as a mutable bean: a GpoGpresultInfo
 * used as the query, another used as desired-attributes, a record cap and a tag string. Each field
 * has a setter that carries the input annotations, a getter, and a with-method that sets the same
 * field and returns this so calls can be chained. The type parameters tie this request to
 * GpoGpresultInfoGetIterResponse and to GpoGpresultInfo as the record type. equals and hashCode
 * cover all four fields, so two requests built the same way compare equal.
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

@Api("gpo-gpresult-info-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class GpoGpresultInfoGetIterRequest implements GetIterAPIRequest<GpoGpresultInfoGetIterResponse, GpoGpresultInfo>, Serializable {
   private static final long serialVersionUID = 1L;
   // All four inputs are marked optional, and a request built without any calls has every field
   // null.
   private GpoGpresultInfo desiredAttributes;
   private Integer maxRecords;
   private GpoGpresultInfo query;
   private String tag;

   @Override
   @Input("desired-attributes")
   @Type("gpo-gpresult-info")
   @Optional
   public void setDesiredAttributes(GpoGpresultInfo desiredAttributes) {
      this.desiredAttributes = desiredAttributes;
   }

   @Override
   public GpoGpresultInfo getDesiredAttributes() {
      return this.desiredAttributes;
   }

   @Override
   public GpoGpresultInfoGetIterRequest withDesiredAttributes(GpoGpresultInfo desiredAttributes) {
      this.desiredAttributes = desiredAttributes;
      return this;
   }

   // The declared range starts at 1, but the setter does no checking, so null, zero or negative
   // values are stored as given.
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
   public GpoGpresultInfoGetIterRequest withMaxRecords(Integer maxRecords) {
      this.maxRecords = maxRecords;
      return this;
   }

   @Override
   @Input("query")
   @Type("gpo-gpresult-info")
   @Optional
   public void setQuery(GpoGpresultInfo query) {
      this.query = query;
   }

   @Override
   public GpoGpresultInfo getQuery() {
      return this.query;
   }

   @Override
   public GpoGpresultInfoGetIterRequest withQuery(GpoGpresultInfo query) {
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
   public GpoGpresultInfoGetIterRequest withTag(String tag) {
      this.tag = tag;
      return this;
   }

   @Override
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else if (!(obj instanceof GpoGpresultInfoGetIterRequest)) {
         return false;
      } else {
         GpoGpresultInfoGetIterRequest rhs = (GpoGpresultInfoGetIterRequest)obj;
         // EqualsBuilder compares each pair with equals and treats two nulls as equal; once a pair
         // differs, the remaining appends are skipped.
         return (new EqualsBuilder()).append(this.desiredAttributes, rhs.desiredAttributes).append(this.maxRecords, rhs.maxRecords).append(this.query, rhs.query).append(this.tag, rhs.tag).isEquals();
      }
   }

   @Override
   public int hashCode() {
      // HashCodeBuilder starts at 17 and, for each field, multiplies by 37 and adds the field's
      // hashCode, with null adding nothing; a request with all four fields null hashes to 17 ×
      // 37^4 = 31860737.
      return (new HashCodeBuilder()).append(this.desiredAttributes).append(this.maxRecords).append(this.query).append(this.tag).toHashCode();
   }
}
