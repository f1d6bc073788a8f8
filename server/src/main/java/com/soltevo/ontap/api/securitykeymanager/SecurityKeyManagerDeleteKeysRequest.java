/*
 * Request for the security-key-manager-delete-keys call, holding only an optional passphrase that
 * is set through the annotated setter or the chaining withPassphrase and read through the getter.
 * The class annotations bind it to that API name, its family and its error codes, and its type
 * argument pairs it with SecurityKeyManagerDeleteKeysResponse. Equality and hashing use the
 * passphrase alone, so the two stay consistent.
 */
package com.soltevo.ontap.api.securitykeymanager;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api(value = "security-key-manager-delete-keys")
@Family(value = "ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "E_FAILED_PASSPHRASE_VERIFY", "E_FOUND_ENCRYPTED_VOLUMES", "E_INCORRECT_PASSPHRASE",
    "E_KEY_MANAGER_NOT_ENABLED", "E_KEY_MANAGER_NOT_SETUP", "E_PASSPHRASE_LEN_EXCEEDS_RANGE", "E_UNSUPPORTED_ONB_ECV" })
public class SecurityKeyManagerDeleteKeysRequest
    implements APIRequest<SecurityKeyManagerDeleteKeysResponse>, Serializable {

  private static final long serialVersionUID = 1L;
  // Null until one of the two setters runs; @Optional on the setter marks it as not required.
  private String passphrase;

  /**
   * <p>
   * The passphrase you entered when you set up EKM. Required when 'is ucv
   * supported' returns true.
   *
   * <p><br><b>Required: </b><i>false</i><br>
   * <b>XML name: </b><i>passphrase</i><br>
   * <b>Attributes: </b><i>required-for-create, non-modifiable</i>
   *
   * @param passphrase
   */
  @Input("passphrase")
  @Type("string")
  @Optional
  public void setPassphrase(String passphrase) {
    this.passphrase = passphrase;
  }
  public String getPassphrase() {
    return passphrase;
  }
  // Makes the same assignment as setPassphrase but returns this, so a request can be built in one
  // expression, e.g. new SecurityKeyManagerDeleteKeysRequest().withPassphrase(p).
  public SecurityKeyManagerDeleteKeysRequest withPassphrase(String passphrase) {
    this.passphrase = passphrase;
    return this;
  }
  @Override
  public boolean equals(Object obj) {

    if (obj == this) return true;
    if (!(obj instanceof SecurityKeyManagerDeleteKeysRequest)) return false;

    SecurityKeyManagerDeleteKeysRequest other = (SecurityKeyManagerDeleteKeysRequest) obj;
    return new EqualsBuilder().append(passphrase, other.passphrase).isEquals();
  }

  @Override
  public int hashCode() {

    return new HashCodeBuilder().append(passphrase).toHashCode();
  }
}
