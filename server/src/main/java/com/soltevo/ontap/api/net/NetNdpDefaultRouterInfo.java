/*
 * Record type net-ndp-default-router-info, used as the element of get-iter results and as the
 * query and desired-attributes inputs of the get and get-iter requests. It holds six optional
 * strings, each with an annotated setter, a getter and a chaining with method that returns this.
 * Four of its elements (ipspace, node, port and router-addr) match the get request's inputs by
 * name and type. equals and hashCode cover all six fields, so records compare and hash by value.
 */
package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("net-ndp-default-router-info")
public class NetNdpDefaultRouterInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * No field has an initializer, so each starts null and stays null until set.
     */
    private String expireTime;
    private String flag;
    private String ipspace;
    private String node;
    private String port;
    private String routerAddr;

    /**
     * Held as a String even though the annotation names the ndp-expire-time type; no parsing
     * happens here.
     */
    @Element("expire-time")
    @Type("ndp-expire-time")
    @Optional
    public void setExpireTime(String expireTime) {
      this.expireTime = expireTime;
    }
    public String getExpireTime() {
      return this.expireTime;
    }
    public NetNdpDefaultRouterInfo withExpireTime(String expireTime) {
      this.expireTime = expireTime;
      return this;
    }

    @Element("flag")
    @Type("ndp-ra-flag")
    @Optional
    @Internable
    public void setFlag(String flag) {
      this.flag = flag;
    }
    public String getFlag() {
      return this.flag;
    }
    public NetNdpDefaultRouterInfo withFlag(String flag) {
      this.flag = flag;
      return this;
    }

    @Element("ipspace")
    @Type("string")
    @Optional
    public void setIpspace(String ipspace) {
      this.ipspace = ipspace;
    }
    public String getIpspace() {
      return this.ipspace;
    }
    public NetNdpDefaultRouterInfo withIpspace(String ipspace) {
      this.ipspace = ipspace;
      return this;
    }

    @Element("node")
    @Type("node-name")
    @Optional
    public void setNode(String node) {
      this.node = node;
    }
    public String getNode() {
      return this.node;
    }
    public NetNdpDefaultRouterInfo withNode(String node) {
      this.node = node;
      return this;
    }

    @Element("port")
    @Type("lif-bindable")
    @Optional
    public void setPort(String port) {
      this.port = port;
    }
    public String getPort() {
      return this.port;
    }
    public NetNdpDefaultRouterInfo withPort(String port) {
      this.port = port;
      return this;
    }

    @Element("router-addr")
    @Type("ip-address")
    @Optional
    public void setRouterAddr(String routerAddr) {
      this.routerAddr = routerAddr;
    }
    public String getRouterAddr() {
      return this.routerAddr;
    }
    public NetNdpDefaultRouterInfo withRouterAddr(String routerAddr) {
      this.routerAddr = routerAddr;
      return this;
    }

    /**
     * Compares all six string fields null-safely, so two records with every field null are equal.
     */
    @Override
    public boolean equals(Object obj) {
      if (obj == this) return true;
      if (!(obj instanceof NetNdpDefaultRouterInfo)) return false;
      NetNdpDefaultRouterInfo oth = (NetNdpDefaultRouterInfo) obj;
      return new EqualsBuilder()
        .append(this.expireTime, oth.expireTime)
        .append(this.flag, oth.flag)
        .append(this.ipspace, oth.ipspace)
        .append(this.node, oth.node)
        .append(this.port, oth.port)
        .append(this.routerAddr, oth.routerAddr)
        .isEquals();
    }

    /**
     * Hashes the six fields in the same order as equals, so equal records hash alike; because the
     * setters mutate in place, a record used as a map key or set member must not change
     * afterwards.
     */
    @Override
    public int hashCode() {
      return new HashCodeBuilder()
        .append(this.expireTime)
        .append(this.flag)
        .append(this.ipspace)
        .append(this.node)
        .append(this.port)
        .append(this.routerAddr)
        .toHashCode();
    }
}
