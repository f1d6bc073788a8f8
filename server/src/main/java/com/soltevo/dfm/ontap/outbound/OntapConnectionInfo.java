/*
 * Holds the host, login credentials, port, protocol and an optional mutual TLS status used to open
 * outbound connections to an ONTAP cluster. Values are fixed by one of two constructors and read
 * back through getters. Equality and hashing compare only host, username, password, port and
 * protocol, so two instances that differ only in mutual TLS status are equal and hash alike.
 */
package com.soltevo.dfm.ontap.outbound;

import com.soltevo.autozapi.client.ZapiTarget;

import javax.annotation.concurrent.Immutable;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

@Immutable
public class OntapConnectionInfo {

    private final String primaryHostName;
    private final String username;
    private final String password;
    private final int port;
    private final ZapiTarget.Protocol protocol;
    /**
     * Set only by the six-argument constructor and left null when the five-argument one is used;
     * it takes no part in equals or hashCode.
     */
    private String mutualTLSStatus;

    public OntapConnectionInfo(
            final String primaryHostName,
            final String username,
            final String password,
            final int port,
            final ZapiTarget.Protocol protocol) {
        this.primaryHostName = primaryHostName;
        this.username = username;
        this.password = password;
        this.port = port;
        this.protocol = protocol;
    }

    public OntapConnectionInfo(
            final String primaryHostName,
            final String username,
            final String password,
            final int port,
            final ZapiTarget.Protocol protocol,
            final String mutualTLSStatus) {
        this.primaryHostName = primaryHostName;
        this.username = username;
        this.password = password;
        this.port = port;
        this.protocol = protocol;
        this.mutualTLSStatus = mutualTLSStatus;
    }

    public String getPrimaryHostName() {
        return primaryHostName;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }

    public int getPort() {
        return port;
    }

    public ZapiTarget.Protocol getProtocol() {
        return protocol;
    }

    public String getMutualTLSStatus() {
        return mutualTLSStatus;
    }

    /**
     * Hashes the same five fields that equals compares, so equal instances always produce the same
     * hash code.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(primaryHostName)
                .append(username)
                .append(password)
                .append(port)
                .append(protocol)
                .toHashCode();
    }

    @Override
    public boolean equals(final Object obj) {
        // The instanceof test also returns false for a null argument, so no separate null check is
        // needed.
        if (!(obj instanceof OntapConnectionInfo)) {
            return false;
        }

        OntapConnectionInfo that = (OntapConnectionInfo) obj;
        return new EqualsBuilder()
                .append(this.primaryHostName, that.primaryHostName)
                .append(this.username, that.username)
                .append(this.password, that.password)
                .append(this.port, that.port)
                .append(this.protocol, that.protocol)
                .isEquals();
    }
}
