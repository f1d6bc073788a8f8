package com.soltevo.ontap.api.clusterpeer;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.math.BigInteger;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Cluster peer connection parameters
 *
 * Cluster peer connection parameters
 */
@Typedef("cluster-peer-connections")
public class ClusterPeerConnections implements Serializable {

    /**
     * Fixed at 1 so serialized forms stay compatible; change it only when the field layout changes
     * in a way older readers cannot handle.
     */
    private static final long serialVersionUID = 1L;

    private String address;
    private String authStatusAdmin;
    private String authStatusOperational;
    private Boolean authenticated;
    private String connectionType;
    private Boolean encrypted;
    /**
     * BigInteger because the declared range reaches 2^64-1, which is above Long.MAX_VALUE
     * (2^63-1). A long would overflow on values from 2^63 up.
     */
    private BigInteger fileDescriptor;
    private Long idleTime;
    private String nodeName;
    private String peerClusterName;
    private String peerClusterUuid;
    /**
     * Long rather than Integer because the declared range reaches 2^32-1 (4294967295), which is
     * above Integer.MAX_VALUE (2147483647).
     */
    private Long port;
    private Long rpcProcedure;
    private Long rpcProgram;
    private Long rpcVersion;
    /**
     * Same 64-bit unsigned range as fileDescriptor, so it is also held as a BigInteger.
     */
    private BigInteger uniquifier;

    /**
     * Gets the address field.
     *
     * @return address
     */
    public String getAddress() {
        return this.address;
    }

    /**
     * Sets the address field.
     *
     * @param address
     */
    @Element("address")
    @Type("ip-address")
    @Optional
    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Gets the auth-status-admin field.
     *
     * @return auth-status-admin
     */
    public String getAuthStatusAdmin() {
        return this.authStatusAdmin;
    }

    /**
     * Sets the auth-status-admin field.
     *
     * @param authStatusAdmin
     */
    @Element("auth-status-admin")
    @Type("cluster-peer-auth-status-admin")
    @Optional
    public void setAuthStatusAdmin(String authStatusAdmin) {
        this.authStatusAdmin = authStatusAdmin;
    }

    /**
     * Gets the auth-status-operational field.
     *
     * @return auth-status-operational
     */
    public String getAuthStatusOperational() {
        return this.authStatusOperational;
    }

    /**
     * Sets the auth-status-operational field.
     *
     * @param authStatusOperational
     */
    @Element("auth-status-operational")
    @Type("cluster-peer-auth-status-operational")
    @Optional
    public void setAuthStatusOperational(String authStatusOperational) {
        this.authStatusOperational = authStatusOperational;
    }

    /**
     * Gets the authenticated field.
     *
     * @return authenticated
     */
    public Boolean isAuthenticated() {
        // Returns a Boolean that is null when the element was absent. Unboxing it straight into a
        // boolean condition throws NullPointerException.
        return this.authenticated;
    }

    /**
     * Sets the authenticated field.
     *
     * @param authenticated
     */
    @Element("authenticated")
    @Type("boolean")
    @Optional
    public void setAuthenticated(Boolean authenticated) {
        this.authenticated = authenticated;
    }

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
    @Element("connection-type")
    @Type("cluster-peer-connection-type")
    @Optional
    public void setConnectionType(String connectionType) {
        this.connectionType = connectionType;
    }

    /**
     * Gets the encrypted field.
     *
     * @return encrypted
     */
    public Boolean isEncrypted() {
        // Null when the element was absent, as with isAuthenticated. Check for null before
        // unboxing.
        return this.encrypted;
    }

    /**
     * Sets the encrypted field.
     *
     * @param encrypted
     */
    @Element("encrypted")
    @Type("boolean")
    @Optional
    public void setEncrypted(Boolean encrypted) {
        this.encrypted = encrypted;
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
    @Element("file-descriptor")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^64-1")
    public void setFileDescriptor(BigInteger fileDescriptor) {
        this.fileDescriptor = fileDescriptor;
    }

    /**
     * Gets the idle-time field.
     *
     * @return idle-time
     */
    public Long getIdleTime() {
        return this.idleTime;
    }

    /**
     * Sets the idle-time field.
     *
     * @param idleTime
     */
    @Element("idle-time")
    @Type("time-interval")
    @Optional
    public void setIdleTime(Long idleTime) {
        this.idleTime = idleTime;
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
    @Element("node-name")
    @Type("node-name")
    @Optional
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
    @Element("peer-cluster-name")
    @Type("string")
    @Optional
    public void setPeerClusterName(String peerClusterName) {
        this.peerClusterName = peerClusterName;
    }

    /**
     * Gets the peer-cluster-uuid field.
     *
     * @return peer-cluster-uuid
     */
    public String getPeerClusterUuid() {
        return this.peerClusterUuid;
    }

    /**
     * Sets the peer-cluster-uuid field.
     *
     * @param peerClusterUuid
     */
    @Element("peer-cluster-uuid")
    @Type("uuid")
    @Optional
    public void setPeerClusterUuid(String peerClusterUuid) {
        this.peerClusterUuid = peerClusterUuid;
    }

    /**
     * Gets the port field.
     *
     * @return port
     */
    public Long getPort() {
        return this.port;
    }

    /**
     * Sets the port field.
     *
     * @param port
     */
    @Element("port")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setPort(Long port) {
        this.port = port;
    }

    /**
     * Gets the rpc-procedure field.
     *
     * @return rpc-procedure
     */
    public Long getRpcProcedure() {
        return this.rpcProcedure;
    }

    /**
     * Sets the rpc-procedure field.
     *
     * @param rpcProcedure
     */
    @Element("rpc-procedure")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setRpcProcedure(Long rpcProcedure) {
        this.rpcProcedure = rpcProcedure;
    }

    /**
     * Gets the rpc-program field.
     *
     * @return rpc-program
     */
    public Long getRpcProgram() {
        return this.rpcProgram;
    }

    /**
     * Sets the rpc-program field.
     *
     * @param rpcProgram
     */
    @Element("rpc-program")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setRpcProgram(Long rpcProgram) {
        this.rpcProgram = rpcProgram;
    }

    /**
     * Gets the rpc-version field.
     *
     * @return rpc-version
     */
    public Long getRpcVersion() {
        return this.rpcVersion;
    }

    /**
     * Sets the rpc-version field.
     *
     * @param rpcVersion
     */
    @Element("rpc-version")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setRpcVersion(Long rpcVersion) {
        this.rpcVersion = rpcVersion;
    }

    /**
     * Gets the uniquifier field.
     *
     * @return uniquifier
     */
    public BigInteger getUniquifier() {
        return this.uniquifier;
    }

    /**
     * Sets the uniquifier field.
     *
     * @param uniquifier
     */
    @Element("uniquifier")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^64-1")
    public void setUniquifier(BigInteger uniquifier) {
        this.uniquifier = uniquifier;
    }

    /**
     * Sets the address field.
     *
     * @param address
     * @return This instance
     */
    public ClusterPeerConnections withAddress(String address) {
        this.address = address;
        return this;
    }

    /**
     * Sets the auth-status-admin field.
     *
     * @param authStatusAdmin
     * @return This instance
     */
    public ClusterPeerConnections withAuthStatusAdmin(String authStatusAdmin) {
        this.authStatusAdmin = authStatusAdmin;
        return this;
    }

    /**
     * Sets the auth-status-operational field.
     *
     * @param authStatusOperational
     * @return This instance
     */
    public ClusterPeerConnections withAuthStatusOperational(String authStatusOperational) {
        this.authStatusOperational = authStatusOperational;
        return this;
    }

    /**
     * Sets the authenticated field.
     *
     * @param authenticated
     * @return This instance
     */
    public ClusterPeerConnections withAuthenticated(Boolean authenticated) {
        this.authenticated = authenticated;
        return this;
    }

    /**
     * Sets the connection-type field.
     *
     * @param connectionType
     * @return This instance
     */
    public ClusterPeerConnections withConnectionType(String connectionType) {
        this.connectionType = connectionType;
        return this;
    }

    /**
     * Sets the encrypted field.
     *
     * @param encrypted
     * @return This instance
     */
    public ClusterPeerConnections withEncrypted(Boolean encrypted) {
        this.encrypted = encrypted;
        return this;
    }

    /**
     * Sets the file-descriptor field.
     *
     * @param fileDescriptor
     * @return This instance
     */
    public ClusterPeerConnections withFileDescriptor(BigInteger fileDescriptor) {
        this.fileDescriptor = fileDescriptor;
        return this;
    }

    /**
     * Sets the idle-time field.
     *
     * @param idleTime
     * @return This instance
     */
    public ClusterPeerConnections withIdleTime(Long idleTime) {
        this.idleTime = idleTime;
        return this;
    }

    /**
     * Sets the node-name field.
     *
     * @param nodeName
     * @return This instance
     */
    public ClusterPeerConnections withNodeName(String nodeName) {
        this.nodeName = nodeName;
        return this;
    }

    /**
     * Sets the peer-cluster-name field.
     *
     * @param peerClusterName
     * @return This instance
     */
    public ClusterPeerConnections withPeerClusterName(String peerClusterName) {
        this.peerClusterName = peerClusterName;
        return this;
    }

    /**
     * Sets the peer-cluster-uuid field.
     *
     * @param peerClusterUuid
     * @return This instance
     */
    public ClusterPeerConnections withPeerClusterUuid(String peerClusterUuid) {
        this.peerClusterUuid = peerClusterUuid;
        return this;
    }

    /**
     * Sets the port field.
     *
     * @param port
     * @return This instance
     */
    public ClusterPeerConnections withPort(Long port) {
        this.port = port;
        return this;
    }

    /**
     * Sets the rpc-procedure field.
     *
     * @param rpcProcedure
     * @return This instance
     */
    public ClusterPeerConnections withRpcProcedure(Long rpcProcedure) {
        this.rpcProcedure = rpcProcedure;
        return this;
    }

    /**
     * Sets the rpc-program field.
     *
     * @param rpcProgram
     * @return This instance
     */
    public ClusterPeerConnections withRpcProgram(Long rpcProgram) {
        this.rpcProgram = rpcProgram;
        return this;
    }

    /**
     * Sets the rpc-version field.
     *
     * @param rpcVersion
     * @return This instance
     */
    public ClusterPeerConnections withRpcVersion(Long rpcVersion) {
        this.rpcVersion = rpcVersion;
        return this;
    }

    /**
     * Sets the uniquifier field.
     *
     * @param uniquifier
     * @return This instance
     */
    public ClusterPeerConnections withUniquifier(BigInteger uniquifier) {
        this.uniquifier = uniquifier;
        return this;
    }

    /**
     * Compares all sixteen fields with null-safe equality. A field added to the class must be
     * added here and in hashCode, or equal objects may hash differently.
     */
    @Override
    public boolean equals(Object obj) {
        // Identity shortcut, so comparing an instance with itself skips the field walk.
        if(obj == this) {
            return true;
        }

        // instanceof is false for null, so equals(null) returns false without a separate check.
        if((obj instanceof ClusterPeerConnections) == false) {
            return false;
        }

        ClusterPeerConnections rhs = ((ClusterPeerConnections) obj);
        return new EqualsBuilder().append(this.address, rhs.address).append(this.authStatusAdmin, rhs.authStatusAdmin).append(this.authStatusOperational, rhs.authStatusOperational).append(this.authenticated, rhs.authenticated).append(this.connectionType, rhs.connectionType).append(this.encrypted, rhs.encrypted).append(this.fileDescriptor, rhs.fileDescriptor).append(this.idleTime, rhs.idleTime).append(this.nodeName, rhs.nodeName).append(this.peerClusterName, rhs.peerClusterName).append(this.peerClusterUuid, rhs.peerClusterUuid).append(this.port, rhs.port).append(this.rpcProcedure, rhs.rpcProcedure).append(this.rpcProgram, rhs.rpcProgram).append(this.rpcVersion, rhs.rpcVersion).append(this.uniquifier, rhs.uniquifier).isEquals();
    }

    /**
     * Uses the same fields in the same order as equals. The instance is mutable, so changing a
     * field after it is placed in a HashSet or used as a HashMap key leaves it unfindable.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.address).append(this.authStatusAdmin).append(this.authStatusOperational).append(this.authenticated).append(this.connectionType).append(this.encrypted).append(this.fileDescriptor).append(this.idleTime).append(this.nodeName).append(this.peerClusterName).append(this.peerClusterUuid).append(this.port).append(this.rpcProcedure).append(this.rpcProgram).append(this.rpcVersion).append(this.uniquifier).toHashCode();
    }

}
