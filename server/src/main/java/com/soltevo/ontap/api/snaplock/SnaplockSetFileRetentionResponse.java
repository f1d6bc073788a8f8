/*
 * Represents the snaplock-set-file-retention reply, which carries no output fields, so it only
 * marks completion and pairs with SnaplockSetFileRetentionRequest through its type parameter.
 */
package com.soltevo.ontap.api.snaplock;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * <p>This API is used to set a fixed retention time or infinite retention time for a file.</p>
 *
 */
@Api("snaplock-set-file-retention")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({
  "EINTERNALERROR",
  "EOBJECTNOTFOUND",
  "EONTAPI_EINVAL",
  "EONTAPI_ENOENT",
  "EONTAPI_EOFFLINE",
  "E_AUDIT_LOG_NOT_CONFIGURED"
})
public class SnaplockSetFileRetentionResponse implements APIResponse<SnaplockSetFileRetentionRequest>, Serializable {
  private static final long serialVersionUID = 1L;

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof SnaplockSetFileRetentionResponse)) {
      return false;
    }
    // With no fields to compare, any two instances of this class, or of a subclass, are equal.
    return true;
  }

  @Override
  public int hashCode() {
    // An empty builder yields the same constant for every instance, which matches equals treating
    // all instances alike.
    return new HashCodeBuilder()
        .toHashCode();
  }
}
