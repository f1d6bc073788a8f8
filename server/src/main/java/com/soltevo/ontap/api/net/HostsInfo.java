/*
 * Maps one hosts-info element, which is a host entry for a Vserver: the IP address, its hostname,
 * a list of aliases and the owning Vserver name. Each field has a setter, a getter and a chaining
 * with-method. The aliases field also has a varargs form that copies its arguments. Equality and
 * hashing cover all four fields.
 */
package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Information about a host entry for a Vserver.
 */
@Typedef("hosts-info")
public class HostsInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Null until set; an unset list and an empty list are different values for equals.
     */
    private List<String> aliases;
    private String hostIpAddress;
    private String hostname;
    private String vserverName;
    /**
     * Set the aliases.
     * <p> 
     * @param aliases   The aliases for the host IP address.
     */
    @Element("aliases")
    @Type("string[]")
    @Optional
    public void setAliases(List<String> aliases) {
        this.aliases = aliases;
    }
    public List<String> getAliases() {
        return aliases;
    }
    /**
     * Stores the caller's list without copying, so later changes to that list show up here.
     */
    public HostsInfo withAliases(List<String> aliases) {
        this.aliases = aliases;
        return this;
    }
    /**
     * Copies into a new growable ArrayList; calling withAliases() with no arguments stores an
     * empty list.
     */
    public HostsInfo withAliases(String... aliases) {
        this.aliases = new ArrayList<String>(Arrays.asList(aliases));
        return this;
    }
    /**
     * Set the host-ip-address.
     * <p> 
     * @param hostIpAddress   The host IP address.
     */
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
    /**
     * Set the hostname.
     * <p> 
     * @param hostname   The hostname.
     */
    @Element("hostname")
    @Type("string")
    @Optional
    @Range(min="1",max="255")
    public void setHostname(String hostname) {
        // The 1 to 255 bound exists only in @Range; this setter accepts any string, including null
        // and the empty string.
        this.hostname = hostname;
    }
    public String getHostname() {
        return hostname;
    }

    public HostsInfo withHostname(String hostname) {
        this.hostname = hostname;
        return this;
    }
    /**
     * Set the vserver-name.
     * <p> 
     * @param vserverName   The name of the Vserver that contains the 
     *        host entry.
     */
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
        if (obj == this)
            return true;
        if (!(obj instanceof HostsInfo))
            return false;
        HostsInfo that = (HostsInfo) obj;
        // Aliases compare with List.equals, so the same aliases in a different order make the
        // entries unequal.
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
