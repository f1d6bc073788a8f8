/*
 * Empty result type for security-key-manager-delete-keys: it has no fields, its type argument
 * links it back to SecurityKeyManagerDeleteKeysRequest, and its annotations repeat that request's
 * API name, family and error codes.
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

@Api(value = "security-key-manager-delete-keys")
@Family(value = "ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "E_FAILED_PASSPHRASE_VERIFY", "E_FOUND_ENCRYPTED_VOLUMES", "E_INCORRECT_PASSPHRASE",
    "E_KEY_MANAGER_NOT_ENABLED", "E_KEY_MANAGER_NOT_SETUP", "E_PASSPHRASE_LEN_EXCEEDS_RANGE", "E_UNSUPPORTED_ONB_ECV" })
public class SecurityKeyManagerDeleteKeysResponse
    implements APIResponse<SecurityKeyManagerDeleteKeysRequest>, Serializable {

  private static final long serialVersionUID = 1L;

  @Override
  public boolean equals(Object obj) {

    if (obj == this) return true;
    // With no fields, any two instances compare equal, and instanceof returns false for null.
    return (obj instanceof SecurityKeyManagerDeleteKeysResponse);
  }

  @Override
  public int hashCode() {

    // Nothing is appended, so every instance gets the builder's starting value (17 with the
    // default constructor), which matches equals.
    return new HashCodeBuilder().toHashCode();
  }
}
