/*
 * Collects the inputs of ldap-config-modify: client configuration, enabled flag and
 * skip-validation flag, all three marked Optional. The type argument binds it to
 * LdapConfigModifyResponse, which carries no output values. Setters and with methods write to this
 * same object, and the with methods return it for chaining. Unlike LdapConfig it holds no Vserver
 * name, and unlike the create request it has no return-record input.
 */
package com.soltevo.ontap.api.ldap;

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
 * 
 * Modify the LDAP configuration for the specified data Vserver.<br>
 * 
 */
@SuppressWarnings("all")

@Api("ldap-config-modify")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EVSERVER_LOCKED_FOR_BASELINE","EVSERVER_OPERATION_NOT_PERMITTED","E_LDAP_CLIENT_DISABLED_NOT_SUPPORTED","E_LDAP_VSERVER_CONFIG_INVALID"})
public class LdapConfigModifyRequest implements APIRequest<LdapConfigModifyResponse>, Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * 
   * The LDAP client configuration to use for the Vserver.
   * 
   * @return clientConfig
   *
   */
  private java.lang.String clientConfig;
  // Here client-config is marked Optional, whereas the create request leaves it unmarked, so a
  // modify request may leave it out.
  @Input("client-config")
  @Type("string")
  @Optional
  public void setClientConfig(java.lang.String clientConfig) {
    this.clientConfig = clientConfig;
  }
  public java.lang.String getClientConfig() {
    return this.clientConfig;
  }
  public LdapConfigModifyRequest withClientConfig(java.lang.String clientConfig) {
    this.clientConfig = clientConfig;
    return this;
  }

  /**
   * 
   * Specifies
   *       whether the LDAP client should be enabled or
   *       disabled for the data Vserver.
   * 
   * @return clientEnabled
   *
   */
  private java.lang.Boolean clientEnabled;
  // The boxed Boolean keeps three states: null for an unset input, TRUE, and an explicit FALSE.
  @Input("client-enabled")
  @Type("boolean")
  @Optional
  public void setClientEnabled(java.lang.Boolean clientEnabled) {
    this.clientEnabled = clientEnabled;
  }
  // Returns null when never set; unboxing it without a check throws NullPointerException.
  public java.lang.Boolean isClientEnabled() {
    return this.clientEnabled;
  }
  // Returns this same instance, not a copy, so reusing a request object after chaining also
  // changes any earlier holder's view of it.
  public LdapConfigModifyRequest withClientEnabled(java.lang.Boolean clientEnabled) {
    this.clientEnabled = clientEnabled;
    return this;
  }

  /**
   * 
   * Specifies whether the LDAP client should skip validation of the
   *       configuration.
   * 
   * @return skipConfigValidation
   *
   */
  private java.lang.Boolean skipConfigValidation;
  @Input("skip-config-validation")
  @Type("boolean")
  @Optional
  public void setSkipConfigValidation(java.lang.Boolean skipConfigValidation) {
    this.skipConfigValidation = skipConfigValidation;
  }
  public java.lang.Boolean isSkipConfigValidation() {
    return this.skipConfigValidation;
  }
  public LdapConfigModifyRequest withSkipConfigValidation(java.lang.Boolean skipConfigValidation) {
    this.skipConfigValidation = skipConfigValidation;
    return this;
  }

  // EqualsBuilder and HashCodeBuilder
  public boolean equals(Object obj) {
      if (obj == this)
        return true;
      if (!(obj instanceof LdapConfigModifyRequest)) {
        return false;
      }
      LdapConfigModifyRequest other = (LdapConfigModifyRequest) obj;
      // The three inputs compared here are the same ones hashed below, so equal requests produce
      // equal hash codes.
      return new EqualsBuilder()
        .append(clientConfig, other.clientConfig)
        .append(clientEnabled, other.clientEnabled)
        .append(skipConfigValidation, other.skipConfigValidation)
        .isEquals();
  }

  public int hashCode() {
      // With all three inputs unset, the hash is 17 × 37^3 = 861101.
      return new HashCodeBuilder()
        .append(clientConfig)
        .append(clientEnabled)
        .append(skipConfigValidation)
        .toHashCode();
  }

}
