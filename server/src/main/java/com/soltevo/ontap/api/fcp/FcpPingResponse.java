/*
 * Holds the result of the fcp-ping call, which has no output fields, so every instance is equal to
 * every other and all share one hash code.
 */
package com.soltevo.ontap.api.fcp;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Response class for <b>fcp-ping</b>
 *
 * @see FcpPingRequest
 */
@Api("fcp-ping")
@Family("ontap-c")
@Status(StatusEnum.PUBLIC)
@Errno({"EADAPTERNOTFOUND", "EHOSTNOTFOUND", "EONTAPI_EHOSTDOWN", "EONTAPI_EINVAL"})
public class FcpPingResponse implements APIResponse<FcpPingRequest>, Serializable {

  private static final long serialVersionUID = 1L;

  @Override
  public boolean equals(Object obj) {
      if (obj == this) {
          return true;
      }

      // With no fields to compare, the type check alone decides equality; a null argument returns
      // false.
      return obj instanceof FcpPingResponse;
  }

  @Override
  public int hashCode() {
      // Nothing is appended, so all instances hash alike, matching equals.
      return new HashCodeBuilder().toHashCode();
  }
}
