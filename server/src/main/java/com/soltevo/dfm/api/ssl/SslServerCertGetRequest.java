/*
 * Request for ssl-server-cert-get with no inputs. It is tagged with the System.Administer
 * privilege and PUBLIC status.
 */
package com.soltevo.dfm.api.ssl;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Privilege;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("ssl-server-cert-get")
@Privilege("System.Administer")
@Status(StatusEnum.PUBLIC)
public class SslServerCertGetRequest implements APIRequest<SslServerCertGetResponse>, Serializable {

   private static final long serialVersionUID = 1L;

   @Override
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      }
      if (!(obj instanceof SslServerCertGetRequest)) {
         return false;
      }
      // There is nothing to compare, so all instances of this class are equal.
      return true;
   }

   @Override
   public int hashCode() {
      // No values are appended, so the hash is 17 for every instance.
      return new HashCodeBuilder()
         .toHashCode();
   }
}
