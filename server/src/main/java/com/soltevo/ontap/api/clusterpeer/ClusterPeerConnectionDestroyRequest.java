/*
 * Models the input of the cluster-peer-connection-destroy call. It holds four inputs, none marked
 * @Optional: connection type, file descriptor, node name and peer cluster name. Each has an
 * annotated setter, a getter and a with-method that returns this for chaining. Equality and
 * hashing compare all four fields.
 */
package com.soltevo.ontap.api.clusterpeer;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.math.BigInteger;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("cluster-peer-connection-destroy")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND"})
public class ClusterPeerConnectionDestroyRequest implements APIRequest<ClusterPeerConnectionDestroyResponse>,
        Serializable {
    private static final long serialVersionUID = 1L;
    // Held as a plain String. Nothing here checks it against the values of the
    // cluster-peer-connection-type type.
    private String connectionType;
    // BigInteger is used because the declared range reaches 2^64-1 = 18446744073709551615. That is
    // past the largest long, 2^63-1 = 9223372036854775807.
    private BigInteger fileDescriptor;
    private String nodeName;
    private String peerClusterName;

    @Input("connection-type")
    @Type("cluster-peer-connection-type")
    public void setConnectionType(String v) {
        this.connectionType = v;
    }

    public String getConnectionType() {
        return this.connectionType;
    }

    public ClusterPeerConnectionDestroyRequest withConnectionType(String v) {
        this.connectionType = v;
        return this;
    }

    @Input("file-descriptor")
    @Type("integer")
    @Range(min = "0", max = "2^64-1")
    public void setFileDescriptor(BigInteger v) {
        this.fileDescriptor = v;
    }

    public BigInteger getFileDescriptor() {
        return this.fileDescriptor;
    }

    public ClusterPeerConnectionDestroyRequest withFileDescriptor(BigInteger v) {
        this.fileDescriptor = v;
        return this;
    }

    @Input("node-name")
    @Type("node-name")
    public void setNodeName(String v) {
        this.nodeName = v;
    }

    public String getNodeName() {
        return this.nodeName;
    }

    public ClusterPeerConnectionDestroyRequest withNodeName(String v) {
        this.nodeName = v;
        return this;
    }

    @Input("peer-cluster-name")
    @Type("string")
    public void setPeerClusterName(String v) {
        this.peerClusterName = v;
    }

    public String getPeerClusterName() {
        return this.peerClusterName;
    }

    public ClusterPeerConnectionDestroyRequest withPeerClusterName(String v) {
        this.peerClusterName = v;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ClusterPeerConnectionDestroyRequest)) {
            return false;
        }
        ClusterPeerConnectionDestroyRequest rhs = ((ClusterPeerConnectionDestroyRequest) obj);
        // BigInteger.equals compares numeric values, so two separately built descriptors of 42
        // count as equal.
        return new EqualsBuilder().append(connectionType, rhs.connectionType).append(fileDescriptor, rhs.fileDescriptor)
                .append(nodeName, rhs.nodeName).append(peerClusterName, rhs.peerClusterName).isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same four fields in the same order as equals, so equal requests hash alike.
        return new HashCodeBuilder().append(connectionType).append(fileDescriptor).append(nodeName)
                .append(peerClusterName).toHashCode();
    }
}
