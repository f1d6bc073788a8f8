/*
 * Represents the result of service-processor-network-modify, paired through its generic type with
 * ServiceProcessorNetworkModifyRequest, and holds no fields of its own.
 */
package com.soltevo.ontap.api.serviceprocessor;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Allows you to modify a service processor's network configuration.
 */
@Api("service-processor-network-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
  "EINTERNALERROR", "EOBJECTNOTFOUND"
})
public class ServiceProcessorNetworkModifyResponse
  implements APIResponse<ServiceProcessorNetworkModifyRequest>, Serializable {

  private static final long serialVersionUID = 1L;

  @Override
  public boolean equals(Object obj) {
    // With no state to compare, any two instances of this type are equal; only null and objects of
    // other types return false.
    if (obj == this)
      return true;
    if (!(obj instanceof ServiceProcessorNetworkModifyResponse)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // An empty HashCodeBuilder yields the same constant every time, which matches equals treating
    // every instance as equal.
    return new HashCodeBuilder()
      .toHashCode();
  }
}
