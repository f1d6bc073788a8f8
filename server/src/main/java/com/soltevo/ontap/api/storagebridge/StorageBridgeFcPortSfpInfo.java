/*
 * Carries the optional details of one SFP on a storage bridge FC port: a data-rate capability, a
 * port index, part and serial numbers, and a vendor. Each value has a setter with wire
 * annotations, a getter and a chaining with-method. equals and hashCode cover all five fields in
 * one order.
 */
package com.soltevo.ontap.api.storagebridge;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("storage-bridge-fc-port-sfp-info")

public class StorageBridgeFcPortSfpInfo implements Serializable {

  private static final long serialVersionUID = 1L;

  private String dataRateCapability;

  @Element("data-rate-capability")
  @Type("storage-bridge-fc-sfp-data-rate-capability")
  @Optional
  @Internable
  public void setDataRateCapability(String dataRateCapability) {
    this.dataRateCapability = dataRateCapability;
  }
  public String getDataRateCapability() {
    return dataRateCapability;
  }
  public StorageBridgeFcPortSfpInfo withDataRateCapability(String dataRateCapability) {
    this.dataRateCapability = dataRateCapability;
    return this;
  }

  /**
   * Null when absent. A Long fits the declared 0..2^32-1 range, whose top value 4294967295 exceeds
   * the int limit.
   */
  private Long fcPortIndex;

  @Element("fc-port-index")
  @Type("integer")
  @Optional
  @Range(min="0", max="2^32-1") 
  public void setFcPortIndex(Long fcPortIndex) {
    this.fcPortIndex = fcPortIndex;
  }
  public Long getFcPortIndex() {
    return fcPortIndex;
  }
  /**
   * Returns this same object, not a copy, so a chain of with-calls fills in one instance.
   */
  public StorageBridgeFcPortSfpInfo withFcPortIndex(Long fcPortIndex) {
    this.fcPortIndex = fcPortIndex;
    return this;
  }

  private String partNumber;

  @Element("part-number")
  @Type("string")
  @Optional
  public void setPartNumber(String partNumber) {
    this.partNumber = partNumber;
  }
  public String getPartNumber() {
    return partNumber;
  }
  public StorageBridgeFcPortSfpInfo withPartNumber(String partNumber) {
    this.partNumber = partNumber;
    return this;
  }

  private String serialNumber;

  @Element("serial-number")
  @Type("string")
  @Optional
  public void setSerialNumber(String serialNumber) {
    this.serialNumber = serialNumber;
  }
  public String getSerialNumber() {
    return serialNumber;
  }
  public StorageBridgeFcPortSfpInfo withSerialNumber(String serialNumber) {
    this.serialNumber = serialNumber;
    return this;
  }

  private String vendor;

  @Element("vendor")
  @Type("string")
  @Optional
  public void setVendor(String vendor) {
    this.vendor = vendor;
  }
  public String getVendor() {
    return vendor;
  }
  public StorageBridgeFcPortSfpInfo withVendor(String vendor) {
    this.vendor = vendor;
    return this;
  }

  /**
   * Fields are compared null-safely and in declaration order. An instance of a subclass also
   * passes the instanceof test.
   */
  public boolean equals(java.lang.Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof StorageBridgeFcPortSfpInfo)) {
      return false;
    }
    StorageBridgeFcPortSfpInfo rhs = ((StorageBridgeFcPortSfpInfo) obj);
    return new EqualsBuilder()
      .append(dataRateCapability, rhs.dataRateCapability)
      .append(fcPortIndex, rhs.fcPortIndex)
      .append(partNumber, rhs.partNumber)
      .append(serialNumber, rhs.serialNumber)
      .append(vendor, rhs.vendor)
      .isEquals();
  }

  /**
   * Uses the same five fields as equals so that equal objects always produce the same hash. An
   * all-null record hashes to a fixed value.
   */
  public int hashCode() {
    return new HashCodeBuilder()
      .append(dataRateCapability)
      .append(fcPortIndex)
      .append(partNumber)
      .append(serialNumber)
      .append(vendor)
      .toHashCode();
  }

}
