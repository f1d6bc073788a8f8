package com.soltevo.ontap.api.clusterpeer;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Information on a peered cluster.
 */
@Typedef("cluster-peer-info")
public class ClusterPeerInfo implements Serializable {
    /**
     * Serialized form is tied to this value; changing the field set without bumping it lets old
     * streams deserialize into mismatched state.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Every field is a nullable wrapper or reference, so an element the reply omits stays null
     * rather than taking a default.
     */
    private List<String> activeAddresses;

    private String addressFamily;

    private String authStatusAdmin;

    private String authStatusOperational;

    private String availability;

    private String clusterName;

    private String clusterUuid;

    private String encrypt;

    private String ipspaceName;

    private Boolean clusterHealthy;

    /**
     * Stored in seconds since the Unix epoch, not milliseconds; multiply by 1000 before building a
     * java.util.Date, e.g. 1500000000 becomes 1500000000000.
     */
    private Long lastUpdated;

    private List<String> peerAddresses;

    private String remoteClusterName;

    private List<String> remoteClusterNodes;

    /**
     * Integer here but Long in ClusterPeerModifyRequest, so copying a value from a modify request
     * into this type needs a narrowing conversion.
     */
    private Integer rpcConnectTimeout;

    private String serialNumber;

    private Integer timeout;

    private List<String> unreachableLocalNodes;

    private Integer updatePingTimeout;

    /**
     * Sets the active-addresses value for this ClusterPeerInfo.
     * <p>
     * The IP addresses over which the peered clusters have
     * communicated within the 'last-updated' timestamp.
     */
    @Element("active-addresses")
    @Type("remote-inet-address[]")
    @Optional
    public void setActiveAddresses(List<String> activeAddresses) {
        // Keeps the caller's list itself, so later changes the caller makes to that list show up
        // here and in equals and hashCode.
        this.activeAddresses = activeAddresses;
    }

    /**
     * Returns the active-addresses value for this ClusterPeerInfo.
     * <p>
     * The IP addresses over which the peered clusters have
     * communicated within the 'last-updated' timestamp.
     * </p>
     */
    public List<String> getActiveAddresses() {
        return activeAddresses;
    }

    /**
     * Sets the active-addresses value for this ClusterPeerInfo.
     * <p>
     * The IP addresses over which the peered clusters have
     * communicated within the 'last-updated' timestamp.
     * </p>
     */
    public ClusterPeerInfo withActiveAddresses(List<String> activeAddresses) {
        // Same shared-reference rule as the setter; the caller's list is not copied.
        this.activeAddresses = activeAddresses;
        return this;
    }

    /**
     * Sets the active-addresses value for this ClusterPeerInfo.
     * <p>
     * The IP addresses over which the peered clusters have
     * communicated within the 'last-updated' timestamp.
     * </p>
     */
    public ClusterPeerInfo withActiveAddresses(String... activeAddresses) {
        // Copies into a fresh ArrayList, so later writes to the passed array do not leak in and
        // the result can be resized. No arguments gives an empty list, not null. Passing a null
        // array throws NullPointerException from Arrays.asList.
        this.activeAddresses = new ArrayList<String>(Arrays.asList(activeAddresses));
        return this;
    }

    /**
     * Sets the address-family value for this ClusterPeerInfo.
     * <p>
     * The address family (IPv4 or IPv6) used to establish
     * peer relationship.
     * Possible values:
     * <ul>
     * <li>"ipv4" -
     * ipv4
     * </li>
     * <li>"ipv6" -
     * ipv6
     * </li>
     * <li>"ipv4-ipv6" -
     * ipv4and ipv6
     * </li>
     * <li>"ip-address" -
     * ip
     * </li>
     * </ul>
     */
    @Element("address-family")
    @Type("cluster-peer-address-family")
    @Optional
    @Internable
    public void setAddressFamily(String addressFamily) {
        // No check against the listed values; any string, including null, is stored as given.
        this.addressFamily = addressFamily;
    }

    /**
     * Returns the address-family value for this ClusterPeerInfo.
     * <p>
     * The address family (IPv4 or IPv6) used to establish
     * peer relationship.
     * Possible values:
     * <ul>
     * <li>"ipv4" -
     * ipv4
     * </li>
     * <li>"ipv6" -
     * ipv6
     * </li>
     * <li>"ipv4-ipv6" -
     * ipv4and ipv6
     * </li>
     * <li>"ip-address" -
     * ip
     * </li>
     * </ul>
     * </p>
     */
    public String getAddressFamily() {
        return addressFamily;
    }

    /**
     * Sets the address-family value for this ClusterPeerInfo.
     * <p>
     * The address family (IPv4 or IPv6) used to establish
     * peer relationship.
     * Possible values:
     * <ul>
     * <li>"ipv4" -
     * ipv4
     * </li>
     * <li>"ipv6" -
     * ipv6
     * </li>
     * <li>"ipv4-ipv6" -
     * ipv4and ipv6
     * </li>
     * <li>"ip-address" -
     * ip
     * </li>
     * </ul>
     * </p>
     */
    public ClusterPeerInfo withAddressFamily(String addressFamily) {
        this.addressFamily = addressFamily;
        return this;
    }

    /**
     * Sets the auth-status-admin value for this ClusterPeerInfo.
     * <p>
     * The data protection status.
     * Possible values:
     * <ul>
     * <li>"no" -
     * The cluster peer relation is not authenticated.
     * </li>
     * <li>"outgoing" -
     * The local cluster is offering a relation for authentication, but the remote
     * cluster is not accepting this relation.
     * </li>
     * <li>"incoming" -
     * The local cluster is accepting a relation for incoming authentication, but the
     * remote cluster is not offering it.
     * </li>
     * <li>"both" -
     * Established, both the local and remote clusters are offering and accepting the
     * relation.
     * </li>
     * <li>"failed" -
     * Failed.
     * </li>
     * </ul>
     */
    @Element("auth-status-admin")
    @Type("cluster-peer-auth-status-admin")
    @Optional
    public void setAuthStatusAdmin(String authStatusAdmin) {
        // The listed states are not enforced here; an unexpected value from a newer server is kept
        // verbatim.
        this.authStatusAdmin = authStatusAdmin;
    }

    /**
     * Returns the auth-status-admin value for this ClusterPeerInfo.
     * <p>
     * The data protection status.
     * Possible values:
     * <ul>
     * <li>"no" -
     * The cluster peer relation is not authenticated.
     * </li>
     * <li>"outgoing" -
     * The local cluster is offering a relation for authentication, but the remote
     * cluster is not accepting this relation.
     * </li>
     * <li>"incoming" -
     * The local cluster is accepting a relation for incoming authentication, but the
     * remote cluster is not offering it.
     * </li>
     * <li>"both" -
     * Established, both the local and remote clusters are offering and accepting the
     * relation.
     * </li>
     * <li>"failed" -
     * Failed.
     * </li>
     * </ul>
     * </p>
     */
    public String getAuthStatusAdmin() {
        return authStatusAdmin;
    }

    /**
     * Sets the auth-status-admin value for this ClusterPeerInfo.
     * <p>
     * The data protection status.
     * Possible values:
     * <ul>
     * <li>"no" -
     * The cluster peer relation is not authenticated.
     * </li>
     * <li>"outgoing" -
     * The local cluster is offering a relation for authentication, but the remote
     * cluster is not accepting this relation.
     * </li>
     * <li>"incoming" -
     * The local cluster is accepting a relation for incoming authentication, but the
     * remote cluster is not offering it.
     * </li>
     * <li>"both" -
     * Established, both the local and remote clusters are offering and accepting the
     * relation.
     * </li>
     * <li>"failed" -
     * Failed.
     * </li>
     * </ul>
     * </p>
     */
    public ClusterPeerInfo withAuthStatusAdmin(String authStatusAdmin) {
        this.authStatusAdmin = authStatusAdmin;
        return this;
    }

    /**
     * Sets the auth-status-operational value for this ClusterPeerInfo.
     * <p>
     * The data protection operational state.
     * Possible values:
     * <ul>
     * <li>"nonexistent" -
     * The cluster peer relation is not authenticated.
     * </li>
     * <li>"outgoing" -
     * The local cluster is offering a relation for authentication, but the remote
     * cluster is not accepting this relation.
     * </li>
     * <li>"incoming" -
     * The local cluster is accepting a relation for incoming authentication, but the
     * remote cluster is not offering it.
     * </li>
     * <li>"both" -
     * Established, both the local and remote clusters are offering and accepting the
     * relation.
     * </li>
     * <li>"unknown" -
     * Operational state is unknown.
     * </li>
     * </ul>
     */
    @Element("auth-status-operational")
    @Type("cluster-peer-auth-status-operational")
    @Optional
    public void setAuthStatusOperational(String authStatusOperational) {
        this.authStatusOperational = authStatusOperational;
    }

    /**
     * Returns the auth-status-operational value for this ClusterPeerInfo.
     * <p>
     * The data protection operational state.
     * Possible values:
     * <ul>
     * <li>"nonexistent" -
     * The cluster peer relation is not authenticated.
     * </li>
     * <li>"outgoing" -
     * The local cluster is offering a relation for authentication, but the remote
     * cluster is not accepting this relation.
     * </li>
     * <li>"incoming" -
     * The local cluster is accepting a relation for incoming authentication, but the
     * remote cluster is not offering it.
     * </li>
     * <li>"both" -
     * Established, both the local and remote clusters are offering and accepting the
     * relation.
     * </li>
     * <li>"unknown" -
     * Operational state is unknown.
     * </li>
     * </ul>
     * </p>
     */
    public String getAuthStatusOperational() {
        return authStatusOperational;
    }

    /**
     * Sets the auth-status-operational value for this ClusterPeerInfo.
     * <p>
     * The data protection operational state.
     * Possible values:
     * <ul>
     * <li>"nonexistent" -
     * The cluster peer relation is not authenticated.
     * </li>
     * <li>"outgoing" -
     * The local cluster is offering a relation for authentication, but the remote
     * cluster is not accepting this relation.
     * </li>
     * <li>"incoming" -
     * The local cluster is accepting a relation for incoming authentication, but the
     * remote cluster is not offering it.
     * </li>
     * <li>"both" -
     * Established, both the local and remote clusters are offering and accepting the
     * relation.
     * </li>
     * <li>"unknown" -
     * Operational state is unknown.
     * </li>
     * </ul>
     * </p>
     */
    public ClusterPeerInfo withAuthStatusOperational(String authStatusOperational) {
        this.authStatusOperational = authStatusOperational;
        return this;
    }

    /**
     * Sets the availability value for this ClusterPeerInfo.
     * <p>
     * The MoM availability status of the remote cluster.
     * Possible values:
     * <ul>
     * <li>"available" -
     * Available.
     * </li>
     * <li>"partial" -
     * Partial.
     * </li>
     * <li>"unavailable" -
     * Unavailable.
     * </li>
     * <li>"pending-update" -
     * Pending update.
     * </li>
     * </ul>
     */
    @Element("availability")
    @Type("cluster-peer-avail")
    @Optional
    @Internable
    public void setAvailability(String availability) {
        this.availability = availability;
    }

    /**
     * Returns the availability value for this ClusterPeerInfo.
     * <p>
     * The MoM availability status of the remote cluster.
     * Possible values:
     * <ul>
     * <li>"available" -
     * Available.
     * </li>
     * <li>"partial" -
     * Partial.
     * </li>
     * <li>"unavailable" -
     * Unavailable.
     * </li>
     * <li>"pending-update" -
     * Pending update.
     * </li>
     * </ul>
     * </p>
     */
    public String getAvailability() {
        return availability;
    }

    /**
     * Sets the availability value for this ClusterPeerInfo.
     * <p>
     * The MoM availability status of the remote cluster.
     * Possible values:
     * <ul>
     * <li>"available" -
     * Available.
     * </li>
     * <li>"partial" -
     * Partial.
     * </li>
     * <li>"unavailable" -
     * Unavailable.
     * </li>
     * <li>"pending-update" -
     * Pending update.
     * </li>
     * </ul>
     * </p>
     */
    public ClusterPeerInfo withAvailability(String availability) {
        this.availability = availability;
        return this;
    }

    /**
     * Sets the cluster-name value for this ClusterPeerInfo.
     * <p>
     * The local cluster name.
     * </p>
     */
    @Element("cluster-name")
    @Type("string")
    @Optional
    public void setClusterName(String clusterName) {
        this.clusterName = clusterName;
    }

    /**
     * Returns the cluster-name value for this ClusterPeerInfo.
     * <p>
     * The local cluster name.
     * </p>
     */
    public String getClusterName() {
        return clusterName;
    }

    /**
     * Sets the cluster-name value for this ClusterPeerInfo.
     * <p>
     * The local cluster name.
     * </p>
     */
    public ClusterPeerInfo withClusterName(String clusterName) {
        this.clusterName = clusterName;
        return this;
    }

    /**
     * Sets the cluster-uuid value for this ClusterPeerInfo.
     * <p>
     * The remote cluster uuid.
     * </p>
     */
    @Element("cluster-uuid")
    @Type("string")
    @Optional
    public void setClusterUuid(String clusterUuid) {
        this.clusterUuid = clusterUuid;
    }

    /**
     * Returns the cluster-uuid value for this ClusterPeerInfo.
     * <p>
     * The remote cluster uuid.
     * </p>
     */
    public String getClusterUuid() {
        return clusterUuid;
    }

    /**
     * Sets the cluster-uuid value for this ClusterPeerInfo.
     * <p>
     * The remote cluster uuid.
     * </p>
     */
    public ClusterPeerInfo withClusterUuid(String clusterUuid) {
        this.clusterUuid = clusterUuid;
        return this;
    }

    /**
     * Sets the encrypt value for this ClusterPeerInfo.
     * <p>
     * Type of peer transport encryption currently in use.
     * Possible values:
     * <ul>
     * <li>"yes" -
     * Peer communication is encrypted.
     * </li>
     * <li>"no" -
     * Peer communication is not encrypted.
     * </li>
     * <li>"none" -
     * No communication with the peer, I.e., no peer-transport exists on any local
     * node.
     * </li>
     * </ul>
     */
    @Element("encrypt")
    @Type("csm-encr-flags")
    @Optional
    @Internable
    public void setEncrypt(String encrypt) {
        // Holds the string form ("yes", "no", "none"), not a boolean; compare with equals, never
        // with ==.
        this.encrypt = encrypt;
    }

    /**
     * Returns the encrypt value for this ClusterPeerInfo.
     * <p>
     * Type of peer transport encryption currently in use.
     * Possible values:
     * <ul>
     * <li>"yes" -
     * Peer communication is encrypted.
     * </li>
     * <li>"no" -
     * Peer communication is not encrypted.
     * </li>
     * <li>"none" -
     * No communication with the peer, I.e., no peer-transport exists on any local
     * node.
     * </li>
     * </ul>
     * </p>
     */
    public String getEncrypt() {
        return encrypt;
    }

    /**
     * Sets the encrypt value for this ClusterPeerInfo.
     * <p>
     * Type of peer transport encryption currently in use.
     * Possible values:
     * <ul>
     * <li>"yes" -
     * Peer communication is encrypted.
     * </li>
     * <li>"no" -
     * Peer communication is not encrypted.
     * </li>
     * <li>"none" -
     * No communication with the peer, I.e., no peer-transport exists on any local
     * node.
     * </li>
     * </ul>
     * </p>
     */
    public ClusterPeerInfo withEncrypt(String encrypt) {
        this.encrypt = encrypt;
        return this;
    }

    /**
     * Sets the ipspace-name value for this ClusterPeerInfo.
     * <p>
     * Duplicated field for usability in "ipspace get" command.
     * </p>
     */
    @Element("ipspace-name")
    @Type("string")
    @Optional
    public void setIpspaceName(String ipspaceName) {
        this.ipspaceName = ipspaceName;
    }

    /**
     * Returns the ipspace-name value for this ClusterPeerInfo.
     * <p>
     * Duplicated field for usability in "ipspace get" command.
     * </p>
     */
    public String getIpspaceName() {
        return ipspaceName;
    }

    /**
     * Sets the ipspace-name value for this ClusterPeerInfo.
     * <p>
     * Duplicated field for usability in "ipspace get" command.
     * </p>
     */
    public ClusterPeerInfo withIpspaceName(String ipspaceName) {
        this.ipspaceName = ipspaceName;
        return this;
    }

    /**
     * Sets the is-cluster-healthy value for this ClusterPeerInfo.
     * <p>
     * Is the peer cluster healthy.
     * </p>
     */
    @Element("is-cluster-healthy")
    @Type("boolean")
    @Optional
    public void setClusterHealthy(Boolean clusterHealthy) {
        // May be null when the element was absent; unboxing into a boolean without a null check
        // throws NullPointerException.
        this.clusterHealthy = clusterHealthy;
    }

    /**
     * Returns the is-cluster-healthy value for this ClusterPeerInfo.
     * <p>
     * Is the peer cluster healthy.
     * </p>
     */
    public Boolean isClusterHealthy() {
        // Returns the wrapper, so if (info.isClusterHealthy()) fails with NullPointerException
        // when the value is absent.
        return clusterHealthy;
    }

    /**
     * Sets the is-cluster-healthy value for this ClusterPeerInfo.
     * <p>
     * Is the peer cluster healthy.
     * </p>
     */
    public ClusterPeerInfo withClusterHealthy(Boolean clusterHealthy) {
        this.clusterHealthy = clusterHealthy;
        return this;
    }

    /**
     * Sets the last-updated value for this ClusterPeerInfo.
     * <p>
     * The time at which the peer relation was last updated (i.e. checked),
     * in seconds, where time zero is the Unix epoch.
     * </p>
     */
    @Element("last-updated")
    @Type("datetime")
    @Optional
    public void setLastUpdated(Long lastUpdated) {
        // Seconds since the epoch; a null value means the reply carried no timestamp, not time
        // zero.
        this.lastUpdated = lastUpdated;
    }

    /**
     * Returns the last-updated value for this ClusterPeerInfo.
     * <p>
     * The time at which the peer relation was last updated (i.e. checked),
     * in seconds, where time zero is the Unix epoch.
     * </p>
     */
    public Long getLastUpdated() {
        return lastUpdated;
    }

    /**
     * Sets the last-updated value for this ClusterPeerInfo.
     * <p>
     * The time at which the peer relation was last updated (i.e. checked),
     * in seconds, where time zero is the Unix epoch.
     * </p>
     */
    public ClusterPeerInfo withLastUpdated(Long lastUpdated) {
        this.lastUpdated = lastUpdated;
        return this;
    }

    /**
     * Sets the peer-addresses value for this ClusterPeerInfo.
     * <p>
     * The target-addresses value for this peer relation.
     * </p>
     */
    @Element("peer-addresses")
    @Type("remote-inet-address[]")
    @Optional
    public void setPeerAddresses(List<String> peerAddresses) {
        // Stores the caller's list without a copy, as with active-addresses.
        this.peerAddresses = peerAddresses;
    }

    /**
     * Returns the peer-addresses value for this ClusterPeerInfo.
     * <p>
     * The target-addresses value for this peer relation.
     * </p>
     */
    public List<String> getPeerAddresses() {
        return peerAddresses;
    }

    /**
     * Sets the peer-addresses value for this ClusterPeerInfo.
     * <p>
     * The target-addresses value for this peer relation.
     * </p>
     */
    public ClusterPeerInfo withPeerAddresses(List<String> peerAddresses) {
        this.peerAddresses = peerAddresses;
        return this;
    }

    /**
     * Sets the peer-addresses value for this ClusterPeerInfo.
     * <p>
     * The target-addresses value for this peer relation.
     * </p>
     */
    public ClusterPeerInfo withPeerAddresses(String... peerAddresses) {
        // Copies the varargs into a new mutable list; an empty call yields an empty list rather
        // than clearing the field to null.
        this.peerAddresses = new ArrayList<String>(Arrays.asList(peerAddresses));
        return this;
    }

    /**
     * Sets the remote-cluster-name value for this ClusterPeerInfo.
     * <p>
     * The remote cluster name.
     * </p>
     */
    @Element("remote-cluster-name")
    @Type("string")
    @Optional
    public void setRemoteClusterName(String remoteClusterName) {
        this.remoteClusterName = remoteClusterName;
    }

    /**
     * Returns the remote-cluster-name value for this ClusterPeerInfo.
     * <p>
     * The remote cluster name.
     * </p>
     */
    public String getRemoteClusterName() {
        return remoteClusterName;
    }

    /**
     * Sets the remote-cluster-name value for this ClusterPeerInfo.
     * <p>
     * The remote cluster name.
     * </p>
     */
    public ClusterPeerInfo withRemoteClusterName(String remoteClusterName) {
        this.remoteClusterName = remoteClusterName;
        return this;
    }

    /**
     * Sets the remote-cluster-nodes value for this ClusterPeerInfo.
     * <p>
     * List of remote cluster nodes.
     * </p>
     */
    @Element("remote-cluster-nodes")
    @Type("peer-node-name[]")
    @Optional
    public void setRemoteClusterNodes(List<String> remoteClusterNodes) {
        // The reference is kept as given; mutating it afterwards changes this object's hash code.
        this.remoteClusterNodes = remoteClusterNodes;
    }

    /**
     * Returns the remote-cluster-nodes value for this ClusterPeerInfo.
     * <p>
     * List of remote cluster nodes.
     * </p>
     */
    public List<String> getRemoteClusterNodes() {
        return remoteClusterNodes;
    }

    /**
     * Sets the remote-cluster-nodes value for this ClusterPeerInfo.
     * <p>
     * List of remote cluster nodes.
     * </p>
     */
    public ClusterPeerInfo withRemoteClusterNodes(List<String> remoteClusterNodes) {
        this.remoteClusterNodes = remoteClusterNodes;
        return this;
    }

    /**
     * Sets the remote-cluster-nodes value for this ClusterPeerInfo.
     * <p>
     * List of remote cluster nodes.
     * </p>
     */
    public ClusterPeerInfo withRemoteClusterNodes(String... remoteClusterNodes) {
        // Same copy semantics as the other varargs setters: a new ArrayList, empty for no
        // arguments.
        this.remoteClusterNodes = new ArrayList<String>(Arrays.asList(remoteClusterNodes));
        return this;
    }

    /**
     * Sets the rpc-connect-timeout value for this ClusterPeerInfo.
     * <p>
     * The timeout length for cluster-peer rpc connections.
     * </p>
     */
    @Element("rpc-connect-timeout")
    @Type("integer")
    @Optional
    @Range(min = "5", max = "30")
    public void setRpcConnectTimeout(Integer rpcConnectTimeout) {
        // The @Range of 5 to 30 is metadata only; this setter stores any value, including 0,
        // negatives or null, without checking.
        this.rpcConnectTimeout = rpcConnectTimeout;
    }

    /**
     * Returns the rpc-connect-timeout value for this ClusterPeerInfo.
     * <p>
     * The timeout length for cluster-peer rpc connections.
     * </p>
     */
    public Integer getRpcConnectTimeout() {
        return rpcConnectTimeout;
    }

    /**
     * Sets the rpc-connect-timeout value for this ClusterPeerInfo.
     * <p>
     * The timeout length for cluster-peer rpc connections.
     * </p>
     */
    public ClusterPeerInfo withRpcConnectTimeout(Integer rpcConnectTimeout) {
        this.rpcConnectTimeout = rpcConnectTimeout;
        return this;
    }

    /**
     * Sets the serial-number value for this ClusterPeerInfo.
     * <p>
     * The serial-number of the peer cluster.
     * </p>
     */
    @Element("serial-number")
    @Type("cluster-serial-number")
    @Optional
    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    /**
     * Returns the serial-number value for this ClusterPeerInfo.
     * <p>
     * The serial-number of the peer cluster.
     * </p>
     */
    public String getSerialNumber() {
        return serialNumber;
    }

    /**
     * Sets the serial-number value for this ClusterPeerInfo.
     * <p>
     * The serial-number of the peer cluster.
     * </p>
     */
    public ClusterPeerInfo withSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
        return this;
    }

    /**
     * Sets the timeout value for this ClusterPeerInfo.
     * <p>
     * The timeout length for each operational cluster-peer rpc connection.
     * </p>
     */
    @Element("timeout")
    @Type("integer")
    @Optional
    @Range(min = "25", max = "180")
    public void setTimeout(Integer timeout) {
        // The annotated range of 25 to 180 is not checked here; out-of-range values are stored
        // unchanged.
        this.timeout = timeout;
    }

    /**
     * Returns the timeout value for this ClusterPeerInfo.
     * <p>
     * The timeout length for each operational cluster-peer rpc connection.
     * </p>
     */
    public Integer getTimeout() {
        return timeout;
    }

    /**
     * Sets the timeout value for this ClusterPeerInfo.
     * <p>
     * The timeout length for each operational cluster-peer rpc connection.
     * </p>
     */
    public ClusterPeerInfo withTimeout(Integer timeout) {
        this.timeout = timeout;
        return this;
    }

    /**
     * Sets the unreachable-local-nodes value for this ClusterPeerInfo.
     * <p>
     * List of local nodes which aren't reachable from the peercluster.
     * </p>
     */
    @Element("unreachable-local-nodes")
    @Type("peer-node-name[]")
    @Optional
    public void setUnreachableLocalNodes(List<String> unreachableLocalNodes) {
        this.unreachableLocalNodes = unreachableLocalNodes;
    }

    /**
     * Returns the unreachable-local-nodes value for this ClusterPeerInfo.
     * <p>
     * List of local nodes which aren't reachable from the peercluster.
     * </p>
     */
    public List<String> getUnreachableLocalNodes() {
        return unreachableLocalNodes;
    }

    /**
     * Sets the unreachable-local-nodes value for this ClusterPeerInfo.
     * <p>
     * List of local nodes which aren't reachable from the peercluster.
     * </p>
     */
    public ClusterPeerInfo withUnreachableLocalNodes(List<String> unreachableLocalNodes) {
        this.unreachableLocalNodes = unreachableLocalNodes;
        return this;
    }

    /**
     * Sets the unreachable-local-nodes value for this ClusterPeerInfo.
     * <p>
     * List of local nodes which aren't reachable from the peercluster.
     * </p>
     */
    public ClusterPeerInfo withUnreachableLocalNodes(String... unreachableLocalNodes) {
        // A new ArrayList built from the array; a null array throws NullPointerException.
        this.unreachableLocalNodes = new ArrayList<String>(Arrays.asList(unreachableLocalNodes));
        return this;
    }

    /**
     * Sets the update-ping-timeout value for this ClusterPeerInfo.
     * <p>
     * The timeout length for pings sent by peer transport to check for
     * updated peer information.
     * </p>
     */
    @Element("update-ping-timeout")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "10")
    public void setUpdatePingTimeout(Integer updatePingTimeout) {
        // Range 1 to 10 is declared by annotation only; nothing in this method rejects other
        // values.
        this.updatePingTimeout = updatePingTimeout;
    }

    /**
     * Returns the update-ping-timeout value for this ClusterPeerInfo.
     * <p>
     * The timeout length for pings sent by peer transport to check for
     * updated peer information.
     * </p>
     */
    public Integer getUpdatePingTimeout() {
        return updatePingTimeout;
    }

    /**
     * Sets the update-ping-timeout value for this ClusterPeerInfo.
     * <p>
     * The timeout length for pings sent by peer transport to check for
     * updated peer information.
     * </p>
     */
    public ClusterPeerInfo withUpdatePingTimeout(Integer updatePingTimeout) {
        this.updatePingTimeout = updatePingTimeout;
        return this;
    }

    /**
     * Compares all nineteen fields. List fields compare element by element in order, so the same
     * addresses in a different order are not equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // instanceof also admits subclasses; a subclass adding fields would break symmetry unless
        // it overrides equals too.
        if (!(obj instanceof ClusterPeerInfo)) {
            return false;
        }
        final ClusterPeerInfo that = (ClusterPeerInfo) obj;
        // Null fields count as equal to null fields, so two freshly built empty objects are equal.
        return new EqualsBuilder()
            .append(this.activeAddresses, that.activeAddresses)
            .append(this.addressFamily, that.addressFamily)
            .append(this.authStatusAdmin, that.authStatusAdmin)
            .append(this.authStatusOperational, that.authStatusOperational)
            .append(this.availability, that.availability)
            .append(this.clusterName, that.clusterName)
            .append(this.clusterUuid, that.clusterUuid)
            .append(this.encrypt, that.encrypt)
            .append(this.ipspaceName, that.ipspaceName)
            .append(this.clusterHealthy, that.clusterHealthy)
            .append(this.lastUpdated, that.lastUpdated)
            .append(this.peerAddresses, that.peerAddresses)
            .append(this.remoteClusterName, that.remoteClusterName)
            .append(this.remoteClusterNodes, that.remoteClusterNodes)
            .append(this.rpcConnectTimeout, that.rpcConnectTimeout)
            .append(this.serialNumber, that.serialNumber)
            .append(this.timeout, that.timeout)
            .append(this.unreachableLocalNodes, that.unreachableLocalNodes)
            .append(this.updatePingTimeout, that.updatePingTimeout)
            .isEquals();
    }

    /**
     * Must append exactly the fields equals compares, or equal objects could hash differently.
     */
    @Override
    public int hashCode() {
        // The hash depends on mutable fields and lists held by reference. Changing any of them
        // after the object is put in a HashSet or used as a HashMap key makes it unfindable.
        return new HashCodeBuilder()
            .append(this.activeAddresses)
            .append(this.addressFamily)
            .append(this.authStatusAdmin)
            .append(this.authStatusOperational)
            .append(this.availability)
            .append(this.clusterName)
            .append(this.clusterUuid)
            .append(this.encrypt)
            .append(this.ipspaceName)
            .append(this.clusterHealthy)
            .append(this.lastUpdated)
            .append(this.peerAddresses)
            .append(this.remoteClusterName)
            .append(this.remoteClusterNodes)
            .append(this.rpcConnectTimeout)
            .append(this.serialNumber)
            .append(this.timeout)
            .append(this.unreachableLocalNodes)
            .append(this.updatePingTimeout)
            .toHashCode();
    }
}
