/*
 * Turns an FCInterface model into the JSON shape returned for an FC interface. The constructor
 * copies scalar fields and reduces the related cluster, SVM and nodes to key/uuid/name references.
 * It also gathers home and current placement into a LocationDTO. Callers holding a possibly null
 * model should go through build, which returns null instead of constructing. Protocol and state
 * strings are lowercased on the way in, while other values pass through unchanged; getters drive
 * Jackson output, with snake_case names where JsonProperty sets them.
 */
package com.soltevo.datacenter.api.dtos.fcinterface;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.soltevo.datacenter.model.FCInterface;
import com.soltevo.datacenter.model.utilmodel.Port;
import com.soltevo.dfm.entity.inventory.ontap.NestedObjectModel;
import com.soltevo.ocf.rest.core.dto.NestedObjectDTO;

@JsonSerialize
public class FCInterfaceDTO {

    /**
     * Left null when the model has no cluster; svm follows the same rule.
     */
    private NestedObjectDTO cluster;
    @JsonProperty("data_protocol")
    private String dataProtocol;
    private Boolean enabled;
    private String key;
    /**
     * Always set by the constructor, even when every placement part is missing, in which case only
     * is_home carries a value.
     */
    private LocationDTO location;
    private String name;
    private String state;
    private NestedObjectDTO svm;
    private String uuid;
    private String wwnn;
    private String wwpn;

    /**
     * Expects a non-null model, since the first step dereferences it; each nested reference is
     * rebuilt from the related object's resource key, uuid and name.
     */
    public FCInterfaceDTO(FCInterface fcInterface) {
        if (fcInterface.getCluster() != null) {
            setCluster(new NestedObjectDTO(fcInterface.getCluster().getResourceKey(), fcInterface.getCluster().getUuid(), fcInterface.getCluster().getName()));
        }
        if (fcInterface.getSvm() != null) {
            setSvm(new NestedObjectDTO(fcInterface.getSvm().getResourceKey(), fcInterface.getSvm().getUuid(), fcInterface.getSvm().getName()));
        }

        setEnabled(fcInterface.getEnabled());
        setKey(fcInterface.getKey());
        setUuid(fcInterface.getUuid());
        setName(fcInterface.getName());
        // Lowercased only when present, so a protocol of "FCP" becomes "fcp" and null stays null;
        // state on the next line follows the same rule.
        setDataProtocol(fcInterface.getDataProtocol() != null ? fcInterface.getDataProtocol().toLowerCase() : null);
        setState(fcInterface.getState() != null ? fcInterface.getState().toLowerCase() : null);
        setWwnn(fcInterface.getWwnn());
        setWwpn(fcInterface.getWwpn());

        // The four placement parts are read once, and each is copied into the location only when
        // the model supplies it.
        NestedObjectModel homeNode = fcInterface.getHomeNode();
        Port homePort = fcInterface.getHomePort();
        NestedObjectModel node = fcInterface.getNode();
        Port port = fcInterface.getPort();
        LocationDTO locationDTO = new LocationDTO();

        if (homeNode != null) {
            locationDTO.setHomeNode(new NestedObjectDTO(homeNode.getResourceKey(), homeNode.getUuid(), homeNode.getName()));
        }
        if (homePort != null) {
            // A new Port is built from the model port's uuid, key, name and node instead of
            // handing the model's own Port object to the DTO; the current port below is handled
            // the same way.
            locationDTO.setHomePort(new Port(homePort.getUuid(), homePort.getKey(), homePort.getName(), homePort.getNode()));
        }
        // Set unconditionally, because is_home is a primitive boolean in LocationDTO and has no
        // absent state.
        locationDTO.setHome(fcInterface.getIsHome());
        if (node != null) {
            locationDTO.setNode(new NestedObjectDTO(node.getResourceKey(), node.getUuid(), node.getName()));
        }
        if (port != null) {
            locationDTO.setPort(new Port(port.getUuid(), port.getKey(), port.getName(), port.getNode()));
        }
        setLocation(locationDTO);
    }

    /**
     * Null-tolerant factory: a null model yields a null DTO, and anything else goes through the
     * constructor.
     */
    public static FCInterfaceDTO build(FCInterface fcInterface) {
        return fcInterface != null ? new FCInterfaceDTO(fcInterface) : null;
    }

    public NestedObjectDTO getCluster() {
        return cluster;
    }

    public void setCluster(NestedObjectDTO cluster) {
        this.cluster = cluster;
    }

    public String getDataProtocol() {
        return dataProtocol;
    }

    public void setDataProtocol(String dataProtocol) {
        this.dataProtocol = dataProtocol;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public NestedObjectDTO getSvm() {
        return svm;
    }

    public void setSvm(NestedObjectDTO svm) {
        this.svm = svm;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getWwnn() {
        return wwnn;
    }

    public void setWwnn(String wwnn) {
        this.wwnn = wwnn;
    }

    public String getWwpn() {
        return wwpn;
    }

    public void setWwpn(String wwpn) {
        this.wwpn = wwpn;
    }

    public LocationDTO getLocation() {
        return location;
    }

    public void setLocation(LocationDTO location) {
        this.location = location;
    }
}
