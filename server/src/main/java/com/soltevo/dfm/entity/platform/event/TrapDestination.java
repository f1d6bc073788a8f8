/*
 * Embeddable value naming an SNMP trap destination by community, host name and port. It has fluent
 * with* setters for building one in a chain. Equality and hashing use all three fields, but an
 * instance without a host name equals nothing. toString renders the form community@host:port and
 * leaves out any absent community or port.
 */
package com.soltevo.dfm.entity.platform.event;

import jakarta.persistence.Basic;
import jakarta.persistence.Embeddable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Embeddable
public class TrapDestination {

    @Basic
    private String community;

    @Basic
    private String hostName;

    @Basic
    private Integer port;

    public String getCommunity() {
        return community;
    }

    public void setCommunity(String community) {
        this.community = community;
    }

    /**
     * Returns this same instance rather than a copy, so chained calls mutate the original.
     */
    public TrapDestination withCommunity(String community) {
        this.setCommunity(community);
        return this;
    }

    public String getHostName() {
        return hostName;
    }

    public void setHostName(String host) {
        this.hostName = host;
    }

    public TrapDestination withHostName(String host) {
        this.setHostName(host);
        return this;
    }

    public Integer getPort() {
        return port;
    }

    public void setPort(Integer port) {
        this.port = port;
    }

    public TrapDestination withPort(Integer port) {
        this.setPort(port);
        return this;
    }

    /**
     * Hashes the same three fields that equals compares, so equal destinations share a hash code.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(community).append(hostName).append(port).toHashCode();
    }

    @Override
    public boolean equals(Object obj) {
        // This also returns false for null, because instanceof is false for null.
        if (!(obj instanceof TrapDestination)) {
            return false;
        }
        TrapDestination that = (TrapDestination) obj;
        // With no host name, the result is false for every argument, this same instance included.
        if (hostName == null) {
            return false;
        }
        return new EqualsBuilder().append(community, that.community).append(hostName, that.hostName)
                .append(port, that.port).isEquals();
    }

    @Override
    public String toString() {
        // For example, community "c", host "h1" and port 162 give "c@h1:162". Host "h1" alone
        // gives "h1", and a null host is appended as the text "null".
        StringBuilder builder = new StringBuilder();
        if (community != null) {
            builder.append(community);
            builder.append("@");
        }
        builder.append(hostName);
        if (port != null) {
            builder.append(":");
            builder.append(port);
        }
        return builder.toString();
    }
}
