/*
 * Carries no fields. It serves as the result type of the destroy request, links back to it through
 * its APIResponse type parameter, and repeats that call's name, family and error codes.
 */
package com.soltevo.ontap.api.namemapping;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("name-mapping-unix-group-destroy")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND", "EVSERVERNTFOUND",
        "EVSERVER_LOCKED_FOR_BASELINE",
        "EVSERVER_OPERATION_NOT_PERMITTED",
        "E_NS_CONFIG_FILEONLY_ENABLED"})
public class NameMappingUnixGroupDestroyResponse
    implements APIResponse<NameMappingUnixGroupDestroyRequest>, Serializable {

  private static final long serialVersionUID = 1L;

  // Any two instances are equal because there is no state to compare; null fails the instanceof
  // test.
  @Override
  public boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    return object instanceof NameMappingUnixGroupDestroyResponse;
  }

  // An empty HashCodeBuilder returns its seed, 17, for every instance, which keeps hashCode
  // consistent with the always-true equals above.
  @Override
  public int hashCode() {
    return new HashCodeBuilder()
        .toHashCode();
  }
}
