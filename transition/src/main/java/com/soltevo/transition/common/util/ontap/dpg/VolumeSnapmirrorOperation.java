package com.soltevo.transition.common.util.ontap.dpg;

/**
 * The mirror operations the tool runs on the relationship of a volume pair while it manages the
 * copy: a transfer of the latest changes, stopping transfers, and starting them again.
 */
public enum VolumeSnapmirrorOperation {
    UPDATE,
    QUIESCE,
    RESUME
}
