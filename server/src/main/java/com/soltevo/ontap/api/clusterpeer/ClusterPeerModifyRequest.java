package com.soltevo.ontap.api.clusterpeer;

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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Modifies the peer relationship with the specified cluster including
 * peer addresses, authentication status, and encryption. To alter the
 * cluster-name, delete the peer relationship and create a new one.
 */
@Api("cluster-peer-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EAUTHENTICATION_REQUIRED_BY_POLICY",
    "EINTERNALERROR",
    "EINVALIDINPUTERROR",
    "EOBJECTNOTFOUND",
    "EPEER_CONCUR_CONNECT_FAILED",
    "EPEER_CONCUR_FAILED",
    "EPEER_EXTRA_PASSPHRASE_WITH_AUTO_GENERATE_OPTION",
    "EPEER_IC_FAMILY_LIFS_NOT_FOUND",
    "EPEER_INTRO_CONNECT_FAILED",
    "EPEER_INTRO_FAILED",
    "EPEER_MODIFY_FAMILY_MISMATCH",
    "EPEER_PASSPHRASE_MODIFY_NOT_ALLOWED",
    "EPEER_PROBE_CONNECT_FAILED",
    "EPEER_PROBE_FAILED",
    "EPEER_REMOTE_NO_LOCAL_VIF_FAMILY",
    "EPEER_VERSION_MISMATCH"})
public class ClusterPeerModifyRequest implements APIRequest<ClusterPeerModifyResponse>, Serializable {
    // Bump on any change to the serialized fields.
    private static final long serialVersionUID = 1L;

    private String addressFamily;

    private String authStatusAdmin;

    private String clusterName;

    private String encrypt;

    // Per the doc, must not be combined with passphrase, but nothing here enforces that; both can
    // be set and sent together.
    private Boolean generatePassphrase;

    private String ipspaceName;

    private String offerExpiration;

    // Part of equals and hashCode, so the secret takes part in comparisons and in any hashed
    // collection holding the request.
    private String passphrase;

    private List<String> peerAddresses;

    // Long here, while ClusterPeerInfo uses Integer for the same element; values above
    // Integer.MAX_VALUE cannot round-trip into that type.
    private Long rpcConnectTimeout;

    // No @Range is declared here, unlike the matching field in ClusterPeerInfo, so no bounds
    // metadata travels with this input.
    private Long timeout;

    private Long updatePingTimeout;

    /**
     * Sets the address-family value for this ClusterPeerModifyRequest.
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
     * <li>"ip-address" -
     * ip
     * </li>
     * </ul>
     * The default value is ip-address.
     */
    @Input("address-family")
    @Type("address-family")
    @Optional
    public void setAddressFamily(String addressFamily) {
        // Leaving this null omits the element, so the server applies its own default (ip-address
        // per the doc) rather than this class.
        this.addressFamily = addressFamily;
    }

    /**
     * Returns the address-family value for this ClusterPeerModifyRequest.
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
     * <li>"ip-address" -
     * ip
     * </li>
     * </ul>
     * The default value is ip-address.
     * </p>
     */
    public String getAddressFamily() {
        return this.addressFamily;
    }

    /**
     * Sets the address-family value for this ClusterPeerModifyRequest.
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
     * <li>"ip-address" -
     * ip
     * </li>
     * </ul>
     * The default value is ip-address.
     * </p>
     */
    public ClusterPeerModifyRequest withAddressFamily(String addressFamily) {
        this.addressFamily = addressFamily;
        return this;
    }

    /**
     * Sets the auth-status-admin value for this ClusterPeerModifyRequest.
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
     * </ul>
     * The default value is no.
     */
    @Input("auth-status-admin")
    @Type("cluster-peer-auth-status-admin")
    @Optional
    public void setAuthStatusAdmin(String authStatusAdmin) {
        this.authStatusAdmin = authStatusAdmin;
    }

    /**
     * Returns the auth-status-admin value for this ClusterPeerModifyRequest.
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
     * </ul>
     * The default value is no.
     * </p>
     */
    public String getAuthStatusAdmin() {
        return this.authStatusAdmin;
    }

    /**
     * Sets the auth-status-admin value for this ClusterPeerModifyRequest.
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
     * </ul>
     * The default value is no.
     * </p>
     */
    public ClusterPeerModifyRequest withAuthStatusAdmin(String authStatusAdmin) {
        this.authStatusAdmin = authStatusAdmin;
        return this;
    }

    /**
     * Sets the cluster-name value for this ClusterPeerModifyRequest.
     * <p>
     * cluster name
     */
    @Input("cluster-name")
    @Type("string")
    public void setClusterName(String clusterName) {
        // The only required input; the target relation is found by this name, and null is not
        // rejected here.
        this.clusterName = clusterName;
    }

    /**
     * Returns the cluster-name value for this ClusterPeerModifyRequest.
     * <p>
     * cluster name
     * </p>
     */
    public String getClusterName() {
        return this.clusterName;
    }

    /**
     * Sets the cluster-name value for this ClusterPeerModifyRequest.
     * <p>
     * cluster name
     * </p>
     */
    public ClusterPeerModifyRequest withClusterName(String clusterName) {
        this.clusterName = clusterName;
        return this;
    }

    /**
     * Sets the encrypt value for this ClusterPeerModifyRequest.
     * <p>
     * Whether encryption should be enabled for this peer relation.
     * Possible values:
     * <ul>
     * <li>"yes" -
     * Peer communication is encrypted.
     * </li>
     * <li>"no" -
     * Peer communication is not encrypted.
     * </li>
     * </ul>
     * The default value is yes.
     */
    @Input("encrypt")
    @Type("csm-encr-flags")
    @Optional
    public void setEncrypt(String encrypt) {
        this.encrypt = encrypt;
    }

    /**
     * Returns the encrypt value for this ClusterPeerModifyRequest.
     * <p>
     * Whether encryption should be enabled for this peer relation.
     * Possible values:
     * <ul>
     * <li>"yes" -
     * Peer communication is encrypted.
     * </li>
     * <li>"no" -
     * Peer communication is not encrypted.
     * </li>
     * </ul>
     * The default value is yes.
     * </p>
     */
    public String getEncrypt() {
        return this.encrypt;
    }

    /**
     * Sets the encrypt value for this ClusterPeerModifyRequest.
     * <p>
     * Whether encryption should be enabled for this peer relation.
     * Possible values:
     * <ul>
     * <li>"yes" -
     * Peer communication is encrypted.
     * </li>
     * <li>"no" -
     * Peer communication is not encrypted.
     * </li>
     * </ul>
     * The default value is yes.
     * </p>
     */
    public ClusterPeerModifyRequest withEncrypt(String encrypt) {
        this.encrypt = encrypt;
        return this;
    }

    /**
     * Sets the generate-passphrase value for this ClusterPeerModifyRequest.
     * <p>
     * Should a passphrase be generated in order to establish data security for the
     * peer relation. Cannot be specified with the "passphrase"
     * option.
     */
    @Input("generate-passphrase")
    @Type("boolean")
    @Optional
    public void setGeneratePassphrase(Boolean generatePassphrase) {
        this.generatePassphrase = generatePassphrase;
    }

    /**
     * Returns the generate-passphrase value for this ClusterPeerModifyRequest.
     * <p>
     * Should a passphrase be generated in order to establish data security for the
     * peer relation. Cannot be specified with the "passphrase"
     * option.
     * </p>
     */
    public Boolean isGeneratePassphrase() {
        return this.generatePassphrase;
    }

    /**
     * Sets the generate-passphrase value for this ClusterPeerModifyRequest.
     * <p>
     * Should a passphrase be generated in order to establish data security for the
     * peer relation. Cannot be specified with the "passphrase"
     * option.
     * </p>
     */
    public ClusterPeerModifyRequest withGeneratePassphrase(Boolean generatePassphrase) {
        this.generatePassphrase = generatePassphrase;
        return this;
    }

    /**
     * Sets the ipspace-name value for this ClusterPeerModifyRequest.
     * <p>
     * Ipspace to be used for peer communication. If the remote
     * cluster is not able to establish IPC lifs on the provided
     * ipspace name then the peer connection will fail.
     */
    @Input("ipspace-name")
    @Type("string")
    @Optional
    public void setIpspaceName(String ipspaceName) {
        this.ipspaceName = ipspaceName;
    }

    /**
     * Returns the ipspace-name value for this ClusterPeerModifyRequest.
     * <p>
     * Ipspace to be used for peer communication. If the remote
     * cluster is not able to establish IPC lifs on the provided
     * ipspace name then the peer connection will fail.
     * </p>
     */
    public String getIpspaceName() {
        return this.ipspaceName;
    }

    /**
     * Sets the ipspace-name value for this ClusterPeerModifyRequest.
     * <p>
     * Ipspace to be used for peer communication. If the remote
     * cluster is not able to establish IPC lifs on the provided
     * ipspace name then the peer connection will fail.
     * </p>
     */
    public ClusterPeerModifyRequest withIpspaceName(String ipspaceName) {
        this.ipspaceName = ipspaceName;
        return this;
    }

    /**
     * Sets the offer-expiration value for this ClusterPeerModifyRequest.
     * <p>
     * The duration of time in days, hours, and minutes that the peer relation
     * is offered for before it expires.  During that time the offer
     * must be accepted on the peer cluster and a second parameter specified
     * there to complete the relation.  If no length of time is specified, (an
     * offer will be generated and) the offer will expire at the default offer
     * expiration time which is
     * "1.5 days".  The format for time parameters is as follows: "[[Dd:]Hh:]Mm"
     * for days, hours and minutes, so for instance, "10m" and "5D:14H" are valid
     * time delays . There is no support for seconds and seconds are excluded
     * from the "show" display of expiration time.
     */
    @Input("offer-expiration")
    @Type("expiration")
    @Optional
    public void setOfferExpiration(String offerExpiration) {
        // Passed as the raw "[[Dd:]Hh:]Mm" text, e.g. "5D:14H" for 5 days 14 hours; the string is
        // not parsed or validated locally.
        this.offerExpiration = offerExpiration;
    }

    /**
     * Returns the offer-expiration value for this ClusterPeerModifyRequest.
     * <p>
     * The duration of time in days, hours, and minutes that the peer relation
     * is offered for before it expires.  During that time the offer
     * must be accepted on the peer cluster and a second parameter specified
     * there to complete the relation.  If no length of time is specified, (an
     * offer will be generated and) the offer will expire at the default offer
     * expiration time which is
     * "1.5 days".  The format for time parameters is as follows: "[[Dd:]Hh:]Mm"
     * for days, hours and minutes, so for instance, "10m" and "5D:14H" are valid
     * time delays . There is no support for seconds and seconds are excluded
     * from the "show" display of expiration time.
     * </p>
     */
    public String getOfferExpiration() {
        return this.offerExpiration;
    }

    /**
     * Sets the offer-expiration value for this ClusterPeerModifyRequest.
     * <p>
     * The duration of time in days, hours, and minutes that the peer relation
     * is offered for before it expires.  During that time the offer
     * must be accepted on the peer cluster and a second parameter specified
     * there to complete the relation.  If no length of time is specified, (an
     * offer will be generated and) the offer will expire at the default offer
     * expiration time which is
     * "1.5 days".  The format for time parameters is as follows: "[[Dd:]Hh:]Mm"
     * for days, hours and minutes, so for instance, "10m" and "5D:14H" are valid
     * time delays . There is no support for seconds and seconds are excluded
     * from the "show" display of expiration time.
     * </p>
     */
    public ClusterPeerModifyRequest withOfferExpiration(String offerExpiration) {
        this.offerExpiration = offerExpiration;
        return this;
    }

    /**
     * Sets the passphrase value for this ClusterPeerModifyRequest.
     * <p>
     * Passphrase to this peer relation, which must match the
     * passphrase used to accept the peer relation.
     * A negative sign "-" should be used to add a passphrase
     * to the existing peer relation without passphrase.
     */
    @Input("passphrase")
    @Type("string")
    @Optional
    public void setPassphrase(String passphrase) {
        // "-" is a meaningful value here, not a placeholder; it asks to add a passphrase to a
        // relation that has none.
        this.passphrase = passphrase;
    }

    /**
     * Returns the passphrase value for this ClusterPeerModifyRequest.
     * <p>
     * Passphrase to this peer relation, which must match the
     * passphrase used to accept the peer relation.
     * A negative sign "-" should be used to add a passphrase
     * to the existing peer relation without passphrase.
     * </p>
     */
    public String getPassphrase() {
        return this.passphrase;
    }

    /**
     * Sets the passphrase value for this ClusterPeerModifyRequest.
     * <p>
     * Passphrase to this peer relation, which must match the
     * passphrase used to accept the peer relation.
     * A negative sign "-" should be used to add a passphrase
     * to the existing peer relation without passphrase.
     * </p>
     */
    public ClusterPeerModifyRequest withPassphrase(String passphrase) {
        this.passphrase = passphrase;
        return this;
    }

    /**
     * Sets the peer-addresses value for this ClusterPeerModifyRequest.
     * <p>
     * The IP addresses of the target cluster.
     */
    @Input("peer-addresses")
    @Type("remote-inet-address[]")
    @Optional
    public void setPeerAddresses(List<String> peerAddresses) {
        // Keeps the caller's list without a copy; later edits to it change what is sent and the
        // hash code.
        this.peerAddresses = peerAddresses;
    }

    /**
     * Returns the peer-addresses value for this ClusterPeerModifyRequest.
     * <p>
     * The IP addresses of the target cluster.
     * </p>
     */
    public List<String> getPeerAddresses() {
        return this.peerAddresses;
    }

    /**
     * Sets the peer-addresses value for this ClusterPeerModifyRequest.
     * <p>
     * The IP addresses of the target cluster.
     * </p>
     */
    public ClusterPeerModifyRequest withPeerAddresses(List<String> peerAddresses) {
        this.peerAddresses = peerAddresses;
        return this;
    }

    /**
     * Sets the peer-addresses value for this ClusterPeerModifyRequest.
     * <p>
     * The IP addresses of the target cluster.
     * </p>
     */
    public ClusterPeerModifyRequest withPeerAddresses(String... peerAddresses) {
        // Copies into a new mutable list; no arguments gives an empty list, which is sent as an
        // empty element rather than omitted.
        this.peerAddresses = new ArrayList<String>(Arrays.asList(peerAddresses));
        return this;
    }

    /**
     * Sets the rpc-connect-timeout value for this ClusterPeerModifyRequest.
     * <p>
     * The timeout length for cluster-peer rpc connections.
     * The default value is 5 seconds.
     * </p>
     */
    @Input("rpc-connect-timeout")
    @Type("integer")
    @Optional
    public void setRpcConnectTimeout(Long rpcConnectTimeout) {
        // Null omits the element, and the server default (5 seconds per the doc) applies.
        this.rpcConnectTimeout = rpcConnectTimeout;
    }

    /**
     * Returns the rpc-connect-timeout value for this ClusterPeerModifyRequest.
     * <p>
     * The timeout length for cluster-peer rpc connections.
     * The default value is 5 seconds.
     * </p>
     */
    public Long getRpcConnectTimeout() {
        return this.rpcConnectTimeout;
    }

    /**
     * Sets the rpc-connect-timeout value for this ClusterPeerModifyRequest.
     * <p>
     * The timeout length for cluster-peer rpc connections.
     * The default value is 5 seconds.
     * </p>
     */
    public ClusterPeerModifyRequest withRpcConnectTimeout(Long rpcConnectTimeout) {
        this.rpcConnectTimeout = rpcConnectTimeout;
        return this;
    }

    /**
     * Sets the timeout value for this ClusterPeerModifyRequest.
     * <p>
     * The value to be used as the timeout for each rpc connection during the
     * 30 sec after the initial outage check but before the connection
     * is declared down - if the cluster-peer rpc connection fails during that
     * time then schedule an outage check.
     */
    @Input("timeout")
    @Type("integer")
    @Optional
    public void setTimeout(Long timeout) {
        // No bounds check; 0 or negative values are passed to the server as given.
        this.timeout = timeout;
    }

    /**
     * Returns the timeout value for this ClusterPeerModifyRequest.
     * <p>
     * The value to be used as the timeout for each rpc connection during the
     * 30 sec after the initial outage check but before the connection
     * is declared down - if the cluster-peer rpc connection fails during that
     * time then schedule an outage check.
     * </p>
     */
    public Long getTimeout() {
        return this.timeout;
    }

    /**
     * Sets the timeout value for this ClusterPeerModifyRequest.
     * <p>
     * The value to be used as the timeout for each rpc connection during the
     * 30 sec after the initial outage check but before the connection
     * is declared down - if the cluster-peer rpc connection fails during that
     * time then schedule an outage check.
     * </p>
     */
    public ClusterPeerModifyRequest withTimeout(Long timeout) {
        this.timeout = timeout;
        return this;
    }

    /**
     * Sets the update-ping-timeout value for this ClusterPeerModifyRequest.
     * <p>
     * The timeout length for pings sent by peer transport to check for
     * updated peer information.  The default value is 3 seconds.
     */
    @Input("update-ping-timeout")
    @Type("integer")
    @Optional
    public void setUpdatePingTimeout(Long updatePingTimeout) {
        // Null leaves the server default (3 seconds per the doc) in effect.
        this.updatePingTimeout = updatePingTimeout;
    }

    /**
     * Returns the update-ping-timeout value for this ClusterPeerModifyRequest.
     * <p>
     * The timeout length for pings sent by peer transport to check for
     * updated peer information.  The default value is 3 seconds.
     * </p>
     */
    public Long getUpdatePingTimeout() {
        return this.updatePingTimeout;
    }

    /**
     * Sets the update-ping-timeout value for this ClusterPeerModifyRequest.
     * <p>
     * The timeout length for pings sent by peer transport to check for
     * updated peer information.  The default value is 3 seconds.
     * </p>
     */
    public ClusterPeerModifyRequest withUpdatePingTimeout(Long updatePingTimeout) {
        this.updatePingTimeout = updatePingTimeout;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Also accepts subclasses; keep equals symmetric if this type is ever extended.
        if (!(obj instanceof ClusterPeerModifyRequest)) {
            return false;
        }
        final ClusterPeerModifyRequest that = (ClusterPeerModifyRequest) obj;
        // All twelve inputs take part, including passphrase. peerAddresses compares in order, so a
        // reordered list makes the requests unequal.
        return new EqualsBuilder()
            .append(this.addressFamily, that.addressFamily)
            .append(this.authStatusAdmin, that.authStatusAdmin)
            .append(this.clusterName, that.clusterName)
            .append(this.encrypt, that.encrypt)
            .append(this.generatePassphrase, that.generatePassphrase)
            .append(this.ipspaceName, that.ipspaceName)
            .append(this.offerExpiration, that.offerExpiration)
            .append(this.passphrase, that.passphrase)
            .append(this.peerAddresses, that.peerAddresses)
            .append(this.rpcConnectTimeout, that.rpcConnectTimeout)
            .append(this.timeout, that.timeout)
            .append(this.updatePingTimeout, that.updatePingTimeout)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Same field list as equals; keep the two in step when adding inputs.
        return new HashCodeBuilder()
            .append(this.addressFamily)
            .append(this.authStatusAdmin)
            .append(this.clusterName)
            .append(this.encrypt)
            .append(this.generatePassphrase)
            .append(this.ipspaceName)
            .append(this.offerExpiration)
            .append(this.passphrase)
            .append(this.peerAddresses)
            .append(this.rpcConnectTimeout)
            .append(this.timeout)
            .append(this.updatePingTimeout)
            .toHashCode();
    }

}
