/*
 * Plain mutable bean for one hosts entry, filled by HostsConfigFileParser through the
 * three-argument constructor; the address is kept as the text found in the file.
 */
package com.soltevo.transition.file.parsers.hosts;

import java.util.ArrayList;
import java.util.List;

/**
 * One entry of a hosts file: an address, the host's name and its aliases.
 */
public class HostAttributes {

    private String ipAddress;
    private String hostName;
    /**
     * Empty by default, so a bean made with the no-argument constructor never returns null
     * aliases; the constructor and setter keep the list they are given.
     */
    private List<String> aliases = new ArrayList<>();

    public HostAttributes() {
    }

    public HostAttributes(final String ipAddress, final String hostName, final List<String> aliases) {
        this.ipAddress = ipAddress;
        this.hostName = hostName;
        this.aliases = aliases;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(final String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public String getHostName() {
        return hostName;
    }

    public void setHostName(final String hostName) {
        this.hostName = hostName;
    }

    public List<String> getAliases() {
        return aliases;
    }

    public void setAliases(final List<String> aliases) {
        this.aliases = aliases;
    }
}
