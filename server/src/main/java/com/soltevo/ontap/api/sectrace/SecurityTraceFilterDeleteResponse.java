/*
 * Empty response to the filter delete call, with no fields. Its equals and hashCode make every
 * instance match every other.
 */
package com.soltevo.ontap.api.sectrace;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("security-trace-filter-delete")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class SecurityTraceFilterDeleteResponse
  implements APIResponse<SecurityTraceFilterDeleteRequest>, Serializable {


  private static final long serialVersionUID = 1L;







  /**
   * Compare two objects for equality
   */
  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    // Subclass instances also pass this instanceof test, so they compare as equal too.
    if (!(obj instanceof SecurityTraceFilterDeleteResponse)) {
      return false;
    }
    // There are no fields to compare, so any two instances of this type are equal.
    return true;
  }

  /**
   * A hash code implementation
   */
  @Override
  public int hashCode() {
    // Nothing is appended, so every instance gets the builder's fixed starting value. This agrees
    // with equals, which treats all instances as equal.
    return new HashCodeBuilder()
      .toHashCode();
  }
}
