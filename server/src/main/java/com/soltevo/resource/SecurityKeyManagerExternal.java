package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * SecurityKeyManagerExternal
 *
 * <p>Information about configuring external key server KMIP connectivity.
 */
public class SecurityKeyManagerExternal implements Serializable {
    /** The naSchema */
    public static Class naSchema = SecurityKeyManagerExternal.class;

    /** Gets the gettable fields names of a object instance */
    protected List<String> getGettableField() {
        // Every field is readable, creatable and patchable. The three lists must stay identical
        // when fields are added.
        ArrayList<String> gettableFields = new ArrayList<>();
        gettableFields.add("clientCertificate");
        gettableFields.add("serverCaCertificates");
        gettableFields.add("servers");
        return gettableFields;
    }

    /** Gets the postable fields names of a object instance */
    protected List<String> getPostableField() {
        ArrayList<String> postableFields = new ArrayList<>();
        postableFields.add("clientCertificate");
        postableFields.add("serverCaCertificates");
        postableFields.add("servers");
        return postableFields;
    }

    /** Gets the patchable fields names of a object instance */
    protected List<String> getPatchableField() {
        ArrayList<String> patchableFields = new ArrayList<>();
        patchableFields.add("clientCertificate");
        patchableFields.add("serverCaCertificates");
        patchableFields.add("servers");
        return patchableFields;
    }

    @Expose
    @SerializedName("client_certificate")
    private SecurityCertificateRefUuid clientCertificate;

    /**
     * This stays null until it is set or an item is added. It is not an empty list by default.
     */
    @Expose
    @SerializedName("server_ca_certificates")
    private List<SecurityCertificateRefUuid> serverCaCertificates;

    @Expose
    @SerializedName("servers")
    private List<KeyServerReadcreate> servers;

    public SecurityKeyManagerExternal withClientCertificate(SecurityCertificateRefUuid clientCertificate) {
        this.clientCertificate = clientCertificate;
        return this;
    }

    /**
     * Specifies the client certificate of the cluster, used for mutual TLS.
     *
     * @return clientCertificate Specifies the client certificate of the cluster, used for mutual TLS.
     */
    public SecurityCertificateRefUuid getClientCertificate() {
        return clientCertificate;
    }

    public void setClientCertificate(SecurityCertificateRefUuid clientCertificate) {
        this.clientCertificate = clientCertificate;
    }

    /**
     * The list is created lazily on the first add. If it was set through withServerCaCertificates
     * or the setter, items are added to the caller's list itself, and an immutable list throws
     * here.
     */
    public SecurityKeyManagerExternal addServerCaCertificatesItem(SecurityCertificateRefUuid serverCaCertificatesItem) {
        if (this.serverCaCertificates == null) {
            this.serverCaCertificates = new ArrayList<>();
        }
        this.serverCaCertificates.add(serverCaCertificatesItem);
        return this;
    }

    /**
     * This stores the given list by reference and does not copy it.
     */
    public SecurityKeyManagerExternal withServerCaCertificates(List<SecurityCertificateRefUuid> serverCaCertificates) {
        this.serverCaCertificates = serverCaCertificates;
        return this;
    }

    /**
     * Specifies the list of KMIP server CA certificates, used to connect to an external KMS.
     *
     * @return serverCaCertificates Specifies the list of KMIP server CA certificates, used to connect
     *     to an external KMS.
     */
    public List<SecurityCertificateRefUuid> getServerCaCertificates() {
        return serverCaCertificates;
    }

    public void setServerCaCertificates(List<SecurityCertificateRefUuid> serverCaCertificates) {
        this.serverCaCertificates = serverCaCertificates;
    }

    /**
     * This uses the same lazy creation and shared-list rule as addServerCaCertificatesItem.
     */
    public SecurityKeyManagerExternal addServersItem(KeyServerReadcreate serversItem) {
        if (this.servers == null) {
            this.servers = new ArrayList<>();
        }
        this.servers.add(serversItem);
        return this;
    }

    public SecurityKeyManagerExternal withServers(List<KeyServerReadcreate> servers) {
        this.servers = servers;
        return this;
    }

    /**
     * Specifies the set of external key servers
     *
     * @return servers Specifies the set of external key servers
     */
    public List<KeyServerReadcreate> getServers() {
        return servers;
    }

    public void setServers(List<KeyServerReadcreate> servers) {
        this.servers = servers;
    }

    /**
     * Copies all properties of one object to another of the same class
     *
     * @param resourceA - target for copying
     * @param resourceB - source for copying
     */
    public static void copyFields(SecurityKeyManagerExternal resourceA, SecurityKeyManagerExternal resourceB) {
        if (resourceA == null) {
            resourceA = new SecurityKeyManagerExternal();
        }
        if (resourceA instanceof SecurityKeyManagerExternal && resourceB instanceof SecurityKeyManagerExternal) {

            SecurityKeyManagerExternal sourceProp = resourceA;
            SecurityKeyManagerExternal targetProp = resourceB;
            // The client certificate object is shared by reference after this, not cloned.
            SecurityCertificateRefUuid.copyFields(sourceProp.getClientCertificate(), targetProp.getClientCertificate());
            sourceProp.setClientCertificate(targetProp.getClientCertificate());
            // Lists get a new ArrayList, so adding to or removing from one instance's list leaves
            // the other alone. The elements themselves are still shared, and a null list stays
            // null.
            sourceProp.setServerCaCertificates(targetProp.getServerCaCertificates() != null ? new ArrayList<>(targetProp.getServerCaCertificates()) : null);
            sourceProp.setServers(targetProp.getServers() != null ? new ArrayList<>(targetProp.getServers()) : null);
        }
    }

    /**
     * Compares all fields of this object with another of the same class.
     *
     * @param o the object to be compared
     * @return true if o is equal to this object
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SecurityKeyManagerExternal securityKeyManagerExternal = (SecurityKeyManagerExternal) o;
        // List equality is order-sensitive. The same servers in a different order are not equal,
        // and null does not equal an empty list.
        return Objects.equals(this.clientCertificate, securityKeyManagerExternal.clientCertificate) && Objects.equals(this.serverCaCertificates, securityKeyManagerExternal.serverCaCertificates) && Objects.equals(this.servers, securityKeyManagerExternal.servers);
    }

    @Override
    public int hashCode() {
        // Hashing follows the list order and null rules used by equals.
        return Objects.hash(clientCertificate, serverCaCertificates, servers);
    }

    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("class SecurityKeyManagerExternal {\n");
        sb.append("    clientCertificate: ").append(toIndentedString(clientCertificate)).append("\n");
        sb.append("    serverCaCertificates: ").append(toIndentedString(serverCaCertificates)).append("\n");
        sb.append("    servers: ").append(toIndentedString(servers)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
