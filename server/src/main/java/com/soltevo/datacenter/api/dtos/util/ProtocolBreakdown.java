/*
 * Groups four nullable Long counts, one per storage protocol, written to JSON as cifs, fcp, iscsi
 * and nfs.
 */
package com.soltevo.datacenter.api.dtos.util;

import com.fasterxml.jackson.annotation.JsonProperty;

public class ProtocolBreakdown {

    @JsonProperty(value = "cifs")
    private  Long cifs;

    @JsonProperty(value = "fcp")
    private  Long fcp;

    @JsonProperty(value = "iscsi")
    private  Long iscsi;

    @JsonProperty(value = "nfs")
    private  Long nfs;

    public Long getCifs() {
        return cifs;
    }

    public void setCifs(Long cifs) {
        this.cifs = cifs;

    }

    public Long getFcp() {
        return fcp;
    }

    public void setFcp(Long fcp) {
        this.fcp = fcp;
    }

    public Long getIscsi() {
        return iscsi;
    }

    public void setIscsi(Long iscsi) {
        this.iscsi = iscsi;
    }

    public Long getNfs() {
        return nfs;
    }

    public void setNfs(Long nfs) {
        this.nfs = nfs;
    }

    /**
     * There is no no-argument constructor, so every instance is made with all four values supplied
     * in the order cifs, fcp, iscsi, nfs; passing null leaves that protocol's count null.
     */
    public ProtocolBreakdown(Long cifs,Long fcp,Long iscsi,Long nfs){
        this.cifs = cifs;
        this.fcp = fcp;
        this.iscsi = iscsi;
        this.nfs = nfs;
    }
}
