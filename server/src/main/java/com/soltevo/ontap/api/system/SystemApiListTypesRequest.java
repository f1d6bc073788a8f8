/*
 * Request for "system-api-list-types", which has no inputs and, unlike the other request classes
 * here, carries no @Errno annotation; APIRequest ties it to SystemApiListTypesResponse.
 */
package com.soltevo.ontap.api.system;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api(value="system-api-list-types")
@Family(value={"ontap-c","ontap-cluster","ontap-d","ontap-vserver","vfiler"})
@Status(value=StatusEnum.PUBLIC)
public class SystemApiListTypesRequest
  implements APIRequest<SystemApiListTypesResponse>, Serializable
{
  private static final long serialVersionUID = 1L;
  
  public boolean equals(Object obj)
  {
    if (obj == this) {
      return true;
    }
    // Every instance equals every other, since there is no state to compare.
    return obj instanceof SystemApiListTypesRequest;
  }
  
  public int hashCode()
  {
    // A constant, matching the all-equal rule of equals.
    return new HashCodeBuilder().toHashCode();
  }
}
