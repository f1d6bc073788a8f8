/*
 * Checks CommonUtil.getVolumeJunctionPathCMode, which takes the 7-Mode name, the cluster volume
 * name and a policy value, against three VolumeMountPolicy values.
 */
package com.soltevo.transition.common.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.soltevo.transition.common.constants.VolumeMountPolicy;

import org.junit.jupiter.api.Test;

/**
 * Where a cluster volume is mounted under each mount policy of a copy-free project.
 */
class VolumeJunctionPathTest {

    @Test
    void eachPolicyMountsTheVolumeAtItsOwnPath() {
        // Keeping 7-Mode paths puts "/vol/" before the 7-Mode name; the other two policies put "/"
        // before the 7-Mode name or the cluster name.
        assertEquals("/vol/vol7", CommonUtil.getVolumeJunctionPathCMode("vol7", "volc",
                VolumeMountPolicy.RETAIN_7MODE_JUNCTION_PATHS.getPolicyValue()));
        assertEquals("/vol7", CommonUtil.getVolumeJunctionPathCMode("vol7", "volc",
                VolumeMountPolicy.MOUNT_USING_7MODE_VOLUME_NAMES.getPolicyValue()));
        assertEquals("/volc", CommonUtil.getVolumeJunctionPathCMode("vol7", "volc",
                VolumeMountPolicy.MOUNT_USING_CLUSTER_VOLUME_NAMES.getPolicyValue()));
    }
}
