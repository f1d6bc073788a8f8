/*
 * Holds one ndp-neighbor-info record (MAC address, neighbor IP address and vserver) as a mutable
 * bean whose annotated setters, getters and chaining with-methods each touch one field. equals and
 * hashCode read the same three fields, so equal records hash alike.
 */
package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("ndp-neighbor-info")
public class NdpNeighborInfo implements Serializable {
  private static final long serialVersionUID = 1L;
  private String macAddress;
  private String neighborAddress;
  private String vserver;

  @Element("mac-address")
  @Type("mac-address")
  @Optional
  public void setMacAddress(String macAddress) {
    this.macAddress = macAddress;
  }
  public String getMacAddress() {
    return macAddress;
  }
  public NdpNeighborInfo withMacAddress(String macAddress) {
    this.macAddress = macAddress;
    return this;
  }

  @Element("neighbor-address")
  @Type("ip-address")
  @Optional
  public void setNeighborAddress(String neighborAddress) {
    this.neighborAddress = neighborAddress;
  }
  public String getNeighborAddress() {
    return neighborAddress;
  }
  public NdpNeighborInfo withNeighborAddress(String neighborAddress) {
    this.neighborAddress = neighborAddress;
    return this;
  }

  @Element("vserver")
  @Type("vserver-name")
  @Optional
  public void setVserver(String vserver) {
    this.vserver = vserver;
  }
  public String getVserver() {
    return vserver;
  }
  public NdpNeighborInfo withVserver(String vserver) {
    this.vserver = vserver;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof NdpNeighborInfo)) {
      return false;
    }
    NdpNeighborInfo rhs = ((NdpNeighborInfo)obj);
    // Fields compare with String equals, so addresses that differ only in letter case or written
    // form are unequal.
    return new EqualsBuilder()
      .append(this.macAddress, rhs.macAddress)
      .append(this.neighborAddress, rhs.neighborAddress)
      .append(this.vserver, rhs.vserver)
      .isEquals();
  }

  @Override
  public int hashCode() {
    // Starts at 17 and multiplies by 37 per field, adding the field's hash when it is not null.
    // With all three fields null the result is 17 × 37³ = 861101.
    return new HashCodeBuilder()
        .append(macAddress)
        .append(neighborAddress)
        .append(vserver)
        .toHashCode();
  }
}
