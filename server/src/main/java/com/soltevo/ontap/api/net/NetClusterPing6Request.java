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

/**
 * 
 * Manually sends IPv6 Ping requests to network hosts and reports their
 * reachability.
 * 
 */
@Api(value = "net-cluster-ping6")
@Family(value = { "ontap-cluster", "ontap-vserver" })
@Status(value = StatusEnum.PUBLIC)
@Errno(value = { "EHOSTNOTFOUND", "EHOST_BADCONFIGURE", "EINTERNALERROR",
        "EINVALIDHOST", "ENETUNREACH", "EOBJECTNOTFOUND", "EONTAPI_EHOSTDOWN" })
public class NetClusterPing6Request implements
        APIRequest<NetClusterPing6Response>, Serializable {

    // Fixed at 1 for serialization; changing it breaks reading requests serialized earlier.
    private static final long serialVersionUID = 1L;

    // Numeric inputs are Long rather than Integer; null leaves the element out so the server
    // default applies.
    private Long bufferSize;
    private String destinationAddress;
    // Three separate fragmentation switches exist (non-unicast, all, unicast); this class sends
    // them independently and does not check them against each other.
    private Boolean disableFragmentation;
    private Boolean disableFragmentationAll;
    private Boolean disableFragmentationUnicast;
    // Named zapiInterface because "interface" is a Java keyword; it still maps to the "interface"
    // element.
    private String zapiInterface;
    private String interfaceOwner;
    // Null omits the element, so the documented server default of 1 second applies, not zero.
    private Long interval;
    // A plain string that, per the element description, may name one node or all nodes; no check
    // is made here.
    private String node;
    private Long packetSize;
    // Null falls back to the documented server default of 3 attempts.
    private Long retryCount;
    // Boolean flags are boxed, so a null one is omitted and the getters may return null; unboxing
    // that result into a boolean throws NullPointerException.
    private Boolean useSourcePort;

    /**
     * Returns the 'buffer-size' element
     * 
     * @return bufferSize The size of the socket buffer used to send a ping
     *         packet. A buffer of sufficient size for the packet and protocol
     *         headers is created by default.
     */
    public Long getBufferSize() {
        return this.bufferSize;
    }

    /**
     * Sets the 'buffer-size' element
     * 
     * @param bufferSize The size of the socket buffer used to send a ping
     *        packet. A buffer of sufficient size for the packet and protocol
     *        headers is created by default.
     */
    @Input(value = "buffer-size")
    @Type(value = "integer")
    @Optional
    public void setBufferSize(Long bufferSize) {
        this.bufferSize = bufferSize;
    }

    /**
     * Applies the 'buffer-size' element
     * 
     * @param bufferSize The size of the socket buffer used to send a ping
     *        packet. A buffer of sufficient size for the packet and protocol
     *        headers is created by default.
     */
    public NetClusterPing6Request withBufferSize(Long bufferSize) {
        this.bufferSize = bufferSize;
        return this;
    }

    /**
     * Returns the 'destination-address' element
     * 
     * @return destinationAddress The IP address of the destination host.
     */
    public String getDestinationAddress() {
        return this.destinationAddress;
    }

    /**
     * Sets the 'destination-address' element
     * 
     * @param destinationAddress The IP address of the destination host.
     */
    @Input(value = "destination-address")
    @Type(value = "string")
    public void setDestinationAddress(String destinationAddress) {
        // destination-address has no @Optional, so it is the one input expected on every request.
        this.destinationAddress = destinationAddress;
    }

    /**
     * Applies the 'destination-address' element
     * 
     * @param destinationAddress The IP address of the destination host.
     */
    public NetClusterPing6Request withDestinationAddress(
            String destinationAddress) {
        this.destinationAddress = destinationAddress;
        return this;
    }

    /**
     * Returns the 'disable-fragmentation' element
     * 
     * @return disableFragmentation <i>(default="false") </i> Disables
     *         fragmentation for non-unicast related traffic.
     */
    public Boolean isDisableFragmentation() {
        // Uses the is-prefix on a Boolean wrapper; some bean tools only recognise is-getters for
        // primitive boolean and may not find this property.
        return this.disableFragmentation;
    }

    /**
     * Sets the 'disable-fragmentation' element
     * 
     * @param disableFragmentation <i>(default="false") </i> Disables
     *        fragmentation for non-unicast related traffic.
     */
    @Input(value = "disable-fragmentation")
    @Type(value = "boolean")
    @Optional
    public void setDisableFragmentation(Boolean disableFragmentation) {
        this.disableFragmentation = disableFragmentation;
    }

    /**
     * Applies the 'disable-fragmentation' element
     * 
     * @param disableFragmentation <i>(default="false") </i> Disables
     *        fragmentation for non-unicast related traffic.
     */
    public NetClusterPing6Request withDisableFragmentation(
            Boolean disableFragmentation) {
        this.disableFragmentation = disableFragmentation;
        return this;
    }

    /**
     * Returns the 'disable-fragmentation-all' element
     * 
     * @return disableFragmentationAll <i>(default="false") </i> Disables
     *         fragmentation for all traffic.
     */
    public Boolean isDisableFragmentationAll() {
        return this.disableFragmentationAll;
    }

    /**
     * Sets the 'disable-fragmentation-all' element
     * 
     * @param disableFragmentationAll <i>(default="false") </i> Disables
     *        fragmentation for all traffic.
     */
    @Input(value = "disable-fragmentation-all")
    @Type(value = "boolean")
    @Optional
    public void setDisableFragmentationAll(Boolean disableFragmentationAll) {
        this.disableFragmentationAll = disableFragmentationAll;
    }

    /**
     * Applies the 'disable-fragmentation-all' element
     * 
     * @param disableFragmentationAll <i>(default="false") </i> Disables
     *        fragmentation for all traffic.
     */
    public NetClusterPing6Request withDisableFragmentationAll(
            Boolean disableFragmentationAll) {
        this.disableFragmentationAll = disableFragmentationAll;
        return this;
    }

    /**
     * Returns the 'disable-fragmentation-unicast' element
     * 
     * @return disableFragmentationUnicast <i>(default="false") </i> Disables
     *         fragmentation for unicast traffic.
     */
    public Boolean isDisableFragmentationUnicast() {
        return this.disableFragmentationUnicast;
    }

    /**
     * Sets the 'disable-fragmentation-unicast' element
     * 
     * @param disableFragmentationUnicast <i>(default="false") </i> Disables
     *        fragmentation for unicast traffic.
     */
    @Input(value = "disable-fragmentation-unicast")
    @Type(value = "boolean")
    @Optional
    public void setDisableFragmentationUnicast(
            Boolean disableFragmentationUnicast) {
        this.disableFragmentationUnicast = disableFragmentationUnicast;
    }

    /**
     * Applies the 'disable-fragmentation-unicast' element
     * 
     * @param disableFragmentationUnicast <i>(default="false") </i> Disables
     *        fragmentation for unicast traffic.
     */
    public NetClusterPing6Request withDisableFragmentationUnicast(
            Boolean disableFragmentationUnicast) {
        this.disableFragmentationUnicast = disableFragmentationUnicast;
        return this;
    }

    /**
     * Returns the 'interface' element
     * 
     * @return zapiInterface The outgoing interface on which to send the ping
     *         packets.
     */
    public String getZapiInterface() {
        return this.zapiInterface;
    }

    /**
     * Sets the 'interface' element
     * 
     * @param zapiInterface The outgoing interface on which to send the ping
     *        packets.
     */
    @Input(value = "interface")
    @Type(value = "string")
    @Optional
    public void setZapiInterface(String zapiInterface) {
        this.zapiInterface = zapiInterface;
    }

    /**
     * Applies the 'interface' element
     * 
     * @param zapiInterface The outgoing interface on which to send the ping
     *        packets.
     */
    public NetClusterPing6Request withZapiInterface(String zapiInterface) {
        this.zapiInterface = zapiInterface;
        return this;
    }

    /**
     * Returns the 'interface-owner' element
     * 
     * @return interfaceOwner Interface owner
     */
    public String getInterfaceOwner() {
        return this.interfaceOwner;
    }

    /**
     * Sets the 'interface-owner' element
     * 
     * @param interfaceOwner Interface owner
     */
    @Input(value = "interface-owner")
    @Type(value = "string")
    @Optional
    public void setInterfaceOwner(String interfaceOwner) {
        this.interfaceOwner = interfaceOwner;
    }

    /**
     * Applies the 'interface-owner' element
     * 
     * @param interfaceOwner Interface owner
     */
    public NetClusterPing6Request withInterfaceOwner(String interfaceOwner) {
        this.interfaceOwner = interfaceOwner;
        return this;
    }

    /**
     * Returns the 'interval' element
     * 
     * @return interval <i>(default="1") </i> Time delay (in seconds) between
     *         each ping.
     */
    public Long getInterval() {
        return this.interval;
    }

    /**
     * Sets the 'interval' element
     * 
     * @param interval <i>(default="1") </i> Time delay (in seconds) between
     *        each ping.
     */
    @Input(value = "interval")
    @Type(value = "integer")
    @Optional
    public void setInterval(Long interval) {
        this.interval = interval;
    }

    /**
     * Applies the 'interval' element
     * 
     * @param interval <i>(default="1") </i> Time delay (in seconds) between
     *        each ping.
     */
    public NetClusterPing6Request withInterval(Long interval) {
        this.interval = interval;
        return this;
    }

    /**
     * Returns the 'node' element
     * 
     * @return node The node (or nodes) on which to run the command. The default
     *         is to run the command on the local node. You can specify all
     *         nodes.
     */
    public String getNode() {
        return this.node;
    }

    /**
     * Sets the 'node' element
     * 
     * @param node The node (or nodes) on which to run the command. The default
     *        is to run the command on the local node. You can specify all
     *        nodes.
     */
    @Input(value = "node")
    @Type(value = "string")
    @Optional
    public void setNode(String node) {
        this.node = node;
    }

    /**
     * Applies the 'node' element
     * 
     * @param node The node (or nodes) on which to run the command. The default
     *        is to run the command on the local node. You can specify all
     *        nodes.
     */
    public NetClusterPing6Request withNode(String node) {
        this.node = node;
        return this;
    }

    /**
     * Returns the 'packet-size' element
     * 
     * @return packetSize The actual size of the packet to be sent.
     */
    public Long getPacketSize() {
        return this.packetSize;
    }

    /**
     * Sets the 'packet-size' element
     * 
     * @param packetSize The actual size of the packet to be sent.
     */
    @Input(value = "packet-size")
    @Type(value = "integer")
    @Optional
    public void setPacketSize(Long packetSize) {
        this.packetSize = packetSize;
    }

    /**
     * Applies the 'packet-size' element
     * 
     * @param packetSize The actual size of the packet to be sent.
     */
    public NetClusterPing6Request withPacketSize(Long packetSize) {
        this.packetSize = packetSize;
        return this;
    }

    /**
     * Returns the 'retry-count' element
     * 
     * @return retryCount <i>(default="3") </i> Number of attempts to ping the
     *         remote host.
     */
    public Long getRetryCount() {
        return this.retryCount;
    }

    /**
     * Sets the 'retry-count' element
     * 
     * @param retryCount <i>(default="3") </i> Number of attempts to ping the
     *        remote host.
     */
    @Input(value = "retry-count")
    @Type(value = "integer")
    @Optional
    public void setRetryCount(Long retryCount) {
        this.retryCount = retryCount;
    }

    /**
     * Applies the 'retry-count' element
     * 
     * @param retryCount <i>(default="3") </i> Number of attempts to ping the
     *        remote host.
     */
    public NetClusterPing6Request withRetryCount(Long retryCount) {
        this.retryCount = retryCount;
        return this;
    }

    /**
     * Returns the 'use-source-port' element
     * 
     * @return useSourcePort <i>(default="false") </i> Specifies whether to use a
     *         privileged port to send the ping.
     */
    public Boolean isUseSourcePort() {
        return this.useSourcePort;
    }

    /**
     * Sets the 'use-source-port' element
     * 
     * @param useSourcePort <i>(default="false") </i> Specifies whether to use a
     *        privileged port to send the ping.
     */
    @Input(value = "use-source-port")
    @Type(value = "boolean")
    @Optional
    public void setUseSourcePort(Boolean useSourcePort) {
        this.useSourcePort = useSourcePort;
    }

    /**
     * Applies the 'use-source-port' element
     * 
     * @param useSourcePort <i>(default="false") </i> Specifies whether to use a
     *        privileged port to send the ping.
     */
    public NetClusterPing6Request withUseSourcePort(Boolean useSourcePort) {
        this.useSourcePort = useSourcePort;
        return this;
    }

    // Equality covers all twelve inputs, with nulls in the same field treated as equal.
    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof NetClusterPing6Request))
            return false;
        NetClusterPing6Request rhs = (NetClusterPing6Request) obj;
        // Append order here matches hashCode below; keep the two field lists in step when adding
        // an input.
        return new EqualsBuilder()
                      .append(this.bufferSize, rhs.bufferSize)
                      .append(this.destinationAddress, rhs.destinationAddress)
                      .append(this.disableFragmentation, rhs.disableFragmentation)
                      .append(this.disableFragmentationAll, rhs.disableFragmentationAll)
                      .append(this.disableFragmentationUnicast, rhs.disableFragmentationUnicast)
                      .append(this.zapiInterface, rhs.zapiInterface)
                      .append(this.interfaceOwner, rhs.interfaceOwner)
                      .append(this.interval, rhs.interval)
                      .append(this.node, rhs.node)
                      .append(this.packetSize, rhs.packetSize)
                      .append(this.retryCount, rhs.retryCount)
                      .append(this.useSourcePort, rhs.useSourcePort).isEquals();
    }

    // Hashes exactly the twelve fields equals compares.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                      .append(this.bufferSize)
                      .append(this.destinationAddress)
                      .append(this.disableFragmentation)
                      .append(this.disableFragmentationAll)
                      .append(this.disableFragmentationUnicast)
                      .append(this.zapiInterface)
                      .append(this.interfaceOwner)
                      .append(this.interval)
                      .append(this.node)
                      .append(this.packetSize)
                      .append(this.retryCount)
                      .append(this.useSourcePort).toHashCode();
    }

}
