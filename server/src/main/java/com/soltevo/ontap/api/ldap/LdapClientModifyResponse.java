/*
 * Empty result type for the ldap-client-modify call, paired with its request type through the
 * generic parameter; it holds no fields, so every instance equals every other and all share one
 * hash code.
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

@Api("ldap-client-modify")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno("E_CIFS_COMMAND_OPTION_NOT_SUPPORTED_IN_WORKGROUP_MODE")
public class LdapClientModifyResponse implements APIResponse<LdapClientModifyRequest>, Serializable {
  private static final long serialVersionUID = 1L;


  // ****************************** UTILITIES ******************************
  @Override
  public boolean equals(Object obj) {
    if (obj == this)
      return true;

    // instanceof is false for null, so equals(null) returns false.
    return obj instanceof LdapClientModifyResponse;
  }

  @Override
  public int hashCode() {
    // Nothing is appended, so this returns the builder's fixed starting value for every instance,
    // consistent with equals.
    return new HashCodeBuilder()
      .toHashCode();
  }
}
