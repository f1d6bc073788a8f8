/*
 * Holds the output of security-ssl-get-iter: a list of VserverSslInfo records, a next-tag string
 * and a record count. Each is bound to its output element by an annotated setter, and the getters
 * and with-methods read and set the same fields. Only num-records lacks @Optional. equals and
 * hashCode compare all three fields.
 */
package com.soltevo.ontap.api.securityssl;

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

@Api("security-ssl-get-iter")
@Family({ "ontap-cluster", "ontap-vserver" })
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SecuritySslGetIterResponse implements GetIterAPIResponse<SecuritySslGetIterRequest, VserverSslInfo>, Serializable {

   private static final long serialVersionUID = 1L;

   @Output("attributes-list")
   @Type("vserver-ssl-info[]")
   @Optional
   public void setAttributesList(List<VserverSslInfo> attributesList) {
      this.attributesList = attributesList;
   }
   private List<VserverSslInfo> attributesList;

   public List<VserverSslInfo> getAttributesList() {
      return this.attributesList;
   }

   // Stores the caller's list itself, so later adds or removes on that list show up here and in
   // equals and hashCode.
   public SecuritySslGetIterResponse withAttributesList(List<VserverSslInfo> attributesList) {
      this.attributesList = attributesList;
      return this;
   }

   // Copies the varargs array into a new ArrayList, so the result can grow and does not follow
   // later writes to the array; withAttributesList(a, b) gives a two-element list, and a call with
   // no arguments gives an empty list rather than null.
   public SecuritySslGetIterResponse withAttributesList(VserverSslInfo... attributesList) {
      this.attributesList = new ArrayList<VserverSslInfo>(Arrays.asList(attributesList));
      return this;
   }

   @Output("next-tag")
   @Type("string")
   @Optional
   public void setNextTag(String nextTag) {
      this.nextTag = nextTag;
   }

   private String nextTag;

   public String getNextTag() {
      return this.nextTag;
   }

   public SecuritySslGetIterResponse withNextTag(String nextTag) {
      this.nextTag = nextTag;
      return this;
   }

   // @Range declares 0 to 100 here, while the request's max-records starts at 1; the setter itself
   // checks neither bound.
   @Output("num-records")
   @Type("integer")
   @Range(min = "0", max = "100")
   public void setNumRecords(Integer numRecords) {
      this.numRecords = numRecords;
   }

   private Integer numRecords;

   public Integer getNumRecords() {
      return this.numRecords;
   }

   public SecuritySslGetIterResponse withNumRecords(Integer numRecords) {
      this.numRecords = numRecords;
      return this;
   }

   @Override
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      }
      if (!(obj instanceof SecuritySslGetIterResponse)) {
         return false;
      }
      SecuritySslGetIterResponse that = (SecuritySslGetIterResponse) obj;
      // Lists compare element by element through List.equals, so a list built by the varargs
      // method equals any other list holding equal records in the same order.
      return new EqualsBuilder()
         .append(this.attributesList, that.attributesList)
         .append(this.nextTag, that.nextTag)
         .append(this.numRecords, that.numRecords)
         .isEquals();
   }

   @Override
   public int hashCode() {
      return new HashCodeBuilder()
         .append(this.attributesList)
         .append(this.nextTag)
         .append(this.numRecords)
         .toHashCode();
   }

}
