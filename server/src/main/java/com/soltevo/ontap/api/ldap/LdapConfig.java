/*
 * Holds one data Vserver's LDAP settings as four nullable values: client configuration,
 * client-enabled flag, skip-validation flag and Vserver name. The same type is the create
 * response's result and each element of the get-iter response's attributes list. It is also the
 * get-iter request's query and desired attributes. Each value has a getter, a plain setter and a
 * with method that sets the value on this same object and returns it. Equality and hash code both
 * cover all four values, so an unchanged instance can serve as a set member or map key.
 */
package com.soltevo.ontap.api.ldap;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("ldap-config")
/**
 * This type encapsulates all of the LDAP configuration parameters
 * of a data Vserver.<br>
 */
@SuppressWarnings("all")
public class LdapConfig implements Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * 
   * The LDAP client configuration used by the Vserver.
   * 
   * @return clientConfig
   *      
   */
  private java.lang.String clientConfig;
  public java.lang.String getClientConfig() {
    return this.clientConfig;
  }
  /**
   * Each value's element name, type and Optional marker sit on its setter rather than on the field
   * or the getter; the other three values follow the same pattern.
   */
  @Element("client-config")
  @Type("string")
  @Optional
  public void setClientConfig(java.lang.String clientConfig) {
    this.clientConfig = clientConfig;
  }
  /**
   * Changes and returns this same instance rather than a copy, so chaining on a shared object
   * changes it for every holder.
   */
  public LdapConfig withClientConfig(java.lang.String clientConfig) {
    this.clientConfig = clientConfig;
    return this;
  }
  
  /**
   * 
   * Specifies whether the LDAP client should be enabled or disabled
   *       for the data Vserver.<br>
   * 
   * @return clientEnabled
   *      
   */
  private java.lang.Boolean clientEnabled;
  /**
   * Returns the boxed value, so null means unset and differs from false; unboxing it directly, as
   * in if (config.isClientEnabled()), throws NullPointerException when it was never set.
   */
  public java.lang.Boolean isClientEnabled() {
    return this.clientEnabled;
  }
  @Element("client-enabled")
  @Type("boolean")
  @Optional
  public void setClientEnabled(java.lang.Boolean clientEnabled) {
    this.clientEnabled = clientEnabled;
  }
  public LdapConfig withClientEnabled(java.lang.Boolean clientEnabled) {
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
  public java.lang.Boolean isSkipConfigValidation() {
    return this.skipConfigValidation;
  }
  @Element("skip-config-validation")
  @Type("boolean")
  @Optional
  public void setSkipConfigValidation(java.lang.Boolean skipConfigValidation) {
    this.skipConfigValidation = skipConfigValidation;
  }
  public LdapConfig withSkipConfigValidation(java.lang.Boolean skipConfigValidation) {
    this.skipConfigValidation = skipConfigValidation;
    return this;
  }
  
  /**
   * 
   * The name of the Vserver
   * 
   * @return vserver
   *      
   */
  private java.lang.String vserver;
  public java.lang.String getVserver() {
    return this.vserver;
  }
  @Element("vserver")
  @Type("vserver-name-data-admin")
  @Optional
  public void setVserver(java.lang.String vserver) {
    this.vserver = vserver;
  }
  public LdapConfig withVserver(java.lang.String vserver) {
    this.vserver = vserver;
    return this;
  }

  // EqualsBuilder and HashCodeBuilder
  public boolean equals(Object obj) {
      if (obj == this)
        return true;
      // The instanceof test also rejects null, so equals(null) is false.
      if (!(obj instanceof LdapConfig)) {
        return false;
      }
      LdapConfig other = (LdapConfig) obj;
      // EqualsBuilder compares each pair with equals and treats two nulls as equal, so two objects
      // with all four values unset are equal.
      return new EqualsBuilder()
        .append(clientConfig, other.clientConfig)
        .append(clientEnabled, other.clientEnabled)
        .append(skipConfigValidation, other.skipConfigValidation)
        .append(vserver, other.vserver)
        .isEquals();
  }

  public int hashCode() {
      // Hashes the same four values as equals, so equal objects get equal hashes; with all four
      // unset, each null multiplies the seed by 37, giving 17 × 37^4 = 31860737.
      return new HashCodeBuilder()
        .append(clientConfig)
        .append(clientEnabled)
        .append(skipConfigValidation)
        .append(vserver)
        .toHashCode();
  }

}
