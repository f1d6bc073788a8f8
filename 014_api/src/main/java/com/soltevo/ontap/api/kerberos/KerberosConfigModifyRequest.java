/*
 * Holds the inputs of the kerberos-config-modify call as a mutable bean: each setter binds one
 * named input through @Input, the getter reads it back, and the with-method calls the setter and
 * returns the same object so calls can be chained. Only the interface name lacks the @Optional
 * mark. Every field starts null, and null stands for an input that was never set. Equality and
 * hashing cover all six fields, so two requests match only when every input matches.
 */
package com.soltevo.ontap.api.kerberos;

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
 * 
 *         Modifies the Kerberos configuration of an SVM interface.
 */
@Api("kerberos-config-modify")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno( { "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class KerberosConfigModifyRequest implements APIRequest<KerberosConfigModifyResponse>, Serializable {

  private static final long serialVersionUID = 1L;

  private String adminPassword;
  private String adminUserName;
  private String interfaceName;
  // Boxed so that null can mean the flag was not supplied, which is distinct from false.
  private Boolean kerberosEnabled;
  private String keytabUri;
  private String servicePrincipalName;

  public KerberosConfigModifyRequest() {
  }

  @Input("admin-password")
  @Type("string")
  @Optional
  public void setAdminPassword(String adminPassword) {
    this.adminPassword = adminPassword;
  }

  public String getAdminPassword() {
    return adminPassword;
  }

  public KerberosConfigModifyRequest withAdminPassword(String adminPassword) {
    setAdminPassword(adminPassword);
    return this;
  }

  @Input("admin-user-name")
  @Type("string")
  @Optional
  public void setAdminUserName(String adminUserName) {
    this.adminUserName = adminUserName;
  }

  public String getAdminUserName() {
    return adminUserName;
  }

  public KerberosConfigModifyRequest withAdminUserName(String adminUserName) {
    setAdminUserName(adminUserName);
    return this;
  }

  // The one input here without @Optional, yet the setter still accepts null and does no check of
  // its own.
  @Input("interface-name")
  @Type("string")
  public void setInterfaceName(String interfaceName) {
    this.interfaceName = interfaceName;
  }

  public String getInterfaceName() {
    return interfaceName;
  }

  public KerberosConfigModifyRequest withInterfaceName(String interfaceName) {
    setInterfaceName(interfaceName);
    return this;
  }

  @Input("is-kerberos-enabled")
  @Type("boolean")
  @Optional
  public void setKerberosEnabled(Boolean kerberosEnabled) {
    this.kerberosEnabled = kerberosEnabled;
  }

  // Returns the boxed value, so unboxing it into a primitive boolean when it was never set throws
  // NullPointerException.
  public Boolean isKerberosEnabled() {
    return kerberosEnabled;
  }

  public KerberosConfigModifyRequest withKerberosEnabled(Boolean kerberosEnabled) {
    setKerberosEnabled(kerberosEnabled);
    return this;
  }

  @Input("keytab-uri")
  @Type("string")
  @Optional
  public void setKeytabUri(String keytabUri) {
    this.keytabUri = keytabUri;
  }

  public String getKeytabUri() {
    return keytabUri;
  }

  public KerberosConfigModifyRequest withKeytabUri(String keytabUri) {
    setKeytabUri(keytabUri);
    return this;
  }

  @Input("service-principal-name")
  @Type("string")
  @Optional
  public void setServicePrincipalName(String servicePrincipalName) {
    this.servicePrincipalName = servicePrincipalName;
  }

  public String getServicePrincipalName() {
    return servicePrincipalName;
  }

  public KerberosConfigModifyRequest withServicePrincipalName(String servicePrincipalName) {
    setServicePrincipalName(servicePrincipalName);
    return this;
  }

  // Identity and type are checked first, so null and other classes give false; EqualsBuilder then
  // compares the six fields pairwise with null-safe equals, where two nulls count as equal.
  public boolean equals(Object obj) {
    if(obj == this) return true;
    if(!(obj instanceof KerberosConfigModifyRequest)) return false;
    KerberosConfigModifyRequest that = (KerberosConfigModifyRequest)obj;
    
    return new EqualsBuilder()
      .append(adminPassword, that.adminPassword)
      .append(adminUserName, that.adminUserName)
      .append(interfaceName, that.interfaceName)
      .append(kerberosEnabled, that.kerberosEnabled)
      .append(keytabUri, that.keytabUri)
      .append(servicePrincipalName, that.servicePrincipalName)
      .isEquals();
  }

  // Appends the same six fields as equals, in the same order, so equal requests yield equal hash
  // codes; because the fields are mutable, changing one after the request is placed in a
  // hash-based collection changes its hash.
  public int hashCode() {
    return new HashCodeBuilder()
      .append(adminPassword)
      .append(adminUserName)
      .append(interfaceName)
      .append(kerberosEnabled)
      .append(keytabUri)
      .append(servicePrincipalName)
      .toHashCode();
  }
}
