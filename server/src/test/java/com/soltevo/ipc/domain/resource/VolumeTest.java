/*
 * Checks how a volume's logical space used is derived from its used size and its space savings.
 */
package com.soltevo.ipc.domain.resource;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.soltevo.ipc.domain.resource.Element.ObjState;

import org.junit.jupiter.api.Test;

class VolumeTest {

    @Test
    void logicalSpaceAddsTheDedupSavingsNotTheSharedSpace() {
        Volume volume = new Volume(11, "vol1", "key", 3, ObjState.LIVE, 0L);
        volume.setSizeUsed(100L);
        volume.setCompressionSpaceSaved(30L);
        volume.setDeduplicationSpaceSaved(20L);
        volume.setDeduplicationSpaceShared(5L);

        // 100 used + 30 compression savings + 20 dedup savings = 150; the 5 bytes of shared dedup
        // space are not added.
        assertEquals(Long.valueOf(150L), volume.getLogicalSpaceUsedInBytes());
    }
}
