/*
 * Request for "system-api-list" that takes no inputs; its APIRequest parameter ties it to
 * SystemApiListResponse.
 */
package com.soltevo.ontap.api.system;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api(value="system-api-list")
@Family(value={"ontap-c","ontap-cluster","ontap-d","ontap-vserver","vfiler"})
@Status(value=StatusEnum.PUBLIC)
@Errno(value="EAPIERROR")
public class SystemApiListRequest
  implements APIRequest<SystemApiListResponse>, Serializable
{
  private static final long serialVersionUID = 1L;
  
  public boolean equals(Object obj)
  {
    if (obj == this) {
      return true;
    }
    // With no fields to compare, any two instances are equal, and instanceof returns false for
    // null.
    return obj instanceof SystemApiListRequest;
  }
  
  public int hashCode()
  {
    // Nothing is appended, so every instance returns the builder's starting value, which keeps
    // hashCode consistent with equals.
    return new HashCodeBuilder().toHashCode();
  }
}
