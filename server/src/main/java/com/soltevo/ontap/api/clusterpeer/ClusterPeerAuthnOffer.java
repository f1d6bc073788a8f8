/*
 * Holds one authentication offer made to a peer cluster: the peer's name and UUID, administrative
 * and operational status, creation and expiration times, and the Vserver names initially allowed
 * to peer. Each of the seven optional fields has an annotated setter that names its element and
 * declared type, a getter, and a with* method that sets the field and returns the same instance
 * for chaining. equals and hashCode cover all seven fields in the same order, so an offer can be
 * compared or used as a hash key only while it stays unchanged.
 */
package com.soltevo.ontap.api.clusterpeer;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("cluster-peer-authn-offer")
public class ClusterPeerAuthnOffer implements Serializable {
    private static final long serialVersionUID = 1L;
    
    /**
     * Both status fields are plain strings. Their declared types, cluster-peer-auth-status-admin
     * and cluster-peer-auth-status-operational, are only recorded in the annotations, and nothing
     * here checks the values.
     */
    private String authStatusAdmin;
    private String authStatusOperational;
    private List<String> initialAllowedVserverPeers;
    /**
     * This is the only numeric field. It is a boxed Long declared as datetime, so it can be null,
     * while offerExpiration stays a String of the expiration type.
     */
    private Long offerCreation;
    private String offerExpiration;
    private String peerClusterName;
    private String peerClusterUuid;
    
    /**
     * Administrative status.
     * Required: false - Can be null
     */
    @Element("auth-status-admin")
    @Type("cluster-peer-auth-status-admin")
    @Optional
    public void setAuthStatusAdmin(String authStatusAdmin) { this.authStatusAdmin = authStatusAdmin; }
    public String getAuthStatusAdmin() { return this.authStatusAdmin; }
    public ClusterPeerAuthnOffer withAuthStatusAdmin(String authStatusAdmin) {
        this.authStatusAdmin = authStatusAdmin;
        return this;
    }
    
    /**
     * Operational status.
     * Required: false - Can be null
     */
    @Element("auth-status-operational")
    @Type("cluster-peer-auth-status-operational")
    @Optional
    public void setAuthStatusOperational(String authStatusOperational) { this.authStatusOperational = authStatusOperational; }
    public String getAuthStatusOperational() { return this.authStatusOperational; }
    public ClusterPeerAuthnOffer withAuthStatusOperational(String authStatusOperational) {
        this.authStatusOperational = authStatusOperational;
        return this;
    }
    
    /**
     * List of Vserver peers.
     * Required: false - Can be null
     */
    @Element("initial-allowed-vserver-peers")
    @Type("vserver-name[]")
    @Optional
    public void setInitialAllowedVserverPeers(List<String> initialAllowedVserverPeers) { this.initialAllowedVserverPeers = initialAllowedVserverPeers; }
    /**
     * Returns the stored list itself, so changes the caller makes alter this offer's equality and
     * hash.
     */
    public List<String> getInitialAllowedVserverPeers() { return this.initialAllowedVserverPeers; }
    /**
     * Stores the caller's list by reference, so later changes to that list are seen here.
     */
    public ClusterPeerAuthnOffer withInitialAllowedVserverPeers(List<String> initialAllowedVserverPeers) {
        this.initialAllowedVserverPeers = initialAllowedVserverPeers;
        return this;
    }
    /**
     * Copies the names into a new, resizable ArrayList that is detached from the argument array.
     * No arguments give an empty list rather than null, and a null array makes Arrays.asList throw
     * NullPointerException.
     */
    public ClusterPeerAuthnOffer withInitialAllowedVserverPeers(String... initialAllowedVserverPeers) {
        this.initialAllowedVserverPeers = new ArrayList<String>(Arrays.asList(initialAllowedVserverPeers));
        return this;
    }
    
    /**
     * Time when the offer was made.
     * Required: false - Can be null
     */
    @Element("offer-creation")
    @Type("datetime")
    @Optional
    public void setOfferCreation(Long offerCreation) { this.offerCreation = offerCreation; }
    public Long getOfferCreation() { return this.offerCreation; }
    public ClusterPeerAuthnOffer withOfferCreation(Long offerCreation) {
        this.offerCreation = offerCreation;
        return this;
    }
    
    /**
     * Time when the offer expires.
     * Required: false - Can be null
     */
    @Element("offer-expiration")
    @Type("expiration")
    @Optional
    public void setOfferExpiration(String offerExpiration) { this.offerExpiration = offerExpiration; }
    public String getOfferExpiration() { return this.offerExpiration; }
    public ClusterPeerAuthnOffer withOfferExpiration(String offerExpiration) {
        this.offerExpiration = offerExpiration;
        return this;
    }
    
    /**
     * Name of the Cluster on which the authentication is
     * offered.
     * Required: false - Can be null
     */
    @Element("peer-cluster-name")
    @Type("string")
    @Optional
    public void setPeerClusterName(String peerClusterName) { this.peerClusterName = peerClusterName; }
    public String getPeerClusterName() { return this.peerClusterName; }
    public ClusterPeerAuthnOffer withPeerClusterName(String peerClusterName) {
        this.peerClusterName = peerClusterName;
        return this;
    }
    
    /**
     * UUID of the Cluster on which the authentication is
     * offered.
     * Required: false - Can be null
     */
    @Element("peer-cluster-uuid")
    @Type("uuid")
    @Optional
    public void setPeerClusterUuid(String peerClusterUuid) { this.peerClusterUuid = peerClusterUuid; }
    public String getPeerClusterUuid() { return this.peerClusterUuid; }
    public ClusterPeerAuthnOffer withPeerClusterUuid(String peerClusterUuid) {
        this.peerClusterUuid = peerClusterUuid;
        return this;
    }
    
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof ClusterPeerAuthnOffer)) {
            return false;
        } else {
            ClusterPeerAuthnOffer that = (ClusterPeerAuthnOffer) obj;
            // Fields are compared in declaration order. The Long is compared with Long.equals, so
            // the same number held in two separate boxed objects still matches. The peer list
            // matches only when it has the same names in the same order.
            return new EqualsBuilder()
                .append(this.authStatusAdmin, that.authStatusAdmin)
                .append(this.authStatusOperational, that.authStatusOperational)
                .append(this.initialAllowedVserverPeers, that.initialAllowedVserverPeers)
                .append(this.offerCreation, that.offerCreation)
                .append(this.offerExpiration, that.offerExpiration)
                .append(this.peerClusterName, that.peerClusterName)
                .append(this.peerClusterUuid, that.peerClusterUuid)
                .isEquals();
        }
    }
    
    @Override
    public int hashCode() {
        // Appends the fields that equals compares, in the same order, so equal offers get equal
        // hashes. The list contributes List.hashCode, which depends on element order.
        HashCodeBuilder builder = new HashCodeBuilder();
        builder.append(this.authStatusAdmin);
        builder.append(this.authStatusOperational);
        builder.append(this.initialAllowedVserverPeers);
        builder.append(this.offerCreation);
        builder.append(this.offerExpiration);
        builder.append(this.peerClusterName);
        builder.append(this.peerClusterUuid);
        return builder.toHashCode();
    }
}
