/*
 * Describes one Kerberos realm record as the kerberos-realm typedef, mapping each setter through
 * @Element to a named element rather than to a call input. All thirteen fields are marked
 * @Optional and start null, so a record may be partly filled, with null meaning the element is
 * absent. The setters store values as given and do not enforce the @Range or @Type marks
 * themselves. The with-methods call the matching setter and return this, allowing chained
 * construction, and equals and hashCode span every field.
 */
package com.soltevo.ontap.api.kerberos;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * No constructor is declared, so the implicit no-argument one builds an empty record with every
 * field null.
 */
@Typedef("kerberos-realm")
public class KerberosRealm implements Serializable {
  private static final long serialVersionUID = 1L;

  private String adServerIp;
  private String adServerName;
  private String adminServerIp;
  /**
   * Port fields are boxed Integers so null can mean unset; their setters declare the range 1 to
   * 65535, which leaves 0 out.
   */
  private Integer adminServerPort;
  /**
   * Long rather than Integer because the declared maximum 2^32-1, that is 4294967295, is above
   * Integer.MAX_VALUE of 2147483647; the declared minimum is 0.
   */
  private Long clockSkew;
  private String comment;
  private String configName;
  private String kdcIp;
  private Integer kdcPort;
  private String kdcVendor;
  private String passwordServerIp;
  private Integer passwordServerPort;
  private String realm;

  @Element("ad-server-ip")
  @Type("ip-address")
  @Optional
  public void setAdServerIp(String adServerIp) {
    this.adServerIp = adServerIp;
  }

  public String getAdServerIp() {
    return adServerIp;
  }

  public KerberosRealm withAdServerIp(String adServerIp) {
    setAdServerIp(adServerIp);
    return this;
  }

  @Element("ad-server-name")
  @Type("string")
  @Optional
  public void setAdServerName(String adServerName) {
    this.adServerName = adServerName;
  }

  public String getAdServerName() {
    return adServerName;
  }

  public KerberosRealm withAdServerName(String adServerName) {
    setAdServerName(adServerName);
    return this;
  }

  @Element("admin-server-ip")
  @Type("ip-address")
  @Optional
  public void setAdminServerIp(String adminServerIp) {
    this.adminServerIp = adminServerIp;
  }

  public String getAdminServerIp() {
    return adminServerIp;
  }

  public KerberosRealm withAdminServerIp(String adminServerIp) {
    setAdminServerIp(adminServerIp);
    return this;
  }

  @Element("admin-server-port")
  @Type("integer")
  @Optional
  @Range(min="1", max="65535")
  public void setAdminServerPort(Integer adminServerPort) {
    this.adminServerPort = adminServerPort;
  }

  public Integer getAdminServerPort() {
    return adminServerPort;
  }

  public KerberosRealm withAdminServerPort(Integer adminServerPort) {
    setAdminServerPort(adminServerPort);
    return this;
  }

  @Element("clock-skew")
  @Type("integer")
  @Optional
  @Range(min="0", max="2^32-1")
  public void setClockSkew(Long clockSkew) {
    this.clockSkew = clockSkew;
  }

  public Long getClockSkew() {
    return clockSkew;
  }

  public KerberosRealm withClockSkew(Long clockSkew) {
    setClockSkew(clockSkew);
    return this;
  }

  @Element("comment")
  @Type("string")
  @Optional
  public void setComment(String comment) {
    this.comment = comment;
  }

  public String getComment() {
    return comment;
  }

  public KerberosRealm withComment(String comment) {
    setComment(comment);
    return this;
  }

  @Element("config-name")
  @Type("string")
  @Optional
  public void setConfigName(String configName) {
    this.configName = configName;
  }

  public String getConfigName() {
    return configName;
  }

  public KerberosRealm withConfigName(String configName) {
    setConfigName(configName);
    return this;
  }

  @Element("kdc-ip")
  @Type("ip-address")
  @Optional
  public void setKdcIp(String kdcIp) {
    this.kdcIp = kdcIp;
  }

  public String getKdcIp() {
    return kdcIp;
  }

  public KerberosRealm withKdcIp(String kdcIp) {
    setKdcIp(kdcIp);
    return this;
  }

  @Element("kdc-port")
  @Type("integer")
  @Optional
  @Range(min="1", max="65535")
  public void setKdcPort(Integer kdcPort) {
    this.kdcPort = kdcPort;
  }

  public Integer getKdcPort() {
    return kdcPort;
  }

  public KerberosRealm withKdcPort(Integer kdcPort) {
    setKdcPort(kdcPort);
    return this;
  }

  @Element("kdc-vendor")
  @Type("kdc-vendor")
  @Optional
  @Internable
  public void setKdcVendor(String kdcVendor) {
    this.kdcVendor = kdcVendor;
  }

  public String getKdcVendor() {
    return kdcVendor;
  }

  public KerberosRealm withKdcVendor(String kdcVendor) {
    setKdcVendor(kdcVendor);
    return this;
  }

  @Element("password-server-ip")
  @Type("ip-address")
  @Optional
  public void setPasswordServerIp(String passwordServerIp) {
    this.passwordServerIp = passwordServerIp;
  }

  public String getPasswordServerIp() {
    return passwordServerIp;
  }

  public KerberosRealm withPasswordServerIp(String passwordServerIp) {
    setPasswordServerIp(passwordServerIp);
    return this;
  }

  @Element("password-server-port")
  @Type("integer")
  @Optional
  @Range(min="1", max="65535")
  public void setPasswordServerPort(Integer passwordServerPort) {
    this.passwordServerPort = passwordServerPort;
  }

  public Integer getPasswordServerPort() {
    return passwordServerPort;
  }

  public KerberosRealm withPasswordServerPort(Integer passwordServerPort) {
    setPasswordServerPort(passwordServerPort);
    return this;
  }

  @Element("realm")
  @Type("string")
  @Optional
  public void setRealm(String realm) {
    this.realm = realm;
  }

  public String getRealm() {
    return realm;
  }

  public KerberosRealm withRealm(String realm) {
    setRealm(realm);
    return this;
  }

  /**
   * Returns true for the same object and false for null or another class; otherwise EqualsBuilder
   * compares all thirteen fields null-safely, and two nulls count as equal.
   */
  public boolean equals(Object obj) {
    if(obj == this) return true;
    if(!(obj instanceof KerberosRealm)) return false;
    KerberosRealm that = (KerberosRealm)obj;
    
    return new EqualsBuilder()
      .append(adServerIp, that.adServerIp)
      .append(adServerName, that.adServerName)
      .append(adminServerIp, that.adminServerIp)
      .append(adminServerPort, that.adminServerPort)
      .append(clockSkew, that.clockSkew)
      .append(comment, that.comment)
      .append(configName, that.configName)
      .append(kdcIp, that.kdcIp)
      .append(kdcPort, that.kdcPort)
      .append(kdcVendor, that.kdcVendor)
      .append(passwordServerIp, that.passwordServerIp)
      .append(passwordServerPort, that.passwordServerPort)
      .append(realm, that.realm)
      .isEquals();
  }

  /**
   * Appends the same thirteen fields in the same order as equals, so records that are equal share
   * a hash code; changing a field afterwards changes the hash.
   */
  public int hashCode() {
    return new HashCodeBuilder()
      .append(adServerIp)
      .append(adServerName)
      .append(adminServerIp)
      .append(adminServerPort)
      .append(clockSkew)
      .append(comment)
      .append(configName)
      .append(kdcIp)
      .append(kdcPort)
      .append(kdcVendor)
      .append(passwordServerIp)
      .append(passwordServerPort)
      .append(realm)
      .toHashCode();
  }
}
