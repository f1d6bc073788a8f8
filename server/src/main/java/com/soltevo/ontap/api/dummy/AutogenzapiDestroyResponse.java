/*
 * Empty response for the autogenzapi-destroy call, paired with AutogenzapiDestroyRequest through
 * APIResponse and described only by class annotations; it has no fields, so all instances are
 * treated as equal.
 */
package com.soltevo.ontap.api.dummy;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * autogenzapi-destroy.
 */
@Api("autogenzapi-destroy")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class AutogenzapiDestroyResponse implements APIResponse<AutogenzapiDestroyRequest>, Serializable {

  private static final long serialVersionUID = 1L;

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }

    // Any instance of this class or a subclass is equal, and null fails the instanceof test.
    return obj instanceof AutogenzapiDestroyResponse;
  }

  @Override
  public int hashCode() {
    // With nothing appended, every instance gets the same hash, which keeps it consistent with
    // equals.
    return new HashCodeBuilder().toHashCode();
  }

}
