package com.soltevo.transition.common.util;

/**
 * A data LIF of a project: its address, where it is homed on the cluster, and whether it already
 * exists on the 7-Mode system (and so moves there at cutover) or is new.
 */
public class LifInfo {

    private String ipv4Address;

    private String netmask;

    private String defaultGateway;

    private String homeNode;

    private String homePort;

    private boolean existingOn7Mode;

    private String vserver;

    /** The LIF has been created on the cluster. */
    private boolean created;

    /** For the JSON reader. */
    public LifInfo() {
    }

    public LifInfo(final String ipv4Address, final String netmask, final String defaultGateway,
            final String homeNode, final String homePort, final boolean existingOn7Mode, final String vserver) {
        this.ipv4Address = ipv4Address;
        this.netmask = netmask;
        this.defaultGateway = defaultGateway;
        this.homeNode = homeNode;
        this.homePort = homePort;
        this.existingOn7Mode = existingOn7Mode;
        this.vserver = vserver;
    }

    public String getIpv4Address() {
        return ipv4Address;
    }

    public void setIpv4Address(final String ipv4Address) {
        this.ipv4Address = ipv4Address;
    }

    public String getNetmask() {
        return netmask;
    }

    public void setNetmask(final String netmask) {
        this.netmask = netmask;
    }

    public String getDefaultGateway() {
        return defaultGateway;
    }

    public void setDefaultGateway(final String defaultGateway) {
        this.defaultGateway = defaultGateway;
    }

    public String getHomeNode() {
        return homeNode;
    }

    public void setHomeNode(final String homeNode) {
        this.homeNode = homeNode;
    }

    public String getHomePort() {
        return homePort;
    }

    public void setHomePort(final String homePort) {
        this.homePort = homePort;
    }

    public boolean isExistingOn7Mode() {
        return existingOn7Mode;
    }

    public void setExistingOn7Mode(final boolean existingOn7Mode) {
        this.existingOn7Mode = existingOn7Mode;
    }

    /** A LIF that the tool creates on the cluster, rather than one that moves from 7-Mode. */
    public boolean isNewLif() {
        return !existingOn7Mode;
    }

    public boolean isCreated() {
        return created;
    }

    public void setCreated(final boolean created) {
        this.created = created;
    }

    public String getVserver() {
        return vserver;
    }

    public void setVserver(final String vserver) {
        this.vserver = vserver;
    }

    @Override
    public String toString() {
        return ipv4Address + "/" + netmask + " gateway " + defaultGateway + " on " + homeNode + ":" + homePort
                + (existingOn7Mode ? " (existing on 7-Mode)" : "");
    }
}
