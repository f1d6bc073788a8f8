/*
 * Represents the net-dns-destroy call, marked UNSUPPORTED and paired by its type parameter with
 * NetDnsDestroyResponse, and it has no input fields.
 */
package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.APIRequest;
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
public class NetDnsDestroyRequest implements APIRequest<NetDnsDestroyResponse>, Serializable {
  private static final long serialVersionUID = 1L;

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    // With no state, any two instances are equal, which agrees with the constant hash below.
    return obj instanceof NetDnsDestroyRequest;
  }

  @Override
  public int hashCode() {
    // A HashCodeBuilder with nothing appended returns its seed, 17, for every instance.
    return new HashCodeBuilder()
      .toHashCode();
  }
}
