/*
 * Serializable bean for the host's network settings. Lombok generates the accessors, and the with
 * methods call the setters and return this for chaining. No with method exists for the iPv6 flag,
 * so it is set only through its Lombok setter.
 */
package com.soltevo.ocf.rest.core.services.mvc.dto;

import lombok.Getter;
import lombok.Setter;
import java.io.Serializable;
import java.util.List;

/**
 * Data of the REST API: the fields its callers read and write.
 */
@Getter
@Setter
public class NetworkingSettingsDto implements Serializable {

    /**
     * Lombok capitalizes the first letter of the field name, so the accessors are isIPv6 and
     * setIPv6; as a primitive it reads false until set.
     */
    private boolean iPv6;
    private String hostName;
    /**
     * Primitive, so it reads false when never set.
     */
    private boolean usingDhcp;
    private String ipAddress;
    private String networkMask;
    private String gateway;
    private String primaryDns;
    /**
     * Both lists are kept as given, with no copy made.
     */
    private List<String> secondaryDns;
    private List<String> searchDomains;

    public NetworkingSettingsDto() {
    }

    public NetworkingSettingsDto withHostName(String hostName) {
        setHostName(hostName);
        return this;
    }

    public NetworkingSettingsDto withUsingDhcp(boolean usingDhcp) {
        setUsingDhcp(usingDhcp);
        return this;
    }

    public NetworkingSettingsDto withIpAddress(String ipAddress) {
        setIpAddress(ipAddress);
        return this;
    }

    public NetworkingSettingsDto withNetworkMask(String networkMask) {
        setNetworkMask(networkMask);
        return this;
    }

    public NetworkingSettingsDto withGateway(String gateway) {
        setGateway(gateway);
        return this;
    }

    public NetworkingSettingsDto withPrimaryDns(String primaryDns) {
        setPrimaryDns(primaryDns);
        return this;
    }

    public NetworkingSettingsDto withSecondaryDns(List<String> secondaryDns) {
        setSecondaryDns(secondaryDns);
        return this;
    }

    public NetworkingSettingsDto withSearchDomains(List<String> searchDomains) {
        setSearchDomains(searchDomains);
        return this;
    }
}
