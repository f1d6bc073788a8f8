/*
 * Parameterless request for priority-list-info, paired with PriorityListInfoResponse. Its single
 * declared error code is EONTAPI_ENOENT, and with no fields, all instances are equal.
 */
package com.soltevo.ontap.api.priority;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("priority-list-info")
@Family({"ontap-c", "ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno("EONTAPI_ENOENT")
public class PriorityListInfoRequest implements APIRequest<PriorityListInfoResponse>, Serializable {

  private static final long serialVersionUID = 1L;


  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    }
    // Only the type is checked, since there is no state to compare; null yields false.
    return obj instanceof PriorityListInfoRequest;
  }

  @Override
  public int hashCode() {
    // An empty builder gives every instance the same hash, which agrees with the type-only equals.
    return new HashCodeBuilder().toHashCode();
  }

}
