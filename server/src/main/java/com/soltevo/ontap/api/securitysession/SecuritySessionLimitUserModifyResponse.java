/*
 * Stands for the result of "security-session-limit-user-modify", which has no output fields; the
 * generic parameter pairs it with SecuritySessionLimitUserModifyRequest.
 */
package com.soltevo.ontap.api.securitysession;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("security-session-limit-user-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno(
  value = { "EINTERNALERROR",
  "EOBJECTNOTFOUND" }
)
public class SecuritySessionLimitUserModifyResponse implements APIResponse<SecuritySessionLimitUserModifyRequest>, Serializable
{
  private static final long serialVersionUID = 1L;
  @Override
  public boolean equals(Object obj) {
    if (obj == this)
        return true;
    // With no fields to compare, any instance of this class equals any other.
    return obj instanceof SecuritySessionLimitUserModifyResponse;
        }
      @Override
      public int hashCode() {
    // A HashCodeBuilder with nothing appended returns its initial value, 17, so every instance
    // hashes alike, matching equals.
    return new HashCodeBuilder()
            .toHashCode();
        }
}
