package com.soltevo.ontap.api.securitykeymanager;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * <b>Description</b><br>
 * Key Manager Info
 */
@Typedef("key-manager-info")
public class KeyManagerInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String keyManagerIpAddress;
    private String keyManagerServerStatus;
    /**
     * Boxed so that null means the port was not reported.
     */
    private Integer keyManagerTcpPort;
    private String nodeName;

    /**
     * @param keyManagerIpAddress
     * <b>Type:</b> string - <b>Optional</b>
     * IP Address of KmIP server
     */
    @Element("key-manager-ip-address")
    @Type("string")
    @Optional
    public void setKeyManagerIpAddress(String keyManagerIpAddress) {
        this.keyManagerIpAddress = keyManagerIpAddress;
    }

    public String getKeyManagerIpAddress() {
        return this.keyManagerIpAddress;
    }

    /**
     * @param keyManagerIpAddress
     * <b>Type:</b> string - <b>Optional</b>
     * IP Address of KmIP server
     */
    public KeyManagerInfo withKeyManagerIpAddress(String keyManagerIpAddress) {
        this.keyManagerIpAddress = keyManagerIpAddress;
        return this;
    }

    /**
     * @param keyManagerServerStatus
     * <b>Type:</b> string - <b>Optional</b>
     * Whether KMIP server is up or down or response not available.
     */
    @Element("key-manager-server-status")
    @Type("string")
    @Optional
    @Internable
    public void setKeyManagerServerStatus(String keyManagerServerStatus) {
        this.keyManagerServerStatus = keyManagerServerStatus;
    }

    public String getKeyManagerServerStatus() {
        return this.keyManagerServerStatus;
    }

    /**
     * @param keyManagerServerStatus
     * <b>Type:</b> string - <b>Optional</b>
     * Whether KMIP server is up or down or response not available.
     */
    public KeyManagerInfo withKeyManagerServerStatus(String keyManagerServerStatus) {
        this.keyManagerServerStatus = keyManagerServerStatus;
        return this;
    }

    /**
     * @param keyManagerTcpPort
     * <b>Type:</b> integer - <b>Optional</b>
     * TCP Port associated with the KMIP
     * Valid values are:<l>
     * <li>min: 1
     * <li>max: 65535
     * </l>
     */
    @Element("key-manager-tcp-port")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "65535")
    public void setKeyManagerTcpPort(Integer keyManagerTcpPort) {
        this.keyManagerTcpPort = keyManagerTcpPort;
    }

    public Integer getKeyManagerTcpPort() {
        return this.keyManagerTcpPort;
    }

    /**
     * @param keyManagerTcpPort
     * <b>Type:</b> integer - <b>Optional</b>
     * TCP Port associated with the KMIP<br>
     * Valid values are:<i>
     * <li>min: 1
     * <li>max: 65535
     * </i>
     */
    public KeyManagerInfo withKeyManagerTcpPort(Integer keyManagerTcpPort) {
        this.keyManagerTcpPort = keyManagerTcpPort;
        return this;
    }

    /**
     * @param nodeName
     * <b>Type:</b> string - <b>Optional</b>
     * Node Name on which the retrieved information.
     */
    @Element("node-name")
    @Type("string")
    @Optional
    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public String getNodeName() {
        return this.nodeName;
    }

    /**
     * @param nodeName
     * <b>Type:</b> string - <b>Optional</b>
     * Node Name on which the retrieved information.
     */
    public KeyManagerInfo withNodeName(String nodeName) {
        this.nodeName = nodeName;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof KeyManagerInfo)) {
            return false;
        }
        KeyManagerInfo rhs = ((KeyManagerInfo) obj);
        // Port values are compared as Integer objects. Null equals only null.
        return new EqualsBuilder().append(keyManagerIpAddress, rhs.keyManagerIpAddress)
                .append(keyManagerServerStatus, rhs.keyManagerServerStatus)
                .append(keyManagerTcpPort, rhs.keyManagerTcpPort)
                .append(nodeName, rhs.nodeName)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same fields in the same order as equals. A field added to one method must be
        // added to the other.
        return new HashCodeBuilder().append(keyManagerIpAddress)
                .append(keyManagerServerStatus)
                .append(keyManagerTcpPort)
                .append(nodeName)
                .toHashCode();
    }
}
