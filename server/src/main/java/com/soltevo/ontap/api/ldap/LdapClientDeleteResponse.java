/*
 * Empty result of the ldap-client-delete call, tied to LdapClientDeleteRequest by its generic
 * parameter and carrying the same vserver family and two error codes as the modify call.
 */
package com.soltevo.ontap.api.ldap;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("ldap-client-delete")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class LdapClientDeleteResponse implements APIResponse<LdapClientDeleteRequest>, Serializable {

  private static final long serialVersionUID = 1L;

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    // With no state, any instance of this class counts as equal; null fails instanceof and is
    // unequal.
    return obj instanceof LdapClientDeleteResponse;
  }

  @Override
  public int hashCode() {
    // The hash is the constant initial value 17, so it agrees with equals treating every instance
    // alike.
    return new HashCodeBuilder().toHashCode();
  }
}
