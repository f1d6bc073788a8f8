package com.soltevo.dfm.provision.rest.dto.v2;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;

/**
 * The IP settings of an access endpoint as a listing gives them and an update takes them: its address and netmask.
 */
@JsonSerialize
public class AccessEndpointIPDetailsDto {
    private String address;
    private String netmask;

    public AccessEndpointIPDetailsDto() {
    }

    public AccessEndpointIPDetailsDto(String address, String netmask) {
        this.address = address;
        this.netmask = netmask;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getNetmask() {
        return netmask;
    }

    public void setNetmask(String netmask) {
        this.netmask = netmask;
    }
}
