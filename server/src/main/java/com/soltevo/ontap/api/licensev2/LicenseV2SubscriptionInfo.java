/*
 * Models the "license-v2-subscription-info" typedef: eight optional elements covering an alert, a
 * description, an expiration datetime, an is-default flag, an owner, a package, a serial number
 * and a state. It is both the record type in LicenseV2SubscriptionGetIterResponse and the query
 * and desired-attributes type in LicenseV2SubscriptionGetIterRequest, so a partly filled instance
 * serves as a filter. Setters carry the element annotations, and the with* methods return this for
 * chaining. equals and hashCode span all eight fields.
 */
package com.soltevo.ontap.api.licensev2;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("license-v2-subscription-info")
public class LicenseV2SubscriptionInfo implements Serializable {
  private static final long serialVersionUID = 1L;

  @Element("alert")
  @Type("string")
  @Optional
  public void setAlert(String alert) {
    this.alert = alert;
  }

  public String getAlert() {
    return this.alert;
  }

  public LicenseV2SubscriptionInfo withAlert(String alert) {
    this.alert = alert;
    return this;
  }

  private String alert;

  @Element("description")
  @Type("string")
  @Optional
  public void setDescription(String description) {
    this.description = description;
  }

  public String getDescription() {
    return this.description;
  }

  public LicenseV2SubscriptionInfo withDescription(String description) {
    this.description = description;
    return this;
  }

  private String description;

  /**
   * The datetime is stored as a boxed Long, so an unset expiration reads back as null.
   */
  @Element("expiration")
  @Type("datetime")
  @Optional
  public void setExpiration(Long expiration) {
    this.expiration = expiration;
  }

  public Long getExpiration() {
    return this.expiration;
  }

  public LicenseV2SubscriptionInfo withExpiration(Long expiration) {
    this.expiration = expiration;
    return this;
  }

  private Long expiration;

  /**
   * The wire element is "is-default", and the getter is named isZapiDefault to match.
   */
  @Element("is-default")
  @Type("true-false")
  @Optional
  public void setZapiDefault(Boolean zapiDefault) {
    this.zapiDefault = zapiDefault;
  }

  /**
   * Returns a Boolean that can be null, so unboxing it directly in a condition throws
   * NullPointerException when the element was absent.
   */
  public Boolean isZapiDefault() {
    return this.zapiDefault;
  }

  public LicenseV2SubscriptionInfo withZapiDefault(Boolean zapiDefault) {
    this.zapiDefault = zapiDefault;
    return this;
  }

  private Boolean zapiDefault;

  @Element("owner")
  @Type("string")
  @Optional
  public void setOwner(String owner) {
    this.owner = owner;
  }

  public String getOwner() {
    return this.owner;
  }

  public LicenseV2SubscriptionInfo withOwner(String owner) {
    this.owner = owner;
    return this;
  }

  private String owner;

  /**
   * Holds the "package" element; the Java name differs because package is a reserved word.
   */
  @Element("package")
  @Type("licensed-package")
  @Optional
  @Internable
  public void setZapiPackage(String zapiPackage) {
    this.zapiPackage = zapiPackage;
  }

  public String getZapiPackage() {
    return this.zapiPackage;
  }

  public LicenseV2SubscriptionInfo withZapiPackage(String zapiPackage) {
    this.zapiPackage = zapiPackage;
    return this;
  }

  private String zapiPackage;

  /**
   * Typed as node-serial-number on the wire, but held as a plain String with no format check in
   * this class.
   */
  @Element("serial-number")
  @Type("node-serial-number")
  @Optional
  public void setSerialNumber(String serialNumber) {
    this.serialNumber = serialNumber;
  }

  public String getSerialNumber() {
    return this.serialNumber;
  }

  public LicenseV2SubscriptionInfo withSerialNumber(String serialNumber) {
    this.serialNumber = serialNumber;
    return this;
  }

  private String serialNumber;

  /**
   * Typed as licenseperiod on the wire, but the stored value is a free String that nothing here
   * checks.
   */
  @Element("state")
  @Type("licenseperiod")
  @Optional
  @Internable
  public void setState(String state) {
    this.state = state;
  }

  public String getState() {
    return this.state;
  }

  public LicenseV2SubscriptionInfo withState(String state) {
    this.state = state;
    return this;
  }

  private String state;

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof LicenseV2SubscriptionInfo)) {
      return false;
    }
    LicenseV2SubscriptionInfo rhs = (LicenseV2SubscriptionInfo)obj;
    // All eight fields take part, so two records that differ only in alert text are unequal.
    return new EqualsBuilder()
      .append(this.alert, rhs.alert)
      .append(this.description, rhs.description)
      .append(this.expiration, rhs.expiration)
      .append(this.zapiDefault, rhs.zapiDefault)
      .append(this.owner, rhs.owner)
      .append(this.zapiPackage, rhs.zapiPackage)
      .append(this.serialNumber, rhs.serialNumber)
      .append(this.state, rhs.state)
      .isEquals();
  }

  @Override
  public int hashCode() {
    // Follows the same field order as equals, so hashCode stays consistent with it.
    return new HashCodeBuilder()
      .append(this.alert)
      .append(this.description)
      .append(this.expiration)
      .append(this.zapiDefault)
      .append(this.owner)
      .append(this.zapiPackage)
      .append(this.serialNumber)
      .append(this.state)
      .toHashCode();
  }
}
