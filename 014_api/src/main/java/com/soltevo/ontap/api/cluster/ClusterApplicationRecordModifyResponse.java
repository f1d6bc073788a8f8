/*
 * Marks the empty result of cluster-application-record-modify; it has no fields, so every instance
 * equals every other.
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

@Api("cluster-application-record-modify")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class ClusterApplicationRecordModifyResponse implements APIResponse<ClusterApplicationRecordModifyRequest>, Serializable {
  private static final long serialVersionUID = 1L;


  @Override
  public boolean equals(Object obj) {
    if (obj == this)
      return true;
    return obj instanceof ClusterApplicationRecordModifyResponse;
  }

  @Override
  public int hashCode() {
    // With nothing appended, HashCodeBuilder returns its starting value of 17. Every instance
    // therefore shares one hash, which agrees with equals treating all instances as equal.
    return new HashCodeBuilder()
      .toHashCode();
  }
}
