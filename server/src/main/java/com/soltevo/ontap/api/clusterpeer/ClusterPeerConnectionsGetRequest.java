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
import java.math.BigInteger;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Displays the cluster peer connection parameter specified by node-name peer-cluster-name connection-type file-descriptor
 *
 * Displays the parameters of cluster peer connection specified by node-name peer-cluster-name connection-type file-descriptor.
 *
 * @see ClusterPeerConnectionsGetResponse for response.
 */
@Api("cluster-peer-connections-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
    "EINTERNALERROR",
    "EINVALIDINPUTERROR",
    "EOBJECTNOTFOUND",
})
public class ClusterPeerConnectionsGetRequest implements APIRequest<ClusterPeerConnectionsGetResponse>, Serializable {

    // Fixed serial version; keep it unless the layout changes incompatibly.
    private static final long serialVersionUID = 1L;

    // This field and nodeName, peerClusterName and fileDescriptor together identify one
    // connection. Their setters carry no @Optional, so all four are expected on every call.
    private String connectionType;
    // The only optional input. It limits the returned attributes; null leaves the choice to the
    // server.
    private ClusterPeerConnections desiredAttributes;
    // BigInteger because the key's declared range reaches 2^64-1, beyond a signed long.
    private BigInteger fileDescriptor;
    private String nodeName;
    private String peerClusterName;

    /**
     * Gets the connection-type field.
     *
     * @return connection-type
     */
    public String getConnectionType() {
        return this.connectionType;
    }

    /**
     * Sets the connection-type field.
     *
     * @param connectionType
     */
    @Input("connection-type")
    @Type("cluster-peer-connection-type")
    public void setConnectionType(String connectionType) {
        this.connectionType = connectionType;
    }

    /**
     * Gets the desired-attributes field.
     *
     * @return desired-attributes
     */
    public ClusterPeerConnections getDesiredAttributes() {
        return this.desiredAttributes;
    }

    /**
     * Sets the desired-attributes field.
     *
     * @param desiredAttributes
     */
    @Input("desired-attributes")
    @Type("cluster-peer-connections")
    @Optional
    public void setDesiredAttributes(ClusterPeerConnections desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    /**
     * Gets the file-descriptor field.
     *
     * @return file-descriptor
     */
    public BigInteger getFileDescriptor() {
        return this.fileDescriptor;
    }

    /**
     * Sets the file-descriptor field.
     *
     * @param fileDescriptor
     */
    @Input("file-descriptor")
    @Type("integer")
    @Range(min = "0", max = "2^64-1")
    public void setFileDescriptor(BigInteger fileDescriptor) {
        this.fileDescriptor = fileDescriptor;
    }

    /**
     * Gets the node-name field.
     *
     * @return node-name
     */
    public String getNodeName() {
        return this.nodeName;
    }

    /**
     * Sets the node-name field.
     *
     * @param nodeName
     */
    @Input("node-name")
    @Type("node-name")
    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    /**
     * Gets the peer-cluster-name field.
     *
     * @return peer-cluster-name
     */
    public String getPeerClusterName() {
        return this.peerClusterName;
    }

    /**
     * Sets the peer-cluster-name field.
     *
     * @param peerClusterName
     */
    @Input("peer-cluster-name")
    @Type("string")
    public void setPeerClusterName(String peerClusterName) {
        this.peerClusterName = peerClusterName;
    }

    /**
     * Sets the connection-type field.
     *
     * @param connectionType
     * @return This instance
     */
    public ClusterPeerConnectionsGetRequest withConnectionType(String connectionType) {
        this.connectionType = connectionType;
        return this;
    }

    /**
     * Sets the desired-attributes field.
     *
     * @param desiredAttributes
     * @return This instance
     */
    public ClusterPeerConnectionsGetRequest withDesiredAttributes(ClusterPeerConnections desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    /**
     * Sets the file-descriptor field.
     *
     * @param fileDescriptor
     * @return This instance
     */
    public ClusterPeerConnectionsGetRequest withFileDescriptor(BigInteger fileDescriptor) {
        this.fileDescriptor = fileDescriptor;
        return this;
    }

    /**
     * Sets the node-name field.
     *
     * @param nodeName
     * @return This instance
     */
    public ClusterPeerConnectionsGetRequest withNodeName(String nodeName) {
        this.nodeName = nodeName;
        return this;
    }

    /**
     * Sets the peer-cluster-name field.
     *
     * @param peerClusterName
     * @return This instance
     */
    public ClusterPeerConnectionsGetRequest withPeerClusterName(String peerClusterName) {
        this.peerClusterName = peerClusterName;
        return this;
    }

    // Compares all five inputs, including the desiredAttributes template through its own equals.
    @Override
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }

        if((obj instanceof ClusterPeerConnectionsGetRequest) == false) {
            return false;
        }

        ClusterPeerConnectionsGetRequest rhs = ((ClusterPeerConnectionsGetRequest) obj);
        return new EqualsBuilder().append(this.connectionType, rhs.connectionType).append(this.desiredAttributes, rhs.desiredAttributes).append(this.fileDescriptor, rhs.fileDescriptor).append(this.nodeName, rhs.nodeName).append(this.peerClusterName, rhs.peerClusterName).isEquals();
    }

    // Same fields as equals. The request is mutable, so do not change it while it is used as a
    // hash key.
    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.connectionType).append(this.desiredAttributes).append(this.fileDescriptor).append(this.nodeName).append(this.peerClusterName).toHashCode();
    }

}
