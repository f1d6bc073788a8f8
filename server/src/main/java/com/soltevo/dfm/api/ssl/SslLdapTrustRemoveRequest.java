/*
 * Request for ssl-ldap-trust-remove, carrying one alias string input and tagged with the
 * System.Administer privilege. It is marked unsupported and names ECERTIFICATEDOESNOTEXIST. Its
 * equals and hashCode depend only on the alias.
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

@Api("ssl-ldap-trust-remove")
@Privilege("System.Administer")
@Status(StatusEnum.UNSUPPORTED)
@Errno("ECERTIFICATEDOESNOTEXIST")
public class SslLdapTrustRemoveRequest implements APIRequest<SslLdapTrustRemoveResponse>, Serializable {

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
    * Writes the same field as setAlias and returns this for chaining.
    */
   public SslLdapTrustRemoveRequest withAlias(String alias) {
      this.alias = alias;
      return this;
   }

   @Override
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      }
      if (!(obj instanceof SslLdapTrustRemoveRequest)) {
         return false;
      }
      SslLdapTrustRemoveRequest that = (SslLdapTrustRemoveRequest) obj;
      // Two null aliases are equal, and non-null aliases must match exactly, including letter
      // case.
      return new EqualsBuilder()
         .append(this.alias, that.alias)
         .isEquals();
   }

   @Override
   public int hashCode() {
      // For alias "a" the hash is 17 * 37 + 97 = 726, and a null alias gives 629.
      return new HashCodeBuilder()
         .append(this.alias)
         .toHashCode();
   }
}
