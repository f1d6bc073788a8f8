/*
 * Lists the failover scopes of an IP interface for OntapResponseEnum. Each constant supplies its
 * lower-case text through getOntapValue, and getTarget gives the nested field path
 * "location.failover".
 */
package com.soltevo.datacenter.api.utils;

/**
 * The enum to for IPInterface failover scope.
 *
 */
public enum IPInterfaceFailoverScope implements OntapResponseEnum<String> {
    /**
     * The text of each value matches its constant name in lower case, for example HOME_PORT_ONLY
     * carries "home_port_only".
     */
    DISABLED("disabled"), LOCAL_ONLY("local_only"), SYSTEM_DEFINED(
            "system_defined"), HOME_PORT_ONLY("home_port_only"), DEFAULT("default"),
    HOME_NODE_ONLY("home_node_only"), SFO_PARTNERS_ONLY("sfo_partners_only"),
    BROADCAST_DOMAIN_WIDE("broadcast_domain_wide");

    private String value;

    IPInterfaceFailoverScope(String value) {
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
        return "location.failover";
    }
}
