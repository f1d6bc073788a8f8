package com.soltevo.ipc.analyses.ondemandprovisioning;

/**
 * Determines how a provisioning target is migrated during a failover event.
 */
public enum BookkeepingStrategy {

    /**
     * Assume provisioning targets will be "transplanted" to the failover node. That is, operate
     * on resources on the failover node as if the original failed node were still active.
     */
    CONSTANT_SHIFT(1, "CONSTANT_SHIFT)"),

    /**
     * Interpolates rather than transplanting targets; the display name here has no stray
     * parenthesis, unlike the one above.
     */
    INTERPOLATE(2, "INTERPOLATE");

    /**
     * Both arguments are accepted and dropped; no field keeps the database id or the display name.
     */
    private BookkeepingStrategy(final int databaseId, final String displayName) {
    }

}
