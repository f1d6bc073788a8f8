/*
 * Lists FC port states for OntapResponseEnum. Each upper-case constant returns its lower-case text
 * through getOntapValue, and getTarget names the response field "state".
 */
package com.soltevo.datacenter.api.utils;

/**
 * The enum to for FCPort state.
 *
 */
public enum FCPortState implements OntapResponseEnum<String> {

    /**
     * The text of each value matches its constant name in lower case, for example OFFLINED_BY_USER
     * carries "offlined_by_user".
     */
    ONLINE("online"), LINK_NOT_CONNECTED("link_not_connected"), STARTUP("startup"), LINK_DISCONNECTED(
            "link_disconnected"), OFFLINED_BY_USER("offlined_by_user"), OFFLINED_BY_SYSTEM(
            "offlined_by_system"), NODE_OFFLINE("node_offline");

    private String value;

    FCPortState(String value) {
        this.value = value;
    }

    @Override
    public String getOntapValue() {
        return this.value;
    }

    /**
     * Gets target usages in FCPort.
     *
     * @return target
     */
    @Override
    public String getTarget() {
        return "state";
    }
}
