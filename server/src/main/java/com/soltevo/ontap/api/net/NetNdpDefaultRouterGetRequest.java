/*
 * Request object for the single-record net-ndp-default-router-get call, paired through its generic
 * parameter with NetNdpDefaultRouterGetResponse. Four string inputs (ipspace, node, port and
 * router-addr) carry no @Optional. Desired-attributes does carry @Optional and reuses the
 * NetNdpDefaultRouterInfo record type. Each input has an annotated setter, a getter and a chaining
 * with method that returns this, and equals and hashCode cover all five fields.
 */
package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("net-ndp-default-router-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
    "EINTERNALERROR",
    "EOBJECTNOTFOUND"
})
public class NetNdpDefaultRouterGetRequest implements APIRequest<NetNdpDefaultRouterGetResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    // Typed as NetNdpDefaultRouterInfo, the same record type as the get-iter query, its desired
    // attributes and its results.
    private NetNdpDefaultRouterInfo desiredAttributes;
    private String ipspace;
    private String node;
    private String port;
    private String routerAddr;

    @Input("desired-attributes")
    @Type("net-ndp-default-router-info")
    @Optional
    public void setDesiredAttributes(NetNdpDefaultRouterInfo desiredAttributes) {
      this.desiredAttributes = desiredAttributes;
    }
    public NetNdpDefaultRouterInfo getDesiredAttributes() {
      return this.desiredAttributes;
    }
    public NetNdpDefaultRouterGetRequest withDesiredAttributes(NetNdpDefaultRouterInfo desiredAttributes) {
      this.desiredAttributes = desiredAttributes;
      return this;
    }

    // ipspace, node, port and router-addr carry no @Optional, unlike desired-attributes; the
    // setters still accept null without checking.
    @Input("ipspace")
    @Type("string")
    public void setIpspace(String ipspace) {
      this.ipspace = ipspace;
    }
    public String getIpspace() {
      return this.ipspace;
    }
    public NetNdpDefaultRouterGetRequest withIpspace(String ipspace) {
      this.ipspace = ipspace;
      return this;
    }

    // The node-name type is declared only in the annotation; the value is held as a plain String,
    // and no format check happens here.
    @Input("node")
    @Type("node-name")
    public void setNode(String node) {
      this.node = node;
    }
    public String getNode() {
      return this.node;
    }
    public NetNdpDefaultRouterGetRequest withNode(String node) {
      this.node = node;
      return this;
    }

    @Input("port")
    @Type("lif-bindable")
    public void setPort(String port) {
      this.port = port;
    }
    public String getPort() {
      return this.port;
    }
    public NetNdpDefaultRouterGetRequest withPort(String port) {
      this.port = port;
      return this;
    }

    // The ip-address type is declared only in the annotation; any string is stored as given.
    @Input("router-addr")
    @Type("ip-address")
    public void setRouterAddr(String routerAddr) {
      this.routerAddr = routerAddr;
    }
    public String getRouterAddr() {
      return this.routerAddr;
    }
    public NetNdpDefaultRouterGetRequest withRouterAddr(String routerAddr) {
      this.routerAddr = routerAddr;
      return this;
    }

    // Compares all five fields null-safely with EqualsBuilder; desiredAttributes is compared
    // through NetNdpDefaultRouterInfo.equals.
    @Override
    public boolean equals(Object obj) {
      if (obj == this) return true;
      if (!(obj instanceof NetNdpDefaultRouterGetRequest)) return false;
      NetNdpDefaultRouterGetRequest oth = (NetNdpDefaultRouterGetRequest) obj;
      return new EqualsBuilder()
        .append(this.desiredAttributes, oth.desiredAttributes)
        .append(this.ipspace, oth.ipspace)
        .append(this.node, oth.node)
        .append(this.port, oth.port)
        .append(this.routerAddr, oth.routerAddr)
        .isEquals();
    }

    // Hashes the same five fields equals uses, so equal requests share a hash code; changing a
    // field after the request sits in a hash-based collection strands it there.
    @Override
    public int hashCode() {
      return new HashCodeBuilder()
        .append(this.desiredAttributes)
        .append(this.ipspace)
        .append(this.node)
        .append(this.port)
        .append(this.routerAddr)
        .toHashCode();
    }
}
