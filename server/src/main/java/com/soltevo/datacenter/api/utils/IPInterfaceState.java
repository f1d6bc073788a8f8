package com.soltevo.datacenter.api.utils;

/**
 * The enum to for IPInterface state.
 *
 */
public enum IPInterfaceState implements OntapResponseEnum<String> {
    UP("up"), DOWN("down");

    private String value;

    IPInterfaceState(String value) {
        this.value = value;
    }

    @Override
    public String getOntapValue() {
        return this.value;
    }

    /**
     * Gets target usages in IPInterface.
     *
     * @return target
     */
    @Override
    public String getTarget() {
        return "state";
    }
}
