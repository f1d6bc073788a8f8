package com.soltevo.datacenter.api.dtos.ethernetport;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.soltevo.datacenter.model.EthernetPort;
import com.soltevo.dfm.entity.inventory.ontap.NestedObjectModel;
import com.soltevo.ocf.rest.core.dto.NestedObjectDTO;

/**
 * An ethernet port of the datacenter API: its identity, cluster and node, state, speed, MTU and MAC
 * address, the broadcast domain it is in (with its ipspace) and, for a VLAN port, its tag and base
 * port.
 */
@JsonSerialize
public class EthernetPortDTO {

    private String key;
    private String uuid;
    private String name;
    private NestedObjectDTO cluster;
    private NestedObjectDTO node;
    private Boolean enabled;
    private String type;
    private String state;
    private String speed;
    private Integer mtu;
    @JsonProperty("mac_address")
    private String macAddress;
    @JsonProperty("broadcast_domain")
    private BroadcastDomain broadcastDomain;
    private Vlan vlan;

    /**
     * A DTO of the model, or null for a null model. Cluster and node are set only when the model
     * has them; the broadcast domain when it has a key, the VLAN when it has a tag.
     */
    public static EthernetPortDTO build(EthernetPort port) {
        if (port == null) {
            return null;
        }
        EthernetPortDTO dto = new EthernetPortDTO();
        dto.key = port.getKey();
        dto.uuid = port.getUuid();
        dto.name = port.getName();
        dto.cluster = toNested(port.getCluster());
        dto.node = toNested(port.getNode());
        dto.enabled = port.getEnabled();
        dto.type = port.getType();
        dto.state = port.getState();
        dto.speed = port.getSpeed();
        dto.mtu = port.getMtu();
        dto.macAddress = port.getMacAddress();
        if (port.getBroadcastDomainKey() != null) {
            dto.broadcastDomain = new BroadcastDomain(port.getBroadcastDomainKey(), port.getBroadcastDomainUUID(),
                    port.getBroadcastDomainName(), port.getIpSpaceName());
        }
        if (port.getVlanTag() != null) {
            dto.vlan = new Vlan(port.getVlanTag(), port.getVlanName(), port.getVlanUuid(), port.getVlanNodeName());
        }
        return dto;
    }

    private static NestedObjectDTO toNested(NestedObjectModel model) {
        return (model == null) ? null : new NestedObjectDTO(model.getResourceKey(), model.getUuid(), model.getName());
    }

    /**
     * The broadcast domain of the port and the name of its ipspace.
     */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public static class BroadcastDomain extends NestedObjectDTO {

        private final String ipspace;

        BroadcastDomain(String key, String uuid, String name, String ipspace) {
            super(key, uuid, name);
            this.ipspace = ipspace;
        }

        public String getIpspace() {
            return ipspace;
        }
    }

    /**
     * The VLAN tag of a VLAN port and its base port (name, uuid and node name).
     */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public static class Vlan {

        private final Integer tag;
        @JsonProperty("base_port")
        private final String basePort;
        @JsonProperty("base_port_uuid")
        private final String basePortUuid;
        @JsonProperty("base_port_node")
        private final String basePortNode;

        Vlan(Integer tag, String basePort, String basePortUuid, String basePortNode) {
            this.tag = tag;
            this.basePort = basePort;
            this.basePortUuid = basePortUuid;
            this.basePortNode = basePortNode;
        }

        public Integer getTag() {
            return tag;
        }

        public String getBasePort() {
            return basePort;
        }

        public String getBasePortUuid() {
            return basePortUuid;
        }

        public String getBasePortNode() {
            return basePortNode;
        }
    }

    public String getKey() {
        return key;
    }

    public String getUuid() {
        return uuid;
    }

    public String getName() {
        return name;
    }

    public NestedObjectDTO getCluster() {
        return cluster;
    }

    public NestedObjectDTO getNode() {
        return node;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public String getType() {
        return type;
    }

    public String getState() {
        return state;
    }

    public String getSpeed() {
        return speed;
    }

    public Integer getMtu() {
        return mtu;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public BroadcastDomain getBroadcastDomain() {
        return broadcastDomain;
    }

    public Vlan getVlan() {
        return vlan;
    }
}
