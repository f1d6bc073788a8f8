package com.soltevo.ontap.api.ems;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Creates the specified event filter.
 *
 *
 * This API creates the specified event filter. The filter must have at least
 * one rule, and cannot currently exist. The rules will be validated when the
 * command is executed, and a failure will be reported if any of the rules are
 * invalid.
 */

@Api("ems-event-filter-create")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EDUPLICATEENTRY", "EINTERNALERROR", "E_EMS_CLUSTER_NOT_CAPABLE", "E_EMS_EMPTY_FILTERNAME",
    "E_EMS_FILTERNAME_HAS_SPACES", "E_EMS_INVALID_FILTERNAME", "E_EMS_MAX_FILTER_LIMIT_EXCEEDED" })
public class EmsEventFilterCreateResponse implements APIResponse<EmsEventFilterCreateRequest>, Serializable {

  // No fields are declared, so the serialized form carries nothing beyond the class identity.
  private static final long serialVersionUID = 1L;

  @Override
  public boolean equals(Object obj) {
    // Identity is checked first so comparing an instance with itself never reaches the type test.
    if (obj == this) {
      return true;
    }
    // With no fields, any two instances of this type compare equal, and null fails the instanceof
    // test.
    return obj instanceof EmsEventFilterCreateResponse;
  }

  @Override
  public int hashCode() {
    // An empty builder gives the same hash for every instance, which matches equals treating all
    // instances alike.
    return new HashCodeBuilder()
        .toHashCode();
  }

}
