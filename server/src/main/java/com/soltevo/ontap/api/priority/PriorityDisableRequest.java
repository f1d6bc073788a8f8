/*
 * Parameterless request for the priority-disable call. Its type argument and matching @Api name
 * pair it with PriorityDisableResponse, and because it holds no fields every instance is
 * interchangeable.
 */
package com.soltevo.ontap.api.priority;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("priority-disable")
@Family({"ontap-c", "ontap-d"})
@Status(StatusEnum.PUBLIC)
public class PriorityDisableRequest implements APIRequest<PriorityDisableResponse>, Serializable {

  private static final long serialVersionUID = 1L;


  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    }
    // With no fields to compare, any instance of this class equals any other, and null fails
    // instanceof.
    return obj instanceof PriorityDisableRequest;
  }

  @Override
  public int hashCode() {
    // Nothing is appended, so every instance gets the builder's same starting hash, consistent
    // with equals.
    return new HashCodeBuilder().toHashCode();
  }

}
