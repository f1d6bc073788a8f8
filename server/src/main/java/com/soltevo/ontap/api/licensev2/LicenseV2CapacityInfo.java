/*
 * Value object for one license capacity record: current and maximum capacity, expiration time,
 * owner, package, reported state and node serial number, each an optional element. In the get-iter
 * API the same type fills three roles: the request's query, the request's desired-attributes, and
 * each entry of the response's attributes-list. Fields start null and are set through plain
 * setters or through with-methods that return this for chaining.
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

@Typedef("license-v2-capacity-info")
public class LicenseV2CapacityInfo implements Serializable {
  
  private static final long serialVersionUID = 1L;

  /**
   * Capacities are Long rather than Integer, so values beyond the 32-bit range fit; a field stays
   * null until something sets it.
   */
  private Long currentCapacity;

  /**
   * Declared as datetime on the wire but held as a Long; this class does not fix its unit.
   */
  private Long expirationTime;

  private Long maxCapacity;

  private String owner;

  /**
   * Maps to the element named package, which is a reserved word in Java and cannot be a field
   * name.
   */
  private String zapiPackage;

  private String reportedState;

  private String serialNumber;
  
  
  @Element("current-capacity")
  @Type("integer")
  @Optional
  public void setCurrentCapacity(Long currentCapacity) {
    this.currentCapacity = currentCapacity;
  }
  
  public Long getCurrentCapacity() {
    return this.currentCapacity;
  }
  
  public LicenseV2CapacityInfo withCurrentCapacity(Long currentCapacity) {
    this.currentCapacity = currentCapacity;
    return this;
  }
  
  @Element("expiration-time")
  @Type("datetime")
  @Optional
  public void setExpirationTime(Long expirationTime) {
    this.expirationTime = expirationTime;
  }
  
  public Long getExpirationTime() {
    return this.expirationTime;
  }
  
  public LicenseV2CapacityInfo withExpirationTime(Long expirationTime) {
    this.expirationTime = expirationTime;
    return this;
  }
  
  @Element("max-capacity")
  @Type("integer")
  @Optional
  public void setMaxCapacity(Long maxCapacity) {
    this.maxCapacity = maxCapacity;
  }
  
  public Long getMaxCapacity() {
    return this.maxCapacity;
  }
  
  public LicenseV2CapacityInfo withMaxCapacity(Long maxCapacity) {
    this.maxCapacity = maxCapacity;
    return this;
  }
  
  @Element("owner")
  @Type("string")
  @Optional
  public void setOwner(String owner) {
    this.owner = owner;
  }
  
  public String getOwner() {
    return this.owner;
  }
  
  public LicenseV2CapacityInfo withOwner(String owner) {
    this.owner = owner;
    return this;
  }
  
  /**
   * Stored as a plain String although its type is licensed-package; nothing here checks the value.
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
  
  public LicenseV2CapacityInfo withZapiPackage(String zapiPackage) {
    this.zapiPackage = zapiPackage;
    return this;
  }
  
  @Element("reported-state")
  @Type("reported-capacity-state")
  @Optional
  @Internable
  public void setReportedState(String reportedState) {
    this.reportedState = reportedState;
  }
  
  public String getReportedState() {
    return this.reportedState;
  }
  
  public LicenseV2CapacityInfo withReportedState(String reportedState) {
    this.reportedState = reportedState;
    return this;
  }
  
  @Element("serial-number")
  @Type("node-serial-number")
  @Optional
  public void setSerialNumber(String serialNumber) {
    this.serialNumber = serialNumber;
  }
  
  public String getSerialNumber() {
    return this.serialNumber;
  }
  
  public LicenseV2CapacityInfo withSerialNumber(String serialNumber) {
    this.serialNumber = serialNumber;
    return this;
  }
  
  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof LicenseV2CapacityInfo)) {
      return false;
    }
    LicenseV2CapacityInfo that = (LicenseV2CapacityInfo) obj;
    // All seven fields take part, so two records differ if any one field differs, and fields that
    // are null on both sides match.
    return new EqualsBuilder()
      .append(this.currentCapacity, that.currentCapacity)
      .append(this.expirationTime, that.expirationTime)
      .append(this.maxCapacity, that.maxCapacity)
      .append(this.owner, that.owner)
      .append(this.zapiPackage, that.zapiPackage)
      .append(this.reportedState, that.reportedState)
      .append(this.serialNumber, that.serialNumber)
      .isEquals();
  }
  
  /**
   * Every field is mutable and feeds the hash, so changing one after the object is put in a
   * HashSet, or used as a HashMap key, leaves it in the wrong bucket.
   */
  @Override
  public int hashCode() {
    return new HashCodeBuilder()
      .append(this.currentCapacity)
      .append(this.expirationTime)
      .append(this.maxCapacity)
      .append(this.owner)
      .append(this.zapiPackage)
      .append(this.reportedState)
      .append(this.serialNumber)
      .toHashCode();
  }

}
