package com.soltevo.ontap.api.securitykeymanager;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * <b>Description</b><br>
 * Details of each node's client certificate and server certificates
 */
@Typedef("key-manager-certificate-info")
public class KeyManagerCertificateInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String clientCertificateStatus;
    private List<ServerCertificateInfo> keyServerCertificates;
    private String nodeName;
    private String type;

    /**
     * @param clientCertificateStatus
     * <b>Type:</b> string - <b>Optional</b>
     * Display the client certificate status. The output can be one of the following values:
     * <l>
     *   <li>OK - further responses in Server Certificates will indicate which KMIP servers have a valid server certificate
     *   <li>Problem Retrieving Client Certificate - refer to Client Certificate Problem Text for further details
     *   <li>Key-Manager-Certificate info not queried on node.
     * </l>
     */
    @Element("client-certificate-status")
    @Type("string")
    @Optional
    public void setClientCertificateStatus(String clientCertificateStatus) {
        this.clientCertificateStatus = clientCertificateStatus;
    }

    public String getClientCertificateStatus() {
        return this.clientCertificateStatus;
    }

    /**
     * @param clientCertificateStatus
     * <b>Type:</b> string - <b>Optional</b>
     * Display the client certificate status. The output can be one of the following values:
     * <l>
     *   <li>OK - further responses in Server Certificates will indicate which KMIP servers have a valid server certificate
     *   <li>Problem Retrieving Client Certificate - refer to Client Certificate Problem Text for further details
     *   <li>Key-Manager-Certificate info not queried on node.
     * </l>
     */
    public KeyManagerCertificateInfo withClientCertificateStatus(String clientCertificateStatus) {
        this.clientCertificateStatus = clientCertificateStatus;
        return this;
    }

    /**
     * @param keyServerCertificates
     * <b>Type:</b> List &lt;server-certificate-info&gt; - <b>Optional</b>
     * Key server certificate information
     */
    @Element("key-server-certificates")
    @Type("server-certificate-info[]")
    @Optional
    public void setKeyServerCertificates(List<ServerCertificateInfo> keyServerCertificates) {
        // Stores the caller's list reference as is, so later changes made through that reference
        // show up in this object.
        this.keyServerCertificates = keyServerCertificates;
    }

    /**
     * May return null when no server certificates were set, so callers should not assume an empty
     * list.
     */
    public  List<ServerCertificateInfo> getKeyServerCertificates() {
        return this.keyServerCertificates;
    }

    /**
     * @param keyServerCertificates
     * <b>Type:</b> List &lt;server-certificate-info&gt; - <b>Optional</b>
     * Key server certificate information
     */
    public KeyManagerCertificateInfo withKeyServerCertificates(List<ServerCertificateInfo> keyServerCertificates) {
        this.keyServerCertificates = keyServerCertificates;
        return this;
    }

    /**
     * @param keyServerCertificates
     * <b>Type:</b> List &lt;server-certificate-info&gt; - <b>Optional</b>
     * Key server certificate information
     */
    public KeyManagerCertificateInfo withKeyServerCertificates(ServerCertificateInfo... keyServerCertificates) {
        // Copies the varargs into a new mutable ArrayList, so the result does not track the array
        // and can be resized. Passing no arguments gives an empty list, not null, while passing a
        // null array throws NullPointerException.
        this.keyServerCertificates = new ArrayList<ServerCertificateInfo>(Arrays.asList(keyServerCertificates));
        return this;
    }

    /**
     * @param nodeName
     * <b>Type:</b> node-name - <b>Optional</b>
     * The node on which the certificates were queried.
     */
    @Element("node-name")
    @Type("node-name")
    @Optional
    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public String getNodeName() {
        return this.nodeName;
    }

    /**
     * @param nodeName
     * <b>Type:</b> node-name - <b>Optional</b>
     * The node on which the certificates were queried.
     */
    public KeyManagerCertificateInfo withNodeName(String nodeName) {
        this.nodeName = nodeName;
        return this;
    }

    /**
     * @param type
     * <b>Type:</b> keymanager-certificate-type - <b>Optional</b>
     * Type of client certificate.
     */
    @Element("type")
    @Type("keymanager-certificate-type")
    @Optional
    @Internable
    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return this.type;
    }

    /**
     * @param type
     * <b>Type:</b> keymanager-certificate-type - <b>Optional</b>
     * Type of client certificate.
     */
    public KeyManagerCertificateInfo withType(String type) {
        this.type = type;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof KeyManagerCertificateInfo)) {
            return false;
        }
        KeyManagerCertificateInfo rhs = ((KeyManagerCertificateInfo) obj);
        // The list is compared by its own equals, so element order matters and each
        // ServerCertificateInfo must implement equals. A null list and an empty list are not
        // equal.
        return new EqualsBuilder().append(clientCertificateStatus, rhs.clientCertificateStatus)
                .append(keyServerCertificates, rhs.keyServerCertificates)
                .append(nodeName, rhs.nodeName)
                .append(type, rhs.type)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields as equals. The list hash depends on its elements' hashCode
        // and on their order.
        return new HashCodeBuilder().append(clientCertificateStatus)
                .append(keyServerCertificates)
                .append(nodeName)
                .append(type)
                .toHashCode();
    }
}
