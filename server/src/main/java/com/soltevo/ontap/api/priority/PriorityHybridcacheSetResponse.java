/*
 * Reply type for priority-hybridcache-set, paired with PriorityHybridcacheSetRequest. It declares
 * no outputs and repeats the request's @Api name, family and @Errno list.
 */
package com.soltevo.ontap.api.priority;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("priority-hybridcache-set")
@Family("ontap-c")
@Status(StatusEnum.PUBLIC)
@Errno({
        "EAGGR_NOT_HYBRID",
        "EONTAPI_EINVAL",
        "EONTAPI_EOFFLINE",
        "EVOLUMEBUSY",
        "EVOLUMEDOESNOTEXIST",
        "EVOLUMEREADONLY",
        "EVOL_CANT_WRITE_CACHE"
})
public class PriorityHybridcacheSetResponse implements APIResponse<PriorityHybridcacheSetRequest>, Serializable {

  private static final long serialVersionUID = 1L;

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    }
    // Stateless, so equality is only a type check; null is never equal.
    return obj instanceof PriorityHybridcacheSetResponse;
  }

  @Override
  public int hashCode() {
    // No fields are appended, so every instance returns the builder's same starting hash.
    return new HashCodeBuilder().toHashCode();
  }

}
