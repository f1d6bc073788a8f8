package com.soltevo.ontap.api.ems;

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

/**
 * Request bean for the ems-config-set-proxy-password call; the annotations name the call, its
 * family and the error codes it may return, and are read by the framework that maps fields to
 * request elements.
 */
@Api("ems-config-set-proxy-password")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND", "E_EMS_PASSWORDS_NOT_MATCH", "E_EMS_PASSWORD_REQUIRED" })
public class EmsConfigSetProxyPasswordRequest implements APIRequest<EmsConfigSetProxyPasswordResponse>, Serializable {

  private static final long serialVersionUID = 1L;

  // Holds the proxy password in plain form; it takes part in equals and hashCode, so two requests
  // with the same password compare equal.
  private String passwordForProxyServer;

  /**
   * @param password <i>Optional</i>
   *     <br>If the UseProxy flag is true, this parameter can be used to provide the password for the proxy server.
   */
  @Input("password-for-proxy-server")
  @Type("string")
  @Optional
  public void setPasswordForProxyServer(String password) {
    this.passwordForProxyServer = password;
  }

  /**
   * @return <i>Optional</i>
   *     <br>If the UseProxy flag is true, this parameter can be used to provide the password for the proxy server.
   */
  public String getPasswordForProxyServer() {
    return passwordForProxyServer;
  }

  // Fluent form of the setter; returns this so calls can be chained, with the same null handling
  // as the plain setter.
  public EmsConfigSetProxyPasswordRequest withPasswordForProxyServer(String passwordForProxyServer) {
    this.passwordForProxyServer = passwordForProxyServer;
    return this;
  }

  // Equality rests only on the password; null on both sides counts as equal under EqualsBuilder.
  @Override
  public boolean equals(Object obj) {
    if (obj == this) return true;
    if (!(obj instanceof EmsConfigSetProxyPasswordRequest)) return false;
    final EmsConfigSetProxyPasswordRequest that = (EmsConfigSetProxyPasswordRequest) obj;
    return new EqualsBuilder().append(this.passwordForProxyServer, that.passwordForProxyServer).isEquals();
  }

  @Override
  public int hashCode() {
    return new HashCodeBuilder().append(passwordForProxyServer).toHashCode();
  }

}
