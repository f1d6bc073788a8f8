/*
 * Models the input of the cluster-peer-authn-offer-modify call. It holds a required peer cluster
 * name, an optional list of vserver names and an optional expiration string. Each field has an
 * annotated setter, a getter and a chaining with-method, and the list also has a varargs form.
 * Equality and hashing cover all three fields.
 */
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

@Api("cluster-peer-authn-offer-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND"})
public class ClusterPeerAuthnOfferModifyRequest implements APIRequest<ClusterPeerAuthnOfferModifyResponse>,
        Serializable {
    private static final long serialVersionUID = 1L;
    // The List-taking setter and with-method store the caller's list itself, not a copy.
    private List<String> initialAllowedVserverPeers;
    private String offerExpiration;
    private String peerClusterName;

    @Input("initial-allowed-vserver-peers")
    @Type("vserver-name[]")
    @Optional
    public void setInitialAllowedVserverPeers(List<String> v) {
        this.initialAllowedVserverPeers = v;
    }

    public List<String> getInitialAllowedVserverPeers() {
        return this.initialAllowedVserverPeers;
    }

    public ClusterPeerAuthnOfferModifyRequest withInitialAllowedVserverPeers(List<String> v) {
        this.initialAllowedVserverPeers = v;
        return this;
    }

    // Copies the arguments into a new ArrayList. For example,
    // withInitialAllowedVserverPeers("vs1", "vs2") gives the list ["vs1", "vs2"]. Called with no
    // arguments it stores an empty list, which equals treats as different from null.
    public ClusterPeerAuthnOfferModifyRequest withInitialAllowedVserverPeers(String... array) {
        this.initialAllowedVserverPeers = new ArrayList<>(Arrays.asList(array));
        return this;
    }

    // The value is kept as an opaque String. This class neither parses nor validates the format
    // that @Type("expiration") refers to.
    @Input("offer-expiration")
    @Type("expiration")
    @Optional
    public void setOfferExpiration(String v) {
        this.offerExpiration = v;
    }

    public String getOfferExpiration() {
        return this.offerExpiration;
    }

    public ClusterPeerAuthnOfferModifyRequest withOfferExpiration(String v) {
        this.offerExpiration = v;
        return this;
    }

    // Of the three inputs, this is the only one without @Optional. The setter still accepts null.
    @Input("peer-cluster-name")
    @Type("string")
    public void setPeerClusterName(String v) {
        this.peerClusterName = v;
    }

    public String getPeerClusterName() {
        return this.peerClusterName;
    }

    public ClusterPeerAuthnOfferModifyRequest withPeerClusterName(String v) {
        this.peerClusterName = v;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ClusterPeerAuthnOfferModifyRequest)) {
            return false;
        }
        ClusterPeerAuthnOfferModifyRequest rhs = ((ClusterPeerAuthnOfferModifyRequest) obj);
        // The vserver lists are compared by List.equals, so order counts: ["vs1", "vs2"] is not
        // equal to ["vs2", "vs1"].
        return new EqualsBuilder().append(initialAllowedVserverPeers, rhs.initialAllowedVserverPeers)
                .append(offerExpiration, rhs.offerExpiration).append(peerClusterName, rhs.peerClusterName).isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same three fields as equals, which keeps the equals and hashCode contract.
        return new HashCodeBuilder().append(initialAllowedVserverPeers).append(offerExpiration)
                .append(peerClusterName).toHashCode();
    }
}
