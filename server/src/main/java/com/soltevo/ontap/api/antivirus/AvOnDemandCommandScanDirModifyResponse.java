/*
 * Stands for the empty reply to the modify call, holding no fields; its annotations repeat the
 * request's API name, family, status and error codes, and APIResponse points back to the request
 * class.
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

@Api("av-on-demand-command-scan-dir-modify")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno(value={"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class AvOnDemandCommandScanDirModifyResponse implements APIResponse<AvOnDemandCommandScanDirModifyRequest>, Serializable {

  private static final long serialVersionUID = 1L;

    public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    // With no state, every instance equals every other; null fails instanceof.
    return obj instanceof AvOnDemandCommandScanDirModifyResponse;

  }

  public int hashCode() {
    // An empty HashCodeBuilder returns its start value, 17, so all instances hash alike, as equals
    // requires.
    return new HashCodeBuilder().toHashCode();
  }

}
