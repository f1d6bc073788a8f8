/*
 * Carries the single optional boolean input "is-available" for the "nvme-modify" call. The
 * APIRequest generic ties it to NvmeModifyResponse. Set the value through the setter or the
 * chaining with-method.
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

@Api("nvme-modify")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EOBJECTNOTFOUND", "EVSERVERNOTFOUND"})
public class NvmeModifyRequest
  implements APIRequest<NvmeModifyResponse>, Serializable
{
  private static final long serialVersionUID = 1L;
  // Boxed so that null can mean the input is left out; isAvailable returns this same Boolean, so
  // unboxing an unset value throws NullPointerException.
  private Boolean available;

  @Input("is-available")
  @Type("boolean")
  @Optional
  public void setAvailable(Boolean available)
  {
    this.available = available;
  }

  public Boolean isAvailable() {
    return this.available;
  }

  public NvmeModifyRequest withAvailable(Boolean available)
  {
    this.available = available;
    return this;
  }

  // Equal only when both available values match, with null matching null; hashCode uses the same
  // single field.
  public boolean equals(Object obj)
  {
    if (obj == this)
      return true;
    if (!(obj instanceof NvmeModifyRequest)) {
      return false;
    }
    NvmeModifyRequest that = (NvmeModifyRequest)obj;
    return new EqualsBuilder().append(this.available, that.available).isEquals();
  }

  public int hashCode()
  {
    return new HashCodeBuilder().append(this.available).toHashCode();
  }
}
