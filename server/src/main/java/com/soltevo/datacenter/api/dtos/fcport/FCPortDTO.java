/*
 * Maps an FCPort model onto the JSON shape for an FC port. The model holds cluster and node as
 * flat key, uuid and name values, which the constructor packs into NestedObjectDTO references.
 * Speed and fabric values are grouped into the inner Speed and Fabric objects. Protocol, state and
 * speed strings are lowercased, while identifiers, description, wwnn and wwpn pass through as
 * given. build is the entry point for possibly null input.
 */
package com.soltevo.datacenter.api.dtos.fcport;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.soltevo.datacenter.model.FCPort;
import com.soltevo.ocf.rest.core.dto.NestedObjectDTO;

@JsonSerialize
public class FCPortDTO {

    private String name;
    private String key;
    private String uuid;
    private String wwnn;
    private String wwpn;
    private String description;
    /**
     * Always assigned by the constructor, which builds it from the model's flat cluster key, uuid
     * and name without checking them for null; node is built the same way.
     */
    private NestedObjectDTO cluster;
    private NestedObjectDTO node;
    @JsonProperty("physical_protocol")
    private String physicalProtocol;
    private Boolean enabled;
    private String state;
    /**
     * Fabric and speed are always created, so both nested objects are present even when all their
     * values are null.
     */
    private Fabric fabric;
    private Speed speed;

    /**
     * Requires a non-null FCPort. It fills the cluster and node references first, then speed, then
     * fabric, then the scalar fields, and no step depends on an earlier one.
     */
    public FCPortDTO(FCPort fcPort) {
        cluster = new NestedObjectDTO(fcPort.getClusterKey(), fcPort.getClusterUuid(), fcPort.getClusterName());
        node = new NestedObjectDTO(fcPort.getNodeKey(), fcPort.getNodeUuid(), fcPort.getNodeName());

        // Configured and maximum speed are lowercased when present, so "AUTO" becomes "auto", and
        // null stays null.
        speed = new Speed();
        speed.setConfigured(fcPort.getConfigured() != null ? fcPort.getConfigured().toLowerCase() : null);
        speed.setMaximum(fcPort.getMaximum() != null ? fcPort.getMaximum().toLowerCase() : null);

        fabric = new Fabric();
        // Fabric values are copied without any conversion or lowercasing.
        fabric.setConnected(fcPort.getConnected());
        fabric.setSwitchPort(fcPort.getSwitchPort());
        fabric.setConnectedSpeed(fcPort.getConnectedSpeed());

        setDescription(fcPort.getDescription());
        setEnabled(fcPort.getEnabled());
        setKey(fcPort.getKey());
        setUuid(fcPort.getUuid());
        setName(fcPort.getName());
        // Physical protocol and state get the same null-safe lowercasing as the speed values.
        setPhysicalProtocol(fcPort.getPhysicalProtocol() != null ? fcPort.getPhysicalProtocol().toLowerCase() : null);
        setState(fcPort.getState() != null ? fcPort.getState().toLowerCase() : null);
        setWwnn(fcPort.getWwnn());
        setWwpn(fcPort.getWwpn());
    }

    /**
     * Returns null for a null port instead of letting the constructor dereference it.
     */
    public static FCPortDTO build(FCPort fcPort) {
        return fcPort != null ? new FCPortDTO(fcPort) : null;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public NestedObjectDTO getCluster() {
        return cluster;
    }

    public void setCluster(NestedObjectDTO cluster) {
        this.cluster = cluster;
    }

    public NestedObjectDTO getNode() {
        return node;
    }

    public void setNode(NestedObjectDTO node) {
        this.node = node;
    }

    public String getPhysicalProtocol() {
        return physicalProtocol;
    }

    public void setPhysicalProtocol(String physicalProtocol) {
        this.physicalProtocol = physicalProtocol;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public Fabric getFabric() {
        return fabric;
    }

    public void setFabric(Fabric fabric) {
        this.fabric = fabric;
    }

    public Speed getSpeed() {
        return speed;
    }

    public void setSpeed(Speed speed) {
        this.speed = speed;
    }

    /**
     * Non-static inner class: each instance is tied to an enclosing FCPortDTO, so instances are
     * created from within one, as the constructor does.
     */
    @JsonSerialize
    public class Fabric {
        private Boolean connected;
        /**
         * Serialized as connected_speed; switch_port is the only other renamed key here.
         */
        @JsonProperty("connected_speed")
        private Integer connectedSpeed;
        @JsonProperty("switch_port")
        private String switchPort;

        public Boolean getConnected() {
            return connected;
        }

        public void setConnected(Boolean connected) {
            this.connected = connected;
        }

        public Integer getConnectedSpeed() {
            return connectedSpeed;
        }

        public void setConnectedSpeed(Integer connectedSpeed) {
            this.connectedSpeed = connectedSpeed;
        }

        public String getSwitchPort() {
            return switchPort;
        }

        public void setSwitchPort(String switchPort) {
            this.switchPort = switchPort;
        }
    }

    /**
     * Values set by the constructor are lowercase, but setters called later store whatever they
     * receive unchanged.
     */
    @JsonSerialize
    public class Speed {
        private String configured;
        private String maximum;

        public String getConfigured() {
            return configured;
        }

        public void setConfigured(String configured) {
            this.configured = configured;
        }

        public String getMaximum() {
            return maximum;
        }

        public void setMaximum(String maximum) {
            this.maximum = maximum;
        }
    }
}
