/*
 * Represents the ldap-config-delete call, which takes no input values here; the class only binds
 * the call name, family and error codes to LdapConfigDeleteResponse.
 */
package com.soltevo.ontap.api.ldap;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * 
 * Delete the LDAP configuration for the specified data Vserver.
 * 
 */
@SuppressWarnings("all")

@Api("ldap-config-delete")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND","EVSERVER_LOCKED_FOR_BASELINE","EVSERVER_OPERATION_NOT_PERMITTED"})
public class LdapConfigDeleteRequest implements APIRequest<LdapConfigDeleteResponse>, Serializable {

  private static final long serialVersionUID = 1L;

  // EqualsBuilder and HashCodeBuilder
  public boolean equals(Object obj) {
      if (obj == this)
        return true;
      // With no fields, any two instances are equal, and instanceof makes equals(null) false.
      return obj instanceof LdapConfigDeleteRequest;
  }

  public int hashCode() {
      // Nothing is appended, so every instance hashes to the builder's seed, 17, which matches all
      // instances being equal.
      return new HashCodeBuilder()
        .toHashCode();
  }

}
