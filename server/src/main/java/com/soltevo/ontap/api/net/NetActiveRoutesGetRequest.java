/*
 * Describes the input of the net-active-routes-get call. It takes address type, destination,
 * interface, node name, route interface address and subnet group, plus an optional
 * desired-attributes record. Each field has an annotated setter, a getter and a with-method that
 * returns the same request so calls can be chained. The class implements APIRequest typed to
 * NetActiveRoutesGetResponse, and its declared errors add EOBJECTNOTFOUND to the internal error
 * the iter call lists. equals and hashCode cover all seven fields in the same order.
 */
package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Only the ontap-vserver family is listed here, while the iter variant also lists ontap-cluster.
 */
@Api("net-active-routes-get")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class NetActiveRoutesGetRequest
    implements APIRequest<NetActiveRoutesGetResponse>, Serializable {
  private static final long serialVersionUID = 1L;
  private String addressType;
  private NetActiveRoutesInfo desiredAttributes;
  private String destination;
  // Named zapiInterface because interface is a reserved word in Java. It is tied to the interface
  // element through its setter's annotation.
  private String zapiInterface;
  private String nodeName;
  private String routeInterfaceAddress;
  private String subnetGroup;

  // Marked @Internable instead of @Optional. Among these inputs only desired-attributes carries
  // @Optional.
  @Input("address-type")
  @Type("ipaddresstype")
  @Internable
  public void setAddressType(String addressType) {
    this.addressType = addressType;
  }
  public String getAddressType() {
    return addressType;
  }
  public NetActiveRoutesGetRequest withAddressType(String addressType) {
    this.addressType = addressType;
    return this;
  }

  // Stored by reference, so a record modified after being set changes this request's equality and
  // hash.
  @Input("desired-attributes")
  @Type("net-active-routes-info")
  @Optional
  public void setDesiredAttributes(NetActiveRoutesInfo desiredAttributes) {
    this.desiredAttributes = desiredAttributes;
  }
  public NetActiveRoutesInfo getDesiredAttributes() {
    return desiredAttributes;
  }
  public NetActiveRoutesGetRequest withDesiredAttributes(
      NetActiveRoutesInfo desiredAttributes) {
    this.desiredAttributes = desiredAttributes;
    return this;
  }

  @Input("destination")
  @Type("string")
  public void setDestination(String destination) {
    this.destination = destination;
  }
  public String getDestination() {
    return destination;
  }
  public NetActiveRoutesGetRequest withDestination(String destination) {
    this.destination = destination;
    return this;
  }

  @Input("interface")
  @Type("string")
  public void setZapiInterface(String zapiInterface) {
    this.zapiInterface = zapiInterface;
  }
  public String getZapiInterface() {
    return zapiInterface;
  }
  public NetActiveRoutesGetRequest withZapiInterface(String zapiInterface) {
    this.zapiInterface = zapiInterface;
    return this;
  }

  @Input("node-name")
  @Type("node-name")
  public void setNodeName(String nodeName) {
    this.nodeName = nodeName;
  }
  public String getNodeName() {
    return nodeName;
  }
  public NetActiveRoutesGetRequest withNodeName(String nodeName) {
    this.nodeName = nodeName;
    return this;
  }

  @Input("route-interface-address")
  @Type("string")
  public void setRouteInterfaceAddress(String routeInterfaceAddress) {
    this.routeInterfaceAddress = routeInterfaceAddress;
  }
  public String getRouteInterfaceAddress() {
    return routeInterfaceAddress;
  }
  public NetActiveRoutesGetRequest withRouteInterfaceAddress(
      String routeInterfaceAddress) {
    this.routeInterfaceAddress = routeInterfaceAddress;
    return this;
  }

  // Declared as ip-and-mask, while destination and route-interface-address are plain strings. The
  // setter stores the text without parsing it.
  @Input("subnet-group")
  @Type("ip-and-mask")
  public void setSubnetGroup(String subnetGroup) {
    this.subnetGroup = subnetGroup;
  }
  public String getSubnetGroup() {
    return subnetGroup;
  }
  public NetActiveRoutesGetRequest withSubnetGroup(String subnetGroup) {
    this.subnetGroup = subnetGroup;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof NetActiveRoutesGetRequest)) {
      return false;
    }
    NetActiveRoutesGetRequest rhs = ((NetActiveRoutesGetRequest)obj);
    // Null fields match only null, and desiredAttributes compares through NetActiveRoutesInfo's
    // own equals.
    return new EqualsBuilder()
      .append(this.addressType, rhs.addressType)
      .append(this.desiredAttributes, rhs.desiredAttributes)
      .append(this.destination, rhs.destination)
      .append(this.zapiInterface, rhs.zapiInterface)
      .append(this.nodeName, rhs.nodeName)
      .append(this.routeInterfaceAddress, rhs.routeInterfaceAddress)
      .append(this.subnetGroup, rhs.subnetGroup)
      .isEquals();
  }

  @Override
  public int hashCode() {
    // Appends fields in the same order as equals. Any field added to one method must be added to
    // the other so that equal requests keep hashing alike.
    return new HashCodeBuilder()
        .append(addressType)
        .append(desiredAttributes)
        .append(destination)
        .append(zapiInterface)
        .append(nodeName)
        .append(routeInterfaceAddress)
        .append(subnetGroup)
        .toHashCode();
  }
}
