/*
 * Marks completion of the "nvme-namespace-delete" call, carries no output, and mirrors the
 * request's api name, family, status and error list.
 */
package com.soltevo.ontap.api.nvme;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("nvme-namespace-delete")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EAPIUNSUPPORTEDVERSION", "EINVALIDINPUTERROR", "EVDISK_SNAPSHOT_PATH_DISALLOWED", "E_NVMF_NS_IN_USE"})
public class NvmeNamespaceDeleteResponse
  implements APIResponse<NvmeNamespaceDeleteRequest>, Serializable
{
  private static final long serialVersionUID = 1L;

  // With no fields, any two instances are equal and all share one hash code from an empty
  // HashCodeBuilder.
  public boolean equals(Object obj)
  {
    if (obj == this)
      return true;
    return obj instanceof NvmeNamespaceDeleteResponse;
  }

  public int hashCode()
  {
    return new HashCodeBuilder().toHashCode();
  }
}
