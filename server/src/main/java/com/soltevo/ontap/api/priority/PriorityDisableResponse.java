/*
 * Reply type for priority-disable, paired with PriorityDisableRequest through its type argument
 * and @Api name. It declares no outputs, so instances carry no state and are all equal.
 */
package com.soltevo.ontap.api.priority;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("priority-disable")
@Family({"ontap-c", "ontap-d"})
@Status(StatusEnum.PUBLIC)
public class PriorityDisableResponse implements APIResponse<PriorityDisableRequest>, Serializable {

  private static final long serialVersionUID = 1L;


  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    }
    // Equality is only a type check, since there is no field to compare; null yields false.
    return obj instanceof PriorityDisableResponse;
  }

  @Override
  public int hashCode() {
    // Empty builder, so all instances share one constant hash, matching the type-only equals.
    return new HashCodeBuilder().toHashCode();
  }

}
