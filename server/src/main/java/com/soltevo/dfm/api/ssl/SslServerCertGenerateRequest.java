/*
 * Request for ssl-server-cert-generate with no inputs. It is tagged with the System.Administer
 * privilege and, unlike the trust requests, a PUBLIC status.
 */
package com.soltevo.dfm.api.ssl;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Privilege;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("ssl-server-cert-generate")
@Privilege("System.Administer")
@Status(StatusEnum.PUBLIC)
public class SslServerCertGenerateRequest implements APIRequest<SslServerCertGenerateResponse>, Serializable {

   private static final long serialVersionUID = 1L;

   @Override
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      }
      if (!(obj instanceof SslServerCertGenerateRequest)) {
         return false;
      }
      // With no fields, any two instances of this class are equal.
      return true;
   }

   @Override
   public int hashCode() {
      // No values are appended, so every instance hashes to the builder's starting constant, 17.
      return new HashCodeBuilder()
         .toHashCode();
   }
}
