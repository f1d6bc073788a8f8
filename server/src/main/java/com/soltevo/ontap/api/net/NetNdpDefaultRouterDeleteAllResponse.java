/*
 * Response type for net-ndp-default-router-delete-all, paired with its request through the generic
 * parameter. It declares no fields, so an instance carries no data.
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

@Api("net-ndp-default-router-delete-all")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
    "EINTERNALERROR",
    "EOBJECTNOTFOUND"
})
public class NetNdpDefaultRouterDeleteAllResponse implements APIResponse<NetNdpDefaultRouterDeleteAllRequest>, Serializable {

    private static final long serialVersionUID = 1L;


    // With no fields to compare, any two instances of this type are equal.
    @Override
    public boolean equals(Object obj) {
      if (obj == this) return true;
      if (!(obj instanceof NetNdpDefaultRouterDeleteAllResponse)) return false;
      return true;
    }

    // With nothing appended, the builder returns the same constant for every instance, which
    // matches equals treating all instances alike.
    @Override
    public int hashCode() {
      return new HashCodeBuilder()
        .toHashCode();
    }
}
