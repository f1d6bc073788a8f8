/*
 * Carries the inputs of the cluster-peer-create call as mutable fields. Each field is written by
 * an annotated setter or a chaining with-method and read back by a getter. The annotations give
 * each input its name, declared type and, for the three timeouts, declared bounds. The setters
 * store any value unchecked, including null and out-of-bounds numbers. peer-addresses is the only
 * input not marked @Optional. equals and hashCode cover all twelve fields, credentials included,
 * so two requests match only when every input matches.
 */
package com.soltevo.ontap.api.clusterpeer;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("cluster-peer-create")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EAUTHENTICATION_REQUIRED_BY_POLICY","EINTERNALERROR","EINVALIDINPUTERROR","EOBJECTNOTFOUND","EPEER_ADDR_MISMATCH_WITH_EXISTING","EPEER_CONCUR_CONNECT_FAILED","EPEER_CONCUR_FAILED","EPEER_CREATE_FAMILY_MISMATCH","EPEER_DUPLICATE_PEER_NAME","EPEER_INTRO_CONNECT_FAILED","EPEER_INTRO_FAILED","EPEER_INVALID_ADDRESS_FAMILY","EPEER_INVALID_CREATE_ADDRESS_FAMILY","EPEER_INVALID_CREATE_ADDRESS_FAMILY_INTRO","EPEER_NO_LOCAL_VIF_FAMILY","EPEER_PEER_ADDR_FAMILY_MISMATCH","EPEER_PROBE_CONNECT_FAILED","EPEER_PROBE_FAILED","EPEER_REMOTE_CREATE_FAMILY_MISMATCH","EPEER_REMOTE_NO_LOCAL_VIF_FAMILY","EPEER_REMOTE_SAME_CLUSTER_DIFFERENT_FAMILY","EPEER_VERSION_MISMATCH"})
public class ClusterPeerCreateRequest implements APIRequest<ClusterPeerCreateResponse>, Serializable {
    private static final long serialVersionUID = 1L;
    
    private String addressFamily;
    
    // The declared type cluster-peer-address-family is held as a plain String, and nothing in this
    // class limits which strings are accepted.
    @Input("address-family")
    @Type("cluster-peer-address-family")
    @Optional
    @Internable
    public void setAddressFamily(String addressFamily) {
        this.addressFamily = addressFamily;
    }
    
    public String getAddressFamily() {
        return addressFamily;
    }
    
    public ClusterPeerCreateRequest withAddressFamily(String addressFamily) {
        this.addressFamily = addressFamily;
        return this;
    }
    
    private String encrypt;
    
    @Input("encrypt")
    @Type("csm-encr-flags")
    @Optional
    @Internable
    public void setEncrypt(String encrypt) {
        this.encrypt = encrypt;
    }
    
    public String getEncrypt() {
        return encrypt;
    }
    
    public ClusterPeerCreateRequest withEncrypt(String encrypt) {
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
    
    public ClusterPeerCreateRequest withIpspaceName(String ipspaceName) {
        this.ipspaceName = ipspaceName;
        return this;
    }
    
    private String localName;
    
    @Input("local-name")
    @Type("cluster-name-simple")
    @Optional
    public void setLocalName(String localName) {
        this.localName = localName;
    }
    
    public String getLocalName() {
        return localName;
    }
    
    public ClusterPeerCreateRequest withLocalName(String localName) {
        this.localName = localName;
        return this;
    }
    
    private Long offerExpiration;
    
    // Declared as a datetime but stored as a Long; this class does no conversion, so the number is
    // passed on exactly as the caller gives it.
    @Input("offer-expiration")
    @Type("datetime")
    @Optional
    public void setOfferExpiration(Long offerExpiration) {
        this.offerExpiration = offerExpiration;
    }
    
    public Long getOfferExpiration() {
        return offerExpiration;
    }
    
    public ClusterPeerCreateRequest withOfferExpiration(Long offerExpiration) {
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
    
    public ClusterPeerCreateRequest withPassphrase(String passphrase) {
        this.passphrase = passphrase;
        return this;
    }
    
    // Kept as an ordinary String and included in equals and hashCode, so two requests that differ
    // only in password compare unequal.
    private String password;
    
    @Input("password")
    @Type("string")
    @Optional
    public void setPassword(String password) {
        this.password = password;
    }
    
    public String getPassword() {
        return password;
    }
    
    public ClusterPeerCreateRequest withPassword(String password) {
        this.password = password;
        return this;
    }
    
    private List<String> peerAddresses;
    
    // The one input without @Optional. The field still starts null and stays null until one of the
    // peer-address setters below is called.
    @Input("peer-addresses")
    @Type("remote-inet-address[]")
    public void setPeerAddresses(List<String> peerAddresses) {
        this.peerAddresses = peerAddresses;
    }
    
    public List<String> getPeerAddresses() {
        return peerAddresses;
    }
    
    // Stores the caller's list itself rather than a copy, so later changes the caller makes to
    // that list show up in this request.
    public ClusterPeerCreateRequest withPeerAddresses(List<String> peerAddresses) {
        this.peerAddresses = peerAddresses;
        return this;
    }
    
    // Copies the arguments into a new ArrayList, so the stored list is resizable and detached from
    // the argument array. withPeerAddresses("a", "b") yields a two-element list; calling it with
    // no arguments yields an empty list, not null.
    public ClusterPeerCreateRequest withPeerAddresses(String... peerAddresses) {
        this.peerAddresses = new ArrayList<String>(Arrays.asList(peerAddresses));
        return this;
    }
    
    private Integer rpcConnectTimeout;
    
    // The annotation declares 5 and 30 as the bounds, but the setter accepts any Integer, so a
    // value such as 3 is stored unchanged.
    @Input("rpc-connect-timeout")
    @Type("integer")
    @Optional
    @Range(min="5",max="30")
    public void setRpcConnectTimeout(Integer rpcConnectTimeout) {
        this.rpcConnectTimeout = rpcConnectTimeout;
    }
    
    public Integer getRpcConnectTimeout() {
        return rpcConnectTimeout;
    }
    
    public ClusterPeerCreateRequest withRpcConnectTimeout(Integer rpcConnectTimeout) {
        this.rpcConnectTimeout = rpcConnectTimeout;
        return this;
    }
    
    private Integer timeout;
    
    // The declared bounds are 25 to 180, a wider span than the RPC connect timeout above; this
    // setter does not enforce them either.
    @Input("timeout")
    @Type("integer")
    @Optional
    @Range(min="25",max="180")
    public void setTimeout(Integer timeout) {
        this.timeout = timeout;
    }
    
    public Integer getTimeout() {
        return timeout;
    }
    
    public ClusterPeerCreateRequest withTimeout(Integer timeout) {
        this.timeout = timeout;
        return this;
    }
    
    private Integer updatePingTimeout;
    
    // The declared bounds are 1 to 10; like the other timeouts, the value is stored as given.
    @Input("update-ping-timeout")
    @Type("integer")
    @Optional
    @Range(min="1",max="10")
    public void setUpdatePingTimeout(Integer updatePingTimeout) {
        this.updatePingTimeout = updatePingTimeout;
    }
    
    public Integer getUpdatePingTimeout() {
        return updatePingTimeout;
    }
    
    public ClusterPeerCreateRequest withUpdatePingTimeout(Integer updatePingTimeout) {
        this.updatePingTimeout = updatePingTimeout;
        return this;
    }
    
    private String userName;
    
    @Input("user-name")
    @Type("string")
    @Optional
    public void setUserName(String userName) {
        this.userName = userName;
    }
    
    public String getUserName() {
        return userName;
    }
    
    public ClusterPeerCreateRequest withUserName(String userName) {
        this.userName = userName;
        return this;
    }

    // Field-by-field comparison through EqualsBuilder. peerAddresses is compared with List.equals,
    // so the same addresses in a different order make two requests unequal.
    @Override
    public boolean equals(Object obj) {
        if(obj == this) return true;
        if(!(obj instanceof ClusterPeerCreateRequest)) return false;
        ClusterPeerCreateRequest that = (ClusterPeerCreateRequest)obj;
        return new EqualsBuilder()
            .append(this.addressFamily, that.addressFamily)
            .append(this.encrypt, that.encrypt)
            .append(this.ipspaceName, that.ipspaceName)
            .append(this.localName, that.localName)
            .append(this.offerExpiration, that.offerExpiration)
            .append(this.passphrase, that.passphrase)
            .append(this.password, that.password)
            .append(this.peerAddresses, that.peerAddresses)
            .append(this.rpcConnectTimeout, that.rpcConnectTimeout)
            .append(this.timeout, that.timeout)
            .append(this.updatePingTimeout, that.updatePingTimeout)
            .append(this.userName, that.userName)
            .isEquals();
    }

    // Appends the same twelve fields in the same order as equals, so equal requests get equal hash
    // codes. Because the mutable peerAddresses list is hashed too, changing it after the request
    // is used as a hash key loses that entry.
    @Override
    public int hashCode() { 
        return new HashCodeBuilder()
            .append(this.addressFamily)
            .append(this.encrypt)
            .append(this.ipspaceName)
            .append(this.localName)
            .append(this.offerExpiration)
            .append(this.passphrase)
            .append(this.password)
            .append(this.peerAddresses)
            .append(this.rpcConnectTimeout)
            .append(this.timeout)
            .append(this.updatePingTimeout)
            .append(this.userName)
            .toHashCode(); 
    }
}
