/*
 * Empty result of the single-record delete call: it has no fields, so every instance counts as
 * equal to every other and all share one hash code.
 */
package com.soltevo.ontap.api.cluster;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Delete a cluster application record
 */
@Api("cluster-application-record-delete")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class ClusterApplicationRecordDeleteResponse implements APIResponse<ClusterApplicationRecordDeleteRequest>, Serializable {
  private static final long serialVersionUID = 1L;


  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    // With no fields to compare, any instance of this class or a subclass matches; null fails
    // instanceof and gives false.
    return obj instanceof ClusterApplicationRecordDeleteResponse;
  }

  @Override
  public int hashCode() {
    // An empty builder returns its fixed starting value (17), so all instances hash alike, as
    // equals requires.
    return new HashCodeBuilder()
      .toHashCode();
  }

}
