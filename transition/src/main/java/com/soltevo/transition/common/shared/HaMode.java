package com.soltevo.transition.common.shared;

/**
 * The high-availability mode of a cluster node, as the cluster's storage failover reports it in
 * its current mode.
 */
public enum HaMode {
    HA("ha"),
    NON_HA("non_ha");

    private final String value;

    HaMode(final String value) {
        this.value = value;
    }

    /** @return the mode as the cluster names it */
    public String getValue() {
        return value;
    }
}
