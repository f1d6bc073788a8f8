/*
 * Holds the output of the "nvme-namespace-create" call: a single optional result of type
 * "nvme-namespace-info", mapped to NvmeNamespaceInfo. The APIResponse generic links it to
 * NvmeNamespaceCreateRequest. Its annotations repeat the request's api name, family, status and
 * error list.
 */
package com.soltevo.ontap.api.nvme;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("nvme-namespace-create")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EAPIUNSUPPORTEDVERSION", "EINVALIDINPUTERROR", "EOP_DISALLOWED_VSERVER_ROOT", "EVDISK_ERROR_FLEXGROUP", "EVDISK_ERROR_LUN_TOO_LARGE", "EVDISK_ERROR_NO_SUCH_VOLUME", "EVDISK_ERROR_SIZE_TOO_SMALL", "EVDISK_ERROR_VDISK_EXISTS", "EVDISK_SNAPSHOT_PATH_DISALLOWED", "EVDISK_VOLUME_UNSUPPORTED", "EVOLUMEDOESNOTEXIST", "E_NVMF_NS_TOO_LARGE", "E_NVMF_NS_TOO_SMALL"})
public class NvmeNamespaceCreateResponse
  implements APIResponse<NvmeNamespaceCreateRequest>, Serializable
{
  private static final long serialVersionUID = 1L;
  // Marked optional and never defaulted, so it can stay null. Callers must check it before reading
  // fields of the returned record.
  private NvmeNamespaceInfo result;

  @Output("result")
  @Type("nvme-namespace-info")
  @Optional
  public void setResult(NvmeNamespaceInfo result)
  {
    this.result = result;
  }

  public NvmeNamespaceInfo getResult() {
    return this.result;
  }

  public NvmeNamespaceCreateResponse withResult(NvmeNamespaceInfo result)
  {
    this.result = result;
    return this;
  }

  // Equality and hashCode depend only on result and delegate to that object's own equals and
  // hashCode, so two responses with no result are equal.
  public boolean equals(Object obj)
  {
    if (obj == this)
      return true;
    if (!(obj instanceof NvmeNamespaceCreateResponse)) {
      return false;
    }
    NvmeNamespaceCreateResponse that = (NvmeNamespaceCreateResponse)obj;
    return new EqualsBuilder().append(this.result, that.result).isEquals();
  }

  public int hashCode()
  {
    return new HashCodeBuilder().append(this.result).toHashCode();
  }
}
