/*
 * Empty reply for the useradmin-group-add call, paired with its request type. It has no fields, so
 * all instances are equal and hash alike.
 */
package com.soltevo.ontap.api.useradmin;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("useradmin-group-add")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class UseradminGroupAddResponse implements APIResponse<UseradminGroupAddRequest>, Serializable {
  private static final long serialVersionUID = 1L;

  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }

    // Only the type is checked, so any instance of this class or a subclass is equal, and null is
    // not.
    return obj instanceof UseradminGroupAddResponse;
  }

  public int hashCode() {
    // The builder receives no values and returns its starting value 17 for every instance.
    return new HashCodeBuilder()
      .toHashCode();
  }
}
