/*
 * Request for security-key-manager-delete-kmip-config that takes no inputs. The annotations alone
 * give the API name, the family and the error codes the call can report, and the type argument
 * names SecurityKeyManagerDeleteKmipConfigResponse as its result.
 */
package com.soltevo.ontap.api.securitykeymanager;

import com.soltevo.common.zapi.annotation.APIRequest;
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
public class SecurityKeyManagerDeleteKmipConfigRequest
    implements APIRequest<SecurityKeyManagerDeleteKmipConfigResponse>, Serializable {

  private static final long serialVersionUID = 1L;

  @Override
  public boolean equals(Object obj) {

    if (obj == this) return true;
    // All instances are interchangeable because there is no state; a null argument fails the
    // instanceof test.
    return (obj instanceof SecurityKeyManagerDeleteKmipConfigRequest);
  }

  @Override
  public int hashCode() {

    // Constant hash from an empty builder, so equal instances always share it.
    return new HashCodeBuilder().toHashCode();
  }
}
