/*
 * Describes one Small Form-factor Pluggable module by its part number, the name of the port it
 * sits in, serial number, transmitter type, type and vendor. All six values are nullable strings.
 * Each field is set through an annotated setter or a chaining with-method and read through a
 * getter; no value is validated on write. Equality and hashing cover all six fields in the same
 * order.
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
 * Information for the Small Form-factor Pluggable (SFP).
 */
@Typedef("storage-switch-sfp-info")
public class StorageSwitchSfpInfo implements Serializable
{
  private static final long serialVersionUID = 1L;

  private String partNumber;
  /**
   * Refers to the port by name only, not through a port object, so joining this with port data
   * means comparing this string to a port's name.
   */
  private String portName;
  private String serialNumber;
  /**
   * The transmitter type and the SFP type are declared with their own type names in the setters
   * but are still stored as any string, or null.
   */
  private String transmitterType;
  private String type;
  private String vendor;

  /**
   * Part number of the SFP.
   *
   * @param partNumber
   */
  @Element("part-number")
  @Type("string")
  @Optional
  public void setPartNumber(
    final String partNumber)
  {
    // Stored as passed, so null clears a value that was set earlier.
    this.partNumber = partNumber;
  }

  /**
   * @see #setPartNumber(String)
   */
  public String getPartNumber()
  {
    return this.partNumber;
  }

  /**
   * @see #setPartNumber(String)
   */
  public StorageSwitchSfpInfo withPartNumber(
    final String partNumber)
  {
    // Returns this so calls chain, as in new
    // StorageSwitchSfpInfo().withVendor(v).withPartNumber(p).withSerialNumber(s).
    this.partNumber = partNumber;
    return this;
  }

  /**
   * Port to which the SFP is attached.
   *
   * @param portName
   */
  @Element("port-name")
  @Type("string")
  @Optional
  public void setPortName(
    final String portName)
  {
    this.portName = portName;
  }

  /**
   * @see #setPortName(String)
   */
  public String getPortName()
  {
    return this.portName;
  }

  /**
   * @see #setPortName(String)
   */
  public StorageSwitchSfpInfo withPortName(
    final String portName)
  {
    this.portName = portName;
    return this;
  }

  /**
   * Serial number of the SFP.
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
  public StorageSwitchSfpInfo withSerialNumber(
    final String serialNumber)
  {
    this.serialNumber = serialNumber;
    return this;
  }

  /**
   * Transmitter type of the SFP.
   *
   * @param transmitterType
   */
  @Element("transmitter-type")
  @Type("storage-switch-sfp-tx-type")
  @Optional
  @Internable
  public void setTransmitterType(
    final String transmitterType)
  {
    this.transmitterType = transmitterType;
  }

  /**
   * @see #setTransmitterType(String)
   */
  public String getTransmitterType()
  {
    return this.transmitterType;
  }

  /**
   * @see #setTransmitterType(String)
   */
  public StorageSwitchSfpInfo withTransmitterType(
    final String transmitterType)
  {
    this.transmitterType = transmitterType;
    return this;
  }

  /**
   * Type of the SFP.
   *
   * @param type
   */
  @Element("type")
  @Type("storage-switch-sfp-type")
  @Optional
  @Internable
  public void setType(
    final String type)
  {
    this.type = type;
  }

  /**
   * @see #setType(String)
   */
  public String getType()
  {
    return this.type;
  }

  /**
   * @see #setType(String)
   */
  public StorageSwitchSfpInfo withType(
    final String type)
  {
    this.type = type;
    return this;
  }

  /**
   * Vendor of the SFP.
   *
   * @param vendor
   */
  @Element("vendor")
  @Type("string")
  @Optional
  public void setVendor(
    final String vendor)
  {
    this.vendor = vendor;
  }

  /**
   * @see #setVendor(String)
   */
  public String getVendor()
  {
    return this.vendor;
  }

  /**
   * @see #setVendor(String)
   */
  public StorageSwitchSfpInfo withVendor(
    final String vendor)
  {
    this.vendor = vendor;
    return this;
  }

  /**
   * The port name is part of the comparison, so the same module described on two different ports
   * compares unequal. Because of instanceof, a subclass instance with equal values matches.
   */
  @Override
  public boolean equals(final Object obj)
  {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof StorageSwitchSfpInfo)) {
      return false;
    }
    StorageSwitchSfpInfo that = (StorageSwitchSfpInfo) obj;
    return new EqualsBuilder()
      .append(this.partNumber, that.partNumber)
      .append(this.portName, that.portName)
      .append(this.serialNumber, that.serialNumber)
      .append(this.transmitterType, that.transmitterType)
      .append(this.type, that.type)
      .append(this.vendor, that.vendor)
      .isEquals();
  }

  /**
   * Built from the same six fields in the same order as equals. Changing any field after the
   * object is stored in a hash set or map moves its hash, and later lookups miss it.
   */
  @Override
  public int hashCode()
  {
    return new HashCodeBuilder()
      .append(this.partNumber)
      .append(this.portName)
      .append(this.serialNumber)
      .append(this.transmitterType)
      .append(this.type)
      .append(this.vendor)
      .toHashCode();
  }
}
