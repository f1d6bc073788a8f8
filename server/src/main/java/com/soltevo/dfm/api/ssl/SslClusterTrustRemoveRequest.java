/*
 * Request for ssl-cluster-trust-remove, carrying one alias string as input. It is tagged with the
 * Storage.Administer privilege, an unsupported status and the error name ECERTIFICATEDOESNOTEXIST.
 * Equality and hashing rest on the alias alone.
 */
package com.soltevo.dfm.api.ssl;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Privilege;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("ssl-cluster-trust-remove")
@Privilege("Storage.Administer")
@Status(StatusEnum.UNSUPPORTED)
@Errno("ECERTIFICATEDOESNOTEXIST")
public class SslClusterTrustRemoveRequest implements APIRequest<SslClusterTrustRemoveResponse>, Serializable {

   private static final long serialVersionUID = 1L;

   private String alias;

   @Input("alias")
   @Type("string")
   public void setAlias(String alias) {
      this.alias = alias;
   }

   public String getAlias() {
      return this.alias;
   }

   /**
    * Chaining form of setAlias. Both write the same field, so whichever call runs last wins.
    */
   public SslClusterTrustRemoveRequest withAlias(String alias) {
      this.alias = alias;
      return this;
   }

   @Override
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      }
      if (!(obj instanceof SslClusterTrustRemoveRequest)) {
         return false;
      }
      SslClusterTrustRemoveRequest that = (SslClusterTrustRemoveRequest) obj;
      // Two requests with null aliases are equal. Alias comparison is case-sensitive, as
      // String.equals is.
      return new EqualsBuilder()
         .append(this.alias, that.alias)
         .isEquals();
   }

   @Override
   public int hashCode() {
      // For alias "a" the hash is 17 * 37 + 97 = 726, and for a null alias it is 629.
      return new HashCodeBuilder()
         .append(this.alias)
         .toHashCode();
   }
}
