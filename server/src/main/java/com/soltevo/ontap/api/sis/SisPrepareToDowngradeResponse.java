/*
 * Represents the result of sis-prepare-to-downgrade, which carries no fields. It is paired with
 * its request type through the APIResponse type parameter.
 */
package com.soltevo.ontap.api.sis;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Response object for API sis-prepare-to-downgrade.
 *
 */

@Api("sis-prepare-to-downgrade")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class SisPrepareToDowngradeResponse implements APIResponse<SisPrepareToDowngradeRequest>, Serializable {
  private static final long serialVersionUID = 1L;
  
  @Override
  public boolean equals(Object obj) {
    if (obj == this)
      return true;
    if (!(obj instanceof SisPrepareToDowngradeResponse))
      return false;
    
    // With no fields to compare, any two instances of this type, subclasses included, are equal.
    return true;
  }
  
  @Override
  public int hashCode() {
    // Nothing is appended, so every instance hashes to the builder's starting value of 17, which
    // stays consistent with equals treating all instances as equal.
    return new HashCodeBuilder()
      .toHashCode();
  }
}
