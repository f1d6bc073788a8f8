/*
 * Holds an endpoint's IP settings as plain strings: address, ha_address and netmask. The
 * no-argument constructor lets Jackson create the object before calling the setters, and the
 * three-argument constructor fills all fields at once; no format check is done here.
 */
package com.soltevo.dfm.provision.rest.dto.v2;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

@JsonSerialize
public class AccessEndpointIPDto {

    private String address;

    @JsonProperty("ha_address")
    private String haAddress;

    private String netmask;

    public AccessEndpointIPDto() {
    }

    public AccessEndpointIPDto(String address, String haAddress, String netmask) {
        this.address = address;
        this.haAddress = haAddress;
        this.netmask = netmask;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getHaAddress() {
        return haAddress;
    }

    public void setHaAddress(String haAddress) {
        this.haAddress = haAddress;
    }

    public String getNetmask() {
        return netmask;
    }

    public void setNetmask(String netmask) {
        this.netmask = netmask;
    }
}
