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
}
