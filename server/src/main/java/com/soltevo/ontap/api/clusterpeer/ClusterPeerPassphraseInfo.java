/*
 * Holds the nine optional fields of the "cluster-peer-passphrase-info" type as plain Java values:
 * Strings for all of them except the list of initial allowed vserver peers. Each field has an
 * annotated setter, a getter and a chaining with-method. These read or replace the field directly,
 * with no checks and no copies, except the varargs list overload. equals and hashCode both walk
 * all nine fields, so two instances match only when every field matches. An instance never equals
 * a ClusterPeerPassphraseInfoModify, even one with the same five shared values, because of the
 * instanceof test.
 */
package com.soltevo.ontap.api.clusterpeer;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("cluster-peer-passphrase-info")
public class ClusterPeerPassphraseInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String authentication;

    private String availability;

    private String cluster;

    /**
     * The List setter and with-method store this list as given, so the caller keeps a live
     * reference to it. List.equals compares elements in sequence, so ["a","b"] and ["b","a"] make
     * two instances unequal.
     */
    private List<String> initialAllowedVserverPeers;

    private String ipAddress;

    private String ipspace;

    private String offerExpiration;

    /**
     * Held as an ordinary String and included in equals and hashCode; toString is not overridden,
     * so printing the object shows only the class name and hash code, not this value.
     */
    private String passphrase;

    private String reciprocalStatus;

    public ClusterPeerPassphraseInfo() {
    }

    @Element("authentication")
    @Type("cluster-peer-auth-status-operational")
    @Optional
    public void setAuthentication(String authentication) {
        this.authentication = authentication;
    }

    public String getAuthentication() {
        return authentication;
    }

    public ClusterPeerPassphraseInfo withAuthentication(String authentication) {
        this.authentication = authentication;
        return this;
    }

    @Element("availability")
    @Type("cluster-peer-avail")
    @Optional
    @Internable
    public void setAvailability(String availability) {
        this.availability = availability;
    }

    public String getAvailability() {
        return availability;
    }

    public ClusterPeerPassphraseInfo withAvailability(String availability) {
        this.availability = availability;
        return this;
    }

    @Element("cluster")
    @Type("string")
    @Optional
    public void setCluster(String cluster) {
        this.cluster = cluster;
    }

    public String getCluster() {
        return cluster;
    }

    public ClusterPeerPassphraseInfo withCluster(String cluster) {
        this.cluster = cluster;
        return this;
    }

    @Element("initial-allowed-vserver-peers")
    @Type("vserver-name[]")
    @Optional
    public void setInitialAllowedVserverPeers(List<String> initialAllowedVserverPeers) {
        this.initialAllowedVserverPeers = initialAllowedVserverPeers;
    }

    public List<String> getInitialAllowedVserverPeers() {
        return initialAllowedVserverPeers;
    }

    public ClusterPeerPassphraseInfo withInitialAllowedVserverPeers(List<String> initialAllowedVserverPeers) {
        this.initialAllowedVserverPeers = initialAllowedVserverPeers;
        return this;
    }

    /**
     * Copies the arguments into a new ArrayList, so the stored list is resizable and independent
     * of the array passed in. Calling it with no arguments stores an empty list, while an explicit
     * null array makes Arrays.asList throw NullPointerException.
     */
    public ClusterPeerPassphraseInfo withInitialAllowedVserverPeers(String... initialAllowedVserverPeers) {
        this.initialAllowedVserverPeers = new ArrayList<String>(Arrays.asList(initialAllowedVserverPeers));
        return this;
    }

    @Element("ip-address")
    @Type("remote-inet-address")
    @Optional
    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public ClusterPeerPassphraseInfo withIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
        return this;
    }

    @Element("ipspace")
    @Type("string")
    @Optional
    public void setIpspace(String ipspace) {
        this.ipspace = ipspace;
    }

    public String getIpspace() {
        return ipspace;
    }

    public ClusterPeerPassphraseInfo withIpspace(String ipspace) {
        this.ipspace = ipspace;
        return this;
    }

    @Element("offer-expiration")
    @Type("expiration")
    @Optional
    public void setOfferExpiration(String offerExpiration) {
        this.offerExpiration = offerExpiration;
    }

    public String getOfferExpiration() {
        return offerExpiration;
    }

    public ClusterPeerPassphraseInfo withOfferExpiration(String offerExpiration) {
        this.offerExpiration = offerExpiration;
        return this;
    }

    @Element("passphrase")
    @Type("string")
    @Optional
    public void setPassphrase(String passphrase) {
        this.passphrase = passphrase;
    }

    public String getPassphrase() {
        return passphrase;
    }

    public ClusterPeerPassphraseInfo withPassphrase(String passphrase) {
        this.passphrase = passphrase;
        return this;
    }

    @Element("reciprocal-status")
    @Type("cluster-peer-status")
    @Optional
    @Internable
    public void setReciprocalStatus(String reciprocalStatus) {
        this.reciprocalStatus = reciprocalStatus;
    }

    public String getReciprocalStatus() {
        return reciprocalStatus;
    }

    public ClusterPeerPassphraseInfo withReciprocalStatus(String reciprocalStatus) {
        this.reciprocalStatus = reciprocalStatus;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }
        if(!(obj instanceof ClusterPeerPassphraseInfo)) {
            return false;
        }
        ClusterPeerPassphraseInfo rhs = ((ClusterPeerPassphraseInfo) obj);
        // EqualsBuilder checks each pair null-safely: two nulls match, a single null fails, and
        // otherwise the values' own equals decides.
        return new EqualsBuilder().append(this.authentication, rhs.authentication).append(this.availability, rhs.availability).append(this.cluster, rhs.cluster).append(this.initialAllowedVserverPeers, rhs.initialAllowedVserverPeers).append(this.ipAddress, rhs.ipAddress).append(this.ipspace, rhs.ipspace).append(this.offerExpiration, rhs.offerExpiration).append(this.passphrase, rhs.passphrase).append(this.reciprocalStatus, rhs.reciprocalStatus).isEquals();
    }

    @Override
    public int hashCode() {
        // Each append multiplies the running total by 37 before adding the next hash, so the order
        // of appends affects the result; it should stay aligned with the field list used in
        // equals.
        return new HashCodeBuilder().append(authentication).append(availability).append(cluster).append(initialAllowedVserverPeers).append(ipAddress).append(ipspace).append(offerExpiration).append(passphrase).append(reciprocalStatus).toHashCode();
    }

}
