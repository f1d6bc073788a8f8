/*
 * Empty result of cf-hwassist-stats-clear, linked back to its request through APIResponse. It has
 * no output fields, so all instances are equal to one another.
 */
package com.soltevo.ontap.api.cf;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 Clear the stats for relaying events between hwassist peers in an high availability (HA) configuration. 
 @see com.soltevo.ontap.api.cf.CfHwassistStatsClearRequest
*/
@Api("cf-hwassist-stats-clear")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class CfHwassistStatsClearResponse implements APIResponse<CfHwassistStatsClearRequest>,Serializable {
private static final long serialVersionUID=1L;

@Override
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      }
      // Any CfHwassistStatsClearResponse, including a subclass, counts as equal, and null fails
      // the test.
      return obj instanceof CfHwassistStatsClearResponse;
}


@Override
   public int hashCode() {
      // Appends nothing, so every instance returns the builder's initial value, which keeps
      // hashing consistent with equals.
      return new HashCodeBuilder().toHashCode();
}


}
