package com.soltevo.dfm.provision.rest.dto.v2;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * One client of an export rule (a host name, address, subnet or netgroup), as the file shares' export policies read
 * and take it.
 */
public class ExportClient implements Serializable {

    @JsonProperty("match")
    private String match;

    public ExportClient() {
    }

    public ExportClient(String match) {
        this.match = match;
    }

    public String getMatch() {
        return match;
    }

    public void setMatch(String match) {
        this.match = match;
    }
}
