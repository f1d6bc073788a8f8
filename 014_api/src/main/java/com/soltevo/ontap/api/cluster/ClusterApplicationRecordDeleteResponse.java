/*
 * Stands for the reply to the delete call; it has no fields, so a reply only tells that the call
 * returned, while failures are named by the same error codes as the request.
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

@Api("cluster-application-record-delete")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({
  "EINTERNALERROR", "EOBJECTNOTFOUND"
})
public class ClusterApplicationRecordDeleteResponse implements APIResponse<ClusterApplicationRecordDeleteRequest>, Serializable {

  private static final long serialVersionUID = 1L;

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    }
    // With no state to compare, every instance equals every other.
    return (obj instanceof ClusterApplicationRecordDeleteResponse);
  }

  @Override
  public int hashCode() {
    // Nothing is appended, so every instance gets the same constant hash, as equals requires.
    return new HashCodeBuilder().toHashCode();
  }

}
