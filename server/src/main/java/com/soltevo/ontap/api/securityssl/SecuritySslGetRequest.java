/*
 * Holds the input of security-ssl-get, whose only field is an optional VserverSslInfo naming the
 * desired attributes. Unlike the get-iter request, it has no query, limit or tag, and it lists
 * only the ontap-vserver family. The setter binds the field to its element name, the getter and
 * chaining with-method share it, and equals and hashCode depend on it alone.
 */
package com.soltevo.ontap.api.securityssl;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("security-ssl-get")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class SecuritySslGetRequest implements APIRequest<SecuritySslGetResponse>, Serializable {

   private static final long serialVersionUID = 1L;

   @Input("desired-attributes")
   @Type("vserver-ssl-info")
   @Optional
   public void setDesiredAttributes(VserverSslInfo desiredAttributes) {
      // Stores the passed reference without copying, so changes to that VserverSslInfo after the
      // call also change this request's equals and hashCode results.
      this.desiredAttributes = desiredAttributes;
   }

   private VserverSslInfo desiredAttributes;

   public VserverSslInfo getDesiredAttributes() {
      return this.desiredAttributes;
   }

   public SecuritySslGetRequest withDesiredAttributes(VserverSslInfo desiredAttributes) {
      this.desiredAttributes = desiredAttributes;
      return this;
   }

   @Override
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      }
      if (!(obj instanceof SecuritySslGetRequest)) {
         return false;
      }
      SecuritySslGetRequest that = (SecuritySslGetRequest) obj;
      return new EqualsBuilder()
         .append(this.desiredAttributes, that.desiredAttributes)
         .isEquals();
   }

   @Override
   public int hashCode() {
      return new HashCodeBuilder()
         .append(this.desiredAttributes)
         .toHashCode();
   }

}
