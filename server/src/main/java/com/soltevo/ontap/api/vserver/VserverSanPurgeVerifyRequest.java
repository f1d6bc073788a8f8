/*
 * Request type for vserver-san-purge-verify, which takes no inputs. It lists two possible error
 * names and is paired through its type parameter with VserverSanPurgeVerifyResponse.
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

@Api("vserver-san-purge-verify")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class VserverSanPurgeVerifyRequest implements APIRequest<VserverSanPurgeVerifyResponse>, Serializable {

  private static final long serialVersionUID = 1L;

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    // Every instance equals every other, since there are no fields.
    return obj instanceof VserverSanPurgeVerifyRequest;
  }

  @Override
  public int hashCode() {
    // The same constant hash for all instances, as the all-equal equals requires.
    return new HashCodeBuilder().toHashCode();
  }
}
