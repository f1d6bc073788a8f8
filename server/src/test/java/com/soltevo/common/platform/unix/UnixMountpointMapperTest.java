/*
 * Writes a small file into a temp directory and maps it with a UnixMountpointMapper built with a
 * null OperatingSystem. The result must hold an entry for the file and must equal the map from the
 * mapper of the running system's OperatingSystem.
 */
package com.soltevo.common.platform.unix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.soltevo.common.platform.OperatingSystem;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class UnixMountpointMapperTest {

    @Test
    void aMapperWithoutAnOperatingSystemMapsFilesThroughTheRunningSystemsDf(@TempDir Path dir) throws Exception {
        File file = Files.writeString(dir.resolve("data.txt"), "x").toFile();

        // The result is keyed by the same File object that was passed in the set.
        Map<File, File> mapped = new UnixMountpointMapper(null).map(Set.of(file));

        assertNotNull(mapped.get(file));
        assertEquals(OperatingSystem.createInstance().createMountpointMapper().map(Set.of(file)), mapped);
    }
}
