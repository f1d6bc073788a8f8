/*
 * Carries a client certificate status, a node name and a list of ServerCertificateInfo entries for
 * the "key-manager-certificate-info" type. Each field has a setter annotated with its element name
 * and type, a getter and a chaining with-method. The list can be taken by reference or built from
 * varargs into a fresh ArrayList. Equals and hashCode both use all three fields in one fixed
 * order, so objects that compare equal always hash alike.
 */
package com.soltevo.ontap.api.securitykeymanager;

import com.soltevo.common.zapi.annotation.Element;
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
 * Specifies information about certificates.
 */
@Typedef("key-manager-certificate-info")
public class KeyManagerCertificateInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private String clientCertificateStatus;
    /**
     * Held by reference when set through the setter or the List overload. Later changes to the
     * caller's list therefore show up here and change the results of equals and hashCode.
     */
    private List<ServerCertificateInfo> keyServerCertificates;
    private String nodeName;

    /**
     * Specifies the status of the client certificate.
     * 
     */
    @Element("client-certificate-status")
    @Type("string")
    @Optional
    public void setClientCertificateStatus(String clientCertificateStatus) {
        this.clientCertificateStatus = clientCertificateStatus;
    }

    public String getClientCertificateStatus() {
        return clientCertificateStatus;
    }

    public KeyManagerCertificateInfo withClientCertificateStatus(String clientCertificateStatus) {
        this.clientCertificateStatus = clientCertificateStatus;
        return this;
    }

    /**
     * Specifies the list of key server certificates.
     * 
     */
    @Element("key-server-certificates")
    @Type("server-certificate-info[]")
    @Optional
    public void setKeyServerCertificates(List<ServerCertificateInfo> keyServerCertificates) {
        this.keyServerCertificates = keyServerCertificates;
    }

    public List<ServerCertificateInfo> getKeyServerCertificates() {
        return keyServerCertificates;
    }

    public KeyManagerCertificateInfo withKeyServerCertificates(List<ServerCertificateInfo> keyServerCertificates) {
        this.keyServerCertificates = keyServerCertificates;
        return this;
    }

    /**
     * Copies the arguments into a new resizable ArrayList, so later writes to the argument array
     * do not reach this object. Calling it with no arguments gives an empty list, and a null array
     * makes Arrays.asList throw NullPointerException.
     */
    public KeyManagerCertificateInfo withKeyServerCertificates(ServerCertificateInfo... keyServerCertificates) {
        this.keyServerCertificates = new ArrayList<ServerCertificateInfo>(Arrays.asList(keyServerCertificates));
        return this;
    }

    /**
     * Specifies the node name.
     * 
     */
    @Element("node-name")
    @Type("node-name")
    @Optional
    public void setNodeName(String nodeName) {
        // The node name here is declared with type name "node-name", while the node name fields of
        // KeyManagerQueryInfo and KeyManagerRestoreInfo are declared as "string".
        this.nodeName = nodeName;
    }

    public String getNodeName() {
        return nodeName;
    }

    public KeyManagerCertificateInfo withNodeName(String nodeName) {
        this.nodeName = nodeName;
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
        KeyManagerCertificateInfo that = (KeyManagerCertificateInfo) obj;
        // The list is compared with List.equals, element by element and in order. The same
        // certificates in a different order make two objects unequal, and a null list matches only
        // another null list.
        return new EqualsBuilder().append(this.clientCertificateStatus, that.clientCertificateStatus)
                .append(this.keyServerCertificates, that.keyServerCertificates).append(this.nodeName, that.nodeName)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Each append multiplies the running total by 37 and adds the field's hash, or 0 for null.
        // With all three fields null the result is 17*37*37*37 = 861101.
        return new HashCodeBuilder().append(this.clientCertificateStatus).append(this.keyServerCertificates)
                .append(this.nodeName).toHashCode();
    }

}
