/*
 * Parameterless request for priority-list-info-default, paired with
 * PriorityListInfoDefaultResponse. With no fields, all instances are equal and share one hash.
 */
package com.soltevo.ontap.api.priority;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("priority-list-info-default")
@Family({"ontap-c", "ontap-d"})
@Status(StatusEnum.PUBLIC)
public class PriorityListInfoDefaultRequest implements APIRequest<PriorityListInfoDefaultResponse>, Serializable {

  private static final long serialVersionUID = 1L;


  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    }
    // Any instance of this type is equal to any other; null or another type gives false.
    return obj instanceof PriorityListInfoDefaultRequest;
  }

  @Override
  public int hashCode() {
    // Nothing is appended, so the hash is one constant for all instances, matching equals.
    return new HashCodeBuilder().toHashCode();
  }

}
