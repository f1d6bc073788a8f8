/*
 * Holds one fcp-topology-port-info record as fifteen nullable fields: thirteen Strings and two
 * Longs. Each field has an annotated setter, a plain getter and a with-method that returns this.
 * The same class serves as the element type of FcpTopologyPortGetIterResponse's list and as the
 * query and desiredAttributes type of FcpTopologyPortGetIterRequest. An instance may therefore be
 * fully filled or have only a few fields set, with the rest left null. equals and hashCode read
 * all fifteen fields in one fixed order.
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

@Typedef("fcp-topology-port-info")
public class FcpTopologyPortInfo implements Serializable {
  private static final long serialVersionUID = 1L;
  private String adapter;
  /**
   * Long so that the declared range up to 2^32-1 (4294967295) fits; an Integer would stop at
   * 2147483647.
   */
  private Long domainId;
  private String node;
  private String portAttachedId;
  /**
   * Kept as a String rather than a boolean, so text such as "true" or "false" is stored as is and
   * must be read as a string.
   */
  private String portAttachedVisible;
  private String portAttachedWwpn;
  private Long portCount;
  private String portSlot;
  private String portState;
  private String portType;
  private String portWwpn;
  private String switchName;
  private String switchRelease;
  private String switchVendor;
  private String switchWwn;

  /**
   * 
   * The name of the initiator FC adapter 
   * 
   */

  @Element("adapter")
  @Type("string")
  @Optional
  public void setAdapter(String adapter) {
    this.adapter = adapter;
  }

  public String getAdapter() {
    return this.adapter;
  }

  public FcpTopologyPortInfo withAdapter(String adapter) {
    // Mutates this instance and returns it, so a record can be built in one expression, for
    // example new FcpTopologyPortInfo().withNode("n1").withAdapter("0a"); no copy is made.
    this.adapter = adapter;
    return this;
  }

  /**
   * 
   * The domain id of the switch 
   * 
   */

  @Element("domain-id")
  @Type("integer")
  @Optional
  @Range(min = "0", max = "2^32-1")
  public void setDomainId(Long domainId) {
    // The declared range is metadata only; this setter stores null, negative or larger values
    // unchanged.
    this.domainId = domainId;
  }

  public Long getDomainId() {
    return this.domainId;
  }

  public FcpTopologyPortInfo withDomainId(Long domainId) {
    this.domainId = domainId;
    return this;
  }

  /**
   * 
   * Node name. 
   * 
   */

  @Element("node")
  @Type("node-name")
  @Optional
  public void setNode(String node) {
    // Declared with the node-name type but kept as a plain String with no check.
    this.node = node;
  }

  public String getNode() {
    return this.node;
  }

  public FcpTopologyPortInfo withNode(String node) {
    this.node = node;
    return this;
  }

  /**
   * 
   * The identification number of the remote port 
   * 
   */

  @Element("port-attached-id")
  @Type("string")
  @Optional
  public void setPortAttachedId(String portAttachedId) {
    this.portAttachedId = portAttachedId;
  }

  public String getPortAttachedId() {
    return this.portAttachedId;
  }

  public FcpTopologyPortInfo withPortAttachedId(String portAttachedId) {
    this.portAttachedId = portAttachedId;
    return this;
  }

  /**
   * 
   * True, if the associated port is currently visible to ONTAP. 
   * 
   */

  @Element("port-attached-visible")
  @Type("string")
  @Optional
  public void setPortAttachedVisible(String portAttachedVisible) {
    this.portAttachedVisible = portAttachedVisible;
  }

  public String getPortAttachedVisible() {
    return this.portAttachedVisible;
  }

  public FcpTopologyPortInfo withPortAttachedVisible(String portAttachedVisible) {
    this.portAttachedVisible = portAttachedVisible;
    return this;
  }

  /**
   * 
   * The WWPN of the associated port 
   * 
   */

  @Element("port-attached-wwpn")
  @Type("string")
  @Optional
  public void setPortAttachedWwpn(String portAttachedWwpn) {
    this.portAttachedWwpn = portAttachedWwpn;
  }

  public String getPortAttachedWwpn() {
    return this.portAttachedWwpn;
  }

  public FcpTopologyPortInfo withPortAttachedWwpn(String portAttachedWwpn) {
    this.portAttachedWwpn = portAttachedWwpn;
    return this;
  }

  /**
   * 
   * The number of target ports attached to the initiator 
   * 
   */

  @Element("port-count")
  @Type("integer")
  @Optional
  @Range(min = "0", max = "2^32-1")
  public void setPortCount(Long portCount) {
    // Same range rule as domainId; the value is a Long, so the full declared range fits, and
    // nothing here validates it.
    this.portCount = portCount;
  }

  public Long getPortCount() {
    return this.portCount;
  }

  public FcpTopologyPortInfo withPortCount(Long portCount) {
    this.portCount = portCount;
    return this;
  }

  /**
   * 
   * The name of the PCI bus slot. 
   * 
   */

  @Element("port-slot")
  @Type("string")
  @Optional
  public void setPortSlot(String portSlot) {
    this.portSlot = portSlot;
  }

  public String getPortSlot() {
    return this.portSlot;
  }

  public FcpTopologyPortInfo withPortSlot(String portSlot) {
    this.portSlot = portSlot;
    return this;
  }

  /**
   * 
   * Operational state of the FCP topology port.  for example: active 
   * 
   */

  @Element("port-state")
  @Type("fcpportstate")
  @Optional
  @Internable
  public void setPortState(String portState) {
    // The fcpportstate type and the @Internable mark are metadata only; the field is a plain
    // String, and any text is stored as given, including one that is not a port state value.
    this.portState = portState;
  }

  public String getPortState() {
    return this.portState;
  }

  public FcpTopologyPortInfo withPortState(String portState) {
    this.portState = portState;
    return this;
  }

  /**
   * 
   * Type of association between the initiator port and the remote port. for example: direct-attached 
   * 
   */

  @Element("port-type")
  @Type("fcpporttype")
  @Optional
  @Internable
  public void setPortType(String portType) {
    // As with portState, the fcpporttype type is not enforced here; any String or null is stored
    // unchanged.
    this.portType = portType;
  }

  public String getPortType() {
    return this.portType;
  }

  public FcpTopologyPortInfo withPortType(String portType) {
    this.portType = portType;
    return this;
  }

  /**
   * 
   * The WWPN of the initiator 
   * 
   */

  @Element("port-wwpn")
  @Type("string")
  @Optional
  public void setPortWwpn(String portWwpn) {
    this.portWwpn = portWwpn;
  }

  public String getPortWwpn() {
    return this.portWwpn;
  }

  public FcpTopologyPortInfo withPortWwpn(String portWwpn) {
    this.portWwpn = portWwpn;
    return this;
  }

  /**
   * 
   * The name of the Switch 
   * 
   */

  @Element("switch-name")
  @Type("string")
  @Optional
  public void setSwitchName(String switchName) {
    this.switchName = switchName;
  }

  public String getSwitchName() {
    return this.switchName;
  }

  public FcpTopologyPortInfo withSwitchName(String switchName) {
    this.switchName = switchName;
    return this;
  }

  /**
   * 
   * The switch software release 
   * 
   */

  @Element("switch-release")
  @Type("string")
  @Optional
  public void setSwitchRelease(String switchRelease) {
    this.switchRelease = switchRelease;
  }

  public String getSwitchRelease() {
    return this.switchRelease;
  }

  public FcpTopologyPortInfo withSwitchRelease(String switchRelease) {
    this.switchRelease = switchRelease;
    return this;
  }

  /**
   * 
   * The switch vendor 
   * 
   */

  @Element("switch-vendor")
  @Type("string")
  @Optional
  public void setSwitchVendor(String switchVendor) {
    this.switchVendor = switchVendor;
  }

  public String getSwitchVendor() {
    return this.switchVendor;
  }

  public FcpTopologyPortInfo withSwitchVendor(String switchVendor) {
    this.switchVendor = switchVendor;
    return this;
  }

  /**
   * 
   * The WWN of the switch 
   * 
   */

  @Element("switch-wwn")
  @Type("string")
  @Optional
  public void setSwitchWwn(String switchWwn) {
    this.switchWwn = switchWwn;
  }

  public String getSwitchWwn() {
    return this.switchWwn;
  }

  public FcpTopologyPortInfo withSwitchWwn(String switchWwn) {
    this.switchWwn = switchWwn;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // The identity shortcut returns true before any field is read.
    if (o == this) {
      return true;
    }
    if (!(o instanceof FcpTopologyPortInfo)) {
      // instanceof is false for null, so equals(null) returns false; subclass instances pass and
      // are compared on these fifteen fields.
      return false;
    }
    FcpTopologyPortInfo rhs = ((FcpTopologyPortInfo) o);
    // EqualsBuilder compares each of the fifteen pairs with equals, and two nulls count as equal.
    // So two records that set only adapter to "x" and leave everything else null are equal.
    return new EqualsBuilder().append(this.adapter, rhs.adapter).append(this.domainId, rhs.domainId).append(this.node, rhs.node).append(this.portAttachedId, rhs.portAttachedId).append(this.portAttachedVisible, rhs.portAttachedVisible).append(this.portAttachedWwpn, rhs.portAttachedWwpn).append(this.portCount, rhs.portCount).append(this.portSlot, rhs.portSlot).append(this.portState, rhs.portState).append(this.portType, rhs.portType).append(this.portWwpn, rhs.portWwpn).append(this.switchName, rhs.switchName).append(this.switchRelease, rhs.switchRelease).append(this.switchVendor, rhs.switchVendor).append(this.switchWwn, rhs.switchWwn).isEquals();
  }

  @Override
  public int hashCode() {
    // Reads the same fifteen fields in the same order as equals; a new field must be added to
    // both, or equal records could get different hash codes and be missed in hash-based sets and
    // maps.
    return new HashCodeBuilder().append(this.adapter).append(this.domainId).append(this.node).append(this.portAttachedId).append(this.portAttachedVisible).append(this.portAttachedWwpn).append(this.portCount).append(this.portSlot).append(this.portState).append(this.portType).append(this.portWwpn).append(this.switchName).append(this.switchRelease).append(this.switchVendor).append(this.switchWwn).toHashCode();
  }

}
