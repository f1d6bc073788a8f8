/*
 * Holds the five optional fields of the "cluster-peer-passphrase-info-modify" type, the value that
 * ClusterPeerModifyResponse carries. Each field has an annotated setter, a getter and a chaining
 * with-method that replace the String directly without validation. The fields carry the same
 * element names and types as their counterparts in ClusterPeerPassphraseInfo. The two classes
 * still never compare equal, because each equals method requires its own class.
 */
package com.soltevo.ontap.api.clusterpeer;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("cluster-peer-passphrase-info-modify")
public class ClusterPeerPassphraseInfoModify implements Serializable {

    private static final long serialVersionUID = 1L;

    private String cluster;

    /**
     * "remote-inet-address" and the "expiration" type below are only declared in annotations; the
     * setters take any String, including null or empty, and store it unparsed.
     */
    private String ipAddress;

    private String ipspace;

    private String offerExpiration;

    private String passphrase;

    public ClusterPeerPassphraseInfoModify() {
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

    /**
     * Returns this so calls chain, e.g. new
     * ClusterPeerPassphraseInfoModify().withCluster(c).withPassphrase(p).
     */
    public ClusterPeerPassphraseInfoModify withCluster(String cluster) {
        this.cluster = cluster;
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

    public ClusterPeerPassphraseInfoModify withIpAddress(String ipAddress) {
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

    public ClusterPeerPassphraseInfoModify withIpspace(String ipspace) {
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

    public ClusterPeerPassphraseInfoModify withOfferExpiration(String offerExpiration) {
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

    public ClusterPeerPassphraseInfoModify withPassphrase(String passphrase) {
        this.passphrase = passphrase;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }
        if(!(obj instanceof ClusterPeerPassphraseInfoModify)) {
            return false;
        }
        ClusterPeerPassphraseInfoModify rhs = ((ClusterPeerPassphraseInfoModify) obj);
        // Covers the same five fields, in the same order, as hashCode, so equal objects always get
        // equal hashes.
        return new EqualsBuilder().append(this.cluster, rhs.cluster).append(this.ipAddress, rhs.ipAddress).append(this.ipspace, rhs.ipspace).append(this.offerExpiration, rhs.offerExpiration).append(this.passphrase, rhs.passphrase).isEquals();
    }

    @Override
    public int hashCode() {
        // Every field is mutable, so an instance changed after being put into a HashSet or used as
        // a HashMap key gets a new hash and may no longer be found there.
        return new HashCodeBuilder().append(cluster).append(ipAddress).append(ipspace).append(offerExpiration).append(passphrase).toHashCode();
    }

}
