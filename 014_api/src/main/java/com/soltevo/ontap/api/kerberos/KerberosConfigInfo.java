package com.soltevo.ontap.api.kerberos;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Shared record type. It serves as a result row, as a query template, and as a desired-attributes
 * mask, so every field is optional and may be null.
 */
@Typedef("kerberos-config-info")
public class KerberosConfigInfo implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * Held as a plain String. It takes part in equals and hashCode like every other field.
   */
  private String adminPassword;

  /**
   * Password of the administrator required to update the KDC database
   * @return the adminPassword */
  public String getAdminPassword() {
    return adminPassword;
  }

  /**
   * Password of the administrator required to update the KDC database
   * @param adminPassword 
   */
  @Element("admin-password")
  @Type("string")
  @Optional
  public void setAdminPassword(String adminPassword) {
    this.adminPassword = adminPassword;
  }

  /**
   * Password of the administrator required to update the KDC database
   * @param adminPassword 
   */

  public KerberosConfigInfo withAdminPassword(String adminPassword) {
    this.adminPassword = adminPassword;
    return this;
  }

  private String adminUserName;

  /**
   * Name of the administrator required to update the KDC database
   * @return the adminUserName */
  public String getAdminUserName() {
    return adminUserName;
  }

  /**
   * Name of the administrator required to update the KDC database
   * @param adminUserName 
   */
  @Element("admin-user-name")
  @Type("string")
  @Optional
  public void setAdminUserName(String adminUserName) {
    this.adminUserName = adminUserName;
  }

  /**
   * Name of the administrator required to update the KDC database
   * @param adminUserName 
   */

  public KerberosConfigInfo withAdminUserName(String adminUserName) {
    this.adminUserName = adminUserName;
    return this;
  }

  private String interfaceName;

  /**
   * The name of the LIF to communicate with the KDC
   * @return the interfaceName */
  public String getInterfaceName() {
    return interfaceName;
  }

  /**
   * The name of the LIF to communicate with the KDC
   * @param interfaceName 
   */
  @Element("interface-name")
  @Type("string")
  @Optional
  public void setInterfaceName(String interfaceName) {
    this.interfaceName = interfaceName;
  }

  /**
   * The name of the LIF to communicate with the KDC
   * @param interfaceName 
   */

  public KerberosConfigInfo withInterfaceName(String interfaceName) {
    this.interfaceName = interfaceName;
    return this;
  }

  private String ipAddress;

  /**
   * Indicates IP Address of the KDC
   * @return the ipAddress */
  public String getIpAddress() {
    return ipAddress;
  }

  /**
   * Indicates IP Address of the KDC
   * @param ipAddress 
   */
  @Element("ip-address")
  @Type("string")
  @Optional
  public void setIpAddress(String ipAddress) {
    this.ipAddress = ipAddress;
  }

  /**
   * Indicates IP Address of the KDC
   * @param ipAddress 
   */

  public KerberosConfigInfo withIpAddress(String ipAddress) {
    this.ipAddress = ipAddress;
    return this;
  }

  /**
   * A Boolean, not a boolean, so null can mean unset in a query or mask. The getter is
   * isKerberosEnabled, but the wire element is is-kerberos-enabled.
   */
  private Boolean kerberosEnabled;

  /**
   * Specifies if Kerberos is enabled or not
   * @return the kerberosEnabled */
  public Boolean isKerberosEnabled() {
    return kerberosEnabled;
  }

  /**
   * Specifies if Kerberos is enabled or not
   * @param kerberosEnabled 
   */
  @Element("is-kerberos-enabled")
  @Type("boolean")
  @Optional
  public void setKerberosEnabled(Boolean kerberosEnabled) {
    this.kerberosEnabled = kerberosEnabled;
  }

  /**
   * Specifies if Kerberos is enabled or not
   * @param kerberosEnabled 
   */

  public KerberosConfigInfo withKerberosEnabled(Boolean kerberosEnabled) {
    this.kerberosEnabled = kerberosEnabled;
    return this;
  }

  private String keytabUri;

  /**
   * The URI for the keytab file that is downloaded from KDC
   * @return the keytabUri */
  public String getKeytabUri() {
    return keytabUri;
  }

  /**
   * The URI for the keytab file that is downloaded from KDC
   * @param keytabUri 
   */
  @Element("keytab-uri")
  @Type("string")
  @Optional
  public void setKeytabUri(String keytabUri) {
    this.keytabUri = keytabUri;
  }

  /**
   * The URI for the keytab file that is downloaded from KDC
   * @param keytabUri 
   */

  public KerberosConfigInfo withKeytabUri(String keytabUri) {
    this.keytabUri = keytabUri;
    return this;
  }

  private String servicePrincipalName;

  /**
   * Service Principle Name
   * @return the servicePrincipalName */
  public String getServicePrincipalName() {
    return servicePrincipalName;
  }

  /**
   * Service Principle Name
   * @param servicePrincipalName 
   */
  @Element("service-principal-name")
  @Type("string")
  @Optional
  public void setServicePrincipalName(String servicePrincipalName) {
    this.servicePrincipalName = servicePrincipalName;
  }

  /**
   * Service Principle Name
   * @param servicePrincipalName 
   */

  public KerberosConfigInfo withServicePrincipalName(String servicePrincipalName) {
    this.servicePrincipalName = servicePrincipalName;
    return this;
  }

  private String vserver;

  /**
   * The Vserver on which the configuration is created
   * @return the vserver */
  public String getVserver() {
    return vserver;
  }

  /**
   * The Vserver on which the configuration is created
   * @param vserver 
   */
  @Element("vserver")
  @Type("string")
  @Optional
  public void setVserver(String vserver) {
    this.vserver = vserver;
  }

  /**
   * The Vserver on which the configuration is created
   * @param vserver 
   */

  public KerberosConfigInfo withVserver(String vserver) {
    this.vserver = vserver;
    return this;
  }


  /**
   * Compares all eight fields, including adminPassword, with nulls equal to nulls. Two query
   * templates with the same non-null fields are therefore equal.
   */
  @Override
  public boolean equals(Object obj) {
    if (obj == this) { return true; }
    if (!(obj instanceof KerberosConfigInfo)) { return false; }
    KerberosConfigInfo that = (KerberosConfigInfo) obj;
    EqualsBuilder equalsBuilder = new EqualsBuilder();
    equalsBuilder.append(this.adminPassword, that.adminPassword);
    equalsBuilder.append(this.adminUserName, that.adminUserName);
    equalsBuilder.append(this.interfaceName, that.interfaceName);
    equalsBuilder.append(this.ipAddress, that.ipAddress);
    equalsBuilder.append(this.kerberosEnabled, that.kerberosEnabled);
    equalsBuilder.append(this.keytabUri, that.keytabUri);
    equalsBuilder.append(this.servicePrincipalName, that.servicePrincipalName);
    equalsBuilder.append(this.vserver, that.vserver);
    return equalsBuilder.isEquals();
  }

  /**
   * Appends the same eight fields in the same order as equals.
   */
  @Override
  public int hashCode() {
    HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
    hashCodeBuilder.append(this.adminPassword);
    hashCodeBuilder.append(this.adminUserName);
    hashCodeBuilder.append(this.interfaceName);
    hashCodeBuilder.append(this.ipAddress);
    hashCodeBuilder.append(this.kerberosEnabled);
    hashCodeBuilder.append(this.keytabUri);
    hashCodeBuilder.append(this.servicePrincipalName);
    hashCodeBuilder.append(this.vserver);
    return hashCodeBuilder.toHashCode();
  }
}
