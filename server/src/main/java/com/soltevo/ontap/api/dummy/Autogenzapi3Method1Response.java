/*
 * Empty response for the autogenzapi3-method1 call, paired with its request type through
 * APIResponse and described to the framework only by class annotations; it has no fields, so all
 * instances count as one value.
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
 * Autogenzapi3Method1Response.
 */
@Api("autogenzapi3-method1")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class Autogenzapi3Method1Response implements APIResponse<Autogenzapi3Method1Request>, Serializable {

  private static final long serialVersionUID = 1L;

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }

    // Any instance of this class or a subclass is equal, and null fails the instanceof test.
    return obj instanceof Autogenzapi3Method1Response;
  }

  @Override
  public int hashCode() {
    // With nothing appended, every instance gets the same hash, which keeps it consistent with
    // equals.
    return new HashCodeBuilder().toHashCode();
  }

}
