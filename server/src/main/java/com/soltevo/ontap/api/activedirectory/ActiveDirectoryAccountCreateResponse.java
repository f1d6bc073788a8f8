/*
 * Stands for the result of active-directory-account-create, which carries no output values. It
 * holds no fields and points back to its request type through APIResponse.
 */
package com.soltevo.ontap.api.activedirectory;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("active-directory-account-create")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"ECIFS_CIFS_SERVER_ALREADY_EXISTS", "EINTERNALERROR", "EOBJECTNOTFOUND"})
public class ActiveDirectoryAccountCreateResponse
  implements APIResponse<ActiveDirectoryAccountCreateRequest>, Serializable
{
  private static final long serialVersionUID = 1L;
  
  // With no fields to compare, any two instances are equal. hashCode matches this by returning the
  // constant 17 from an empty HashCodeBuilder.
  public boolean equals(Object obj)
  {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof ActiveDirectoryAccountCreateResponse)) {
      return false;
    }
    return true;
  }
  
  public int hashCode()
  {
    return new HashCodeBuilder().toHashCode();
  }
}
