/*
 * Holds the inputs of the cluster-peer-create call: a list of peer addresses, plus an optional
 * password, timeout and user name. Each field has three methods: a setter that carries the
 * annotations, a getter, and a with method that sets the same field and returns this so calls can
 * be chained. Equality and hash code both cover all four fields, so two requests built from the
 * same values compare equal and hash alike.
 */
package com.soltevo.ontap.api.clusterpeer;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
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

/**
 * The generic parameter names ClusterPeerCreateResponse as the reply type, and the class-level
 * annotations name the call and list the two error codes it may return.
 */
@Api("cluster-peer-create")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
    "EINTERNALERROR",
    "EOBJECTNOTFOUND"
})
public class ClusterPeerCreateRequest implements APIRequest<ClusterPeerCreateResponse>, Serializable {

    private static final long serialVersionUID = 1L;
    private String password;
    private List<String> peerAddresses;
    private Integer timeout;
    private String userName;

    @Input("password")
    @Type("string")
    @Optional
    public void setPassword(String password) {
        this.password = password;
    }

    public String getPassword() {
        return this.password;
    }

    public ClusterPeerCreateRequest withPassword(String password) {
        this.password = password;
        return this;
    }

    // Peer addresses is the only input here without the optional marker. The setter stores the
    // caller's list itself, so later changes to that list show through this request.
    @Input("peer-addresses")
    @Type("remote-inet-address[]")
    public void setPeerAddresses(List<String> peerAddresses) {
        this.peerAddresses = peerAddresses;
    }

    public List<String> getPeerAddresses() {
        return this.peerAddresses;
    }

    public ClusterPeerCreateRequest withPeerAddresses(List<String> peerAddresses) {
        this.peerAddresses = peerAddresses;
        return this;
    }

    // Copies the arguments into a new ArrayList, so the stored list can grow and does not share
    // the caller's array. Calling it with no arguments gives an empty list, and a null array
    // throws NullPointerException.
    public ClusterPeerCreateRequest withPeerAddresses(String... peerAddresses) {
        this.peerAddresses = new ArrayList<>(Arrays.asList(peerAddresses));
        return this;
    }

    // The range of 25 to 180 is only declared in the annotation; the setter stores any value, null
    // included, without checking it.
    @Input("timeout")
    @Type("integer")
    @Optional
    @Range(min = "25", max = "180")
    public void setTimeout(Integer timeout) {
        this.timeout = timeout;
    }

    public Integer getTimeout() {
        return this.timeout;
    }

    public ClusterPeerCreateRequest withTimeout(Integer timeout) {
        this.timeout = timeout;
        return this;
    }

    @Input("user-name")
    @Type("string")
    @Optional
    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return this.userName;
    }

    public ClusterPeerCreateRequest withUserName(String userName) {
        this.userName = userName;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof ClusterPeerCreateRequest)) {
            return false;
        }

        ClusterPeerCreateRequest that = (ClusterPeerCreateRequest) obj;

        // Compares the same four fields that the hash code uses. The address lists compare through
        // List equals, so the same addresses in a different order make two requests unequal.
        return new EqualsBuilder()
            .append(this.password, that.password)
            .append(this.peerAddresses, that.peerAddresses)
            .append(this.timeout, that.timeout)
            .append(this.userName, that.userName)
            .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.password)
            .append(this.peerAddresses)
            .append(this.timeout)
            .append(this.userName)
            .toHashCode();
    }
}
