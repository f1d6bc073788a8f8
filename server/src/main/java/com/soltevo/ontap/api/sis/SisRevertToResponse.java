/*
 * Stands for the result of the sis-revert-to call, which declares no outputs, under the same
 * UNSUPPORTED status and error list as SisRevertToRequest.
 */
package com.soltevo.ontap.api.sis;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("sis-revert-to")
@Family("ontap-vserver")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class SisRevertToResponse implements APIResponse<SisRevertToRequest>, Serializable {
  private static final long serialVersionUID = 1L;

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof SisRevertToResponse)) {
      return false;
    }
    // Every instance equals every other, since no fields are compared.
    return new EqualsBuilder().isEquals();
  }

  @Override
  public int hashCode() {
    // Always 17, the start value of a fresh HashCodeBuilder, consistent with every instance being
    // equal.
    return new HashCodeBuilder().toHashCode();
  }
}
