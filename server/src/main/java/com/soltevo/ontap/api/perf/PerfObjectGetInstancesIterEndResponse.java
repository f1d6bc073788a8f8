/*
 * Represents the fieldless reply of perf-object-get-instances-iter-end, tied to its request type
 * through IterEndAPIResponse.
 */
package com.soltevo.ontap.api.perf;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.IterEndAPIResponse;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("perf-object-get-instances-iter-end")
@Family(value = {"ontap-c", "ontap-d"})
@Status(StatusEnum.PUBLIC)
public class PerfObjectGetInstancesIterEndResponse implements IterEndAPIResponse<PerfObjectGetInstancesIterEndRequest>, Serializable {

  private static final long serialVersionUID = 1L;


  // Every instance equals every other, and hashCode returns the single value of an empty
  // HashCodeBuilder, so the two stay consistent. Null and objects of other types fail the
  // instanceof test.
  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    return (obj instanceof PerfObjectGetInstancesIterEndResponse);
  }

  @Override
  public int hashCode() {
    return new HashCodeBuilder().toHashCode();
  }

}
