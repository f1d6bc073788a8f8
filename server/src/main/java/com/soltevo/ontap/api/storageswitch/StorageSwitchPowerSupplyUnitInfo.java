/*
 * Describes one power supply unit by its name, operational status and serial number, all held as
 * nullable strings. Each field is written through an annotated setter or a with-method that
 * returns the object for chaining. The status setter declares its own status type, but the value
 * is kept as plain text without validation. Equality and hashing use all three fields.
 */
package com.soltevo.ontap.api.storageswitch;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Attributes of a power supply unit.
 */
@Typedef("storage-switch-power-supply-unit-info")
public class StorageSwitchPowerSupplyUnitInfo implements Serializable
{
  private static final long serialVersionUID = 1L;

  private String name;
  /**
   * Any string is accepted here, including one outside the declared status type, and null when the
   * element was never set.
   */
  private String operationalStatus;
  private String serialNumber;

  /**
   * Power supply unit name.
   *
   * @param name
   */
  @Element("name")
  @Type("string")
  @Optional
  public void setName(
    final String name)
  {
    this.name = name;
  }

  /**
   * @see #setName(String)
   */
  public String getName()
  {
    return this.name;
  }

  /**
   * @see #setName(String)
   */
  public StorageSwitchPowerSupplyUnitInfo withName(
    final String name)
  {
    this.name = name;
    return this;
  }

  /**
   * Power supply unit operational status.
   *
   * @param operationalStatus
   */
  @Element("operational-status")
  @Type("storage-switch-power-sensor-status")
  @Optional
  @Internable
  public void setOperationalStatus(
    final String operationalStatus)
  {
    this.operationalStatus = operationalStatus;
  }

  /**
   * @see #setOperationalStatus(String)
   */
  public String getOperationalStatus()
  {
    return this.operationalStatus;
  }

  /**
   * @see #setOperationalStatus(String)
   */
  public StorageSwitchPowerSupplyUnitInfo withOperationalStatus(
    final String operationalStatus)
  {
    // Writes the same field as the setter and returns this, so all three fields can be set in one
    // chained expression.
    this.operationalStatus = operationalStatus;
    return this;
  }

  /**
   * Power supply unit serial number.
   *
   * @param serialNumber
   */
  @Element("serial-number")
  @Type("string")
  @Optional
  public void setSerialNumber(
    final String serialNumber)
  {
    this.serialNumber = serialNumber;
  }

  /**
   * @see #setSerialNumber(String)
   */
  public String getSerialNumber()
  {
    return this.serialNumber;
  }

  /**
   * @see #setSerialNumber(String)
   */
  public StorageSwitchPowerSupplyUnitInfo withSerialNumber(
    final String serialNumber)
  {
    this.serialNumber = serialNumber;
    return this;
  }

  /**
   * A subclass instance with the same three values compares equal because of the instanceof test,
   * and nulls in the same field count as a match.
   */
  @Override
  public boolean equals(final Object obj)
  {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof StorageSwitchPowerSupplyUnitInfo)) {
      return false;
    }
    StorageSwitchPowerSupplyUnitInfo that = (StorageSwitchPowerSupplyUnitInfo) obj;
    return new EqualsBuilder()
      .append(this.name, that.name)
      .append(this.operationalStatus, that.operationalStatus)
      .append(this.serialNumber, that.serialNumber)
      .isEquals();
  }

  /**
   * Uses the same three fields as equals. With every field null, each step multiplies by 37 and
   * adds 0, so the result is 17 × 37 × 37 × 37 = 861101.
   */
  @Override
  public int hashCode()
  {
    return new HashCodeBuilder()
      .append(this.name)
      .append(this.operationalStatus)
      .append(this.serialNumber)
      .toHashCode();
  }
}
