package com.soltevo.ontap.api.ntpserver;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Running status for the named NTP server configured on the cluster.
 *
 */
@Typedef("ntp-server-status-info")
public class NtpServerStatusInfo implements Serializable{
    /**
     * Fixed at 1, so serialized forms stay compatible only while the field set stays readable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * A Boolean wrapper, so null (not reported) is kept apart from false (unreachable).
     */
    private Boolean peerReachable;
    private String node;
    /**
     * Kept as a String even though the element type is double, so values pass through unparsed;
     * compare it numerically only after parsing.
     */
    private String offset;
    private String selectionState;
    private String server;

    /**
     *
     *
     * @param peerReachable Status indicating whether or not the peer is reachable.
     */
    @Element("is-peer-reachable")
    @Type("boolean")
    @Optional
    public void setPeerReachable(Boolean peerReachable) {
        this.peerReachable = peerReachable;
    }

    /**
     *
     *
     * @return Status indicating whether or not the peer is reachable.
     */
    public Boolean isPeerReachable() {
        // Returns a Boolean, so unboxing it in a condition throws NullPointerException when the
        // value was never set.
        return peerReachable;
    }

    /**
     *
     *
     * @param peerReachable Status indicating whether or not the peer is reachable.
     * @return A reference to the current instance.
     */
    public NtpServerStatusInfo withPeerReachable(Boolean peerReachable) {
        this.peerReachable = peerReachable;
        return this;
    }

    /**
     *
     *
     * @param node Node name where the NTP status is required.
     */
    @Element("node")
    @Type("node-name")
    @Optional
    public void setNode(String node) {
        this.node = node;
    }

    /**
     *
     *
     * @return Node name where the NTP status is required.
     */
    public String getNode() {
        return node;
    }

    /**
     *
     *
     * @param node Node name where the NTP status is required.
     * @return A reference to the current instance.
     */
    public NtpServerStatusInfo withNode(String node) {
        this.node = node;
        return this;
    }

    /**
     *
     *
     * @param offset Current offset (in seconds) of this peer from the local NTP server.
     */
    @Element("offset")
    @Type("double")
    @Optional
    public void setOffset(String offset) {
        // No check that the text is a number; any string is kept.
        this.offset = offset;
    }

    /**
     *
     *
     * @return Current offset (in seconds) of this peer from the local NTP server.
     */
    public String getOffset() {
        return offset;
    }

    /**
     *
     *
     * @param offset Current offset (in seconds) of this peer from the local NTP server.
     * @return A reference to the current instance.
     */
    public NtpServerStatusInfo withOffset(String offset) {
        this.offset = offset;
        return this;
    }

    /**
     *
     *
     * @param selectionState Selection state of the peer by the local NTP server on the node.
     */
    @Element("selection-state")
    @Type("string")
    @Optional
    public void setSelectionState(String selectionState) {
        this.selectionState = selectionState;
    }

    /**
     *
     *
     * @return Selection state of the peer by the local NTP server on the node.
     */
    public String getSelectionState() {
        return selectionState;
    }

    /**
     *
     *
     * @param selectionState Selection state of the peer by the local NTP server on the node.
     * @return A reference to the current instance.
     */
    public NtpServerStatusInfo withSelectionState(String selectionState) {
        this.selectionState = selectionState;
        return this;
    }

    /**
     *
     *
     * @param server NTP Server name whose running status is required.
     */
    @Element("server")
    @Type("string")
    @Optional
    public void setServer(String server) {
        this.server = server;
    }

    /**
     *
     *
     * @return NTP Server name whose running status is required.
     */
    public String getServer() {
        return server;
    }

    /**
     *
     *
     * @param server NTP Server name whose running status is required.
     * @return A reference to the current instance.
     */
    public NtpServerStatusInfo withServer(String server) {
        this.server = server;
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object _that) {
        if (_that == this) {
            return true;
        }
        if (!(_that instanceof NtpServerStatusInfo)) {
            return false;
        }
        NtpServerStatusInfo _other = ((NtpServerStatusInfo) _that);
        // offset compares as text, so "0.5" and "0.50" are not equal.
        return new EqualsBuilder().append(peerReachable, _other.peerReachable).append(node, _other.node).append(offset, _other.offset).append(selectionState, _other.selectionState).append(server, _other.server).isEquals();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        // Same five fields and order as equals.
        return new HashCodeBuilder().append(peerReachable).append(node).append(offset).append(selectionState).append(server).toHashCode();
    }

}
