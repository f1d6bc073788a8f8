package com.soltevo.dfm.entity.inventory.ontap.protection;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/**
 * A SnapMirror policy's type as the cluster reports it (snapmirror-policy-get-iter's type, words
 * joined by underscores).
 */
class SnapMirrorPolicyTypeTest {

    @Test
    void aStrictSyncMirrorPolicyTypeIsRecognised() {
        assertEquals(SnapMirrorPolicyType.STRICT_SYNC_MIRROR, SnapMirrorPolicyType.fromOntapValue("strict_sync_mirror"));
    }
}
