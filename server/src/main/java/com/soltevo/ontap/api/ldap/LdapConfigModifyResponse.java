/*
 * Represents the reply to ldap-config-modify, which carries no output values; its type argument
 * links it back to LdapConfigModifyRequest, and it lists the same error codes.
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

@Api("ldap-config-modify")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EVSERVER_LOCKED_FOR_BASELINE","EVSERVER_OPERATION_NOT_PERMITTED","E_LDAP_CLIENT_DISABLED_NOT_SUPPORTED","E_LDAP_VSERVER_CONFIG_INVALID"})
public class LdapConfigModifyResponse implements APIResponse<LdapConfigModifyRequest>, Serializable {

  private static final long serialVersionUID = 1L;

  // EqualsBuilder and HashCodeBuilder
  public boolean equals(Object obj) {
      if (obj == this)
        return true;
      // There is no state, so all instances are equal; instanceof makes equals(null) false.
      return obj instanceof LdapConfigModifyResponse;
  }

  public int hashCode() {
      // Every instance hashes to the builder's seed, 17, which matches equals.
      return new HashCodeBuilder()
        .toHashCode();
  }

}
