package com.soltevo.ocf.rest.core.services.mvc.dto;

import java.io.Serializable;
import java.util.List;

/**
 * Data of the REST API: the fields its callers read and write.
 */
public class NetworkingSettingsDto implements Serializable {

    private boolean iPv6;
    private String hostName;
    private boolean usingDhcp;
    private String ipAddress;
    private String networkMask;
    private String gateway;
    private String primaryDns;
    private List<String> secondaryDns;
    private List<String> searchDomains;

    public NetworkingSettingsDto() {
    }

    public boolean isIPv6() {
        return iPv6;
    }

    public void setIPv6(boolean iPv6) {
        this.iPv6 = iPv6;
    }

    public String getHostName() {
        return hostName;
    }

    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    public boolean isUsingDhcp() {
        return usingDhcp;
    }

    public void setUsingDhcp(boolean usingDhcp) {
        this.usingDhcp = usingDhcp;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public String getNetworkMask() {
        return networkMask;
    }

    public void setNetworkMask(String networkMask) {
        this.networkMask = networkMask;
    }

    public String getGateway() {
        return gateway;
    }

    public void setGateway(String gateway) {
        this.gateway = gateway;
    }

    public String getPrimaryDns() {
        return primaryDns;
    }

    public void setPrimaryDns(String primaryDns) {
        this.primaryDns = primaryDns;
    }

    public List<String> getSecondaryDns() {
        return secondaryDns;
    }

    public void setSecondaryDns(List<String> secondaryDns) {
        this.secondaryDns = secondaryDns;
    }

    public List<String> getSearchDomains() {
        return searchDomains;
    }

    public void setSearchDomains(List<String> searchDomains) {
        this.searchDomains = searchDomains;
    }
}
