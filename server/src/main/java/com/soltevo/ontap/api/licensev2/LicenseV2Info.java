/*
 * Describes one license in the license-v2-list-info reply through eight optional elements:
 * customer ID, description, expiration time, legacy flag, owner, package, serial number and type.
 * Each field has a plain setter carrying the element name and type annotations, a getter, and a
 * with-variant that sets the field and returns this for chaining. equals and hashCode cover all
 * eight fields in the same order, so two entries are equal only when every field matches, with two
 * nulls counting as a match.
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

/**
 * Detailed information about a license
 * <p/>
 */
@Typedef(value = "license-v2-info")
public class LicenseV2Info implements Serializable {
  private static final long serialVersionUID = 1L;

  private String customerId;
  private String description;
  private Long expirationTime;
  /**
   * Holds TRUE, FALSE, or null when the element was not set.
   */
  private Boolean legacy;
  private String owner;
  private String zapiPackage; // mapped to the "package" element
  private String serialNumber;
  private String type;

  /**
   * Customer ID that is associated with the license
   * <p/>
   */
  @Element(value="customer-id")
  @Type(value="string")
  @Optional()
  public void setCustomerId(String customerId) {
    this.customerId = customerId;
  }
  public String getCustomerId() {
    return this.customerId;
  }
  /**
   * Works like the setter but returns this, so an entry can be built in one expression, e.g. new
   * LicenseV2Info().withOwner(o).withType(t).
   */
  public LicenseV2Info withCustomerId(String customerId) {
    this.customerId = customerId;
    return this;
  }

  /**
   * Descriptive information about the license
   * <p/>
   */
  @Element(value="description")
  @Type(value="string")
  @Optional()
  public void setDescription(String description) {
    this.description = description;
  }
  public String getDescription() {
    return this.description;
  }
  public LicenseV2Info withDescription(String description) {
    this.description = description;
    return this;
  }

  /**
   * Expiration time
   * <p/>
   */
  @Element(value="expiration-time")
  @Type(value="datetime")
  @Optional()
  public void setExpirationTime(Long expirationTime) {
    this.expirationTime = expirationTime;
  }
  public Long getExpirationTime() {
    return this.expirationTime;
  }
  public LicenseV2Info withExpirationTime(Long expirationTime) {
    this.expirationTime = expirationTime;
    return this;
  }

  /**
   * Whether the license is a legacy license
   * <p/>
   */
  @Element(value="legacy")
  @Type(value="boolean")
  @Optional()
  public void setLegacy(Boolean legacy) {
    this.legacy = legacy;
  }
  /**
   * May return null. A check such as if (info.isLegacy()) on an unset entry throws
   * NullPointerException through unboxing.
   */
  public Boolean isLegacy() {
    return this.legacy;
  }
  public LicenseV2Info withLegacy(Boolean legacy) {
    this.legacy = legacy;
    return this;
  }

  /**
   * The owner of the license
   * <p/>
   */
  @Element(value="owner")
  @Type(value="string")
  @Optional()
  public void setOwner(String owner) {
    this.owner = owner;
  }
  public String getOwner() {
    return this.owner;
  }
  public LicenseV2Info withOwner(String owner) {
    this.owner = owner;
    return this;
  }

  /**
   * Licensed package
   * <p/>
   */
  @Element(value="package")
  @Type(value="licensed-package")
  @Optional()
  @Internable()
  public void setZapiPackage(String zapiPackage) {
    this.zapiPackage = zapiPackage;
  }
  public String getZapiPackage() {
    return this.zapiPackage;
  }
  public LicenseV2Info withZapiPackage(String zapiPackage) {
    this.zapiPackage = zapiPackage;
    return this;
  }

  /**
   * Serial number that is associated with a license
   * <p/>
   */
  @Element(value="serial-number")
  @Type(value="node-serial-number")
  @Optional()
  public void setSerialNumber(String serialNumber) {
    this.serialNumber = serialNumber;
  }
  public String getSerialNumber() {
    return this.serialNumber;
  }
  public LicenseV2Info withSerialNumber(String serialNumber) {
    this.serialNumber = serialNumber;
    return this;
  }

  /**
   * License type
   * <p/>
   */
  @Element(value="type")
  @Type(value="license-v2-type")
  @Optional()
  @Internable()
  public void setType(String type) {
    this.type = type;
  }
  public String getType() {
    return this.type;
  }
  public LicenseV2Info withType(String type) {
    this.type = type;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof LicenseV2Info)) {
      return false;
    }
    LicenseV2Info rhs = (LicenseV2Info) obj;
    // Compares the fields in declaration order through EqualsBuilder. The builder stops comparing
    // once a pair differs and treats two nulls as equal.
    return new EqualsBuilder().append(this.customerId, rhs.customerId).append(this.description, rhs.description).append(this.expirationTime, rhs.expirationTime).append(this.legacy, rhs.legacy).append(this.owner, rhs.owner).append(this.zapiPackage, rhs.zapiPackage).append(this.serialNumber, rhs.serialNumber).append(this.type, rhs.type).isEquals();
  }

  @Override
  public int hashCode() {
    // Appends the same eight fields as equals, in the same order. The builder starts from 17 and
    // multiplies by 37 for each field, and a null field adds zero. A field added to one of these
    // two methods must also be added to the other.
    return new HashCodeBuilder().append(this.customerId).append(this.description).append(this.expirationTime).append(this.legacy).append(this.owner).append(this.zapiPackage).append(this.serialNumber).append(this.type).toHashCode();
  }
}
