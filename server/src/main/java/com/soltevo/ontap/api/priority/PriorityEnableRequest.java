/*
 * Parameterless request for the priority-enable call. It is paired with PriorityEnableResponse
 * through its type argument and @Api name, and has the same two families as the disable call.
 */
package com.soltevo.ontap.api.priority;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("priority-enable")
@Family({"ontap-c", "ontap-d"})
@Status(StatusEnum.PUBLIC)
public class PriorityEnableRequest implements APIRequest<PriorityEnableResponse>, Serializable {

  private static final long serialVersionUID = 1L;


  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    }
    // With no fields, any two instances are equal; null or another type gives false.
    return obj instanceof PriorityEnableRequest;
  }

  @Override
  public int hashCode() {
    // Nothing is appended, so the result is the same constant for every instance.
    return new HashCodeBuilder().toHashCode();
  }

}
