package com.soltevo.datacenter.api.utils;

/**
 * The Enum EthernetPortState. This enum values will be used as http response
 * fields to show their descriptions as state of the port
 *
 */
public enum EthernetPortState implements OntapResponseEnum<String> {
    UP("up"), DOWN("down");
    private String value;

    EthernetPortState(String value) {
        this.value = value;
    }

    /**
     * Returns OntapValue
     *
     * @return the value.
     */
    @Override
    public String getOntapValue() {
        return this.value;
    }

    /**
     * Get target usages.
     *
     */
    @Override
    public String getTarget() {
        return "state";
    }
}
