/*
 * Represents the parameterless perf-archive-get-oldest-timestamp request, whose only state is its
 * type.
 */
package com.soltevo.ontap.api.perf;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("perf-archive-get-oldest-timestamp")
@Family(value = {"ontap-c", "ontap-d"})
@Status(StatusEnum.UNSUPPORTED)
public class PerfArchiveGetOldestTimestampRequest implements APIRequest<PerfArchiveGetOldestTimestampResponse>, Serializable {

  private static final long serialVersionUID = 1L;


  // With no fields, every instance of this class equals every other. hashCode returns one constant
  // from an empty HashCodeBuilder, which keeps the two methods consistent.
  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    return (obj instanceof PerfArchiveGetOldestTimestampRequest);
  }

  @Override
  public int hashCode() {
    return new HashCodeBuilder().toHashCode();
  }

}
