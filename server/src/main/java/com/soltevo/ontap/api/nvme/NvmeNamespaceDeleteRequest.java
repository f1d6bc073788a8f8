/*
 * Holds the inputs of the "nvme-namespace-delete" call: a path, which carries no Optional
 * annotation, and an optional skip-mapped-check boolean. Setters, getters and chaining
 * with-methods read and write the two fields, and equals and hashCode cover both in the same
 * order.
 */
package com.soltevo.ontap.api.nvme;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("nvme-namespace-delete")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EAPIUNSUPPORTEDVERSION", "EINVALIDINPUTERROR", "EVDISK_SNAPSHOT_PATH_DISALLOWED", "E_NVMF_NS_IN_USE"})
public class NvmeNamespaceDeleteRequest
  implements APIRequest<NvmeNamespaceDeleteResponse>, Serializable
{
  private static final long serialVersionUID = 1L;
  private String path;
  // Boxed so that null means the flag was not given, which differs from false. isSkipMappedCheck
  // returns the value unchanged, so unboxing an unset value throws NullPointerException.
  private Boolean skipMappedCheck;

  // Declared with type "lun-path", the same type the create request uses for its path; the setter
  // accepts any string, null included.
  @Input("path")
  @Type("lun-path")
  public void setPath(String path)
  {
    this.path = path;
  }

  public String getPath() {
    return this.path;
  }

  public NvmeNamespaceDeleteRequest withPath(String path)
  {
    this.path = path;
    return this;
  }

  @Input("skip-mapped-check")
  @Type("boolean")
  @Optional
  public void setSkipMappedCheck(Boolean skipMappedCheck)
  {
    this.skipMappedCheck = skipMappedCheck;
  }

  public Boolean isSkipMappedCheck() {
    return this.skipMappedCheck;
  }

  public NvmeNamespaceDeleteRequest withSkipMappedCheck(Boolean skipMappedCheck)
  {
    this.skipMappedCheck = skipMappedCheck;
    return this;
  }

  public boolean equals(Object obj)
  {
    if (obj == this)
      return true;
    if (!(obj instanceof NvmeNamespaceDeleteRequest)) {
      return false;
    }
    NvmeNamespaceDeleteRequest that = (NvmeNamespaceDeleteRequest)obj;
    return new EqualsBuilder()
      .append(this.path, that.path)
      .append(this.skipMappedCheck, that.skipMappedCheck).isEquals();
  }

  public int hashCode()
  {
    return new HashCodeBuilder()
      .append(this.path)
      .append(this.skipMappedCheck).toHashCode();
  }
}
