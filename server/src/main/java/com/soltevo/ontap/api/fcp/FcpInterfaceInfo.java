/*
 * Describes one FCP interface record as a mutable bean of eight optional elements, seven strings
 * and a Long relative port id, each reachable through an annotated setter, a chained with method
 * and a getter. FcpInterfaceGetIterRequest uses this type for its query and desired-attributes
 * fields, and FcpInterfaceGetIterResponse uses it for the returned record list. equals and
 * hashCode walk all eight fields in one fixed order, so they stay consistent with each other.
 */
package com.soltevo.ontap.api.fcp;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("fcp-interface-info")
public class FcpInterfaceInfo
implements Serializable {
  private static final long serialVersionUID = 1L;
  /**
   * Every field starts null, and null is a valid state for each, since all eight elements are
   * marked optional.
   */
  private String currentNode;
  /**
   * currentNode and nodeName are separate elements, as are currentPort and portName; no setter
   * copies one into the other.
   */
  private String currentPort;
  private String interfaceName;
  private String nodeName;
  private String portAddress;
  private String portName;
  private Long relativePortId;
  private String vserver;

  @Element("current-node")
  @Type("string")
  @Optional
  public void setCurrentNode(String val) {
    this.currentNode = val;
  }

  public String getCurrentNode() {
    return this.currentNode;
  }

  /**
   * Like each with method here, this changes this instance and returns it, so a template such as
   * new FcpInterfaceInfo().withVserver(v).withNodeName(n) is one object with six fields still
   * null.
   */
  public FcpInterfaceInfo withCurrentNode(String val) {
    this.currentNode = val;
    return this;
  }

  @Element("current-port")
  @Type("string")
  @Optional
  public void setCurrentPort(String val) {
    this.currentPort = val;
  }

  public String getCurrentPort() {
    return this.currentPort;
  }

  public FcpInterfaceInfo withCurrentPort(String val) {
    this.currentPort = val;
    return this;
  }

  @Element("interface-name")
  @Type("string")
  @Optional
  public void setInterfaceName(String val) {
    this.interfaceName = val;
  }

  public String getInterfaceName() {
    return this.interfaceName;
  }

  public FcpInterfaceInfo withInterfaceName(String val) {
    this.interfaceName = val;
    return this;
  }

  @Element("node-name")
  @Type("string")
  @Optional
  public void setNodeName(String val) {
    this.nodeName = val;
  }

  public String getNodeName() {
    return this.nodeName;
  }

  public FcpInterfaceInfo withNodeName(String val) {
    this.nodeName = val;
    return this;
  }

  @Element("port-address")
  @Type("string")
  @Optional
  public void setPortAddress(String val) {
    this.portAddress = val;
  }

  public String getPortAddress() {
    return this.portAddress;
  }

  public FcpInterfaceInfo withPortAddress(String val) {
    this.portAddress = val;
    return this;
  }

  @Element("port-name")
  @Type("string")
  @Optional
  public void setPortName(String val) {
    this.portName = val;
  }

  public String getPortName() {
    return this.portName;
  }

  public FcpInterfaceInfo withPortName(String val) {
    this.portName = val;
    return this;
  }

  /**
   * The element is declared as integer but held in a Long, so values beyond the int range fit in
   * the field.
   */
  @Element("relative-port-id")
  @Type("integer")
  @Optional
  public void setRelativePortId(Long val) {
    this.relativePortId = val;
  }

  public Long getRelativePortId() {
    return this.relativePortId;
  }

  public FcpInterfaceInfo withRelativePortId(Long val) {
    this.relativePortId = val;
    return this;
  }

  @Element("vserver")
  @Type("string")
  @Optional
  public void setVserver(String val) {
    this.vserver = val;
  }

  public String getVserver() {
    return this.vserver;
  }

  public FcpInterfaceInfo withVserver(String val) {
    this.vserver = val;
    return this;
  }

  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }

    if (!(obj instanceof FcpInterfaceInfo)) {
      // A null argument fails instanceof and gives false; a subclass instance passes and is
      // compared on these eight fields only.
      return false;
    }

    FcpInterfaceInfo that = (FcpInterfaceInfo)obj;

    // Two records with all eight fields null are equal, and a single differing field, such as one
    // relativePortId of 1 against 2, makes them unequal.
    return (new EqualsBuilder()).append(this.currentNode, that.currentNode).append(this.currentPort, that.currentPort).append(this.interfaceName, that.interfaceName).append(this.nodeName, that.nodeName).append(this.portAddress, that.portAddress).append(this.portName, that.portName).append(this.relativePortId, that.relativePortId).append(this.vserver, that.vserver).isEquals();
  }

  public int hashCode() {
    // Appends follow the same order as equals; because every setter changes a field read here,
    // mutate a record only before it goes into a hashed collection.
    return (new HashCodeBuilder()).append(this.currentNode).append(this.currentPort).append(this.interfaceName).append(this.nodeName).append(this.portAddress).append(this.portName).append(this.relativePortId).append(this.vserver).toHashCode();
  }
}
