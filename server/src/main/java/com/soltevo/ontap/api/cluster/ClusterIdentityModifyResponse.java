/*
 * Marks the empty result of cluster-identity-modify; it has no fields, so equals accepts any
 * instance of this class.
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

@Api("cluster-identity-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class ClusterIdentityModifyResponse implements APIResponse<ClusterIdentityModifyRequest>, Serializable {
  private static final long serialVersionUID = 1L;


  @Override
  public boolean equals(Object obj) {
    if (obj == this)
      return true;
    return obj instanceof ClusterIdentityModifyResponse;
  }

  @Override
  public int hashCode() {
    // No fields are appended, so every instance hashes to HashCodeBuilder's starting value of 17,
    // in step with equals treating all instances as equal.
    return new HashCodeBuilder()
      .toHashCode();
  }
}
