/*
 * Stands for the fieldless result of kerberos-realm-delete, built by its no-argument constructor.
 */
package com.soltevo.ontap.api.kerberos;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * 
 * 
 *         Deletes a Kerberos realm.
 */
@Api("kerberos-realm-delete")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno( { "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class KerberosRealmDeleteResponse implements APIResponse<KerberosRealmDeleteRequest>, Serializable {

  private static final long serialVersionUID = 1L;

  public KerberosRealmDeleteResponse() {
  }

  public boolean equals(Object obj) {
    // With no state to compare, any two instances are equal, while null and other types are not.
    return obj == this || obj instanceof KerberosRealmDeleteResponse;
  }

  public int hashCode() {
    // An empty HashCodeBuilder returns its fixed initial value, so every instance shares one hash
    // code, consistent with equals.
    return new HashCodeBuilder().toHashCode();
  }
}
