/*
 * Groups an FC interface's placement (home node and port, current node and port, and whether it is
 * at home) into one nested JSON object whose keys come out in the order named by
 * JsonPropertyOrder.
 */
package com.soltevo.datacenter.api.dtos.fcinterface;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.soltevo.datacenter.model.utilmodel.Port;
import com.soltevo.ocf.rest.core.dto.NestedObjectDTO;

@JsonPropertyOrder({"home_node", "home_port", "is_home", "node", "port",})
public class LocationDTO {
    @JsonProperty("home_node")
    private NestedObjectDTO homeNode;
    private NestedObjectDTO node;
    @JsonProperty("home_port")
    private Port homePort;
    private Port port;
    @JsonProperty("is_home")
    private boolean isHome;

    // Package-private, so code outside this package cannot create one directly; FCInterfaceDTO
    // fills it through the setters.
    LocationDTO() {
    }

    public NestedObjectDTO getHomeNode() {
        return homeNode;
    }

    public void setHomeNode(NestedObjectDTO homeNode) {
        this.homeNode = homeNode;
    }

    public NestedObjectDTO getNode() {
        return node;
    }

    public void setNode(NestedObjectDTO node) {
        this.node = node;
    }

    public Port getHomePort() {
        return homePort;
    }

    public void setHomePort(Port homePort) {
        this.homePort = homePort;
    }

    public Port getPort() {
        return port;
    }

    public void setPort(Port port) {
        this.port = port;
    }

    // Without JsonProperty, Jackson would name this isHome/setHome pair "home"; the annotation
    // keeps the key as is_home.
    @JsonProperty("is_home")
    public boolean isHome() {
        return isHome;
    }

    @JsonProperty("is_home")
    public void setHome(boolean home) {
        isHome = home;
    }

}
