/*
 * Holds one host entry, made of aliases, an IP address, a hostname and a vserver name, as a
 * mutable bean whose setters carry the element names and types for the hosts-info record. Each
 * field can be filled through its annotated setter or through a with-method that assigns the same
 * field and returns this, so calls can be chained. equals and hashCode both walk the four fields
 * in the same order, so equal objects get equal hash codes.
 */
package com.soltevo.ontap.api.net;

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

@Typedef("hosts-info")
public class HostsInfo implements Serializable /* MarkerInterface */ {
    private static final long serialVersionUID = 1L;

    /**
     * Null until set. The list setter and the list with-method keep the caller's reference, so
     * later changes to that list show up here and in equals.
     */
    private List<String> aliases;
    private String hostIpAddress;
    private String hostname;
    private String vserverName;

    @Element("aliases")
    @Type("string[]")
    @Optional
    public void setAliases(List<String> aliases) {
        this.aliases = aliases;
    }

    public List<String> getAliases() {
        return aliases;
    }

    public HostsInfo withAliases(List<String> aliases) {
        this.aliases = aliases;
        return this;
    }

    /**
     * Copies the varargs into a new ArrayList, so the stored list can be resized and does not
     * follow later writes to the passed array. Passing no arguments stores an empty list, not
     * null, and equals treats that as different from an unset field.
     */
    public HostsInfo withAliases(String... aliases) {
        this.aliases = new ArrayList<String>(Arrays.asList(aliases));
        return this;
    }

    @Element("host-ip-address")
    @Type("ip-address")
    @Optional
    public void setHostIpAddress(String hostIpAddress) {
        this.hostIpAddress = hostIpAddress;
    }

    public String getHostIpAddress() {
        return hostIpAddress;
    }

    public HostsInfo withHostIpAddress(String hostIpAddress) {
        this.hostIpAddress = hostIpAddress;
        return this;
    }

    @Element("hostname")
    @Type("string")
    @Optional
    public void setHostname(String hostname) {
        this.hostname = hostname;
    }

    public String getHostname() {
        return hostname;
    }

    public HostsInfo withHostname(String hostname) {
        this.hostname = hostname;
        return this;
    }

    @Element("vserver-name")
    @Type("vserver-name")
    @Optional
    public void setVserverName(String vserverName) {
        this.vserverName = vserverName;
    }

    public String getVserverName() {
        return vserverName;
    }

    public HostsInfo withVserverName(String vserverName) {
        this.vserverName = vserverName;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof HostsInfo)) return false;

        HostsInfo that = (HostsInfo) obj;
        // Each pair is compared with null safety: two nulls match, null against a value does not,
        // and the aliases lists compare through List.equals, so order matters.
        return new EqualsBuilder()
            .append(this.aliases, that.aliases)
            .append(this.hostIpAddress, that.hostIpAddress)
            .append(this.hostname, that.hostname)
            .append(this.vserverName, that.vserverName)
            .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.aliases)
            .append(this.hostIpAddress)
            .append(this.hostname)
            .append(this.vserverName)
            .toHashCode();
    }
}
