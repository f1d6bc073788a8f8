/*
 * Holds one set of service processor network values as a mutable bean with fourteen properties.
 * Each property has an annotated setter, a plain getter, and a with-method that sets the value and
 * returns the same instance so calls can be chained. The @Element and @Type annotations sit only
 * on the setters, so anything mapping this type by those names goes through the setters, while
 * getters and with-methods carry no metadata. Every setter is marked @Optional, and every field is
 * a reference type left null until set. equals and hashCode both walk all fourteen fields, so two
 * instances with the same values compare and hash equal.
 */
package com.soltevo.ontap.api.serviceprocessor;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Service processor network parameters.
 */
@Typedef("service-processor-network-info")
public class ServiceProcessorNetworkInfo implements Serializable {

  /**
   * Fixed at 1 so serialized instances stay readable while the class is unchanged; altering it
   * makes earlier serialized forms fail to deserialize.
   */
  private static final long serialVersionUID = 1L;

  /**
   * All fields are String or wrapper types with no defaults, so null is how a property reads when
   * nothing has set it, and the getters return that null as is.
   */
  private String addressType;
  private String deviceType;
  private String dhcp;
  private String gatewayIpAddress;
  private String ipAddress;
  /**
   * Boxed Boolean, so besides true and false it can be null; isEnabled returns it unchanged, and
   * auto-unboxing a null result into a boolean throws NullPointerException.
   */
  private Boolean enabled;
  private String linkLocalIpAddress;
  private String linkStatus;
  private String macAddress;
  private String netmask;
  private String node;
  /**
   * Integer rather than int so an unset length stays null instead of reading as 0.
   */
  private Integer prefixLength;
  private String routerIpAddress;
  private String status;

  @Element("address-type")
  @Type("sp-ip-address-type")
  @Optional
  @Internable
  public void setAddressType(String addressType) {
    this.addressType = addressType;
  }

  public String getAddressType() {
    return addressType;
  }

  /**
   * Same assignment as setAddressType but returns this, so for example new
   * ServiceProcessorNetworkInfo().withNode(n).withDhcp(d) builds and fills an instance in one
   * expression; it carries no annotations.
   */
  public ServiceProcessorNetworkInfo withAddressType(String addressType) {
    this.addressType = addressType;
    return this;
  }

  @Element("device-type")
  @Type("sp-type")
  @Optional
  @Internable
  public void setDeviceType(String deviceType) {
    this.deviceType = deviceType;
  }

  public String getDeviceType() {
    return deviceType;
  }

  public ServiceProcessorNetworkInfo withDeviceType(String deviceType) {
    this.deviceType = deviceType;
    return this;
  }

  @Element("dhcp")
  @Type("sp-dhcp-status")
  @Optional
  @Internable
  public void setDhcp(String dhcp) {
    this.dhcp = dhcp;
  }

  public String getDhcp() {
    return dhcp;
  }

  public ServiceProcessorNetworkInfo withDhcp(String dhcp) {
    this.dhcp = dhcp;
    return this;
  }

  @Element("gateway-ip-address")
  @Type("ip-address")
  @Optional
  public void setGatewayIpAddress(String gatewayIpAddress) {
    this.gatewayIpAddress = gatewayIpAddress;
  }

  public String getGatewayIpAddress() {
    return gatewayIpAddress;
  }

  public ServiceProcessorNetworkInfo withGatewayIpAddress(String gatewayIpAddress) {
    this.gatewayIpAddress = gatewayIpAddress;
    return this;
  }

  @Element("ip-address")
  @Type("ip-address")
  @Optional
  public void setIpAddress(String ipAddress) {
    this.ipAddress = ipAddress;
  }

  public String getIpAddress() {
    return ipAddress;
  }

  public ServiceProcessorNetworkInfo withIpAddress(String ipAddress) {
    this.ipAddress = ipAddress;
    return this;
  }

  @Element("is-enabled")
  @Type("boolean")
  @Optional
  public void setEnabled(Boolean enabled) {
    this.enabled = enabled;
  }

  public Boolean isEnabled() {
    return enabled;
  }

  public ServiceProcessorNetworkInfo withEnabled(Boolean enabled) {
    this.enabled = enabled;
    return this;
  }

  @Element("link-local-ip-address")
  @Type("ip-address")
  @Optional
  public void setLinkLocalIpAddress(String linkLocalIpAddress) {
    this.linkLocalIpAddress = linkLocalIpAddress;
  }

  public String getLinkLocalIpAddress() {
    return linkLocalIpAddress;
  }

  public ServiceProcessorNetworkInfo withLinkLocalIpAddress(String linkLocalIpAddress) {
    this.linkLocalIpAddress = linkLocalIpAddress;
    return this;
  }

  @Element("link-status")
  @Type("sp-link-status")
  @Optional
  @Internable
  public void setLinkStatus(String linkStatus) {
    this.linkStatus = linkStatus;
  }

  public String getLinkStatus() {
    return linkStatus;
  }

  public ServiceProcessorNetworkInfo withLinkStatus(String linkStatus) {
    this.linkStatus = linkStatus;
    return this;
  }

  @Element("mac-address")
  @Type("mac-address")
  @Optional
  public void setMacAddress(String macAddress) {
    this.macAddress = macAddress;
  }

  public String getMacAddress() {
    return macAddress;
  }

  public ServiceProcessorNetworkInfo withMacAddress(String macAddress) {
    this.macAddress = macAddress;
    return this;
  }

  @Element("netmask")
  @Type("ip-address")
  @Optional
  public void setNetmask(String netmask) {
    this.netmask = netmask;
  }

  public String getNetmask() {
    return netmask;
  }

  public ServiceProcessorNetworkInfo withNetmask(String netmask) {
    this.netmask = netmask;
    return this;
  }

  @Element("node")
  @Type("node-name")
  @Optional
  public void setNode(String node) {
    this.node = node;
  }

  public String getNode() {
    return node;
  }

  public ServiceProcessorNetworkInfo withNode(String node) {
    this.node = node;
    return this;
  }

  @Element("prefix-length")
  @Type("integer")
  @Optional
  @Range(min = "0", max = "64")
  public void setPrefixLength(Integer prefixLength) {
    this.prefixLength = prefixLength;
  }

  public Integer getPrefixLength() {
    return prefixLength;
  }

  public ServiceProcessorNetworkInfo withPrefixLength(Integer prefixLength) {
    this.prefixLength = prefixLength;
    return this;
  }

  @Element("router-ip-address")
  @Type("ip-address")
  @Optional
  public void setRouterIpAddress(String routerIpAddress) {
    this.routerIpAddress = routerIpAddress;
  }

  public String getRouterIpAddress() {
    return routerIpAddress;
  }

  public ServiceProcessorNetworkInfo withRouterIpAddress(String routerIpAddress) {
    this.routerIpAddress = routerIpAddress;
    return this;
  }

  @Element("status")
  @Type("sp-status")
  @Optional
  @Internable
  public void setStatus(String status) {
    this.status = status;
  }

  public String getStatus() {
    return status;
  }

  public ServiceProcessorNetworkInfo withStatus(String status) {
    this.status = status;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    // Identity shortcut: the same instance is equal to itself without comparing any fields.
    if (obj == this)
      return true;
    // instanceof is false for null, so equals(null) returns false rather than throwing; an
    // instance of a subclass passes this test.
    if (!(obj instanceof ServiceProcessorNetworkInfo)) {
      return false;
    }
    ServiceProcessorNetworkInfo that = (ServiceProcessorNetworkInfo) obj;
    // EqualsBuilder compares each pair with equals and treats two nulls as equal, so two freshly
    // built instances with every field null are equal, while one differing pair makes the result
    // false.
    return new EqualsBuilder()
      .append(this.addressType, that.addressType)
      .append(this.deviceType, that.deviceType)
      .append(this.dhcp, that.dhcp)
      .append(this.gatewayIpAddress, that.gatewayIpAddress)
      .append(this.ipAddress, that.ipAddress)
      .append(this.enabled, that.enabled)
      .append(this.linkLocalIpAddress, that.linkLocalIpAddress)
      .append(this.linkStatus, that.linkStatus)
      .append(this.macAddress, that.macAddress)
      .append(this.netmask, that.netmask)
      .append(this.node, that.node)
      .append(this.prefixLength, that.prefixLength)
      .append(this.routerIpAddress, that.routerIpAddress)
      .append(this.status, that.status)
      .isEquals();
  }

  @Override
  public int hashCode() {
    // Hashes the same fourteen fields that equals compares, so equal instances get equal hashes; a
    // new field must be added to both methods or that contract breaks.
    return new HashCodeBuilder()
      .append(addressType)
      .append(deviceType)
      .append(dhcp)
      .append(gatewayIpAddress)
      .append(ipAddress)
      .append(enabled)
      .append(linkLocalIpAddress)
      .append(linkStatus)
      .append(macAddress)
      .append(netmask)
      .append(node)
      .append(prefixLength)
      .append(routerIpAddress)
      .append(status)
      .toHashCode();
  }
}
