/*
 * Holds the inputs of the kerberos-realm-create call as a chainable bean whose fields mirror those
 * of the KerberosRealm record, plus a return-record flag. Here config name, KDC IP, KDC vendor and
 * realm carry no @Optional mark, unlike in the record type, while the other ten inputs stay
 * optional. Each setter binds one named input through @Input and stores the value without checking
 * it, so a request that lacks a required input or holds an out-of-range port can still be built.
 * Each with-method calls its setter and returns this, and equality and hashing cover all fourteen
 * fields.
 */
package com.soltevo.ontap.api.kerberos;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * 
 * 
 *         Creates a Kerberos realm.
 */
@Api("kerberos-realm-create")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno( { "EINTERNALERROR" })
public class KerberosRealmCreateRequest implements APIRequest<KerberosRealmCreateResponse>, Serializable {

  private static final long serialVersionUID = 1L;

  private String adServerIp;
  private String adServerName;
  private String adminServerIp;
  // Boxed so null can mean the port was not given; the setter declares 1 to 65535 but stores any
  // value, including 0 or a negative one.
  private Integer adminServerPort;
  // A Long is needed because the declared maximum 2^32-1 (4294967295) does not fit in an Integer.
  private Long clockSkew;
  private String comment;
  // The same config-name input is the only one the delete request takes.
  private String configName;
  private String kdcIp;
  private Integer kdcPort;
  private String kdcVendor;
  private String passwordServerIp;
  private Integer passwordServerPort;
  private String realm;
  // Optional boxed flag, where null means it was not sent, as distinct from false.
  private Boolean returnRecord;

  public KerberosRealmCreateRequest() {
  }

  @Input("ad-server-ip")
  @Type("ip-address")
  @Optional
  public void setAdServerIp(String adServerIp) {
    this.adServerIp = adServerIp;
  }

  public String getAdServerIp() {
    return adServerIp;
  }

  public KerberosRealmCreateRequest withAdServerIp(String adServerIp) {
    setAdServerIp(adServerIp);
    return this;
  }

  @Input("ad-server-name")
  @Type("string")
  @Optional
  public void setAdServerName(String adServerName) {
    this.adServerName = adServerName;
  }

  public String getAdServerName() {
    return adServerName;
  }

  public KerberosRealmCreateRequest withAdServerName(String adServerName) {
    setAdServerName(adServerName);
    return this;
  }

  @Input("admin-server-ip")
  @Type("ip-address")
  @Optional
  public void setAdminServerIp(String adminServerIp) {
    this.adminServerIp = adminServerIp;
  }

  public String getAdminServerIp() {
    return adminServerIp;
  }

  public KerberosRealmCreateRequest withAdminServerIp(String adminServerIp) {
    setAdminServerIp(adminServerIp);
    return this;
  }

  @Input("admin-server-port")
  @Type("integer")
  @Optional
  @Range(min="1", max="65535")
  public void setAdminServerPort(Integer adminServerPort) {
    this.adminServerPort = adminServerPort;
  }

  public Integer getAdminServerPort() {
    return adminServerPort;
  }

  public KerberosRealmCreateRequest withAdminServerPort(Integer adminServerPort) {
    setAdminServerPort(adminServerPort);
    return this;
  }

  @Input("clock-skew")
  @Type("integer")
  @Optional
  @Range(min="0", max="2^32-1")
  public void setClockSkew(Long clockSkew) {
    this.clockSkew = clockSkew;
  }

  public Long getClockSkew() {
    return clockSkew;
  }

  public KerberosRealmCreateRequest withClockSkew(Long clockSkew) {
    setClockSkew(clockSkew);
    return this;
  }

  @Input("comment")
  @Type("string")
  @Optional
  public void setComment(String comment) {
    this.comment = comment;
  }

  public String getComment() {
    return comment;
  }

  public KerberosRealmCreateRequest withComment(String comment) {
    setComment(comment);
    return this;
  }

  // No @Optional here, in contrast to the config-name element of KerberosRealm, but the setter
  // still takes null.
  @Input("config-name")
  @Type("string")
  public void setConfigName(String configName) {
    this.configName = configName;
  }

  public String getConfigName() {
    return configName;
  }

  public KerberosRealmCreateRequest withConfigName(String configName) {
    setConfigName(configName);
    return this;
  }

  // Required, and typed as ip-address only by annotation; the value is kept as an unparsed string.
  @Input("kdc-ip")
  @Type("ip-address")
  public void setKdcIp(String kdcIp) {
    this.kdcIp = kdcIp;
  }

  public String getKdcIp() {
    return kdcIp;
  }

  public KerberosRealmCreateRequest withKdcIp(String kdcIp) {
    setKdcIp(kdcIp);
    return this;
  }

  @Input("kdc-port")
  @Type("integer")
  @Optional
  @Range(min="1", max="65535")
  public void setKdcPort(Integer kdcPort) {
    this.kdcPort = kdcPort;
  }

  public Integer getKdcPort() {
    return kdcPort;
  }

  public KerberosRealmCreateRequest withKdcPort(Integer kdcPort) {
    setKdcPort(kdcPort);
    return this;
  }

  // Required and @Internable; stored as the raw string, with no check against the kdc-vendor type.
  @Input("kdc-vendor")
  @Type("kdc-vendor")
  @Internable
  public void setKdcVendor(String kdcVendor) {
    this.kdcVendor = kdcVendor;
  }

  public String getKdcVendor() {
    return kdcVendor;
  }

  public KerberosRealmCreateRequest withKdcVendor(String kdcVendor) {
    setKdcVendor(kdcVendor);
    return this;
  }

  @Input("password-server-ip")
  @Type("ip-address")
  @Optional
  public void setPasswordServerIp(String passwordServerIp) {
    this.passwordServerIp = passwordServerIp;
  }

  public String getPasswordServerIp() {
    return passwordServerIp;
  }

  public KerberosRealmCreateRequest withPasswordServerIp(String passwordServerIp) {
    setPasswordServerIp(passwordServerIp);
    return this;
  }

  @Input("password-server-port")
  @Type("integer")
  @Optional
  @Range(min="1", max="65535")
  public void setPasswordServerPort(Integer passwordServerPort) {
    this.passwordServerPort = passwordServerPort;
  }

  public Integer getPasswordServerPort() {
    return passwordServerPort;
  }

  public KerberosRealmCreateRequest withPasswordServerPort(Integer passwordServerPort) {
    setPasswordServerPort(passwordServerPort);
    return this;
  }

  @Input("realm")
  @Type("string")
  public void setRealm(String realm) {
    this.realm = realm;
  }

  public String getRealm() {
    return realm;
  }

  public KerberosRealmCreateRequest withRealm(String realm) {
    setRealm(realm);
    return this;
  }

  @Input("return-record")
  @Type("boolean")
  @Optional
  public void setReturnRecord(Boolean returnRecord) {
    this.returnRecord = returnRecord;
  }

  // Returns the boxed flag, which stays null unless set, so unboxing it into a primitive boolean
  // can throw NullPointerException.
  public Boolean isReturnRecord() {
    return returnRecord;
  }

  public KerberosRealmCreateRequest withReturnRecord(Boolean returnRecord) {
    setReturnRecord(returnRecord);
    return this;
  }

  // Compares all fourteen fields null-safely after the identity and type checks, so two requests
  // that differ only in the return-record flag are unequal.
  public boolean equals(Object obj) {
    if(obj == this) return true;
    if(!(obj instanceof KerberosRealmCreateRequest)) return false;
    KerberosRealmCreateRequest that = (KerberosRealmCreateRequest)obj;
    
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
      .append(returnRecord, that.returnRecord)
      .isEquals();
  }

  // Appends the same fourteen fields in the same order as equals, so equal requests yield equal
  // hash codes.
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
      .append(returnRecord)
      .toHashCode();
  }
}
