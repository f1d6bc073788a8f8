package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Test path.
 */
@Api("net-test-path")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class NetTestPathRequest implements APIRequest<NetTestPathResponse>, Serializable {

    // Changing this value makes instances serialized earlier fail to deserialize.
    private static final long serialVersionUID = 1L;

    // None of these four inputs is marked optional, so each is expected to be set before sending.
    private String destinationCluster;
    private String destinationNode;
    private String sessionType;
    private String sourceNode;

    /**
     * Name of cluster from which the remote system under test is able to ping.
     * 
     * @param destinationCluster
     */
    @Input("destination-cluster")
    @Type("cluster-name")
    public void setDestinationCluster(String destinationCluster) {
        this.destinationCluster = destinationCluster;
    }

    /**
     * Name of cluster from which the remote system under test is able to ping.
     * 
     * @return destinationCluster
     */
    public String getDestinationCluster() {
        return destinationCluster;
    }

    /**
     * Name of cluster from which the remote system under test is able to ping.
     * 
     * @param destinationCluster
     */
    public NetTestPathRequest withDestinationCluster(String destinationCluster) {
        this.destinationCluster = destinationCluster;
        return this;
    }


    /**
     * Name of node, in either the source cluster or in a remote cluster, capable of reaching the source system.
     * 
     * @param destinationNode
     */
    @Input("destination-node")
    @Type("string")
    public void setDestinationNode(String destinationNode) {
        this.destinationNode = destinationNode;
    }

    /**
     * Name of node, in either the source cluster or in a remote cluster, capable of reaching the source system.
     * 
     * @return destinationNode
     */
    public String getDestinationNode() {
        return destinationNode;
    }

    /**
     * Name of node, in either the source cluster or in a remote cluster, capable of reaching the source system.
     * 
     * @param destinationNode
     */
    public NetTestPathRequest withDestinationNode(String destinationNode) {
        this.destinationNode = destinationNode;
        return this;
    }


    /**
     * TCP for TCP traffic, UDP for UDP traffic.
     * 
     * @param sessionType
     */
    @Input("session-type")
    @Type("csm-session-type")
    @Internable
    public void setSessionType(String sessionType) {
        this.sessionType = sessionType;
    }

    /**
     * TCP for TCP traffic, UDP for UDP traffic.
     * 
     * @return sessionType
     */
    public String getSessionType() {
        return sessionType;
    }

    /**
     * TCP for TCP traffic, UDP for UDP traffic.
     * 
     * @param sessionType
     */
    public NetTestPathRequest withSessionType(String sessionType) {
        this.sessionType = sessionType;
        return this;
    }


    /**
     * Source node of the network communication path being tested.
     * 
     * @param sourceNode
     */
    @Input("source-node")
    @Type("node-name")
    public void setSourceNode(String sourceNode) {
        this.sourceNode = sourceNode;
    }

    /**
     * Source node of the network communication path being tested.
     * 
     * @return sourceNode
     */
    public String getSourceNode() {
        return sourceNode;
    }

    /**
     * Source node of the network communication path being tested.
     * 
     * @param sourceNode
     */
    public NetTestPathRequest withSourceNode(String sourceNode) {
        this.sourceNode = sourceNode;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NetTestPathRequest)) {
            return false;
        }
        NetTestPathRequest that = (NetTestPathRequest) obj;
        // All four inputs take part, so requests that differ only in session type are unequal.
        return new EqualsBuilder()
            .append(this.destinationCluster, that.destinationCluster)
            .append(this.destinationNode, that.destinationNode)
            .append(this.sessionType, that.sessionType)
            .append(this.sourceNode, that.sourceNode)
            .isEquals();
    }
    
    @Override
    public int hashCode() {
        // Uses the same four fields as equals, so requests that are equal hash alike.
        return new HashCodeBuilder()
            .append(this.destinationCluster)
            .append(this.destinationNode)
            .append(this.sessionType)
            .append(this.sourceNode)
            .toHashCode();
    }

}
