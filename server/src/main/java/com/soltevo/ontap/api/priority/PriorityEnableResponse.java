/*
 * Reply type for priority-enable, paired with PriorityEnableRequest. It declares no outputs, so
 * every instance is equal to every other and all share one hash.
 */
package com.soltevo.ontap.api.priority;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("priority-enable")
@Family({"ontap-c", "ontap-d"})
@Status(StatusEnum.PUBLIC)
public class PriorityEnableResponse implements APIResponse<PriorityEnableRequest>, Serializable {

  private static final long serialVersionUID = 1L;


  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    }
    // A pure type check, since there is no state; null fails instanceof.
    return obj instanceof PriorityEnableResponse;
  }

  @Override
  public int hashCode() {
    // No fields are appended, giving a single fixed hash that agrees with equals.
    return new HashCodeBuilder().toHashCode();
  }

}
