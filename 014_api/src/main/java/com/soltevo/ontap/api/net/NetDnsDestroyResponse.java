/*
 * Result type of net-dns-destroy, tied to NetDnsDestroyRequest by its type parameter, and like
 * that request it has no fields.
 */
package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api(value = "net-dns-destroy")
@Family("ontap-vserver")
@Status(StatusEnum.UNSUPPORTED)
@Errno(value =  {"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class NetDnsDestroyResponse implements APIResponse<NetDnsDestroyRequest>, Serializable {
  private static final long serialVersionUID = 1L;

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    // Having no state, every instance equals every other, consistent with the fixed hash below.
    return obj instanceof NetDnsDestroyResponse;
  }

  @Override
  public int hashCode() {
    // Nothing is appended, so the builder's seed of 17 is the hash of each instance.
    return new HashCodeBuilder()
      .toHashCode();
  }
}
