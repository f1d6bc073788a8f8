/*
 * Carries the inputs for the service-processor-network-modify call as a request bean whose generic
 * type links it to ServiceProcessorNetworkModifyResponse. Each of the eight properties has an
 * @Input-annotated setter, a getter and a chaining with-method. They mirror properties of
 * ServiceProcessorNetworkInfo but omit its device type, link-local address, link status, MAC,
 * router address and status. setAddressType and setNode are the only setters without @Optional;
 * the other six are marked optional. equals and hashCode cover all eight fields.
 */
package com.soltevo.ontap.api.serviceprocessor;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Allows you to modify a service processor's network configuration.
 */
@Api("service-processor-network-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
  "EINTERNALERROR", "EOBJECTNOTFOUND"
})
public class ServiceProcessorNetworkModifyRequest
  implements APIRequest<ServiceProcessorNetworkModifyResponse>, Serializable {

  // Fixed version id; changing it breaks deserialization of instances serialized before the
  // change.
  private static final long serialVersionUID = 1L;

  // Every field stays null until set; nothing in this class fills in defaults or rejects a missing
  // address type or node.
  private String addressType;
  private String dhcp;
  private String gatewayIpAddress;
  private String ipAddress;
  private Boolean enabled;
  private String netmask;
  private String node;
  private Integer prefixLength;

  // @Input names the request element this value goes into; unlike most setters here it has no
  // @Optional, and like setDhcp it is marked @Internable.
  @Input("address-type")
  @Type("sp-ip-address-type")
  @Internable
  public void setAddressType(String addressType) {
    this.addressType = addressType;
  }

  public String getAddressType() {
    return addressType;
  }

  public ServiceProcessorNetworkModifyRequest withAddressType(String addressType) {
    this.addressType = addressType;
    return this;
  }

  @Input("dhcp")
  @Type("sp-dhcp-status")
  @Optional
  @Internable
  public void setDhcp(String dhcp) {
    this.dhcp = dhcp;
  }

  public String getDhcp() {
    return dhcp;
  }

  public ServiceProcessorNetworkModifyRequest withDhcp(String dhcp) {
    this.dhcp = dhcp;
    return this;
  }

  @Input("gateway-ip-address")
  @Type("ip-address")
  @Optional
  public void setGatewayIpAddress(String gatewayIpAddress) {
    this.gatewayIpAddress = gatewayIpAddress;
  }

  public String getGatewayIpAddress() {
    return gatewayIpAddress;
  }

  public ServiceProcessorNetworkModifyRequest withGatewayIpAddress(String gatewayIpAddress) {
    this.gatewayIpAddress = gatewayIpAddress;
    return this;
  }

  @Input("ip-address")
  @Type("ip-address")
  @Optional
  public void setIpAddress(String ipAddress) {
    this.ipAddress = ipAddress;
  }

  public String getIpAddress() {
    return ipAddress;
  }

  public ServiceProcessorNetworkModifyRequest withIpAddress(String ipAddress) {
    this.ipAddress = ipAddress;
    return this;
  }

  @Input("is-enabled")
  @Type("boolean")
  @Optional
  public void setEnabled(Boolean enabled) {
    this.enabled = enabled;
  }

  public Boolean isEnabled() {
    return enabled;
  }

  public ServiceProcessorNetworkModifyRequest withEnabled(Boolean enabled) {
    this.enabled = enabled;
    return this;
  }

  @Input("netmask")
  @Type("ip-address")
  @Optional
  public void setNetmask(String netmask) {
    this.netmask = netmask;
  }

  public String getNetmask() {
    return netmask;
  }

  public ServiceProcessorNetworkModifyRequest withNetmask(String netmask) {
    this.netmask = netmask;
    return this;
  }

  // No @Optional here either, so node and address type are the two inputs not declared optional;
  // the setter itself still accepts null.
  @Input("node")
  @Type("node-name")
  public void setNode(String node) {
    this.node = node;
  }

  public String getNode() {
    return node;
  }

  public ServiceProcessorNetworkModifyRequest withNode(String node) {
    this.node = node;
    return this;
  }

  // Same declared 0 to 64 @Range as on ServiceProcessorNetworkInfo; the setter itself stores any
  // value, so 128 would be kept as given.
  @Input("prefix-length")
  @Type("integer")
  @Optional
  @Range(min = "0", max = "64")
  public void setPrefixLength(Integer prefixLength) {
    this.prefixLength = prefixLength;
  }

  public Integer getPrefixLength() {
    return prefixLength;
  }

  // Chaining form of setPrefixLength; it assigns the field directly and carries none of the
  // setter's annotations.
  public ServiceProcessorNetworkModifyRequest withPrefixLength(Integer prefixLength) {
    this.prefixLength = prefixLength;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this)
      return true;
    if (!(obj instanceof ServiceProcessorNetworkModifyRequest)) {
      return false;
    }
    ServiceProcessorNetworkModifyRequest that = (ServiceProcessorNetworkModifyRequest) obj;
    // Null-safe, field-by-field comparison over all eight inputs; two requests with the same node
    // and values compare equal whether they were filled through setters or with-methods.
    return new EqualsBuilder()
      .append(this.addressType, that.addressType)
      .append(this.dhcp, that.dhcp)
      .append(this.gatewayIpAddress, that.gatewayIpAddress)
      .append(this.ipAddress, that.ipAddress)
      .append(this.enabled, that.enabled)
      .append(this.netmask, that.netmask)
      .append(this.node, that.node)
      .append(this.prefixLength, that.prefixLength)
      .isEquals();
  }

  @Override
  public int hashCode() {
    // Uses exactly the fields equals compares, in the same order, keeping equal requests at equal
    // hashes.
    return new HashCodeBuilder()
      .append(addressType)
      .append(dhcp)
      .append(gatewayIpAddress)
      .append(ipAddress)
      .append(enabled)
      .append(netmask)
      .append(node)
      .append(prefixLength)
      .toHashCode();
  }
}
