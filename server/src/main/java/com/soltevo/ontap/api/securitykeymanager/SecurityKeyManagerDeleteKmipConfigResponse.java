/*
 * Field-less response for security-key-manager-delete-kmip-config. Its type argument pairs it with
 * SecurityKeyManagerDeleteKmipConfigRequest, and it carries the same API name, family and
 * error-code annotations as that request.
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

@Api(value = "security-key-manager-delete-kmip-config")
@Family(value = "ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EVSERVER_LOCKED_FOR_BASELINE", "EVSERVER_OPERATION_NOT_PERMITTED",
    "E_CHECKING_KMIP_SERVER", "E_EXT_KMIP_SERVER_CONF", "E_FOUND_ENCRYPTED_VOLUMES", "E_KMIP_NOT_CONFIGURED",
    "E_NSE_AK_IS_SET", "E_UNSUPPORTED_ONB_ECV" })
public class SecurityKeyManagerDeleteKmipConfigResponse
    implements APIResponse<SecurityKeyManagerDeleteKmipConfigRequest>, Serializable {

  private static final long serialVersionUID = 1L;

  @Override
  public boolean equals(Object obj) {

    if (obj == this) return true;
    // Equality is by class only: any instance of this class or a subclass equals any other, and
    // null does not.
    return (obj instanceof SecurityKeyManagerDeleteKmipConfigResponse);
  }

  @Override
  public int hashCode() {

    // Returns the same value for every instance because no field is appended, which keeps hashCode
    // consistent with equals.
    return new HashCodeBuilder().toHashCode();
  }
}
