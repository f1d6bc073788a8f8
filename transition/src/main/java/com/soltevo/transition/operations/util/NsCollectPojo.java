/*
 * Bean with a getter and setter for each of its twelve fields and no other logic. NsCtaJson holds
 * one, puts option values into the three maps, sets the parsed file data and the section flags,
 * and writes or reads it whole as JSON. The maps are handed out live, so a caller's put or clear
 * changes what the next save writes.
 */
package com.soltevo.transition.operations.util;

import com.soltevo.transition.file.parsers.hosts.HostsFileData;
import com.soltevo.transition.file.parsers.resolvconf.ResolverConfigurationFileData;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * JSON form of the name services collect state: the NIS, DNS and LDAP option values of the
 * 7-Mode vFiler, its hosts, resolver and nsswitch files' data and a flag per section, false at
 * first.
 */
public class NsCollectPojo {

    /**
     * The three option maps start empty so values can be put before any setter runs; a
     * LinkedHashMap keeps the order in which options were first added, for example nis.enable
     * before nis.domainname.
     */
    private Map<String, String> sevenModeNisOptionMap = new LinkedHashMap<>();
    private Map<String, String> sevenModeDnsOptionMap = new LinkedHashMap<>();
    private Map<String, String> sevenModeLdapOptionMap = new LinkedHashMap<>();
    /**
     * The parsed hosts, resolver and nsswitch data start null and stay so until set or loaded, so
     * a reader has to allow for null.
     */
    private HostsFileData sevenModeHostsData;
    private ResolverConfigurationFileData sevenModeResolverConfigData;
    /**
     * A list of strings per key; the key order follows whatever map the setter was given.
     */
    private Map<String, List<String>> sevenModeNsSwitchData;
    /**
     * One flag per section; each starts false and only changes through its setter or a load.
     */
    private boolean nisConfigCollected;
    private boolean dnsConfigCollected;
    private boolean ldapConfigCollected;
    private boolean etcHostConfigCollected;
    private boolean nsSwitchConfigCollected;
    private boolean netGroupConfigCollected;

    public Map<String, String> getSevenModeNisOptionMap() {
        return sevenModeNisOptionMap;
    }

    /**
     * Swapping the map means anyone still holding the old one no longer writes into the saved
     * state.
     */
    public void setSevenModeNisOptionMap(final Map<String, String> sevenModeNisOptionMap) {
        this.sevenModeNisOptionMap = sevenModeNisOptionMap;
    }

    public Map<String, String> getSevenModeDnsOptionMap() {
        return sevenModeDnsOptionMap;
    }

    public void setSevenModeDnsOptionMap(final Map<String, String> sevenModeDnsOptionMap) {
        this.sevenModeDnsOptionMap = sevenModeDnsOptionMap;
    }

    public Map<String, String> getSevenModeLdapOptionMap() {
        return sevenModeLdapOptionMap;
    }

    public void setSevenModeLdapOptionMap(final Map<String, String> sevenModeLdapOptionMap) {
        this.sevenModeLdapOptionMap = sevenModeLdapOptionMap;
    }

    public HostsFileData getSevenModeHostsData() {
        return sevenModeHostsData;
    }

    public void setSevenModeHostsData(final HostsFileData sevenModeHostsData) {
        this.sevenModeHostsData = sevenModeHostsData;
    }

    public ResolverConfigurationFileData getSevenModeResolverConfigData() {
        return sevenModeResolverConfigData;
    }

    public void setSevenModeResolverConfigData(final ResolverConfigurationFileData sevenModeResolverConfigData) {
        this.sevenModeResolverConfigData = sevenModeResolverConfigData;
    }

    public Map<String, List<String>> getSevenModeNsSwitchData() {
        return sevenModeNsSwitchData;
    }

    public void setSevenModeNsSwitchData(final Map<String, List<String>> sevenModeNsSwitchData) {
        this.sevenModeNsSwitchData = sevenModeNsSwitchData;
    }

    public boolean isNisConfigCollected() {
        return nisConfigCollected;
    }

    public void setNisConfigCollected(final boolean nisConfigCollected) {
        this.nisConfigCollected = nisConfigCollected;
    }

    public boolean isDnsConfigCollected() {
        return dnsConfigCollected;
    }

    public void setDnsConfigCollected(final boolean dnsConfigCollected) {
        this.dnsConfigCollected = dnsConfigCollected;
    }

    public boolean isLdapConfigCollected() {
        return ldapConfigCollected;
    }

    public void setLdapConfigCollected(final boolean ldapConfigCollected) {
        this.ldapConfigCollected = ldapConfigCollected;
    }

    public boolean isEtcHostConfigCollected() {
        return etcHostConfigCollected;
    }

    public void setEtcHostConfigCollected(final boolean etcHostConfigCollected) {
        this.etcHostConfigCollected = etcHostConfigCollected;
    }

    public boolean isNsSwitchConfigCollected() {
        return nsSwitchConfigCollected;
    }

    public void setNsSwitchConfigCollected(final boolean nsSwitchConfigCollected) {
        this.nsSwitchConfigCollected = nsSwitchConfigCollected;
    }

    public boolean isNetGroupConfigCollected() {
        return netGroupConfigCollected;
    }

    public void setNetGroupConfigCollected(final boolean netGroupConfigCollected) {
        this.netGroupConfigCollected = netGroupConfigCollected;
    }
}
