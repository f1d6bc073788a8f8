/*
 * Holds the result of the fcp-node-set-name call, which carries no output values: the class
 * declares no instance fields, so equals and hashCode treat every instance as the same value.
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
 * Response class for <b>fcp-node-set-name</b>
 *
 * @see FcpNodeSetNameRequest
 */
@Api("fcp-node-set-name")
@Family({"ontap-c", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EALREADYSTARTED", "EINTERNALERROR", "EONTAPI_EINVAL", "EOPNOTSUPPORTED", "EVDISK_ERROR_DUPLICATE_TARGET_NAME"})
public class FcpNodeSetNameResponse implements APIResponse<FcpNodeSetNameRequest>, Serializable {

  private static final long serialVersionUID = 1L;

  @Override
  public boolean equals(Object obj) {
      if (obj == this) {
          return true;
      }

      // No state exists to compare, so any FcpNodeSetNameResponse is equal to this one; null fails
      // the instanceof test and gives false.
      return obj instanceof FcpNodeSetNameResponse;
  }

  @Override
  public int hashCode() {
      // An empty builder returns one fixed value for every instance, which keeps hashCode
      // consistent with equals.
      return new HashCodeBuilder().toHashCode();
  }
}
