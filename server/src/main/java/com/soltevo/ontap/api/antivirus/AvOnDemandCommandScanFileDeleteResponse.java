/*
 * Stands for the empty reply to the delete call, with no fields; its annotations mirror the delete
 * request's, and APIResponse points back to that request.
 */
package com.soltevo.ontap.api.antivirus;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("av-on-demand-command-scan-file-delete")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno(value={"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class AvOnDemandCommandScanFileDeleteResponse implements APIResponse<AvOnDemandCommandScanFileDeleteRequest>, Serializable {

  private static final long serialVersionUID = 1L;

    public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    // No state, so all instances are equal; null fails instanceof.
    return obj instanceof AvOnDemandCommandScanFileDeleteResponse;

  }

  public int hashCode() {
    // A constant 17 from the empty builder, which matches equals treating every instance alike.
    return new HashCodeBuilder().toHashCode();
  }

}
