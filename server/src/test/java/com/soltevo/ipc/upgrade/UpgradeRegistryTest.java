/*
 * Checks that UpgradeRegistry lists its versions in strictly increasing order by
 * Version.compareTo, and that the latest one is 9.18.0.1.
 */
package com.soltevo.ipc.upgrade;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

class UpgradeRegistryTest {

    @Test
    void upgradesRunInNumericVersionOrderUpToTheLatest() {
        List<Version> versions = UpgradeRegistry.INSTANCE.getVersions();

        for (int i = 1; i < versions.size(); i++) {
            // A strict less-than also fails if the same version is listed twice in a row.
            assertTrue(versions.get(i - 1).compareTo(versions.get(i)) < 0, versions.get(i - 1) + " before " + versions.get(i));
        }
        // 9.18 is newer than 9.5 though "18" sorts before "5" as text
        assertEquals("9.18.0.1", UpgradeRegistry.INSTANCE.getLatestVersion().toString());
        // 9.5 must come before 9.11, another case where plain text order would put them the other
        // way round.
        assertTrue(versions.indexOf(new Version(9, 5, 0, 0)) < versions.indexOf(new Version(9, 11, 0, 1)));
    }
}
