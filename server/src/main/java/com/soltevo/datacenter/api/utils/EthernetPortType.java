package com.soltevo.datacenter.api.utils;

/**
 * The Enum Ethernet port type.
 */
public enum EthernetPortType implements OntapResponseEnum<String> {
    VLAN("vlan"), PHYSICAL("physical"), IF_GROUP("if_group");

    private String value;

    EthernetPortType(String value) {
        this.value = value;
    }

    /**
     * Gets Ontap value.
     */
    @Override
    public String getOntapValue() {
        return this.value;
    }

    /**
     * Gets target usages.
     */
    @Override
    public String getTarget() {
        return "type";
    }
}
