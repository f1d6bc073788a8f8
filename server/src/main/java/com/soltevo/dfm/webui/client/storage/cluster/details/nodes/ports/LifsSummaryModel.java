/*
 * Holds the display values for one lif: its name, status, WWPN, protocol and vServer name, each
 * kept as a plain String field with its own getter and setter. The values live in these Java
 * fields, so reading them goes through the getters.
 */
package com.soltevo.dfm.webui.client.storage.cluster.details.nodes.ports;

import com.extjs.gxt.ui.client.data.BaseModel;

public class LifsSummaryModel extends BaseModel {

    private String lifName;
    private String status;
    private String wwpn;
    private String protocol;
    private String vServerName;

    /**
     * Stores each argument as given, with no null checks. The parameter order is name, status,
     * wwpn, protocol, vServer, so callers must pass wwpn before protocol even though the body
     * assigns protocol first.
     */
    public LifsSummaryModel(String lifName, String status, String wwpn, String protocol, String vServerName) {
        this.lifName = lifName;
        this.status = status;
        this.protocol = protocol;
        this.wwpn = wwpn;
        this.vServerName = vServerName;
    }

    public String getLifName() {
        return lifName;
    }

    public void setLifName(String lifName) {
        this.lifName = lifName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getWwpn() {
        return wwpn;
    }

    public void setWwpn(String wwpn) {
        this.wwpn = wwpn;
    }

    public String getProtocol() {
        return protocol;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public String getvServerName() {
        return vServerName;
    }

    public void setvServerName(String vServerName) {
        this.vServerName = vServerName;
    }

}
