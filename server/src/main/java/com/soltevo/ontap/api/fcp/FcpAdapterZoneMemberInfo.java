/*
 * Describes one member of a zone as a set of values keyed by element names, filled through setters
 * or with-methods that change this object and return it so calls can be chained. Every field
 * starts null and stays null until set; zoneMemberType is the only field without the Optional
 * marker and carries Internable instead. equals and hashCode fold in all eight fields in the same
 * order, so two objects match only when each field matches, with null matching only null.
 */
package com.soltevo.ontap.api.fcp;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("fcp-adapter-zone-member-info")
 public class FcpAdapterZoneMemberInfo implements Serializable
{
  private static final long serialVersionUID = 1L;

  /**
   * Held as Long so that values up to the declared maximum of 2^32-1, which is 4294967295, fit; an
   * Integer tops out at 2^31-1.
   */
  private Long domainId;

  @Element("domain-id")
  @Type("integer")
  @Optional
  @Range( min ="0", max="2^32-1")
  public void setDomainId(Long domainId) {
    this.domainId = domainId;
  }
  public Long getDomainId() {
    return domainId;
  }
  /**
   * Changes this object rather than a copy, so any holder of the same reference sees the new
   * value.
   */
  public FcpAdapterZoneMemberInfo withDomainId(Long domainId){
      this.domainId = domainId;
      return this;
  }

  private String fabricPortName;

  @Element("fabric-port-name")
  @Type("string")
  @Optional
  public void setFabricPortName(String fabricPortName) {
    this.fabricPortName = fabricPortName;
  }
  public String getFabricPortName() {
    return fabricPortName;
  }
  public FcpAdapterZoneMemberInfo withFabricPortName(String fabricPortName){
      this.fabricPortName = fabricPortName;
      return this;
  }

  private String nodeName;

  @Element("node-name")
  @Type("string")
  @Optional
  public void setNodeName(String nodeName) {
    this.nodeName = nodeName;
  }
  public String getNodeName() {
    return nodeName;
  }
  public FcpAdapterZoneMemberInfo withNodeName(String nodeName){
      this.nodeName = nodeName;
      return this;
  }

  /**
   * Stored as Long for the same reason as domainId: the declared range runs to 2^32-1.
   */
  private Long port;

  @Element("port")
  @Type("integer")
  @Optional
  @Range( min ="0", max="2^32-1")
  public void setPort(Long port) {
    this.port = port;
  }
  public Long getPort() {
    return port;
  }
  public FcpAdapterZoneMemberInfo withPort(Long port){
      this.port = port;
      return this;
  }

  /**
   * Held as Integer because its declared maximum, 2^24-1 or 16777215, fits well within an int.
   */
  private Integer portId;

  @Element("port-id")
  @Type("integer")
  @Optional
  @Range( min ="0", max="2^24-1")
  public void setPortId(Integer portId) {
    this.portId = portId;
  }
  public Integer getPortId() {
    return portId;
  }
  public FcpAdapterZoneMemberInfo withPortId(Integer portId){
      this.portId = portId;
      return this;
  }

  private String portName;

  @Element("port-name")
  @Type("string")
  @Optional
  public void setPortName(String portName) {
    this.portName = portName;
  }
  public String getPortName() {
    return portName;
  }
  public FcpAdapterZoneMemberInfo withPortName(String portName){
      this.portName = portName;
      return this;
  }

  /**
   * Unlike the other fields, the setter lacks the Optional marker, so this element is declared as
   * always present in the data.
   */
  private String zoneMemberType;

  @Element("zone-member-type")
  @Type("string")
  @Internable
  public void setZoneMemberType(String zoneMemberType) {
    this.zoneMemberType = zoneMemberType;
  }
  public String getZoneMemberType() {
    return zoneMemberType;
  }
  public FcpAdapterZoneMemberInfo withZoneMemberType(String zoneMemberType){
      this.zoneMemberType = zoneMemberType;
      return this;
  }

  /**
   * Declared as an integer from 0 to 2^32-1 and held as Long so the whole range fits.
   */
  private Long zoneMemberValue;

  @Element("zone-member-value")
  @Type("integer")
  @Optional
  @Range( min ="0", max="2^32-1")
  public void setZoneMemberValue(Long zoneMemberValue) {
    this.zoneMemberValue = zoneMemberValue;
  }
  public Long getZoneMemberValue() {
    return zoneMemberValue;
  }
  public FcpAdapterZoneMemberInfo withZoneMemberValue(Long zoneMemberValue){
      this.zoneMemberValue = zoneMemberValue;
      return this;
  }

  /**
   * Compares all eight fields; a difference in any one of them, including null against a set
   * value, makes the result false.
   */
  @Override
  public boolean equals(Object obj) {
    if(obj == this)
      return true;
    if(!(obj instanceof FcpAdapterZoneMemberInfo))
      return false;

    FcpAdapterZoneMemberInfo rhs = (FcpAdapterZoneMemberInfo) obj;

    return new EqualsBuilder()
        .append(this.domainId, rhs.domainId)
        .append(this.fabricPortName, rhs.fabricPortName)
        .append(this.nodeName, rhs.nodeName)
        .append(this.port, rhs.port)
        .append(this.portId, rhs.portId)
        .append(this.portName, rhs.portName)
        .append(this.zoneMemberType, rhs.zoneMemberType)
        .append(this.zoneMemberValue, rhs.zoneMemberValue)
        .isEquals();
  }

  /**
   * Changing any field after the object has been put in a hash set or used as a map key changes
   * this value, and the entry can then no longer be found.
   */
  @Override
  public int hashCode() {
    return new HashCodeBuilder()
        .append(this.domainId)
        .append(this.fabricPortName)
        .append(this.nodeName)
        .append(this.port)
        .append(this.portId)
        .append(this.portName)
        .append(this.zoneMemberType)
        .append(this.zoneMemberValue)
        .toHashCode();
  }

}
