package com.soltevo.transition.common.cft.utils.version;

import com.soltevo.transition.common.shared.utils.StorageSystemVersion;
import com.soltevo.transition.common.shared.utils.StorageSystemVersionUtils;

/**
 * The 7-Mode release families that copy-free transition tells apart.
 */
public final class OnTapCft7ModeVersionUtil {

    private OnTapCft7ModeVersionUtil() {
    }

    /** Whether the system runs a RollingRock (8.1) release. */
    public static boolean is7ModeRRVersion(final StorageSystemVersion version) {
        return StorageSystemVersionUtils.is7ModeRRRelease(version);
    }

    /** Whether the system runs a SierraNevada (8.2) release. */
    public static boolean is7ModeSNVersion(final StorageSystemVersion version) {
        return StorageSystemVersionUtils.is7ModeSNRelease(version);
    }
}
