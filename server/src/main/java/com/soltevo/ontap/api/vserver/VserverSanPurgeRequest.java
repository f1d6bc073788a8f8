/*
 * Request type for vserver-san-purge, which takes no inputs; its type parameter pairs it with
 * VserverSanPurgeResponse.
 */
package com.soltevo.ontap.api.vserver;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("vserver-san-purge")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class VserverSanPurgeRequest implements APIRequest<VserverSanPurgeResponse>, Serializable {

  private static final long serialVersionUID = 1L;

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    // Any two instances are equal, since there is no state to tell them apart.
    return obj instanceof VserverSanPurgeRequest;
  }

  @Override
  public int hashCode() {
    // A constant hash fits the rule above that every instance equals every other.
    return new HashCodeBuilder().toHashCode();
  }
}
