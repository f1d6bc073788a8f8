package com.soltevo.transition.common.util;

/**
 * How the cluster volumes are tested before cutover: read-only, read-write, or not at all. The names
 * are the answers the wizard accepts (ro_test, rw_test, no_test).
 */
public enum PrecutoverMode {
    RO_TEST,
    RW_TEST,
    NO_TEST;

    /**
     * @return the mode as the wizard and the events write it, e.g. "rw_test"
     */
    public String getModeId() {
        return name().toLowerCase(java.util.Locale.ROOT);
    }

    /**
     * @return true for the read-write test, where the volumes are split off for writing and resynced
     *         afterwards
     */
    public static boolean isRWTestPrecutoverMode(final PrecutoverMode mode) {
        return mode == RW_TEST;
    }
}
