/*
 * Collects the inputs of the ldap-config-create call: client configuration, enabled flag,
 * skip-validation flag and whether to return the created record. Its type argument ties it to
 * LdapConfigCreateResponse, whose optional result holds an LdapConfig. Values are set through
 * setters or chained with methods, each of which changes this same object and returns it. Unlike
 * LdapConfig, the request holds no Vserver name. Equality and hash code cover all four inputs.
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
 * Create an LDAP configuration for the specified data Vserver.<br>
 * 
 */
@SuppressWarnings("all")

@Api("ldap-config-create")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EDUPLICATEENTRY","EVSERVER_LOCKED_FOR_BASELINE","EVSERVER_OPERATION_NOT_PERMITTED","E_LDAP_CLIENT_DISABLED_NOT_SUPPORTED","E_LDAP_VSERVER_CONFIG_INVALID"})
public class LdapConfigCreateRequest implements APIRequest<LdapConfigCreateResponse>, Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * 
   * The LDAP client configuration to use for the Vserver.
   * 
   * @return clientConfig
   *
   */
  private java.lang.String clientConfig;
  // This is the only input here without the Optional marker, so client-config is the one input the
  // call declares as required; the field still starts as null until it is set.
  @Input("client-config")
  @Type("string")
  public void setClientConfig(java.lang.String clientConfig) {
    this.clientConfig = clientConfig;
  }
  public java.lang.String getClientConfig() {
    return this.clientConfig;
  }
  public LdapConfigCreateRequest withClientConfig(java.lang.String clientConfig) {
    this.clientConfig = clientConfig;
    return this;
  }

  /**
   * 
   * Specifies whether the LDAP client
   *       should be enabled or disabled for the data Vserver.<br>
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
  public java.lang.Boolean isClientEnabled() {
    return this.clientEnabled;
  }
  public LdapConfigCreateRequest withClientEnabled(java.lang.Boolean clientEnabled) {
    this.clientEnabled = clientEnabled;
    return this;
  }

  /**
   * 
   * If <i>TRUE</i>, the created LDAP client configuration will
   *       be returned as part of the output.<br>
   * 
   * @return returnRecord
   *
   */
  private java.lang.Boolean returnRecord;
  // When this is TRUE, the created configuration is requested in the output. The response's result
  // is marked Optional, so callers should check getResult for null before using it.
  @Input("return-record")
  @Type("boolean")
  @Optional
  public void setReturnRecord(java.lang.Boolean returnRecord) {
    this.returnRecord = returnRecord;
  }
  // Returns null when never set; unboxing it without a check throws NullPointerException.
  public java.lang.Boolean isReturnRecord() {
    return this.returnRecord;
  }
  // Returns this same request, not a copy, so further chained calls keep changing the one object.
  public LdapConfigCreateRequest withReturnRecord(java.lang.Boolean returnRecord) {
    this.returnRecord = returnRecord;
    return this;
  }

  /**
   * 
   * Specifies whether the LDAP client should skip validation of the
   *       configuration during creation.<br>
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
  public LdapConfigCreateRequest withSkipConfigValidation(java.lang.Boolean skipConfigValidation) {
    this.skipConfigValidation = skipConfigValidation;
    return this;
  }

  // EqualsBuilder and HashCodeBuilder
  public boolean equals(Object obj) {
      if (obj == this)
        return true;
      if (!(obj instanceof LdapConfigCreateRequest)) {
        return false;
      }
      LdapConfigCreateRequest other = (LdapConfigCreateRequest) obj;
      // Comparison and hashing use the same four fields; a field added to one must be added to the
      // other, or equal requests could hash differently.
      return new EqualsBuilder()
        .append(clientConfig, other.clientConfig)
        .append(clientEnabled, other.clientEnabled)
        .append(returnRecord, other.returnRecord)
        .append(skipConfigValidation, other.skipConfigValidation)
        .isEquals();
  }

  public int hashCode() {
      // With all four inputs unset, the hash is 17 × 37^4 = 31860737, the same as an empty
      // LdapConfig, because HashCodeBuilder multiplies by 37 for each null.
      return new HashCodeBuilder()
        .append(clientConfig)
        .append(clientEnabled)
        .append(returnRecord)
        .append(skipConfigValidation)
        .toHashCode();
  }

}
