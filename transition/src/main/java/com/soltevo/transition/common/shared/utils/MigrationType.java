package com.soltevo.transition.common.shared.utils;

/**
 * The two ways a project moves data: copy-based (CBT) and copy-free (CFT). Each has a bit, so a
 * setting that holds for both carries both bits.
 */
public enum MigrationType {
    CBT(1),
    CFT(2);

    private final int bitValue;

    private MigrationType(final int bitValue) {
        this.bitValue = bitValue;
    }

    public int getBitValue() {
        return bitValue;
    }

    /**
     * @return the short name the events and logs use ("CBT", "CFT")
     */
    public String getShortName() {
        return name();
    }
}
