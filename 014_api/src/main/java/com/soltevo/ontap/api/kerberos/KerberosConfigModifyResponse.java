/*
 * Stands for the result of kerberos-config-modify, which carries no fields, so its instances are
 * interchangeable.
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
 *         Modifies the Kerberos configuration of an SVM interface.
 */
@Api("kerberos-config-modify")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno( { "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class KerberosConfigModifyResponse implements APIResponse<KerberosConfigModifyRequest>, Serializable {

  private static final long serialVersionUID = 1L;

  public KerberosConfigModifyResponse() {
  }

  public boolean equals(Object obj) {
    // With no state to compare, any two instances are equal, while null and other types are not.
    return obj == this || obj instanceof KerberosConfigModifyResponse;
  }

  public int hashCode() {
    // An empty HashCodeBuilder yields its fixed initial value, so every instance hashes alike, as
    // equals requires.
    return new HashCodeBuilder().toHashCode();
  }
}
