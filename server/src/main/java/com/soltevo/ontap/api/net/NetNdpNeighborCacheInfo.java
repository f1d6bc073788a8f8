/*
 * Record type net-ndp-neighbor-cache-info, with ten optional elements of mixed types. Most are
 * strings: mac-address, neighbor, subnet-group, node, port, state, vserver and expire-time.
 * is-router is a Boolean and probe-count is a Long. Each element has an annotated setter, a getter
 * and a chaining with method that returns this, so an entry can be built in one expression. equals
 * and hashCode cover all ten fields.
 */
package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("net-ndp-neighbor-cache-info")
public class NetNdpNeighborCacheInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * No field has an initializer, so each starts null, and an optional element that is never set
     * reads back as null.
     */
    private String expireTime;
    /**
     * The field is named router while the element is is-router; its getter follows the boolean
     * naming convention as isRouter.
     */
    private Boolean router;
    private String macAddress;
    private String neighbor;
    private String node;
    private String port;
    private Long probeCount;
    private String state;
    private String subnetGroup;
    private String vserver;

    @Element("expire-time")
    @Type("ndp-expire-time")
    @Optional
    public void setExpireTime(String expireTime) {
      this.expireTime = expireTime;
    }
    public String getExpireTime() {
      return this.expireTime;
    }
    public NetNdpNeighborCacheInfo withExpireTime(String expireTime) {
      this.expireTime = expireTime;
      return this;
    }

    @Element("is-router")
    @Type("boolean")
    @Optional
    public void setRouter(Boolean router) {
      this.router = router;
    }
    /**
     * Returns the boxed value, which is null when is-router was never set; unboxing it in a
     * condition such as if (entry.isRouter()) then throws NullPointerException.
     */
    public Boolean isRouter() {
      return this.router;
    }
    public NetNdpNeighborCacheInfo withRouter(Boolean router) {
      this.router = router;
      return this;
    }

    @Element("mac-address")
    @Type("mac-address")
    @Optional
    public void setMacAddress(String macAddress) {
      this.macAddress = macAddress;
    }
    public String getMacAddress() {
      return this.macAddress;
    }
    public NetNdpNeighborCacheInfo withMacAddress(String macAddress) {
      this.macAddress = macAddress;
      return this;
    }

    @Element("neighbor")
    @Type("ip-address")
    @Optional
    public void setNeighbor(String neighbor) {
      this.neighbor = neighbor;
    }
    public String getNeighbor() {
      return this.neighbor;
    }
    public NetNdpNeighborCacheInfo withNeighbor(String neighbor) {
      this.neighbor = neighbor;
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
    public NetNdpNeighborCacheInfo withNode(String node) {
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
    public NetNdpNeighborCacheInfo withPort(String port) {
      this.port = port;
      return this;
    }

    /**
     * The declared range of 0 to 2^32-1 tops out at 4294967295, above Integer.MAX_VALUE of
     * 2147483647, and a Long holds that whole range.
     */
    @Element("probe-count")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setProbeCount(Long probeCount) {
      this.probeCount = probeCount;
    }
    public Long getProbeCount() {
      return this.probeCount;
    }
    public NetNdpNeighborCacheInfo withProbeCount(Long probeCount) {
      this.probeCount = probeCount;
      return this;
    }

    @Element("state")
    @Type("nd-state")
    @Optional
    @Internable
    public void setState(String state) {
      this.state = state;
    }
    public String getState() {
      return this.state;
    }
    public NetNdpNeighborCacheInfo withState(String state) {
      this.state = state;
      return this;
    }

    /**
     * Typed ip-and-mask in the annotation but stored as a raw String; the setter does no parsing
     * or validation.
     */
    @Element("subnet-group")
    @Type("ip-and-mask")
    @Optional
    public void setSubnetGroup(String subnetGroup) {
      this.subnetGroup = subnetGroup;
    }
    public String getSubnetGroup() {
      return this.subnetGroup;
    }
    public NetNdpNeighborCacheInfo withSubnetGroup(String subnetGroup) {
      this.subnetGroup = subnetGroup;
      return this;
    }

    /**
     * The annotation types this as vif-owner-name; any string is stored unchecked.
     */
    @Element("vserver")
    @Type("vif-owner-name")
    @Optional
    public void setVserver(String vserver) {
      this.vserver = vserver;
    }
    public String getVserver() {
      return this.vserver;
    }
    public NetNdpNeighborCacheInfo withVserver(String vserver) {
      this.vserver = vserver;
      return this;
    }

    /**
     * Compares all ten fields null-safely in declaration order; router and probeCount compare as
     * boxed objects, so null and false are unequal, as are null and zero.
     */
    @Override
    public boolean equals(Object obj) {
      if (obj == this) return true;
      if (!(obj instanceof NetNdpNeighborCacheInfo)) return false;
      NetNdpNeighborCacheInfo oth = (NetNdpNeighborCacheInfo) obj;
      return new EqualsBuilder()
        .append(this.expireTime, oth.expireTime)
        .append(this.router, oth.router)
        .append(this.macAddress, oth.macAddress)
        .append(this.neighbor, oth.neighbor)
        .append(this.node, oth.node)
        .append(this.port, oth.port)
        .append(this.probeCount, oth.probeCount)
        .append(this.state, oth.state)
        .append(this.subnetGroup, oth.subnetGroup)
        .append(this.vserver, oth.vserver)
        .isEquals();
    }

    /**
     * Hashes the same ten fields as equals in the same order, so equal entries hash alike;
     * mutating a field after the entry is stored in a hash-based collection strands it there.
     */
    @Override
    public int hashCode() {
      return new HashCodeBuilder()
        .append(this.expireTime)
        .append(this.router)
        .append(this.macAddress)
        .append(this.neighbor)
        .append(this.node)
        .append(this.port)
        .append(this.probeCount)
        .append(this.state)
        .append(this.subnetGroup)
        .append(this.vserver)
        .toHashCode();
    }
}
