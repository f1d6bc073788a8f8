/*
 * Models the reply to iscsi-isns-create, which declares no output fields, so every instance
 * carries the same empty state.
 */
package com.soltevo.ontap.api.iscsi;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("iscsi-isns-create")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class IscsiIsnsCreateResponse implements APIResponse<IscsiIsnsCreateRequest>, Serializable {

  private static final long serialVersionUID = 1L;

  public IscsiIsnsCreateResponse() {
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof IscsiIsnsCreateResponse)) {
      return false;
    }
    // There are no fields to compare, so any other IscsiIsnsCreateResponse, including a subclass
    // instance, counts as equal.
    return true;
  }

  @Override
  public int hashCode() {
    // An empty HashCodeBuilder returns its seed of 17, so every instance has that one hash, which
    // agrees with equals.
    return new HashCodeBuilder()
      .toHashCode();
  }
}
