/*
 * Empty result of the DR group create call, tied to its request type through the APIResponse
 * generic and matching API annotations; having no fields, all its instances compare equal.
 */
package com.soltevo.ontap.api.metroclusterdrgroup;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Response of the metrocluster-dr-group-create API, which creates a Metrocluster DR (Disaster Recovery) group.
 */
@Api("metrocluster-dr-group-create")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class MetroclusterDrGroupCreateResponse
    implements APIResponse<MetroclusterDrGroupCreateRequest>, Serializable {

  private static final long serialVersionUID = 1L;

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    }
    // Every instance, subclasses included, is equal; null fails instanceof and gives false.
    return obj instanceof MetroclusterDrGroupCreateResponse;
  }

  @Override
  public int hashCode() {
    // Nothing is appended, so every instance gets the builder's same starting hash, consistent
    // with equals.
    return new HashCodeBuilder().toHashCode();
  }
}
