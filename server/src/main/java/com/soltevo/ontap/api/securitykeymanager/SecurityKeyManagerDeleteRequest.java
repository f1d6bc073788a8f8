/*
 * Request for security-key-manager-delete, holding one key-manager IP address string that
 * identifies the target. The value goes in through the annotated setter or the chaining
 * withKeyManagerIpAddress and comes out through the getter, and the type argument ties the request
 * to SecurityKeyManagerDeleteResponse. Unlike the passphrase setter in the delete-keys request,
 * this setter has no @Optional, which matches its Required: true note.
 */
package com.soltevo.ontap.api.securitykeymanager;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api(value = "security-key-manager-delete")
@Family(value = "ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class SecurityKeyManagerDeleteRequest
    implements APIRequest<SecurityKeyManagerDeleteResponse>, Serializable {

  private static final long serialVersionUID = 1L;
  // Null until set, and stored exactly as given: this class does no format check, so any string
  // passes through.
  private String keyManagerIpAddress;

  /**
   * <p>
   * This parameter specifies the IP address of the key-server.
   *
   * <p><br><b>Required: </b><i>true</i><br>
   * <b>XML name: </b><i>key-manager-ip-address</i><br>
   * <b>Attributes: </b><i>required-for-create, non-modifiable</i>
   *
   * @param keyManagerIpAddress
   */
  @Input("key-manager-ip-address")
  @Type("string")
  public void setKeyManagerIpAddress(String keyManagerIpAddress) {
    this.keyManagerIpAddress = keyManagerIpAddress;
  }
  public String getKeyManagerIpAddress() {
    return keyManagerIpAddress;
  }
  // Makes the same assignment as the setter and returns this for chaining.
  public SecurityKeyManagerDeleteRequest withKeyManagerIpAddress(String keyManagerIpAddress) {
    this.keyManagerIpAddress = keyManagerIpAddress;
    return this;
  }
  @Override
  public boolean equals(Object obj) {

    if (obj == this) return true;
    if (!(obj instanceof SecurityKeyManagerDeleteRequest)) return false;

    SecurityKeyManagerDeleteRequest other = (SecurityKeyManagerDeleteRequest) obj;
    // Two requests are equal exactly when their addresses are equal strings or both null.
    return new EqualsBuilder().append(keyManagerIpAddress, other.keyManagerIpAddress).isEquals();
  }

  @Override
  public int hashCode() {

    return new HashCodeBuilder().append(keyManagerIpAddress).toHashCode();
  }
}
