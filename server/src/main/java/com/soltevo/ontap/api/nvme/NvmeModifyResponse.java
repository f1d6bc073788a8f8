/*
 * Marks completion of the "nvme-modify" call, carries no output fields, and repeats the request's
 * api name, family, status and error list.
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

@Api("nvme-modify")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EOBJECTNOTFOUND", "EVSERVERNOTFOUND"})
public class NvmeModifyResponse
  implements APIResponse<NvmeModifyRequest>, Serializable
{
  private static final long serialVersionUID = 1L;

  // With no state, every instance equals every other, and hashCode returns the same fixed number
  // for all of them.
  @Override
  public boolean equals(Object obj)
  {
    if (obj == this)
      return true;
    return obj instanceof NvmeModifyResponse;
  }

  @Override
  public int hashCode()
  {
    return new HashCodeBuilder().toHashCode();
  }
}
