/*
 * Empty result of security-key-manager-delete. It holds no data and is tied to
 * SecurityKeyManagerDeleteRequest by its type argument and by the same annotations.
 */
package com.soltevo.ontap.api.securitykeymanager;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api(value = "security-key-manager-delete")
@Family(value = "ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class SecurityKeyManagerDeleteResponse implements APIResponse<SecurityKeyManagerDeleteRequest>, Serializable {

  private static final long serialVersionUID = 1L;

  @Override
  public boolean equals(Object obj) {

    if (obj == this) return true;
    // The class check alone decides equality, since there are no fields to compare.
    return (obj instanceof SecurityKeyManagerDeleteResponse);
  }

  @Override
  public int hashCode() {

    // Constant hash, consistent with every instance being equal.
    return new HashCodeBuilder().toHashCode();
  }
}
