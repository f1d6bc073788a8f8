/*
 * Represents the reply to ldap-config-delete, which carries no output values; its type argument
 * links it back to LdapConfigDeleteRequest.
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

@Api("ldap-config-delete")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND","EVSERVER_LOCKED_FOR_BASELINE","EVSERVER_OPERATION_NOT_PERMITTED"})
public class LdapConfigDeleteResponse implements APIResponse<LdapConfigDeleteRequest>, Serializable {

  private static final long serialVersionUID = 1L;

  // EqualsBuilder and HashCodeBuilder
  public boolean equals(Object obj) {
      if (obj == this)
        return true;
      // There is no state to compare, so every instance equals every other and equals(null) is
      // false.
      return obj instanceof LdapConfigDeleteResponse;
  }

  public int hashCode() {
      // Returns the constant 17 for every instance, which matches equals.
      return new HashCodeBuilder()
        .toHashCode();
  }

}
