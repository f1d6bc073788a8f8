/*
 * Carries the inputs of the cluster-peer-modify call in mutable fields, each written by an
 * annotated setter or a chaining with-method. cluster-name is the only input without @Optional, so
 * every other field may stay null. Compared with the create request, it adds auth-status-admin and
 * cluster-name and drops local-name, password and user-name. It also holds the three timeouts as
 * Long with no declared bounds. equals and hashCode cover all eleven fields.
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

@Api("cluster-peer-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EAUTHENTICATION_REQUIRED_BY_POLICY","EINTERNALERROR","EINVALIDINPUTERROR","EOBJECTNOTFOUND","EPEER_CONCUR_CONNECT_FAILED","EPEER_CONCUR_FAILED","EPEER_IC_FAMILY_LIFS_NOT_FOUND","EPEER_INTRO_CONNECT_FAILED","EPEER_INTRO_FAILED","EPEER_MODIFY_FAMILY_MISMATCH","EPEER_PROBE_CONNECT_FAILED","EPEER_PROBE_FAILED","EPEER_REMOTE_NO_LOCAL_VIF_FAMILY","EPEER_VERSION_MISMATCH"})
public class ClusterPeerModifyRequest implements APIRequest<ClusterPeerModifyResponse>, Serializable {
    private static final long serialVersionUID = 1L;
    
    private String addressFamily;
    
    // Declared with the general address-family type, whereas create uses
    // cluster-peer-address-family and @Internable; in both classes the value is a plain String.
    @Input("address-family")
    @Type("address-family")
    @Optional
    public void setAddressFamily(String addressFamily) {
        this.addressFamily = addressFamily;
    }
    
    public String getAddressFamily() {
        return addressFamily;
    }
    
    public ClusterPeerModifyRequest withAddressFamily(String addressFamily) {
        this.addressFamily = addressFamily;
        return this;
    }
    
    private String authStatusAdmin;
    
    // The value is stored as given, with no check against its declared type.
    @Input("auth-status-admin")
    @Type("cluster-peer-auth-status-admin")
    @Optional
    public void setAuthStatusAdmin(String authStatusAdmin) {
        this.authStatusAdmin = authStatusAdmin;
    }
    
    public String getAuthStatusAdmin() {
        return authStatusAdmin;
    }
    
    public ClusterPeerModifyRequest withAuthStatusAdmin(String authStatusAdmin) {
        this.authStatusAdmin = authStatusAdmin;
        return this;
    }
    
    private String clusterName;
    
    // The required input. A request built without calling this setter or withClusterName carries a
    // null cluster name, because nothing here supplies a default.
    @Input("cluster-name")
    @Type("string")
    public void setClusterName(String clusterName) {
        this.clusterName = clusterName;
    }
    
    public String getClusterName() {
        return clusterName;
    }
    
    public ClusterPeerModifyRequest withClusterName(String clusterName) {
        this.clusterName = clusterName;
        return this;
    }
    
    private String encrypt;
    
    @Input("encrypt")
    @Type("csm-encr-flags")
    @Optional
    public void setEncrypt(String encrypt) {
        this.encrypt = encrypt;
    }
    
    public String getEncrypt() {
        return encrypt;
    }
    
    public ClusterPeerModifyRequest withEncrypt(String encrypt) {
        this.encrypt = encrypt;
        return this;
    }
    
    private String ipspaceName;
    
    @Input("ipspace-name")
    @Type("string")
    @Optional
    public void setIpspaceName(String ipspaceName) {
        this.ipspaceName = ipspaceName;
    }
    
    public String getIpspaceName() {
        return ipspaceName;
    }
    
    public ClusterPeerModifyRequest withIpspaceName(String ipspaceName) {
        this.ipspaceName = ipspaceName;
        return this;
    }
    
    private Long offerExpiration;
    
    // The datetime value is kept as a raw Long and passed through without conversion.
    @Input("offer-expiration")
    @Type("datetime")
    @Optional
    public void setOfferExpiration(Long offerExpiration) {
        this.offerExpiration = offerExpiration;
    }
    
    public Long getOfferExpiration() {
        return offerExpiration;
    }
    
    public ClusterPeerModifyRequest withOfferExpiration(Long offerExpiration) {
        this.offerExpiration = offerExpiration;
        return this;
    }
    
    private String passphrase;
    
    @Input("passphrase")
    @Type("string")
    @Optional
    public void setPassphrase(String passphrase) {
        this.passphrase = passphrase;
    }
    
    public String getPassphrase() {
        return passphrase;
    }
    
    public ClusterPeerModifyRequest withPassphrase(String passphrase) {
        this.passphrase = passphrase;
        return this;
    }
    
    private List<String> peerAddresses;
    
    // Optional here, unlike on create. A null list and an empty list are different states, and
    // equals tells them apart.
    @Input("peer-addresses")
    @Type("remote-inet-address[]")
    @Optional
    public void setPeerAddresses(List<String> peerAddresses) {
        this.peerAddresses = peerAddresses;
    }
    
    public List<String> getPeerAddresses() {
        return peerAddresses;
    }
    
    // Keeps a reference to the caller's list, so the caller's later edits to that list change this
    // request.
    public ClusterPeerModifyRequest withPeerAddresses(List<String> peerAddresses) {
        this.peerAddresses = peerAddresses;
        return this;
    }
    
    // Builds a fresh ArrayList from the arguments, so with no arguments the field becomes an empty
    // list rather than null.
    public ClusterPeerModifyRequest withPeerAddresses(String... peerAddresses) {
        this.peerAddresses = new ArrayList<String>(Arrays.asList(peerAddresses));
        return this;
    }
    
    private Long rpcConnectTimeout;
    
    // A Long rather than the Integer used by create, and with no @Range, so any long value, for
    // example 100, is stored unchanged.
    @Input("rpc-connect-timeout")
    @Type("integer")
    @Optional
    public void setRpcConnectTimeout(Long rpcConnectTimeout) {
        this.rpcConnectTimeout = rpcConnectTimeout;
    }
    
    public Long getRpcConnectTimeout() {
        return rpcConnectTimeout;
    }
    
    public ClusterPeerModifyRequest withRpcConnectTimeout(Long rpcConnectTimeout) {
        this.rpcConnectTimeout = rpcConnectTimeout;
        return this;
    }
    
    private Long timeout;
    
    // Same pattern as the RPC connect timeout: a Long with no declared bounds, not checked in the
    // setter.
    @Input("timeout")
    @Type("integer")
    @Optional
    public void setTimeout(Long timeout) {
        this.timeout = timeout;
    }
    
    public Long getTimeout() {
        return timeout;
    }
    
    public ClusterPeerModifyRequest withTimeout(Long timeout) {
        this.timeout = timeout;
        return this;
    }
    
    private Long updatePingTimeout;
    
    @Input("update-ping-timeout")
    @Type("integer")
    @Optional
    public void setUpdatePingTimeout(Long updatePingTimeout) {
        this.updatePingTimeout = updatePingTimeout;
    }
    
    public Long getUpdatePingTimeout() {
        return updatePingTimeout;
    }
    
    public ClusterPeerModifyRequest withUpdatePingTimeout(Long updatePingTimeout) {
        this.updatePingTimeout = updatePingTimeout;
        return this;
    }

    // EqualsBuilder compares each of the eleven fields, treating two nulls as equal and comparing
    // peerAddresses element by element in order.
    @Override
    public boolean equals(Object obj) {
        if(obj == this) return true;
        if(!(obj instanceof ClusterPeerModifyRequest)) return false;
        ClusterPeerModifyRequest that = (ClusterPeerModifyRequest)obj;
        return new EqualsBuilder()
            .append(this.addressFamily, that.addressFamily)
            .append(this.authStatusAdmin, that.authStatusAdmin)
            .append(this.clusterName, that.clusterName)
            .append(this.encrypt, that.encrypt)
            .append(this.ipspaceName, that.ipspaceName)
            .append(this.offerExpiration, that.offerExpiration)
            .append(this.passphrase, that.passphrase)
            .append(this.peerAddresses, that.peerAddresses)
            .append(this.rpcConnectTimeout, that.rpcConnectTimeout)
            .append(this.timeout, that.timeout)
            .append(this.updatePingTimeout, that.updatePingTimeout)
            .isEquals();
    }

    // Hashes the same eleven fields as equals, in the same order, so the two methods stay
    // consistent; a field added to one must be added to the other.
    @Override
    public int hashCode() { 
        return new HashCodeBuilder()
            .append(this.addressFamily)
            .append(this.authStatusAdmin)
            .append(this.clusterName)
            .append(this.encrypt)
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
