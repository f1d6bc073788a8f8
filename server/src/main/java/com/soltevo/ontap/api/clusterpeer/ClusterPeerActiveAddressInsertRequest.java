/*
 * Models the input of the cluster-peer-active-address-insert call: a remote address and a cluster
 * name, each with an annotated setter, a getter and a chainable with* method. The generic
 * APIRequest parameter binds the class to ClusterPeerActiveAddressInsertResponse, the type of its
 * reply. The class annotations name the call, its family, a status of UNSUPPORTED and the error
 * codes it may report. equals and hashCode use both inputs.
 */
package com.soltevo.ontap.api.clusterpeer;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("cluster-peer-active-address-insert")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND", "EPEER_CONCUR_CONNECT_FAILED", "EPEER_CONCUR_FAILED", "EPEER_INTRO_CONNECT_FAILED", "EPEER_INTRO_FAILED", "EPEER_PROBE_CONNECT_FAILED", "EPEER_PROBE_FAILED"})
public class ClusterPeerActiveAddressInsertRequest implements APIRequest<ClusterPeerActiveAddressInsertResponse>, Serializable {
    private static final long serialVersionUID = 1L;
    
    // Neither setter carries @Optional, which matches the Required: true notes, but this class
    // stores whatever it is given, null included.
    private String activeAddress;
    private String clusterName;
    
    /**
     * @param activeAddress
     *        Remote address that must match with the one
     *        that the peer forwards us.
     * Required: true
     */
    @Input("active-address")
    @Type("remote-inet-address")
    public void setActiveAddress(String activeAddress) { this.activeAddress = activeAddress; }
    public String getActiveAddress() { return this.activeAddress; }
    public ClusterPeerActiveAddressInsertRequest withActiveAddress(String activeAddress) {
        this.activeAddress = activeAddress;
        return this;
    }
    
    /**
     * @param clusterName
     *        Cluster name.
     * Required: true
     */
    @Input("cluster-name")
    @Type("cluster-name")
    public void setClusterName(String clusterName) { this.clusterName = clusterName; }
    public String getClusterName() { return this.clusterName; }
    public ClusterPeerActiveAddressInsertRequest withClusterName(String clusterName) {
        this.clusterName = clusterName;
        return this;
    }
    
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof ClusterPeerActiveAddressInsertRequest)) {
            return false;
        } else {
            ClusterPeerActiveAddressInsertRequest that = (ClusterPeerActiveAddressInsertRequest) obj;
            // Two requests match only when both the address and the cluster name are equal under
            // String.equals, with null matching only null.
            return new EqualsBuilder()
                .append(this.activeAddress, that.activeAddress)
                .append(this.clusterName, that.clusterName)
                .isEquals();
        }
    }
    
    @Override
    public int hashCode() {
        // Appends the same two fields as equals. With both unset, the result is 17*37*37 = 23273.
        HashCodeBuilder builder = new HashCodeBuilder();
        builder.append(this.activeAddress);
        builder.append(this.clusterName);
        return builder.toHashCode();
    }
}
