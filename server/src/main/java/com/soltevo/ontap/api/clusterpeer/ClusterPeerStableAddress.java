/*
 * Holds one cluster-peer-stable-address record: a cluster name and its list of peer addresses.
 * Each can be set through a plain setter or a with-method that returns this for chaining, and both
 * forms write the same field. The setters carry the element name and wire type annotations; the
 * addresses are typed as an array of remote-inet-address values. Both fields are marked optional,
 * so either may stay null. Equality and hash code cover both fields, so two records with the same
 * name and the same addresses in the same order can stand in for each other as map keys.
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

@Typedef("cluster-peer-stable-address")
public class ClusterPeerStableAddress implements Serializable {

    private static final long serialVersionUID = 1L;
    private String clusterName;
    private List<String> peerAddresses;

    /**
     * Returns the clusterName value for the field.
     */
    public String getClusterName() {
        return clusterName;
    }

    /**
     * Sets the clusterName value for this ClusterPeerStableAddress.
     */
    @Element("cluster-name")
    @Type("cluster-name")
    @Optional
    public void setClusterName(String clusterName) {
        this.clusterName = clusterName;
    }

    /**
     * Sets the clusterName value for this ClusterPeerStableAddress.
     */
    public ClusterPeerStableAddress withClusterName(String clusterName) {
        this.clusterName = clusterName;
        return this;
    }

    /**
     * Returns the peerAddresses value for the field.
     */
    public List<String> getPeerAddresses() {
        return peerAddresses;
    }

    /**
     * Sets the peerAddresses value for this ClusterPeerStableAddress.
     */
    @Element("peer-addresses")
    @Type("remote-inet-address[]")
    @Optional
    public void setPeerAddresses(List<String> peerAddresses) {
        // Stores the caller's list itself, so later changes to that list show through this record
        // and alter its hash code.
        this.peerAddresses = peerAddresses;
    }

    /**
     * Sets the peerAddresses value for this ClusterPeerStableAddress.
     */
    public ClusterPeerStableAddress withPeerAddresses(List<String> peerAddresses) {
        // Keeps the given reference as the setter does, so the same sharing applies.
        this.peerAddresses = peerAddresses;
        return this;
    }

    /**
     * Sets the peerAddresses value for this ClusterPeerStableAddress.
     */
    public ClusterPeerStableAddress withPeerAddresses(String... peerAddresses) {
        // Copies the varargs into a new ArrayList, so the stored list can grow and no longer
        // shares the array passed in; a null array makes Arrays.asList throw NullPointerException.
        this.peerAddresses = new ArrayList<>(Arrays.asList(peerAddresses));
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof ClusterPeerStableAddress))
            return false;

        ClusterPeerStableAddress that = (ClusterPeerStableAddress) obj;
        // Lists compare element by element in order, so ["a", "b"] and ["b", "a"] are unequal; two
        // null fields count as equal.
        return new EqualsBuilder().append(clusterName, that.clusterName).append(peerAddresses, that.peerAddresses)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(clusterName).append(peerAddresses).toHashCode();
    }

}
