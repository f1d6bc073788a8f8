/*
 * Models the reply to iscsi-isns-destroy, which has no output fields. It shares the call name and
 * the two error codes with the destroy request.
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

@Api("iscsi-isns-destroy")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class IscsiIsnsDestroyResponse implements APIResponse<IscsiIsnsDestroyRequest>, Serializable {

  private static final long serialVersionUID = 1L;

  public IscsiIsnsDestroyResponse() {
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof IscsiIsnsDestroyResponse)) {
      return false;
    }
    // Since there is nothing to compare, every IscsiIsnsDestroyResponse, including a subclass
    // instance, equals every other.
    return true;
  }

  @Override
  public int hashCode() {
    // Returns HashCodeBuilder's seed of 17 for all instances, since no fields are appended.
    return new HashCodeBuilder()
      .toHashCode();
  }
}
