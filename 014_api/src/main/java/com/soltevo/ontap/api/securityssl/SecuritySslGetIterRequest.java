/*
 * Builds the input for the security-ssl-get-iter call, tied through GetIterAPIRequest to its
 * response and to VserverSslInfo as the record type. It has four optional inputs: a VserverSslInfo
 * used as query, another naming desired attributes, a record limit and a tag. Each has a setter
 * bound to its element name, a getter and a chaining with-method. Fields sit next to their
 * setters, which Java allows anywhere in the class body, and equals and hashCode cover all four.
 */
package com.soltevo.ontap.api.securityssl;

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

@Api("security-ssl-get-iter")
@Family({ "ontap-cluster", "ontap-vserver" })
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SecuritySslGetIterRequest implements GetIterAPIRequest<SecuritySslGetIterResponse, VserverSslInfo>, Serializable {

   private static final long serialVersionUID = 1L;

   // Stores the reference, not a copy, so later changes to the passed VserverSslInfo are seen
   // through this request, including by equals and hashCode.
   @Override
   @Input("desired-attributes")
   @Type("vserver-ssl-info")
   @Optional
   public void setDesiredAttributes(VserverSslInfo desiredAttributes) {
      this.desiredAttributes = desiredAttributes;
   }
   private VserverSslInfo desiredAttributes;

   @Override
   public VserverSslInfo getDesiredAttributes() {
      return this.desiredAttributes;
   }

   @Override
   public SecuritySslGetIterRequest withDesiredAttributes(VserverSslInfo desiredAttributes) {
      this.desiredAttributes = desiredAttributes;
      return this;
   }

   // @Range declares 1 to 100, but the setter stores whatever arrives: setMaxRecords(500) or null
   // is kept unchanged.
   @Input("max-records")
   @Type("integer")
   @Optional
   @Range(min = "1", max = "100")
   public void setMaxRecords(Integer maxRecords) {
      this.maxRecords = maxRecords;
   }

   private Integer maxRecords;

   public Integer getMaxRecords() {
      return this.maxRecords;
   }

   // Declared to return this class, so a chain such as withQuery(q).withMaxRecords(20).withTag(t)
   // keeps the concrete type throughout.
   @Override
   public SecuritySslGetIterRequest withMaxRecords(Integer maxRecords) {
      this.maxRecords = maxRecords;
      return this;
   }

   @Override
   @Input("query")
   @Type("vserver-ssl-info")
   @Optional
   public void setQuery(VserverSslInfo query) {
      this.query = query;
   }
   private VserverSslInfo query;

   @Override
   public VserverSslInfo getQuery() {
      return this.query;
   }

   @Override
   public SecuritySslGetIterRequest withQuery(VserverSslInfo query) {
      this.query = query;
      return this;
   }

   @Input("tag")
   @Type("string")
   @Optional
   public void setTag(String tag) {
      this.tag = tag;
   }

   private String tag;

   public String getTag() {
      return this.tag;
   }

   @Override
   public SecuritySslGetIterRequest withTag(String tag) {
      this.tag = tag;
      return this;
   }

   @Override
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      }
      if (!(obj instanceof SecuritySslGetIterRequest)) {
         return false;
      }
      SecuritySslGetIterRequest that = (SecuritySslGetIterRequest) obj;
      // The two VserverSslInfo fields are compared through that class's own equals, and a null
      // field matches only null.
      return new EqualsBuilder()
         .append(this.desiredAttributes, that.desiredAttributes)
         .append(this.maxRecords, that.maxRecords)
         .append(this.query, that.query)
         .append(this.tag, that.tag)
         .isEquals();
   }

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
