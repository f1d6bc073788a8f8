/*
 * Carries no output fields. It serves as the result type of the group modify request, links back
 * through its APIResponse type parameter, and repeats that call's name, family and error codes.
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

@Api("name-mapping-unix-group-modify")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND",
        "EVSERVERNTFOUND", "EVSERVER_LOCKED_FOR_BASELINE",
        "EVSERVER_OPERATION_NOT_PERMITTED",
        "E_NS_CONFIG_FILEONLY_ENABLED"})
public class NameMappingUnixGroupModifyResponse
    implements APIResponse<NameMappingUnixGroupModifyRequest>, Serializable {

  private static final long serialVersionUID = 1L;

  // Every instance equals every other, since there is no state; null and other types fail the
  // instanceof test.
  @Override
  public boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    return object instanceof NameMappingUnixGroupModifyResponse;
  }

  // Returns the fixed seed 17 for all instances, consistent with the equality above.
  @Override
  public int hashCode() {
    return new HashCodeBuilder()
        .toHashCode();
  }
}
